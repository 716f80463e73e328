/*
 * Binds a new phone number in two server steps: btn_get_code checks the number's format and posts
 * it to get an SMS code, and btn_submit posts the number together with the typed code. Both
 * requests go through the presenter, and its replies come back to viewSuccess or viewFaild. The
 * class of the reply decides what follows: an SMS reply starts a one-minute countdown on the code
 * button, and an update reply closes the registered activities and then this one. The timer is
 * built in initData, so initData has to run before any code reply arrives.
 */
package com.obsarix.butterfly.activity.mine.setting;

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
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.SendSmsBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.RegularUtils;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.TreeMap;

/**
 * 绑定新手机号：ReplacePhoneActivity 验证过原手机号或身份证后打开。新号码收到的验证码确认后完成更换，
 * 并关闭更换手机号页面。
 */
public class UpdatePhoneActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.edit_new_phone)
    EditText edit_new_phone;
    @BindView(R.id.edit_phone_code)
    EditText edit_phone_code;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    private MyCountDownTimer myCountDownTimer;

    /**
     * Keeps btn_get_code unclickable while it ticks and shows whole seconds by integer division,
     * e.g. 45300 ms left shows 45秒.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setClickable(false);
            btn_get_code.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability once the full time has passed, so the user can
            // ask for another code.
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
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("绑定新手机号");
    }

    @Override
    protected void initData() {
        // Hides the base class's progress dialog at once, since this screen requests nothing when
        // it opens.
        progressDialog.dismiss();
        // 60000 ms with 1000 ms ticks gives one-second steps for a minute after each sent code.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @OnClick({R.id.rl_back, R.id.btn_get_code, R.id.btn_submit})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_get_code:
                // When the base activity's isCanClick refuses the tap, nothing is checked or sent.
                if (!isCanClick()) {
                    return;
                }
                if (!RegularUtils.isTelPhoneNumber(edit_new_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                requestSendSms();
                break;
            case R.id.btn_submit:
                if (!isCanClick()) {
                    return;
                }
                if (!RegularUtils.isTelPhoneNumber(edit_new_phone.getText().toString())) {
                    ToastUtil.showShort("手机号码不规范");
                    return;
                }
                // The code is only checked for being non-empty; whether it matches is left to the
                // server.
                if (TextUtils.isEmpty(edit_phone_code.getText().toString())) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                requestUpdatePhone();
                break;
            default:
                break;
        }
    }

    //请求新手机号验证码
    private void requestSendSms() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", edit_new_phone.getText().toString());
        // SendSmsBean.class tells the presenter what to parse the reply into, and viewSuccess
        // recognises this request by that class.
        mPresenter.postPresenter("set/v1/replacement/smsSendNew", params, SendSmsBean.class);
    }

    //更换为新手机号
    private void requestUpdatePhone() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", edit_new_phone.getText().toString());
        params.put("code", edit_phone_code.getText().toString());
        mPresenter.postPresenter("set/v1/replacement/codeUpdatePhoneNew", params, BaseBean.class);
    }

    @Override
    public void viewSuccess(Object data, String type) {
        // The SendSmsBean test comes before the BaseBean one, so an SMS reply takes this branch
        // even if SendSmsBean is a BaseBean subtype.
        if (data instanceof SendSmsBean) {
            myCountDownTimer.start();
            ToastUtil.showShort(((SendSmsBean) data).msg);
        } else if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
            // ReplacePhoneActivity registered itself to be closed here.
            Application.destroyAllActivitys();
            finish();
        }
    }

    @Override
    public void viewFaild(Object data, String type) {
        // A failure only shows the server's message; the countdown does not start, so the user can
        // ask again right away.
        if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching btn_get_code after the activity is
        // gone.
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
