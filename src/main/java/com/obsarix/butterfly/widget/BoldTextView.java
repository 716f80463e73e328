/*
 * Makes a TextView whose every constructor sets the bold sans-serif typeface right after the
 * superclass constructor. Because of that order, the bold style replaces any typeface given in XML
 * attributes or styles when the view is created, though later setTypeface calls can still change
 * it.
 */
package com.obsarix.butterfly.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Lint expects custom text views to extend the AppCompat version, and this suppression keeps the
 * class on the plain platform TextView.
 */
@SuppressLint("AppCompatCustomView")
public class BoldTextView extends TextView {
    public BoldTextView(Context context) {
        super(context);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);  // 可设置不同字体与加粗，如NORMAL BOLD
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);  // 可设置不同字体与加粗，如NORMAL BOLD
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);  // 可设置不同字体与加粗，如NORMAL BOLD
    }

    /**
     * The platform only offers this four-argument super constructor from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);  // 可设置不同字体与加粗，如NORMAL BOLD
    }
}
