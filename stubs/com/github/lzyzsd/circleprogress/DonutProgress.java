// Stand-in for circleprogress's DonutProgress (com.github.lzyzsd.circleprogress): a ring whose
// finished arc shows progress out of max (100), with a text in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float progress;
    private final int max = 100;
    private String text;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(6 * d);
        textPaint.setColor(0xFF66CC66);
        textPaint.setTextSize(16 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Kotlin's property syntax (donut.progress = ...) needs the getter beside the setter. */
    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        // Clamps to 0–100; the library has a settable max and wraps a larger value by modulo, so
        // 150 shows as 50.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        box.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ring.setColor(0xFFCCCCCC);
        canvas.drawArc(box, 0, 360, false, ring);
        ring.setColor(0xFF42A5F5);
        canvas.drawArc(box, -90, progress / max * 360f, false, ring);
        // With no text set, nothing is drawn here; the library draws the progress value instead.
        if (text != null) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
