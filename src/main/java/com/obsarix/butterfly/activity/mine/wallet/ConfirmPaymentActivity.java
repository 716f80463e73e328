/*
 * Shows the recharge amount passed in the intent and, on a confirm tap, hands a pay request to the
 * WeChat app through its open SDK. The screen adds itself to Application under its class name in
 * initView and removes that entry in onDestroy. When WeChat is missing or the request is not
 * passed on, the status shows both in tv_pay_status and as a toast.
 */
package com.obsarix.butterfly.activity.mine.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseActivity;
import com.obsarix.butterfly.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @ClassName ConfirmPaymentActivity
 * @Description 确认支付：显示充值金额，经微信支付；微信未完成支付时金币不变
 */
public class ConfirmPaymentActivity extends BaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_column_title;
    private TextView tv_pay_price;
    private TextView tv_pay_status;

    //充值价格
    private String price;
    //充值id
    private String recharge_id;

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_column_title = findViewById(R.id.tv_column_title);
        tv_pay_price = findViewById(R.id.tv_pay_price);
        tv_pay_status = findViewById(R.id.tv_pay_status);
        rl_back.setOnClickListener(this::onBindClick);
        findViewById(R.id.btn_confirm_pay).setOnClickListener(this::onBindClick);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("确认支付");
        Application.addDestroyActivity(this, getClass().getName());
    }

    @Override
    protected void initData() {
        // Both extras are read as strings, and price goes into the label after a ¥ sign, e.g. "30"
        // shows as ¥30.
        price = getIntent().getStringExtra("price");
        recharge_id = getIntent().getStringExtra("recharge_id");
        tv_pay_price.setText("¥" + price);
    }

    private void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_confirm_pay:
                if (!isCanClick()) {
                    return;
                }
                payByWechat();
                break;
            default:
                break;
        }
    }

    /**
     * 调起微信支付；微信未安装或未调起时支付未完成，余额不变。
     */
    private void payByWechat() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // This is checked first because without the app there is nothing to send the request to.
        if (!wxapi.isWXAppInstalled()) {
            payUnfinished("未安装微信，支付未完成");
            return;
        }
        PayReq req = new PayReq();
        // The recharge id travels in extData, the PayReq field that WeChat hands back in its pay
        // response.
        req.extData = recharge_id;
        // sendReq returns false when the request could not be passed to WeChat. A true result only
        // means it was passed on, not that payment finished.
        if (!wxapi.sendReq(req)) {
            payUnfinished("微信支付未调起，支付未完成");
        }
    }

    private void payUnfinished(String status) {
        // Once shown, the status line stays visible, so a later failure only replaces its text.
        tv_pay_status.setVisibility(View.VISIBLE);
        tv_pay_status.setText(status);
        ToastUtil.showShort(status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry by the same class-name key that initView registered.
        Application.removeDestroyActivity(getClass().getName());
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
