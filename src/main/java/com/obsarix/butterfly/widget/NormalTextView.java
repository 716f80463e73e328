/*
 * A TextView whose every constructor sets sans-serif at normal weight after the superclass
 * constructor has read the XML attributes. Any textStyle or fontFamily given in the layout is
 * therefore replaced, while a later setTypeface call in code still takes effect.
 */
package com.obsarix.butterfly.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The regular-weight counterpart of BoldTextView: every constructor applies sans-serif normal.
 */
@SuppressLint("AppCompatCustomView")
public class NormalTextView extends TextView {
    public NormalTextView(Context context) {
        super(context);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public NormalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public NormalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
    }
}
