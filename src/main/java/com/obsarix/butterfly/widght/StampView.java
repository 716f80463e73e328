/*
 * Paints a stamp scaled to the view. Each setter calls invalidate, so a new text or colour shows
 * on the next draw.
 */
package com.obsarix.butterfly.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round rubber stamp on a scheme's result: a double ring with its text, tilted, in the stamp's
 * colour (red, black or grey).
 */
public class StampView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String stampText = "";
    private int color = Color.parseColor("#F03C3A");

    public StampView(Context context) {
        super(context);
    }

    public StampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStampText(String text) {
        // Null becomes the empty string so onDraw can always take its length.
        stampText = text == null ? "" : text;
        invalidate();
    }

    /** color as "#RRGGBB". */
    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.color = Color.parseColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Keeps the ring 2px in from the nearer edge: a 100px square gives radius 48.
        float radius = Math.min(cx, cy) - 2;
        if (radius <= 0) return;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The outer ring is at least 2px thick: radius 48 gives 48/14, about 3.4px. The inner ring
        // follows at 0.82 of the radius (about 39.4px) with half that thickness.
        paint.setStrokeWidth(Math.max(2f, radius / 14));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStrokeWidth(Math.max(1f, radius / 28));
        canvas.drawCircle(cx, cy, radius * 0.82f, paint);
        canvas.save();
        // The save/restore pair confines the tilt to the text.
        canvas.rotate(-20, cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        // Text size shrinks with length, with two characters as the floor: radius 48 and four
        // characters give 16.8px. Empty or one-character text uses the two-character size.
        paint.setTextSize(radius * 1.4f / Math.max(2, stampText.length()));
        // Subtracting half of ascent plus descent shifts the baseline so the glyphs are centred
        // vertically on cy.
        canvas.drawText(stampText, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        canvas.restore();
    }
}
