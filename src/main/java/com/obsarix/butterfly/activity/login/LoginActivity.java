/*
 * Runs the login screen. It offers SMS-code login, password login, a WeChat authorization request,
 * and a one-click number login that starts on its own when the screen opens. Each path builds a
 * TreeMap of request values and passes it, with an endpoint path and a result class, to the
 * presenter's postPresenter. The presenter answers through viewSuccess or viewFaild, which branch
 * on the runtime type of the returned bean. A LoginBean, or a WxLoginBean that is already bound,
 * saves the token, posts a "login_refresh" EventBus message and closes the screen. The WeChat code
 * comes back later as a "login_wx" event.
 */
package com.obsarix.butterfly.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.LoginBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.SendSmsBean;
import com.obsarix.butterfly.bean.WxLoginBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.ui.account.activity.BindPhoneAct;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.RegularUtils;
import com.obsarix.butterfly.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    private static final String TAG = "LoginActivity";
    /**
     * The view fields are filled by ButterKnife.bind in initView, so they are null until then, and
     * every listener and click handler depends on that call having run.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_login_title)
    TextView tv_login_title;
    @BindView(R.id.edit_login_phone)
    EditText edit_login_phone;
    @BindView(R.id.rl_login_code)
    RelativeLayout rl_login_code;
    @BindView(R.id.edit_login_code)
    EditText edit_login_code;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.rl_login_password)
    RelativeLayout rl_login_password;
    @BindView(R.id.edit_login_password)
    EditText edit_login_password;
    @BindView(R.id.btn_forget)
    TextView btn_forget;
    @BindView(R.id.rl_login_invite)
    RelativeLayout rl_login_invite;
    @BindView(R.id.edit_login_invite)
    EditText edit_login_invite;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.btn_change_login)
    TextView btn_change_login;
    @BindView(R.id.tv_yinsi_agreement)
    TextView tv_yinsi_agreement;
    @BindView(R.id.tv_yonghu_agreement)
    TextView tv_yonghu_agreement;
    @BindView(R.id.ll_login_select)
    LinearLayout ll_login_select;
    @BindView(R.id.iv_login_select)
    ImageView iv_login_select;
    @BindView(R.id.iv_wx_login)
    ImageView iv_wx_login;
    /**
     * Whether the agreement checkbox is ticked. It starts false and is flipped by ll_login_select.
     * It must be true before code login, password login or the WeChat request can go ahead.
     */
    private boolean isSelect;

    /**
     * Created in initData; viewSuccess writes the returned token through it under the key "token".
     */
    private BaseSPUtil sp_login;
    /**
     * Replaced with a new instance on every WeChat button tap.
     */
    private IWXAPI api;

    /**
     * Created in initData with 60000 ms and 1000 ms ticks. It is started only after a SendSmsBean
     * success and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * 1 selects code login (loginCode endpoint); any other value selects password login.
     * btn_change_login keeps it in step with loginType.
     */
    private int loginFlag = 1;

    /**
     * False while the code form is shown, which is the initial layout, and true while the password
     * form is shown, so the first tap on btn_change_login switches to password login.
     */
    private boolean loginType;

    private int winWidth;
    private int winHeight;

    /**
     * Locks the get-code button during the resend wait and shows the seconds left. Each tick uses
     * integer division, so a remaining time of 59999 ms shows "59秒".
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Clickability is reset on every tick and only restored in onFinish. This flag is
            // separate from the enabled state that the phone TextWatcher sets.
            btn_get_code.setClickable(false);
            btn_get_code.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btn_get_code.setText("获取验证码");
            btn_get_code.setClickable(true);
        }
    }

    /**
     * eventbus 执行方法
     *
     * @param bean
     */
    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        // Only "login_wx" is handled here; its event_value is sent unchanged as the code parameter
        // of the WeChat token request. Other event names are left to the superclass call above.
        switch (bean.event_name) {
            case "login_wx":
                requestLoginWx(bean.event_value);
                break;
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Binding has to come before initListener, because the watchers registered there read and
        // change the bound views.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        // Registers this screen under its class name; onDestroy removes it with the same key.
        Application.addDestroyActivity(this, getClass().getName());
        initListener();
    }

    private void initListener() {
        // The phone field decides whether get-code is enabled. The login button only changes its
        // background (active when the phone and either the code or the password are non-empty),
        // not its clickability, so onBindClick repeats every check itself.
        edit_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    btn_get_code.setEnabled(true);
                    //手机号码不为空  获验证码可点击
                    if (TextUtils.isEmpty(edit_login_code.getText().toString()) && TextUtils.isEmpty(edit_login_password.getText().toString())) {
                        //验证码和密码都为空时 登录按钮不可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                    } else {
                        //验证码或密码不为空 登录按钮可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_f65a4d_db2b23_22dp));
                    }
                } else {
                    //手机号码为空
                    btn_get_code.setEnabled(false);
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checks only this field and the phone; the password field is not consulted, so clearing
        // the code greys the button even if a password is typed.
        edit_login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    //验证码不为空
                    if (!TextUtils.isEmpty(edit_login_phone.getText().toString())) {
                        //手机号码不为空 登录按钮可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_f65a4d_db2b23_22dp));
                    } else {
                        //手机号为空 登录按钮不可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                    }
                } else {
                    //验证码为空 登录按钮不可点击
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the code watcher for the password field: active only when both the password and
        // the phone are non-empty.
        edit_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    //密码不为空
                    if (!TextUtils.isEmpty(edit_login_phone.getText().toString())) {
                        //手机号码不为空 登录按钮可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_f65a4d_db2b23_22dp));
                    } else {
                        //手机号为空 登录按钮不可点击
                        btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                    }
                } else {
                    //密码为空 登录按钮不可点击
                    btn_login.setBackground(getResources().getDrawable(R.drawable.shape_80ea4e4f_22dp));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        // Closes the base class progress dialog before the one-click flow starts.
        progressDialog.dismiss();
        // 60 seconds in total with a tick every second, which gives the resend wait shown on
        // btn_get_code.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        sp_login = BaseSPUtil.getInstance();
        // Runs on every entry, so the one-click auth page is tried before the manual form is used.
        preLogin();
    }

    /**
     * 预取号，结束后拉起一键登录授权页
     */
    private void preLogin() {
        // If the verification SDK did not initialize, nothing further happens and the manual form
        // stays as the only option.
        if (JVerificationInterface.isInitSuccess()) {
            // Gives the pre-fetch 5000 ms. loginAuth is called whatever result code comes back, so
            // a failed pre-fetch still opens the auth page attempt.
            JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                @Override
                public void onResult(int i, String s, JSONObject jsonObject) {
                    loginAuth();
                }
            });
        }
    }

    /**
     * 一键登录
     */
    private void loginAuth() {
        // The UI config is set right before loginAuth so the auth page it opens uses this layout.
        setUIConfig();
        // The result is handled through runOnUiThread, so the presenter request and any view
        // changes it leads to run on the main thread.
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, String operator, JSONObject jsonObject) {
                Log.e(TAG, "onResult: code=" + code + ",operator=" + operator);
                String content = "operator=" + operator + ",code=" + code + "\ncontent=" + token;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Only 6000 sends the returned token to the server. 6002 is ignored
                        // without a message, and every other code is just logged, leaving the
                        // manual form in place.
                        switch (code) {
                            case 6000:
                                requestOneClickLogin(token);
                                break;
                            case 6002:
                                break;
                            default:
                                Log.e(TAG, "onResult: loginError");
                                break;
                        }
                    }
                });

            }
        });
    }

    /**
     * 自定义界面方法
     */
    private void setUIConfig() {
        //商家自己的服务条款
        final List<PrivacyBean> privacyList = new ArrayList<>();
        // Both agreement URLs use the "butterfly.server" system property, falling back to the
        // default base, and match the links opened from tv_yonghu_agreement and
        // tv_yinsi_agreement; "、" is the separator given to the SDK.
        PrivacyBean bean1 = new PrivacyBean("《示例应用用户协议》",
                System.getProperty("butterfly.server", "https://api.example/") + "xieyi/user.html", "、");
        privacyList.add(bean1);
        PrivacyBean bean2 = new PrivacyBean("《示例应用隐私政策》",
                System.getProperty("butterfly.server", "https://api.example/") + "xieyi/yinsi.html", "、");
        privacyList.add(bean2);
        //添加控件
        TextView customView = new TextView(this);
        customView.setText("其它方式登录");
        customView.setTextColor(getResources().getColor(R.color.colorEA4E4F));
        customView.setTextSize(14);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(0, dp2Pix(this, 340), 0, 0);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customView.setLayoutParams(relativeParams);

        //添加一条提示
        TextView tipView = new TextView(this);
        tipView.setText("未注册的手机号将自动注册并登录");
        tipView.setTextColor(getResources().getColor(R.color.color999999));
        tipView.setTextSize(12);
        relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.setMargins(0, dp2Pix(this, 260), 0, 0);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipView.setLayoutParams(relativeParams);
        //自定义协议页返回按钮
        ImageView privacyBackBtn = new ImageView(this);// 新建并配置ImageView
        privacyBackBtn.setBackground(getResources().getDrawable(R.mipmap.ic_back1));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp2Pix(this, 15), dp2Pix(this, 15), 0, 0);
        privacyBackBtn.setLayoutParams(lp);//设置ImageView布局参数
        //自定义Toast文字内容
        Toast toast = Toast.makeText(this, "请阅读并同意协议", Toast.LENGTH_SHORT);
        toast.setText("请阅读并同意协议");
        // Resource ids are passed as strings through String.valueOf. The vertical offsets (logo
        // 50, number field 170, slogan 230, login button 300) stack the elements down the page.
        // setPrivacyState(false) makes the agreement box start unticked.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setAuthBGImgPath(String.valueOf(R.color.colorF7F8FA))
                .setNavColor(getResources().getColor(R.color.colorF7F8FA))
                .setNavText("")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath(String.valueOf(R.mipmap.ic_back1))
                .setStatusBarTransparent(true)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(0xff333333)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath(String.valueOf(R.drawable.shape_ea4e4f_22dp))
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setUncheckedImgPath(String.valueOf(R.mipmap.ic_unselect1))
                .setCheckedImgPath(String.valueOf(R.mipmap.ic_select1))
                .setPrivacyCheckboxSize(15)
                .setSloganTextColor(0xff999999)
                .setLogoOffsetY(50)
                .setLogoImgPath(String.valueOf(R.mipmap.ic_app_logo))
                .enablePrivacyCheckDialog(false)
                .enableHintToast(true, toast)
                .setNumFieldOffsetY(170)
                .setSloganOffsetY(230)
                .setLogBtnOffsetY(300)
                .setNumberSize(32)
                .setPrivacyMarginL(16)
                .setPrivacyMarginR(16)
                .setPrivacyState(false)
                .setNavTransparent(false)
                .setPrivacyNavColor(Color.WHITE)
                .setPrivacyNavReturnBtn(privacyBackBtn)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyNavTitleTextColor(getResources().getColor(R.color.color333333))
                .setPrivacyNavTitleTextSize(14)
                .setAppPrivacyColor(getResources().getColor(R.color.color333333), getResources().getColor(R.color.colorEA4E4F))
                .addCustomView(customView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .setPrivacyOffsetY(30).build());
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before
     * truncating, for example 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41. If
     * reading the density throws, the dp value is returned as it is.
     */
    private int dp2Pix(Context context, float dp) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            //如果出现异常 直接返回dp值
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Inverse of dp2Pix using the same rounding: 100 px at density 2.0 gives 50 + 0.5 = 50.5,
     * which becomes 50.
     */
    private int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @OnClick({R.id.btn_change_login, R.id.btn_forget, R.id.btn_get_code, R.id.btn_login, R.id.ll_login_select,
            R.id.iv_wx_login, R.id.rl_back, R.id.tv_yinsi_agreement, R.id.tv_yonghu_agreement})
    void onBindClick(View view) {
        // Single click handler for every view listed in @OnClick, dispatched by view id.
        switch (view.getId()) {
            // Code mode shows the code and invite rows; password mode hides them and shows the
            // password row. The invite code is therefore only sent with code login.
            case R.id.btn_change_login:
                if (loginType) {
                    rl_login_code.setVisibility(View.VISIBLE);
                    rl_login_invite.setVisibility(View.VISIBLE);
                    rl_login_password.setVisibility(View.GONE);
                    tv_login_title.setText("验证码登录或注册");
                    btn_change_login.setText("密码登录");
                    loginFlag = 1;
                } else {
                    rl_login_code.setVisibility(View.GONE);
                    rl_login_invite.setVisibility(View.GONE);
                    rl_login_password.setVisibility(View.VISIBLE);
                    tv_login_title.setText("密码登录");
                    btn_change_login.setText("验证码登录");
                    loginFlag = 2;
                }
                // Flipped after the branch, so the branch above reads the mode that was active
                // before this tap.
                loginType = loginType ? false : true;
                break;
            case R.id.btn_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_get_code:
                // Get-code and login both pass isCanClick first and then the same RegularUtils
                // phone check, so a bad number is reported before anything is sent.
                if (!isCanClick())
                    return;
                if (!RegularUtils.isTelPhoneNumber(edit_login_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                requestSendSms();
                break;
            case R.id.btn_login:
                if (!isCanClick())
                    return;
                if (!RegularUtils.isTelPhoneNumber(edit_login_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                // The agreement check comes after the phone check, so a malformed number is
                // reported first even when the box is unticked.
                if (!isSelect) {
                    ToastUtil.showLong("请阅读并同意用户协议及隐私政策");
                    return;
                }
                // loginFlag picks the endpoint; an empty code or password is rejected here without
                // a request.
                if (loginFlag == 1) {
                    //验证码登录
                    if (TextUtils.isEmpty(edit_login_code.getText().toString())) {
                        ToastUtil.showShort("请输入验证码");
                        return;
                    } else {
                        requestLoginCode();
                    }
                } else {
                    //密码登录
                    if (TextUtils.isEmpty(edit_login_password.getText().toString())) {
                        ToastUtil.showShort("请输入密码");
                        return;
                    } else {
                        requestLoginPassword();
                    }
                }
                break;
            case R.id.ll_login_select:
                // The icon is set for the state being switched to, and isSelect is flipped only
                // afterwards.
                if (isSelect) {
                    iv_login_select.setBackground(getResources().getDrawable(R.mipmap.ic_unselect1));
                } else {
                    iv_login_select.setBackground(getResources().getDrawable(R.mipmap.ic_select1));
                }
                isSelect = isSelect ? false : true;
                break;
            case R.id.tv_yinsi_agreement:
                // The same server base and path as the privacy entry in setUIConfig, opened in
                // WebViewActivity with a title extra.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", System.getProperty("butterfly.server", "https://api.example/") + "xieyi/yinsi.html")
                        .putExtra("title", "隐私政策")
                );
                break;
            case R.id.tv_yonghu_agreement:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", System.getProperty("butterfly.server", "https://api.example/") + "xieyi/user.html")
                        .putExtra("title", "用户服务协议")
                );
                break;
            case R.id.iv_wx_login:
                // The WeChat result does not come back here; it arrives as the "login_wx" event
                // handled in onMessageEvent.
                if (!isSelect) {
                    ToastUtil.showLong("请阅读并同意用户协议及隐私政策");
                    return;
                }
                //微信登录
                api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 验证码登录
     */
    private void requestLoginCode() {
        // TreeMap keeps the parameters sorted by key. invite_code is always included, even when
        // the field is empty.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", edit_login_phone.getText().toString());
        map.put("code", edit_login_code.getText().toString());
        map.put("invite_code", edit_login_invite.getText().toString());
        mPresenter.postPresenter("login/v1/phone/loginCode", map, LoginBean.class);
    }

    /**
     * 密码登录
     */
    private void requestLoginPassword() {
        // Sends the phone and the plain password text as typed; the result is parsed as a
        // LoginBean just like code login.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", edit_login_phone.getText().toString());
        map.put("password", edit_login_password.getText().toString());
        mPresenter.postPresenter("login/v1/phone/loginPassword", map, LoginBean.class);
    }


    /**
     * 微信登录
     */
    private void requestLoginWx(String code) {
        // The only request parameter is the code from the "login_wx" event, and its result is
        // parsed as a WxLoginBean, which carries a bind flag.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("code", code);
        mPresenter.postPresenter("login/v1/wechat/loginToken", map, WxLoginBean.class);
    }

    /**
     * 一键登录
     */
    private void requestOneClickLogin(String token) {
        // Sends the token from a 6000 loginAuth result; a success goes through the LoginBean
        // branch of viewSuccess.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loginToken", token);
        mPresenter.postPresenter("login/v1/oneClick/login", map, LoginBean.class);
    }

    /**
     * 发送验证码
     */
    private void requestSendSms() {
        // Requests an SMS code for the typed phone; the countdown starts only once this succeeds.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", edit_login_phone.getText().toString());
        mPresenter.postPresenter("login/v1/sendSms", map, SendSmsBean.class);
    }

    @Override
    public void viewSuccess(Object data, String msg) {
        // Every LoginBean success, from the code, password or one-click path, is handled the same
        // way: show the message, save the token, broadcast the refresh and close.
        if (data instanceof LoginBean) {
            LoginBean bean = (LoginBean) data;
            ToastUtil.showShort(bean.msg);
            sp_login.saveData("token", bean.data.token);
            EventBus.getDefault().post(new MessageEventBean("login_refresh"));
            finish();
        } else if (data instanceof WxLoginBean) {
            WxLoginBean bean = (WxLoginBean) data;
            // When bind is false, the token is passed to BindPhoneAct and this screen stays open
            // underneath.
            if (bean.data.bind) {
                sp_login.saveData("token", bean.data.token);
                EventBus.getDefault().post(new MessageEventBean("login_refresh"));
                finish();
            } else {
                startActivity(new Intent(this, BindPhoneAct.class)
                        .putExtra("token", bean.data.token)
                );
            }
        } else if (data instanceof SendSmsBean) {
            SendSmsBean bean = (SendSmsBean) data;
            // The countdown starts only on success, so a failed send leaves btn_get_code ready to
            // tap again.
            myCountDownTimer.start();
            ToastUtil.showShort(bean.msg);
        }
    }

    @Override
    public void viewFaild(Object data, String msg) {
        // Only a BaseBean failure shows its message; any other failure payload is ignored, and the
        // countdown is not started.
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean)data;
            ToastUtil.showShort(bean.msg);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returns false here and 812 from getSizeInDp; these are the two values this screen gives
        // to the base class screen adaptation.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching btn_get_code after destruction. The null check
        // covers a destroy that happens before initData created the timer.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        Application.removeDestroyActivity(getClass().getName());
    }
}
