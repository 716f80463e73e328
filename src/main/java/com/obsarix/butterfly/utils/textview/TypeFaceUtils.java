package com.obsarix.butterfly.utils.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** The bold italic face of the figures (coins, scores, countdowns). */
public class TypeFaceUtils {

    public static void setDinBoldItalic(Context context, TextView textView) {
        textView.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
    }
}
