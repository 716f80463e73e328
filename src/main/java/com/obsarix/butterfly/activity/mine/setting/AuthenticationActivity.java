/*
 * Collects a real name and an ID card number and checks that neither is empty. It then posts both
 * to the realName endpoint through the presenter. On success it shows the server message, posts a
 * "set_real_name_refresh" EventBus event, opens AuthenticationResultActivity and closes itself.
 * ReplacePhoneActivity listens for that event to unlock its ID card option. On failure it only
 * shows the server message.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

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

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.edit_real_name)
    EditText edit_real_name;

    @BindView(R.id.edit_real_id)
    EditText edit_real_id;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the title view used on the next lines is only
        // assigned by the binding.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("实名认证");
    }

    @Override
    protected void initData() {
        // Opening this screen sends no request, so the dialog is dismissed here; no later response
        // callback would dismiss it.
        progressDialog.dismiss();
    }

    //请求实名认证
    private void requestRealName() {
        // A TreeMap keeps keys sorted, so id_card comes before real_name. Values are the raw field
        // text with no trimming.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("real_name", edit_real_name.getText().toString());
        params.put("id_card", edit_real_id.getText().toString());
        // The reply is parsed as BaseBean and comes back through viewSuccess or viewFaild.
        mPresenter.postPresenter("set/v1/authentication/realName", params, BaseBean.class);
    }

    @OnClick({R.id.rl_back, R.id.btn_submit})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // TextUtils.isEmpty only rejects zero-length text, so a name of just spaces
                // passes. The name is checked first, so only one toast shows per tap.
                if (TextUtils.isEmpty(edit_real_name.getText().toString())) {
                    ToastUtil.showShort("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(edit_real_id.getText().toString())) {
                    ToastUtil.showShort("请输入身份证号");
                    return;
                }
                requestRealName();
                break;
            default:
                break;
        }
    }

    @Override
    public void viewSuccess(Object data, String type) {
        progressDialog.dismiss();

        // Only BaseBean results are handled; any other type is ignored and the screen stays open.
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            ToastUtil.showShort(bean.msg);
            //更新状态
            EventBus.getDefault().post(new MessageEventBean("set_real_name_refresh"));
            startActivity(new Intent(AuthenticationActivity.this, AuthenticationResultActivity.class));
            // Finishing removes the form from the back stack, so pressing back on the result
            // screen skips it.
            finish();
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
    public boolean isBaseOnWidth() {
        // Returning false, together with the 812 below, has the base class adapt sizes against a
        // height rather than a width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_authentication;
    }

}
