package com.obsarix.butterfly.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.utils.BaseSPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Base of the generation-A activities: onCreate sets initLayout() as content, then runs initView()
 * and initData(). Subclasses give AutoSize their design size (CustomAdapt) and receive
 * MessageEventBean events through onMessageEvent while they exist.
 */
public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    private static final long CLICK_INTERVAL = 500;
    private long lastClickTime;

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        beforeInit();
        initView();
        initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Runs after the content is set, before initView(). */
    protected void beforeInit() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** Lays the content under a transparent status bar. */
    public void setTranslucentStatus() {
        BarUtils.transparentStatusBar(this);
    }

    /** Dark status-bar icons and text on a light page when true. */
    public void setStatusBarFontDark(boolean dark) {
        BarUtils.setStatusBarLightMode(this, dark);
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
