package com.obsarix.butterfly.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

/**
 * Base of the generation-A MVP activities. mPresenter (from initPresenter()) answers this activity
 * when it implements Contract.View. progressDialog shows from creation until the subclass
 * dismisses it (in initData, viewSuccess or viewFaild).
 */
public abstract class BaseMVPActivity<V extends Contract.View, P extends Presenter> extends BaseActivity {
    protected P mPresenter;
    protected Dialog progressDialog;

    protected abstract P initPresenter();

    @Override
    protected void beforeInit() {
        mPresenter = initPresenter();
        if (this instanceof Contract.View) {
            mPresenter.attachView((Contract.View) this);
        }
        progressDialog = new Dialog(this, R.style.LoadingDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(View.inflate(this, R.layout.dialog_loading, null));
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
