/*
 * A ScrollView that asks its parent not to intercept touch events on every event it dispatches, so
 * the parent does not take over the gestures inside this view. The view must have a parent when
 * events arrive, because getParent is used without a null check.
 */
package com.obsarix.butterfly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NestScrollView extends ScrollView {

    public NestScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is made before each event is passed down, starting with ACTION_DOWN, so it
        // covers every event of a gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public NestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

}
