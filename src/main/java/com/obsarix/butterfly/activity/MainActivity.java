/*
 * Hosts the app's four tab pages in a pager and switches between them from a row of radio buttons,
 * re-tinting icons and text so only the chosen tab looks active. On startup, initData builds the
 * pages and picks the first tab from a stored flag. It then opens scheme details if the activity
 * was started from a link, and fires three requests through the presenter. Replies arrive in
 * viewSuccess, which dispatches on the reply's class: a version reply may raise an update popup, a
 * coupon-claim reply opens the coupon list, and an active-scheme reply may show a promotion popup
 * whose button routes by target type. Leaving by the back key takes two presses within two seconds
 * and sends the task to the background.
 */
package com.obsarix.butterfly.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.ActiveSchemeBean;
import com.obsarix.butterfly.bean.AppVersionUpdateBean;
import com.obsarix.butterfly.bean.DailyActiveBean;
import com.obsarix.butterfly.fragment.HomeFragment;
import com.obsarix.butterfly.fragment.InformationFragment;
import com.obsarix.butterfly.fragment.MatchFragment;
import com.obsarix.butterfly.fragment.MineFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.NoScrollViewPager;
import com.obsarix.butterfly.widght.popup.AppVersionUpdatePopupView;
import com.obsarix.butterfly.widght.popup.HomeActivePopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// 主界面
public class MainActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    /**
     * Pager holding one page per tab; pages 0 to 3 follow the order of the list built in initData:
     * home, match, information, mine.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    @BindView(R.id.rb_scheme)
    RadioButton rb_scheme;
    @BindView(R.id.rb_match)
    RadioButton rb_match;
    @BindView(R.id.rb_message)
    RadioButton rb_message;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * Starts at 0, so the first back press is always far more than the interval after it and only
     * shows the hint.
     */
    private long mLastBackPressedTime;//上次按下返回键的时间
    /**
     * Milliseconds, compared with the gap between System.currentTimeMillis readings.
     */
    private static final long MAX_PRESS_BACK_INTERVAL = 2000;//最大点击返回按钮的间隔
    private FragmentPageAdapter mFragmentAdapteradapter;
    private BaseSPUtil sp;
    /**
     * Promotion popup built in viewSuccess; kept in a field so its own confirm callback can
     * dismiss it.
     */
    private BasePopupView xPopupView;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and wires onBindClick; the tab fields stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Closes the base class's progress dialog at once; each response callback closes it again.
        progressDialog.dismiss();
        sp = BaseSPUtil.getInstance();
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new MatchFragment());
        mFragmentList.add(new InformationFragment());
        mFragmentList.add(new MineFragment());
        mFragmentAdapteradapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // false switches without the page-slide animation; the same form is used by every select
        // method.
        view_pager.setCurrentItem(0, false);
        // With four pages, a limit of 4 keeps every other page alive instead of recreating it when
        // tabs change.
        view_pager.setOffscreenPageLimit(4);
        Log.i("registrationID", JPushInterface.getRegistrationID(this));
        // A stored is_scheme of 1 hides the scheme tab and opens on match (page 1); any other
        // value, including the default 0 when unset, opens on the scheme tab (page 0).
        if (sp.getInt("is_scheme", 0) == 1) {
            //隐藏方案Tab
            rb_scheme.setVisibility(View.GONE);
            selectMatch();
        } else {
            selectScheme();
        }
        // Runs after the tabs are set up, so the main screen is already in place when the details
        // screen is pushed on top of it.
        initUrlScheme();
        requestDailyActive();
        requestActive();
        requestAppVersionUpdate();
    }

    private void requestActive() {
        // The reply comes back to viewSuccess as an ActiveSchemeBean and decides whether the
        // promotion popup appears.
        mPresenter.postPresenter("scheme/v1/active/get_pop_active", ActiveSchemeBean.class);
    }

    private void initUrlScheme() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Acts only when the activity was launched with a data URI. The host must contain
        // "scheme", and the id query parameter becomes recommendation_id. For example, a link with
        // host scheme and query id=42 opens SchemeDetailsActivity with recommendation_id "42", and
        // with no id the extra is null.
        if (uri != null) {
            //host部分
            String host = uri.getHost();
            String data = uri.getQueryParameter("id");
            if (host.contains("scheme")) {
                startActivity(new Intent(MainActivity.this, SchemeDetailsActivity.class)
                        .putExtra("recommendation_id", data));
            }
        }
    }

    private void requestAppVersionUpdate() {
        // viewSuccess shows the update popup only when the reply's is_update is true.
        mPresenter.postPresenter("set/v1/manyUpdates", AppVersionUpdateBean.class);
    }

    private void requestDailyActive() {
        mPresenter.postPresenter("ads/v1/ads_listen/user_active_data", DailyActiveBean.class);
    }

    /**
     * Enables the wanted launcher entry before disabling the other, so during the switch the entry
     * being turned on is already enabled.
     */
    public void switchIcon(boolean isFestival) {
        if (isFestival) {
            enableIcon("FestivalLauncherActivity");
            disableIcon("NormalLauncherActivity");
        } else {

            enableIcon("NormalLauncherActivity");
            disableIcon("FestivalLauncherActivity");
        }
    }

    /**
     * @param activity 组件名，拼接在包名之后
     */
    public void enableIcon(String activity) {
        // The component is the package name plus "." plus activity; for example,
        // "NormalLauncherActivity" targets the class of that name directly under the app package.
        // DONT_KILL_APP keeps the running process alive through the change.
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(this, getPackageName() + "." + activity),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * @param activity 组件名，拼接在包名之后
     */
    public void disableIcon(String activity) {
        // Same naming rule as enableIcon, but sets the component to disabled.
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(this, getPackageName() + "." + activity),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @OnClick({R.id.rb_scheme, R.id.rb_match, R.id.rb_message, R.id.rb_mine})
    void onBindClick(View view) {
        // Each tab button maps to its select method, which moves the pager and restyles the
        // buttons.
        switch (view.getId()) {
            case R.id.rb_scheme:
                selectScheme();
                break;
            case R.id.rb_match:
                selectMatch();
                break;
            case R.id.rb_message:
                selectMessage();
                break;
            case R.id.rb_mine:
                selectMine();
                break;
        }
    }

    public void selectScheme() {
        // Every select method first resets all four tabs to the idle look, then gives only its own
        // tab the "2" icon and the dark text color.
        clearStatus();
        view_pager.setCurrentItem(0, false);
        rb_scheme.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.home2), null, null);
        rb_scheme.setTextColor(getResources().getColor(R.color.color21242C));
    }

    private void selectMatch() {
        clearStatus();
        view_pager.setCurrentItem(1, false);
        rb_match.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.match2), null, null);
        rb_match.setTextColor(getResources().getColor(R.color.color21242C));
    }

    private void selectMessage() {
        clearStatus();
        view_pager.setCurrentItem(2, false);
        rb_message.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.message2), null, null);
        rb_message.setTextColor(getResources().getColor(R.color.color21242C));
    }

    private void selectMine() {
        clearStatus();
        view_pager.setCurrentItem(3, false);
        rb_mine.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.mine2), null, null);
        rb_mine.setTextColor(getResources().getColor(R.color.color21242C));
    }

    /**
     * Idle look for all four tabs: the "1" icon variants and the grey text color. Each select
     * method runs this first, so exactly one tab ends up highlighted.
     */
    private void clearStatus() {
        rb_scheme.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.home1), null, null);
        rb_match.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.match1), null, null);
        rb_message.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.message1), null, null);
        rb_mine.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.mine1), null, null);
        rb_scheme.setTextColor(getResources().getColor(R.color.color7E879D));
        rb_match.setTextColor(getResources().getColor(R.color.color7E879D));
        rb_message.setTextColor(getResources().getColor(R.color.color7E879D));
        rb_mine.setTextColor(getResources().getColor(R.color.color7E879D));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the last recorded one only shows the hint and records
        // the time. A press within that window moves the whole task to the background instead of
        // finishing the activity. For example, presses at 5000 and 6500 ms: the first shows the
        // hint, and the second (gap 1500, not above 2000) backgrounds the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastBackPressedTime > MAX_PRESS_BACK_INTERVAL) {
                ToastUtil.showShort("再按一次退出");
                mLastBackPressedTime = currentTime;
                return true;
            }
            moveTaskToBack(true);
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void viewSuccess(Object o, String m) {
        progressDialog.dismiss();
        // Branches are tested top to bottom, so a reply matching an earlier type never reaches a
        // later branch.
        if (o instanceof AppVersionUpdateBean) {
            AppVersionUpdateBean appVersionBean = (AppVersionUpdateBean) o;
            if (appVersionBean.data.is_update) {
                appVersion(appVersionBean);
            }
        } else if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            // BaseBean is the reply class that requestGetCoupons asks for, so this branch treats
            // the reply as a successful claim and opens the coupon list with intentType 1.
            ToastUtil.showShort("优惠券领取成功");
            startActivity(new Intent(this, MyCouponListActivity.class)
                    .putExtra("intentType", 1));
        } else if (o instanceof ActiveSchemeBean) {
            ActiveSchemeBean activeSchemeBean = (ActiveSchemeBean) o;
            // Only coupons_tag 1 raises the popup; any other value shows nothing.
            if (activeSchemeBean.data.coupons_tag == 1) {
                // Captured so the callback below can start activities from this screen.
                Activity activity = MainActivity.this;
                //弹窗
                xPopupView = new XPopup.Builder(MainActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new HomeActivePopupView(MainActivity.this, activeSchemeBean.data, new HomeActivePopupView.CallBack() {
                            @Override
                            public void confirm() {
                                // Routes on target_type. HREF hands target_url to any app that can
                                // view it, and INSIDE opens target_url in WebViewActivity. The
                                // remaining types pass activity_id as the id extra of the matching
                                // screen. A type not listed here does nothing.
                                if (activeSchemeBean.data.target_type.equals("HREF")) {
                                    xPopupView.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(activeSchemeBean.data.target_url));
                                    startActivity(intent);
                                } else if (activeSchemeBean.data.target_type.equals("INSIDE")) {
                                    xPopupView.dismiss();
                                    startActivity(new Intent(activity, WebViewActivity.class)
                                            .putExtra("url", activeSchemeBean.data.target_url));
                                } else if (activeSchemeBean.data.target_type.equals("ACTIVITY")) {
                                    // Repeated taps are dropped by isCanClick. A logged-out user
                                    // is sent to login with the popup left open; otherwise the
                                    // popup closes and activity_id is used as the coupon's
                                    // active_id.
                                    if (!isCanClick())
                                        return;
                                    if (!isLoginStatus()) {
                                        startActivity(new Intent(activity, LoginActivity.class));
                                        return;
                                    }
                                    xPopupView.dismiss();
                                    requestGetCoupons(activeSchemeBean.data.activity_id);
                                } else if (activeSchemeBean.data.target_type.equals("MATCH")) {
                                    //跳转到比赛详情
                                    startActivity(new Intent(activity, MatchFBDetailsActivity.class)
                                            .putExtra("match_id", activeSchemeBean.data.activity_id));
                                } else if (activeSchemeBean.data.target_type.equals("BB_MATCH")) {
                                    //跳转到比赛详情
                                    startActivity(new Intent(activity, MatchBBDetailsActivity.class)
                                            .putExtra("match_id", activeSchemeBean.data.activity_id));
                                } else if (activeSchemeBean.data.target_type.equals("EXPERT")) {
                                    //跳转到专家主页
                                    startActivity(new Intent(activity, ExpertHomeActivity.class)
                                            .putExtra("expert_user_id", activeSchemeBean.data.activity_id));
                                } else if (activeSchemeBean.data.target_type.equals("LIVE_ROOM")) {
                                    //跳转到直播间
                                    startActivity(new Intent(activity, PullStreamLiveActivity.class)
                                            .putExtra("live_schedule_id", activeSchemeBean.data.activity_id));
                                } else if (activeSchemeBean.data.target_type.equals("SCHEME")) {
                                    //跳转到方案详情
                                    startActivity(new Intent(activity, SchemeDetailsActivity.class)
                                            .putExtra("recommendation_id", activeSchemeBean.data.activity_id));
                                }
                            }
                        })).show();
            }
        }
    }

    @Override
    public void viewFaild(Object o, String m) {
        // A failed request only closes the progress dialog; no message is shown.
        progressDialog.dismiss();
    }

    private void requestGetCoupons(String activeId) {
        // Sends the single active_id parameter; the reply comes back to viewSuccess as a BaseBean.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("active_id", activeId);
        mPresenter.postPresenter("personal/v1/receiveCoupon", treeMap, BaseBean.class);
    }

    private void appVersion(AppVersionUpdateBean appVersionBean) {
        XPopup.Builder builder = new XPopup.Builder(MainActivity.this).moveUpToKeyboard(true);//弹窗跟随键盘高度上移

        // The update popup cannot be closed by an outside touch, the back key or dragging, and it
        // scales and fades in from the center.
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isViewMode(true).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new AppVersionUpdatePopupView(MainActivity.this, appVersionBean, new AppVersionUpdatePopupView.CallBack() {
                    @Override
                    public void versionUpdate() {

                    }
                }))
                .show();
    }

    @Override
    public float getSizeInDp() {
        // Read together with isBaseOnWidth returning false: screen sizing is based on a design
        // height of 812 dp rather than on width.
        return 812;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
