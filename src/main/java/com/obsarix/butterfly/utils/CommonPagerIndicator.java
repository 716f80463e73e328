/*
 * Draws one Drawable as a bar near the bottom of the view and moves it between the tab rectangles
 * the navigator supplies through onPositionDataProvide. Every onPageScrolled call recomputes
 * drawableRect from the current and next tab, and onDraw only paints that rect. The setters
 * therefore change nothing on screen until the next scroll callback. Before the first callback the
 * rect is empty.
 */
package com.obsarix.butterfly.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * MagicIndicator indicator drawn with a Drawable under the selected title. Mode: MODE_MATCH_EDGE
 * (title's width), MODE_WRAP_CONTENT (text's width), MODE_EXACTLY (drawableWidth, centred). The
 * left edge follows a swipe by the start interpolator, the right edge by the end interpolator.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * The default is 0, MODE_MATCH_EDGE. Any value other than the two other constants also falls
     * to the MODE_MATCH_EDGE branch in edges.
     */
    private int mode;
    private Drawable indicatorDrawable;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    private List<PositionData> positionDataList;
    private final Rect drawableRect = new Rect();

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicatorDrawable == null || positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last tab. On the last page next therefore equals
        // current, and the bar stays put.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        float[] from = edges(current);
        float[] to = edges(next);
        // Each edge moves between tabs along its own interpolator. Moving a left edge from 100 to
        // 300 at offset 0.5 with the linear default gives 200. Using different start and end
        // interpolators lets the bar stretch and shrink mid-swipe.
        drawableRect.left = (int) (from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(positionOffset));
        drawableRect.right = (int) (from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(positionOffset));
        // The bar's bottom sits yOffset px above the view's bottom, and the bar is drawableHeight
        // px tall. With the default height 0 the rect has zero height.
        drawableRect.bottom = (int) (getHeight() - yOffset);
        drawableRect.top = (int) (drawableRect.bottom - drawableHeight);
        invalidate();
    }

    private float[] edges(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return new float[]{data.mContentLeft, data.mContentRight};
        } else if (mode == MODE_EXACTLY) {
            // MODE_EXACTLY centres drawableWidth on the whole tab: a tab spanning 100..200 with
            // width 40 gives 130..170.
            float center = data.mLeft + (data.mRight - data.mLeft) / 2f;
            return new float[]{center - drawableWidth / 2, center + drawableWidth / 2};
        }
        return new float[]{data.mLeft, data.mRight};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable != null) {
            indicatorDrawable.setBounds(drawableRect);
            indicatorDrawable.draw(canvas);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // A null interpolator falls back to linear, so the interpolation in onPageScrolled always
        // has one to call.
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
