/*
 * Shows an optional launch ad after the splash screen, then sends the user on. On start it asks
 * the server for the open-ad settings through the shared presenter. viewSuccess saves two flags to
 * preferences. When is_ads is 1, it loads the ad image, records where a tap should lead and runs a
 * five-second countdown. The countdown's end, the skip label and the no-ad case all choose the
 * next screen from the guideFirst preference: the main screen once the guide has been seen,
 * otherwise the guide. Tapping the image opens a browser, a web view or a detail screen chosen by
 * target_type, or claims a coupon.
 */
package com.obsarix.butterfly.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.MainActivity;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AppOpenAdsBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.TreeMap;

public class ActivePageActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.iv_active_page)
    ImageView iv_active_page;
    @BindView(R.id.tv_active_skip)
    TextView tv_active_skip;

    private CountDownTimer countDownTimer;
    private BaseSPUtil sp;
    /**
     * These three stay null until an ad reply arrives. Depending on target_type, active_id holds a
     * match, expert, live schedule, recommendation or coupon set id.
     */
    private String target_type, target_url, active_id;

    @Override
    protected int initLayout() {
        return R.layout.activity_active_page;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // An ImageView takes no android:enabled from its layout: taps wait for an ad (viewSuccess).
        iv_active_page.setEnabled(false);

        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    protected void initData() {
        sp = BaseSPUtil.getInstance();
        requestAPPOpenADS();
    }

    private void requestAPPOpenADS() {
        mPresenter.postPresenter("set/v1/app_open_ads", AppOpenAdsBean.class);
    }

    //领取活动优惠券
    private void requestGetCoupons(String coupon_set_id){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("active_id", coupon_set_id);
        // The reply comes back through viewSuccess as a BaseBean, which shows a success toast. A
        // failure reaches viewFaild, which only dismisses the progress dialog.
        mPresenter.postPresenter("personal/v1/receiveCoupon", treeMap, BaseBean.class);
    }

    private void goMain() {
        Intent intent = new Intent(ActivePageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void goGuide() {
        Intent intent = new Intent(ActivePageActivity.this, GuidePageActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.iv_active_page, R.id.tv_active_skip})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_active_page:
                // NO_JUMP makes the tap do nothing. A type not matched by any branch below also
                // falls through without action.
                if (target_type.equals("NO_JUMP")){
                    return;
                }
                if (target_type.equals("HREF")){
                    //使用系统内置的浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(target_url));
                    startActivity(intent);
                }else if (target_type.equals("INSIDE")){
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("url",target_url));
                }else if (target_type.equals("ACTIVITY")){
                    // ACTIVITY does not navigate. It claims the coupon set named by active_id and
                    // stays on this page.
                    requestGetCoupons(active_id);
                }else if (target_type.equals("MATCH")){
                    startActivity(new Intent(this,MatchFBDetailsActivity.class)
                    .putExtra("match_id", active_id));
                }else if (target_type.equals("BB_MATCH")){
                    startActivity(new Intent(this, MatchBBDetailsActivity.class)
                            .putExtra("match_id", active_id));
                }else if (target_type.equals("EXPERT")){
                    startActivity(new Intent(this, ExpertHomeActivity.class)
                            .putExtra("expert_user_id", active_id));
                }else if (target_type.equals("LIVE_ROOM")){
                    startActivity(new Intent(this, PullStreamLiveActivity.class)
                            .putExtra("live_schedule_id", active_id));
                }else if (target_type.equals("SCHEME")){
                    startActivity(new Intent(this, SchemeDetailsActivity.class)
                            .putExtra("recommendation_id", active_id));

                }
                break;
            case R.id.tv_active_skip:
                // Cancelling first keeps onFinish from firing later and starting a second
                // navigation after this one.
                if (countDownTimer != null){
                    countDownTimer.cancel();
                }
                // GuidePageActivity sets guideFirst to 1 when it opens, so the guide is chosen
                // only until it has been shown once.
                if (sp.getInt("guideFirst", 0) == 1) {
                    goMain();
                } else {
                    goGuide();
                }
                break;
        }
    }

    @Override
    public void viewSuccess(Object data, String msg) {
        progressDialog.dismiss();
        if (data instanceof AppOpenAdsBean){
            AppOpenAdsBean bean = (AppOpenAdsBean)data;
            // These flags are saved whether or not an ad is shown, for other screens to read from
            // preferences.
            sp.saveData("is_scheme",bean.data.is_scheme) ;
            sp.saveData("is_mine_activity", bean.data.is_mine_activity) ;
            if (bean.data.is_ads == 1){
                tv_active_skip.setVisibility(View.VISIBLE);
                iv_active_page.setEnabled(true);
                target_type = bean.data.detail.target_type;
                target_url = bean.data.detail.target_url;
                active_id = bean.data.detail.activity_id;
                displayFromWeb(bean.data.detail.main_image, iv_active_page);
                // Ticks come about once per second and the label shows whole seconds left. For
                // example, 4999 ms remaining gives 4999 / 1000 = 4, so the label starts with 4s.
                countDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long mis = millisUntilFinished / 1000;
                        tv_active_skip.setText(mis + "s" + "  跳过");
                    }

                    @Override
                    public void onFinish() {
                        if (sp.getInt("guideFirst", 0) == 1) {
                            goMain();
                        } else {
                            goGuide();
                        }
                    }
                };
                countDownTimer.start();
            }else {
                // With no ad there is nothing to wait for, so navigation happens at once and the
                // skip label stays hidden.
                tv_active_skip.setVisibility(View.GONE);
                iv_active_page.setEnabled(false);
                if (sp.getInt("guideFirst", 0) == 1) {
                    goMain();
                } else {
                    goGuide();
                }
            }
        }else if (data instanceof BaseBean){
            BaseBean bean = (BaseBean)data;
            ToastUtil.showShort("优惠券领取成功");
        }

    }

    @Override
    public void viewFaild(Object data, String msg) {
        progressDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the countdown in the background keeps it from navigating while the page is out
        // of sight.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // CountDownTimer.start begins the full five seconds again, so returning shows a complete
        // new countdown rather than the time that was left.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void displayFromWeb(String bannerUrl, ImageView bannerIV) {
        // skipMemoryCache(true) keeps the ad image out of Glide's memory cache, and dontAnimate
        // shows it without a fade.
        Glide.with(ActivePageActivity.this).load(bannerUrl).skipMemoryCache(true).dontAnimate().centerCrop().into(bannerIV);
    }

    /**
     * With this false, the 812 dp from getSizeInDp is the height the layout is scaled against.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
