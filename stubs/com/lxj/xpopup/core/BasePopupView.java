// Stand-in for XPopup (not served): com.lxj.xpopup.core.BasePopupView, the base of every popup.
// show() adds the popup as a full-screen view over the activity's decor view (so activity.findViewById finds its views),
// inflates getImplLayoutId() into its container and calls onCreate() the first time, then beforeShow() and onShow();
// dismiss() removes it and calls onDismiss(). Both act at once (no animation). A touch outside the container and the
// back key (key event or the activity's OnBackPressedDispatcher) dismiss it when the Builder options allow it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean isCreated = false;
    private FrameLayout container;
    private View implView;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    // where the container sits in the full-screen popup; overridden by the Center / Bottom / Attach kinds
    int containerGravity() { return Gravity.CENTER; }

    int containerWidth() { return ViewGroup.LayoutParams.WRAP_CONTENT; }

    boolean drawsShadow() { return true; }

    void placeContainer(View container) { }

    /** Builds the container and inflates the implementation layout into it. */
    protected void initPopupContent() {
        container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth()), limit(heightSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        container.setClickable(false);
        addView(container, new LayoutParams(containerWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, containerGravity()));
        if (getImplLayoutId() > 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            LayoutParams params = lp instanceof LayoutParams ? new LayoutParams((LayoutParams) lp) : new LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER;
            container.addView(implView, params);
        }
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max > 0 && MeasureSpec.getSize(spec) > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : MeasureSpec.getMode(spec));
        }
        return spec;
    }

    public View getPopupImplView() { return implView; }

    protected void onCreate() { }

    protected void beforeShow() { }

    protected void onShow() { }

    protected void beforeDismiss() { }

    protected void onDismiss() { }

    /**
     * The popup is added and onShow() is called at once, with no animation, while XPopup calls
     * onShow() only after its show animation ends.
     */
    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        setBackgroundColor(drawsShadow() ? 0x7F000000 : Color.TRANSPARENT);
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
        beforeShow();
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() { onBackPressed(); }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        popupStatus = PopupStatus.Show;
        onShow();
        return this;
    }

    /**
     * The view is removed and onDismiss() runs at once, while XPopup first plays a dismiss
     * animation and calls onDismiss() after it.
     */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
    }

    public boolean isShow() { return popupStatus != PopupStatus.Dismiss; }

    private void onBackPressed() {
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && container != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            Rect rect = new Rect();
            container.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (container != null) placeContainer(container);
    }
}
