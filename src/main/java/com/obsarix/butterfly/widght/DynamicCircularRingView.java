/*
 * Draws a fixed-colour ring icon scaled to the smaller side of the view. All geometry is
 * recomputed on every draw, so the icon follows any size the view is laid out at.
 */
package com.obsarix.butterfly.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The round icon of the match-list screening bar: an open ring with a dot at its gap. */
public class DynamicCircularRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DynamicCircularRingView(Context context) {
        super(context);
    }

    public DynamicCircularRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        // The stroke is an eighth of the side and the radius leaves one full stroke of margin: an
        // 80px side gives stroke 10 and r = 30.
        float stroke = size / 8;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2 - stroke;
        paint.setColor(Color.parseColor("#DB2B23"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // Starts at -60 degrees and sweeps 300, which leaves a 60 degree gap at the top, between
        // -120 and -60.
        canvas.drawArc(oval, -60, 300, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The dot sits at -60 degrees (cos 0.5, sin -0.866), the arc's start point. Its radius
        // equals the stroke width.
        canvas.drawCircle(cx + r * 0.5f, cy - r * 0.866f, stroke, paint);
    }
}
