package com.obsarix.butterfly.widght.magicindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A title whose colour moves from the normal to the selected colour as its page is swiped in, and
 * whose text size is the selected size while its page is selected, the normal size otherwise.
 */
public class CustomColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private float normalTextSize = 16;
    private float selectedTextSize = 16;

    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** In sp. */
    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        setTextSize(normalTextSize);
    }

    /** In sp. */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectedTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(leavePercent, getSelectedColor(), getNormalColor()));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(enterPercent, getNormalColor(), getSelectedColor()));
    }
}
