/*
 * Shows the user's profile screen: avatar, name, coin and coupon counts, and a set of entries that
 * open account pages. Data arrives by two routes. initData reads the stored token and either fills
 * logged-out defaults or asks the presenter for personal info, whose reply reaches viewSuccess.
 * EventBus messages handled in onMessageEvent either re-request that info after login or reset the
 * views after logout. userInfoBean keeps the last successful reply, and the click handler reads it
 * to choose destinations and extras; every step writes to the views bound in initView, so binding
 * has to happen first.
 */
package com.obsarix.butterfly.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.MainActivity;
import com.obsarix.butterfly.activity.live.LiveCenterActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.mine.MySchemeListActivity;
import com.obsarix.butterfly.activity.mine.UserInformationActivity;
import com.obsarix.butterfly.activity.mine.expert.ExpertApplicationActivity;
import com.obsarix.butterfly.activity.mine.expert.MyAttentionExpertActivity;
import com.obsarix.butterfly.ui.user.activity.MatchSetAct;
import com.obsarix.butterfly.ui.user.activity.PushAct;
import com.obsarix.butterfly.ui.user.activity.UserSettingAct;
import com.obsarix.butterfly.activity.mine.wallet.WalletTopUpActivity;
import com.obsarix.butterfly.app.Constants;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.UserInfoBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own MVP view, so the presenter created in initPresenter reports back through
 * viewSuccess and viewFaild.
 */
