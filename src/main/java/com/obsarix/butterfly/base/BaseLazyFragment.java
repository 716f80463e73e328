package com.obsarix.butterfly.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the generation-A fragments: the view is initLayout() inflated and handed to
 * initView(View); initData() runs once per view, the first time the fragment is resumed and not
 * hidden (in a FragmentPageAdapter only the current page is resumed). Subclasses that register
 * themselves with EventBus receive MessageEventBean events through onMessageEvent.
 */
public abstract class BaseLazyFragment extends Fragment {
    private static final long CLICK_INTERVAL = 500;
    private long lastClickTime;
    private boolean dataLoaded;
    protected View rootView;
    protected Dialog progressDialog;

    protected abstract int initLayout();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(initLayout(), container, false);
        dataLoaded = false;
        progressDialog = new Dialog(requireContext(), R.style.LoadingDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(View.inflate(requireContext(), R.layout.dialog_loading, null));
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) loadIfShown();
    }

    private void loadIfShown() {
        if (!dataLoaded && !isHidden() && rootView != null) {
            dataLoaded = true;
            initData();
        } else if (dataLoaded && !isHidden() && reloadOnShow()) {
            initData();
        }
    }

    /** When true, initData() runs again each time the fragment is shown again. */
    protected boolean reloadOnShow() {
        return false;
    }

    /** Shows progressDialog until the subclass dismisses it. */
    public void loadDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
    }

    public void setTranslucentStatus() {
        FragmentActivity activity = getActivity();
        if (activity != null) BarUtils.transparentStatusBar(activity);
    }

    public void setStatusBarFontDark(boolean dark) {
        FragmentActivity activity = getActivity();
        if (activity != null) BarUtils.setStatusBarLightMode(activity, dark);
    }

    /** True when a token is stored, i.e. the user has signed in. */
    public boolean isLoginStatus() {
        return !TextUtils.isEmpty(BaseSPUtil.getInstance().getString("token", ""));
    }

    /** False for a second click within 500 ms of the last accepted one. */
    public boolean isCanClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}
