/*
 * Adds four-way swipe callbacks to DKPlayer's standard controller, judged by how far the finger
 * moved rather than by velocity. Without a listener, or with a missing start or end event, every
 * fling goes on to the superclass unchanged.
 */
package com.obsarix.butterfly.widght.video;

import android.content.Context;
import android.view.MotionEvent;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * DKPlayer's standard controller that also reports flings of more than 100 px: a mainly
 * horizontal fling as fingerLeft or fingerRight, a mainly vertical one as fingerUp or fingerDown.
 */
public class CustomStandardVideoController extends StandardVideoController {

    public interface onFingerListener {
        void fingerLeft();

        void fingerRight();

        void fingerUp();

        void fingerDown();
    }

    /**
     * Pixels of displacement along the longer axis, not a speed.
     */
    private static final float SLIDE_THRESHOLD = 100;
    private onFingerListener fingerListener;

    public CustomStandardVideoController(Context context) {
        super(context);
    }

    public void setOnFingerListener(onFingerListener listener) {
        fingerListener = listener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (fingerListener != null && e1 != null && e2 != null) {
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // For example dx = -150 and dy = 40 give a largest move of 150, which is over 100, so
            // the fling is classified. |dx| > |dy| and dx < 0 then give fingerLeft.
            if (Math.max(Math.abs(dx), Math.abs(dy)) <= SLIDE_THRESHOLD) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            // A tie such as dx = dy = 120 falls to the vertical branch, here fingerDown.
            if (Math.abs(dx) > Math.abs(dy)) {
                if (dx < 0) fingerListener.fingerLeft();
                else fingerListener.fingerRight();
            } else if (dy < 0) {
                fingerListener.fingerUp();
            } else {
                fingerListener.fingerDown();
            }
            // Returning true consumes the fling, so the superclass does not also handle a
            // classified swipe.
            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