public class MineFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.iv_default_head)
    ImageView iv_default_head;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_user_coins)
    TextView tv_user_coins;
    @BindView(R.id.tv_user_coupons)
    TextView tv_user_coupons;
    @BindView(R.id.tv_coupons_title)
    TextView tv_coupons_title;
    @BindView(R.id.ll_my_coin)
    LinearLayout ll_my_coin;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.vBar)
    View vBar;
    @BindView(R.id.btn_use_coupons)
    RelativeLayout btn_use_coupons;
    @BindView(R.id.ll_my_scheme)
    LinearLayout ll_my_scheme;
    @BindView(R.id.ll_my_coupon)
    LinearLayout ll_my_coupon;
    @BindView(R.id.rl_match_set)
    RelativeLayout rl_match_set;
    @BindView(R.id.ll_match_set)
    LinearLayout ll_match_set;
    @BindView(R.id.ll_expert_enter)
    LinearLayout ll_expert_enter;
    @BindView(R.id.ll_attention_expert)
    LinearLayout ll_attention_expert;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.rl_top_up)
    RelativeLayout rl_top_up;
    @BindView(R.id.ll_setting)
    RelativeLayout ll_setting;
    @BindView(R.id.ll_service_custom)
    RelativeLayout ll_service_custom;
    /**
     * Bound to the rl_push_set id. The click handler matches on that id, so the field name plays
     * no part in routing.
     */
    @BindView(R.id.rl_push_set)
    RelativeLayout ll_push_set;
    @BindView(R.id.ll_live_center)
    LinearLayout ll_live_center;

    /**
     * Set in initData. The value stored under "token" decides whether the screen shows logged-out
     * defaults or requests the profile.
     */
    private BaseSPUtil sp;
    /**
     * Last personal-info reply, null until viewSuccess runs. The expert, login and setting
     * branches of the click handler check it for null before use.
     */
    private UserInfoBean userInfoBean;


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * Dispatches on the event name: "login_refresh" re-requests the profile, "logout_refresh"
     * restores the logged-out look, and any other name is ignored. The super call runs first, so
     * the base handling still happens.
     */
    @Override
    public void onMessageEvent(MessageEventBean messageEventBean) {
        super.onMessageEvent(messageEventBean);
        String event = messageEventBean.event_name;
        switch (event) {
            case "login_refresh":
                requestUserInfo();
                Log.i("刷新的过程", "个人中心");
                break;
            case "logout_refresh":
                // Puts back the default head picture and starts a new Glide load into the same
                // view. The new load replaces the previous user's circular avatar request.
                iv_default_head.setBackground(getResources().getDrawable(R.mipmap.ic_head_img));
                displayCircleFromWeb("", iv_default_head);
                tv_user_phone.setText("登录/注册");
                tv_user_coins.setText("0");
                tv_user_coupons.setText("0");
                // Hides the coupon banner and the anchor-only entries, matching the non-anchor
                // branch of viewSuccess.
                btn_use_coupons.setVisibility(View.GONE);
                ll_match_set.setVisibility(View.VISIBLE);
                rl_match_set.setVisibility(View.GONE);
                ll_live_center.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(View inflate) {
        ButterKnife.bind(this, inflate);
        setTranslucentStatus();

        //设置状态栏黑色字体
        setStatusBarFontDark(true);

        TypeFaceUtils.setDinBoldItalic(getActivity(), tv_user_coins);
        TypeFaceUtils.setDinBoldItalic(getActivity(), tv_user_coupons);
    }

    /**
     * The pull-to-refresh callback runs this again, so each step must survive repeating. The
     * isRegistered check keeps EventBus from registering this fragment twice, and the refresh
     * listener is simply replaced.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        sp = BaseSPUtil.getInstance();

        // An empty or missing token counts as logged out and fills defaults with no network call.
        // Otherwise the profile is requested and its reply lands in viewSuccess.
        if (TextUtils.isEmpty(sp.getString("token",""))) {
            iv_default_head.setBackground(getResources().getDrawable(R.mipmap.ic_head_img));
            tv_user_phone.setText("登录/注册");
            tv_user_coins.setText("0");
            tv_user_coupons.setText("0");
        } else {
            requestUserInfo();
        }

        // Clears any spinner left from a previous pass and keeps the pull gesture enabled.
        swipe_refresh_layout.setRefreshing(false);
        swipe_refresh_layout.setEnabled(true);
        swipe_refresh_layout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        swipe_refresh_layout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // On pull, waits 1000 ms on a Handler bound to the current thread's looper, then reruns
        // initData and hides the spinner. The spinner stops once the request is sent, not when its
        // reply arrives.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //执行刷新
                        initData();
                        //刷新完成
                        swipe_refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        if (sp.getInt("is_mine_activity", 0) == 1) {
            rl_top_up.setVisibility(View.GONE);
        } else {
            rl_top_up.setVisibility(View.GONE);
        }
    }

    /**
     * Posts to the personal-information endpoint and names UserInfoBean as the reply type.
     * UserInfoBean is the only type viewSuccess acts on.
     */
    private void requestUserInfo() {
        mPresenter.postPresenter("personal/v1/personalInformation", UserInfoBean.class);
    }

    /**
     * Failures are ignored. The views keep whatever they last showed, either the defaults or the
     * previous profile.
     */
    @Override
    public void viewFaild(Object o, String s) {

    }

    /**
     * Only a UserInfoBean result is applied; any other object passes through untouched.
     */
    @Override
    public void viewSuccess(Object info, String url) {
        if (info instanceof UserInfoBean) {
            userInfoBean = (UserInfoBean) info;
            displayCircleFromWeb(userInfoBean.data.avatar_url, iv_default_head);
            tv_user_phone.setText(userInfoBean.data.name);
            // Copies the nickname into a static field of Constants, where it outlives this
            // fragment.
            Constants.USER_NICK_NAME = userInfoBean.data.name;
            tv_user_coins.setText(userInfoBean.data.gold);
            tv_user_coupons.setText(userInfoBean.data.coupon_total);

            // Registers a JPush alias built from the user id; for example, id 42 gives
            // "jpush_alias_42". The 0 is the sequence number that JPush echoes back in its result
            // callback.
            JPushInterface.setAlias(getActivity(), 0, "jpush_alias_" + userInfoBean.data.user_id);

            // The server sends the flag as a string. Only "1" shows the coupon banner, together
            // with its server-supplied title; any other value hides it.
            if (userInfoBean.data.show_coupon.is_show_coupon_max.equals("1")) {
                btn_use_coupons.setVisibility(View.VISIBLE);
                tv_coupons_title.setText(userInfoBean.data.show_coupon.show_coupon_max_title);
            } else {
                btn_use_coupons.setVisibility(View.GONE);
            }

            // Anchors see the second match-settings entry and the live center, and both
            // match-settings entries lead to the same screen. The anchor image is copied into
            // Constants only on this branch.
            if (userInfoBean.data.setting.is_anchor) {
                ll_match_set.setVisibility(View.GONE);
                rl_match_set.setVisibility(View.VISIBLE);
                ll_live_center.setVisibility(View.VISIBLE);

                Constants.USER_ANCHOR_IMG = userInfoBean.data.setting.anchor_img;
            } else {
                ll_match_set.setVisibility(View.VISIBLE);
                rl_match_set.setVisibility(View.GONE);
                ll_live_center.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A single handler serves every entry, and ButterKnife routes each click by view id. Every
     * branch except the coupon button first returns when isCanClick() is false. All branches
     * except the coupon button and customer service then send logged-out users to LoginActivity.
     */
    @OnClick({R.id.btn_use_coupons, R.id.ll_attention_expert, R.id.ll_expert_enter, R.id.ll_live_center, R.id.ll_my_coin, R.id.rl_top_up, R.id.ll_my_scheme, R.id.ll_my_coupon, R.id.ll_match_set, R.id.rl_login, R.id.ll_setting, R.id.rl_push_set, R.id.ll_service_custom, R.id.rl_match_set})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_use_coupons: //使用优惠券
                // A discount type other than "2" opens wallet top-up. Type "2" asks MainActivity
                // to switch to its scheme view through selectScheme, and does nothing if the host
                // is a different activity.
                if (!userInfoBean.data.show_coupon.show_coupon_discount_type.equals("2")) {
                    startActivity(new Intent(getActivity(), WalletTopUpActivity.class));
                } else {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).selectScheme();
                    }
                }
                break;
            case R.id.ll_my_coin: //我的比分币
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), WalletTopUpActivity.class));
                }
                break;
            // Both match-settings entries, the anchor one and the regular one, share this branch.
            case R.id.ll_match_set: //设置赛事
            case R.id.rl_match_set:
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MatchSetAct.class));
                }
                break;
            case R.id.ll_expert_enter:    //申请专家
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // A logged-in user whose profile has not loaded, for example after a failed
                    // request, is also sent to login. The expert flag can only be read once data
                    // exists.
                    if (userInfoBean == null || userInfoBean.data == null) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else if (userInfoBean.data.setting.expert) {
                        ToastUtil.showShort("您已成为专家，无需重复提交");
                    } else {
                        startActivity(new Intent(getActivity(), ExpertApplicationActivity.class));
                    }
                }
                break;
            case R.id.ll_attention_expert:  //我关注的
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyAttentionExpertActivity.class));
                }
                break;
            case R.id.rl_login: //登录
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if(userInfoBean==null||userInfoBean.data==null){
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }else{
                        // Passes the profile data under the extra key "userInfoBean" so the
                        // information screen can show it without another request.
                        startActivity(new Intent(getActivity(), UserInformationActivity.class).putExtra("userInfoBean", userInfoBean.data));
                    }

                }
                break;
            case R.id.rl_top_up: //充值中心
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), WalletTopUpActivity.class));
                }
                break;
            case R.id.ll_my_scheme: //我的方案
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MySchemeListActivity.class));
                }
                break;
            case R.id.ll_my_coupon: //我的优惠券
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyCouponListActivity.class).putExtra("intentType", 1));
                }
                break;
            case R.id.ll_live_center:  //直播中心
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LiveCenterActivity.class));
                }
                break;
            case R.id.ll_setting:  //设置
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Settings opens even when no profile has loaded; the "userInfo" extra is then
                    // null.
                    startActivity(new Intent(getActivity(), UserSettingAct.class).putExtra("userInfo", userInfoBean == null ? null : userInfoBean.data));
                }
                break;
            case R.id.rl_push_set:  //推送设置
                if (!isCanClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    //去登录页面
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PushAct.class));
                }
                break;
            case R.id.ll_service_custom:  //官方客服
                if (!isCanClick()) {
                    return;
                }
                //微信客服按钮
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");// 填应用AppId
                int wxSdkVersion = wxapi.getWXAppSupportAPI();
                // 当前微信版本需支持客服会话
                if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    // The request carries the enterprise id and the service URL, and sendReq hands
                    // it to WeChat to open the chat.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "CORP_ID_PLACEHOLDER"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"; // 客服URL
                    wxapi.sendReq(req);
                }
                break;
        }
    }

    /**
     * Layout inflated for this fragment; the ButterKnife ids in this class must exist in it.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Loads the URL into the view with Glide, crops it to a circle with CircleTransform, and shows
     * the default head on error. Glide.with(getActivity()) ties the load to the host activity's
     * lifecycle, so the fragment must be attached when this is called.
     */
    public void displayCircleFromWeb(String imgUrl, ImageView imageView) {
        Glide.with(getActivity())
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);
    }
}
