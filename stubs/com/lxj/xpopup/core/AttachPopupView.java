// Stand-in for XPopup (not served): com.lxj.xpopup.core.AttachPopupView, a popup placed next to the Builder's atView:
// below it (above when there is no room below), left-aligned when the view is in the left half of the screen,
// right-aligned otherwise, moved by offsetY (default 2dp down). No shadow.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {
    protected int defaultOffsetY = 0;
    protected int defaultOffsetX = 0;
    protected boolean isShowUp;
    protected boolean isShowLeft;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int containerGravity() { return Gravity.TOP | Gravity.START; }

    @Override
    boolean drawsShadow() { return false; }

    @Override
    void placeContainer(View container) {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) return;
        defaultOffsetY = popupInfo.offsetY == 0 ? XPopupUtils.dp2px(getContext(), 2) : popupInfo.offsetY;
        int[] at = new int[2], self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int left = at[0] - self[0], top = at[1] - self[1];
        isShowLeft = left + atView.getWidth() / 2 < getWidth() / 2;
        int below = top + atView.getHeight() + defaultOffsetY;
        isShowUp = below + container.getHeight() > getHeight() && top - defaultOffsetY - container.getHeight() >= 0;
        container.setTranslationX(isShowLeft ? left + defaultOffsetX : left + atView.getWidth() - container.getWidth() - defaultOffsetX);
        container.setTranslationY(isShowUp ? top - defaultOffsetY - container.getHeight() : below);
    }
}
