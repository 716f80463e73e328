/*
 * Lets a user set a new password with their phone number and an SMS code; no data is kept beyond
 * the fields on screen. A tap on the code button checks the phone number and asks the server for a
 * code. Only a successful reply starts the 60-second countdown that locks the button. Submit
 * checks the phone, code and password in that order and sends all three; a successful reset closes
 * the page back to the previous screen.
 */
package com.obsarix.butterfly.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.SendSmsBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.RegularUtils;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.TreeMap;

/**
 * 忘记密码：手机号 + 短信验证码设置新密码，成功后回到登录页用新密码登录。
 */
public class ForgetPasswordActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.edit_forget_phone)
    EditText edit_forget_phone;
    @BindView(R.id.edit_forget_code)
    EditText edit_forget_code;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.edit_forget_password)
    EditText edit_forget_password;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Created once in initData and reused, so every successful SMS reply restarts the same
     * 60-second countdown.
     */
    private MyCountDownTimer myCountDownTimer;

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // The button stays unclickable for the whole countdown, so no new code can be asked
            // for until onFinish.
            btn_get_code.setClickable(false);
            // Whole seconds, rounded down, are shown: for example 59,998 ms left gives "59秒".
            btn_get_code.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btn_get_code.setText("获取验证码");
            btn_get_code.setClickable(true);
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("忘记密码");
    }

    @Override
    protected void initData() {
        progressDialog.dismiss();
        // 60,000 ms in ticks of 1,000 ms gives about one label update each second.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @OnClick({R.id.rl_back, R.id.btn_get_code, R.id.btn_submit})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_get_code:
                // isCanClick from the base class gates both buttons, so a tap it refuses does
                // nothing at all.
                if (!isCanClick())
                    return;
                // The phone format is checked before anything is sent, and a bad number leaves the
                // countdown untouched.
                if (!RegularUtils.isTelPhoneNumber(edit_forget_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                requestSendSms();
                break;
            case R.id.btn_submit:
                if (!isCanClick())
                    return;
                // Fields are checked in screen order, phone then code then password, and only the
                // first problem is shown.
                if (!RegularUtils.isTelPhoneNumber(edit_forget_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                if (TextUtils.isEmpty(edit_forget_code.getText().toString())) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(edit_forget_password.getText().toString())) {
                    ToastUtil.showShort("请输入新密码");
                    return;
                }
                requestForgetPassword();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void requestSendSms() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", edit_forget_phone.getText().toString());
        // The reply type is SendSmsBean so viewSuccess can tell it apart from the reset reply.
        mPresenter.postPresenter("login/v1/forgetSms", map, SendSmsBean.class);
    }

    /**
     * 重置密码
     */
    private void requestForgetPassword() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", edit_forget_phone.getText().toString());
        map.put("code", edit_forget_code.getText().toString());
        map.put("password", edit_forget_password.getText().toString());
        mPresenter.postPresenter("login/v1/phone/forgetPassword", map, BaseBean.class);
    }

    @Override
    public void viewSuccess(Object data, String url) {
        if (data instanceof SendSmsBean) {
            // The countdown starts only after the server accepts, so a failed send leaves the
            // button usable.
            myCountDownTimer.start();
            ToastUtil.showShort(((SendSmsBean) data).msg);
        } else if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
            finish();
        }
    }

    @Override
    public void viewFaild(Object data, String url) {
        if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer stops onTick and onFinish from writing to the button after the page
        // is gone.
        myCountDownTimer.cancel();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
