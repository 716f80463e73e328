/*
 * Draws the image view's current drawable as a circle inside the top-left square of the view, with
 * an optional gray ring around it. onDraw turns the drawable into a bitmap, wraps it in a clamped
 * shader scaled to the square, and paints circles with that shader. It keeps the last bitmap and
 * shader between draws. Drawables that are neither bitmap nor color fall back to the normal
 * ImageView drawing.
 */
package com.obsarix.butterfly.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    /**
     * The bitmap the current shader was built from; it is compared on each draw to decide whether
     * the shader must be rebuilt.
     */
    private Bitmap mRawBitmap;
    private Paint mPaintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Matrix mMatrix = new Matrix();
    private BitmapShader mShader;
    private int strokeColor = 0xffE4E4E4;
    /**
     * Ring thickness in canvas pixels; zero turns the ring off.
     */
    private float strokeWidth = 1;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the drawable's own bitmap for a BitmapDrawable. For a ColorDrawable it creates a new
     * bitmap the size of the drawable's bounds, filled with its color. Any other drawable type
     * gives null.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return (((BitmapDrawable) drawable).getBitmap());
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap != null) {
            // The shorter side sets the circle's size, so a 200x300 view draws a circle of radius
            // 100 centered at (100,100).
            final int viewWidth = Math.min(getWidth(), getHeight());
            if (mShader == null || !bitmap.equals(mRawBitmap)) {
                mRawBitmap = bitmap;
                mShader = new BitmapShader(mRawBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            if (mShader != null) {
                // X and Y are scaled separately to fill the square, so a 400x200 bitmap in a 200
                // square gets factors 0.5 and 1.0 and is stretched rather than cropped.
                mMatrix.setScale((float) viewWidth / bitmap.getWidth(), (float) viewWidth / bitmap.getHeight());
                mShader.setLocalMatrix(mMatrix);
            }
            mPaintBitmap.setShader(mShader);
            final float radius = viewWidth / 2f;
            // The full circle is painted in the ring color first, then the bitmap circle is drawn
            // over it with its radius reduced by strokeWidth, leaving a ring of that width
            // visible.
            if (strokeWidth != 0) {
                Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintStroke.setColor(strokeColor);
                canvas.drawCircle(radius, radius, radius, paintStroke);
                canvas.drawCircle(radius, radius, radius - strokeWidth, mPaintBitmap);
            } else {
                canvas.drawCircle(radius, radius, radius, mPaintBitmap);
            }

        } else {
            super.onDraw(canvas);
        }
    }
}
