/*
 * Shows the user's verified real name and ID card number. On opening it posts to realNameInfo with
 * no parameters and expects a RealNameResultBean. A successful reply fills the two text views from
 * bean.data. A failed reply shows the server message. The back row closes the screen.
 */
package com.obsarix.butterfly.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.RealNameResultBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;

public class AuthenticationResultActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View{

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

    @BindView(R.id.tv_user_real_name)
    TextView tv_user_real_name;

    @BindView(R.id.tv_user_real_id)
    TextView tv_user_real_id;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("实名认证");
    }

    @Override
    protected void initData() {
        // The request is sent as soon as the screen opens. The progress dialog is only dismissed
        // in viewSuccess or viewFaild.
        requestRealNameResult();
    }

    //请求实名认证信息
    private void requestRealNameResult(){
        // This overload sends no parameter map; the response class tells viewSuccess which type to
        // expect.
        mPresenter.postPresenter("set/v1/authentication/realNameInfo", RealNameResultBean.class);
    }

    @OnClick({R.id.rl_back})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void viewSuccess(Object data, String type) {
        progressDialog.dismiss();

        // The type check stops any other success payload from being cast and read as name and ID
        // data.
        if (data instanceof RealNameResultBean) {
            RealNameResultBean bean = (RealNameResultBean) data;

            // Both values come from the nested data object of the reply and are shown as the
            // server sent them.
            tv_user_real_name.setText(bean.data.real_name);
            tv_user_real_id.setText(bean.data.id_card);
        }
    }

    @Override
    public void viewFaild(Object data, String type) {
        progressDialog.dismiss();
        // Errors are read as BaseBean; any other failure payload only dismisses the dialog, with
        // no message.
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            ToastUtil.showShort(bean.msg);

        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // False here, together with 812, has the base class size this screen by height, the same
        // as the form screen.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_authentication_result;
    }

}
