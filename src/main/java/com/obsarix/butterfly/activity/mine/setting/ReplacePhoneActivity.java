/*
 * Lets the user replace the bound phone number, either with an SMS code (updateType 1) or an ID
 * card number (updateType 2). Tapping an option card resets both cards with clearStatus,
 * highlights the chosen one and swaps which input block is visible. The ID card option only opens
 * when realNameStatus is true; otherwise a popup leads to AuthenticationActivity, whose success
 * event sets the flag through onMessageEvent. A successful SMS send starts a 60-second countdown
 * on the get-code button. A successful update opens UpdatePhoneActivity.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.SendSmsBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.popup.NotAuthencationPopupView;
import com.lxj.xpopup.XPopup;

import java.util.TreeMap;

public class ReplacePhoneActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_column_title)
    TextView tv_column_title;

    @BindView(R.id.tv_column_right)
    TextView tv_column_right;

    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;

    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;

    @BindView(R.id.btn_get_code)
    TextView btn_get_code;

    @BindView(R.id.iv_bind_phone_tag1)
    ImageView iv_bind_phone_tag1;

    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;

    @BindView(R.id.tv_phone_content)
    TextView tv_phone_content;

    @BindView(R.id.ll_choose_phone)
    LinearLayout ll_choose_phone;

    @BindView(R.id.iv_bind_phone_tag2)
    ImageView iv_bind_phone_tag2;

    @BindView(R.id.tv_idcard_title)
    TextView tv_idcard_title;

    @BindView(R.id.tv_idcard_content)
    TextView tv_idcard_content;

    @BindView(R.id.ll_choose_idcard)
    LinearLayout ll_choose_idcard;

    @BindView(R.id.tv_user_phone)
    EditText tv_user_phone;

    @BindView(R.id.edit_phone_code)
    EditText edit_phone_code;

    @BindView(R.id.edit_replace_id_card)
    EditText edit_replace_id_card;

    @BindView(R.id.ll_idcard_edit)
    LinearLayout ll_idcard_edit;

    @BindView(R.id.ll_phone_edit)
    LinearLayout ll_phone_edit;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    //更换手机号请求类型  1：验证码更换  2：实名认证更换
    private int updateType = 1;

    //自定义倒计时类
    private MyCountDownTimer myCountDownTimer;

    //用户实名认证是否通过 false：没通过，true：通过
    private boolean realNameStatus;

    @Override
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // The base handling runs first; this screen only reacts to the real-name refresh event.
        super.onMessageEvent(messageEventBean);
        String event_name = messageEventBean.event_name;
        switch (event_name){
            case "set_real_name_refresh":
                //实名认证状态更新
                realNameStatus = true;
                break;

            default:
                break;
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("更换手机号");

        // Registered under the class name; onDestroy removes it with the same key, so both calls
        // must use the same name.
        Application.addDestroyActivity(this,getClass().getName());
    }

    @Override
    protected void initData() {
        progressDialog.dismiss();
        String phone = getIntent().getStringExtra("phone");
        realNameStatus = getIntent().getBooleanExtra("real_name",false);
        tv_user_phone.setText(phone);
        // 60000 ms with a 1000 ms interval gives a one-minute countdown ticking every second. It
        // is built after binding because its constructor reads the get-code button's colours.
        myCountDownTimer = new MyCountDownTimer(60000,1000);
    }

    /**
     * 未认证弹窗
     */
    private void notAuthencation(){
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new NotAuthencationPopupView(this, new NotAuthencationPopupView.CallBack() {
                    @Override
                    public void confirm() {
                        // This screen is not finished, so it stays below the authentication screen
                        // and receives its success event.
                        startActivity(new Intent(ReplacePhoneActivity.this,AuthenticationActivity.class));
                    }
                }))
                .show();
    }

    @OnClick({R.id.rl_back, R.id.btn_get_code, R.id.ll_choose_phone, R.id.ll_choose_idcard,R.id.btn_submit})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_get_code:
                //获取验证码
                if (!isCanClick()) {
                    return;
                }
                requestSendSms();
                break;

            case R.id.ll_choose_phone:
                //选择手机验证修改
                clearStatus();
                ll_choose_phone.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                tv_phone_title.setTextColor(getResources().getColor(R.color.colorDB2B23));
                tv_phone_content.setTextColor(getResources().getColor(R.color.colorDB2B23));
                iv_bind_phone_tag1.setBackground(getResources().getDrawable(R.mipmap.ic_bind_code1));
                ll_phone_edit.setVisibility(View.VISIBLE);
                ll_idcard_edit.setVisibility(View.GONE);
                updateType =1;
                break;

            case R.id.ll_choose_idcard:
                // Without verified real-name status the mode is not switched; updateType and the
                // visible inputs stay as they were.
                if (!realNameStatus){
                    notAuthencation();
                    return;
                }
                //选择实名验证修改
                clearStatus();
                ll_choose_idcard.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                tv_idcard_title.setTextColor(getResources().getColor(R.color.colorDB2B23));
                tv_idcard_content.setTextColor(getResources().getColor(R.color.colorDB2B23));
                iv_bind_phone_tag2.setBackground(getResources().getDrawable(R.mipmap.ic_idcard1));
                ll_phone_edit.setVisibility(View.GONE);
                ll_idcard_edit.setVisibility(View.VISIBLE);
                updateType = 2;
                break;

            case R.id.btn_submit:
                //确定更换手机号码
                if (!isCanClick()) {
                    return;
                }

                // The code path posts the entered code as it is; only the ID card path checks for
                // empty input first.
                if (updateType == 1){
                    requestUpdatePhoneCode();
                }else{
                    if (TextUtils.isEmpty(edit_replace_id_card.getText().toString())){
                        ToastUtil.showShort("请输入身份证号码");
                        return;
                    }
                    requestUpdatePhoneIdCard();
                }
                break;

            default:
                break;
        }
    }

    //倒计时函数
    private class MyCountDownTimer extends CountDownTimer{
        // Text colour from the layout, restored when the count ends.
        private final ColorStateList defaultColors = btn_get_code.getTextColors();

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setClickable(false);
            // Integer division truncates, so 59400 ms left shows "59秒". The button is also made
            // unclickable on every tick.
            btn_get_code.setText(millisUntilFinished / 1000 + "秒");
            btn_get_code.setTextColor(getResources().getColor(R.color.color797C81));
        }

        @Override
        public void onFinish() {
            btn_get_code.setText("获取验证码");
            // Making the button clickable again is what lets the user request a new code once the
            // countdown ends.
            btn_get_code.setClickable(true);
            btn_get_code.setTextColor(defaultColors);
        }
    }

    //通过验证码更换手机号码
    private void requestUpdatePhoneCode(){
        TreeMap<String,Object> params = new TreeMap<>();
        // The phone is read from the editable field prefilled from the intent, so it is sent as
        // the user left it.
        params.put("phone",tv_user_phone.getText().toString());
        params.put("code",edit_phone_code.getText().toString());
        mPresenter.postPresenter("set/v1/replacement/codeUpdatePhone",params, BaseBean.class);
    }

    //通过身份证号更换手机号码
    private void requestUpdatePhoneIdCard(){
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id_card",edit_replace_id_card.getText().toString());
        mPresenter.postPresenter("set/v1/replacement/cardUpdatePhone",params, BaseBean.class);
    }

    //请求获取验证码
    private void requestSendSms() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", tv_user_phone.getText().toString());
        // Using SendSmsBean as the response class is what lets viewSuccess tell this reply apart
        // from the update replies.
        mPresenter.postPresenter("set/v1/replacement/smsSend", params, SendSmsBean.class);
    }

    //清除所有更换方式
    private void clearStatus() {
        // Only colours and backgrounds are reset here; the caller sets the visible inputs and
        // updateType.
        ll_choose_phone.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        ll_choose_idcard.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        tv_phone_title.setTextColor(getResources().getColor(R.color.color21242C));
        tv_phone_content.setTextColor(getResources().getColor(R.color.color797C81));
        tv_idcard_title.setTextColor(getResources().getColor(R.color.color21242C));
        tv_idcard_content.setTextColor(getResources().getColor(R.color.color797C81));
        iv_bind_phone_tag1.setBackground(getResources().getDrawable(R.mipmap.ic_bind_code2));
        iv_bind_phone_tag2.setBackground(getResources().getDrawable(R.mipmap.ic_idcard2));
    }

    @Override
    public void viewSuccess(Object data, String type) {
        progressDialog.dismiss();

        // SendSmsBean is tested first, so an SMS reply starts the timer. Any other BaseBean
        // result, which is what both update requests return, opens UpdatePhoneActivity.
        if (data instanceof SendSmsBean) {
            SendSmsBean bean = (SendSmsBean) data;
            //开始计时
            myCountDownTimer.start();
            ToastUtil.showShort(bean.msg);

        } else if (data instanceof BaseBean){
            BaseBean bean = (BaseBean) data;
            //跳转到更换手机号页面
            startActivity(new Intent(ReplacePhoneActivity.this,UpdatePhoneActivity.class));
        }
    }

    @Override
    public void viewFaild(Object data, String type) {
        progressDialog.dismiss();
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            ToastUtil.showShort(bean.msg);

        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no later tick touches the button after
        // the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
        // This removes the registration made in initView, using the same class-name key.
        Application.removeDestroyActivity(getClass().getName());
    }

    @Override
    public boolean isBaseOnWidth() {
        // False with 812 tells the base class to size this screen by height, matching the other
        // setting screens.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_replace_phone;
    }

}
