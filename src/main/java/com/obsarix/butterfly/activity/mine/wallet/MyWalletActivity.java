/*
 * Shows the user's gold balance and account records from a single request, with no parameters,
 * made when the screen opens. The presenter returns the parsed AccountInfoListBean to viewSuccess,
 * which fills the balance text and builds a fresh list adapter. Success and failure replies both
 * dismiss the progress dialog.
 */
package com.obsarix.butterfly.activity.mine.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.MyWalletRecordsListAdapter;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AccountInfoListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;

/**
 * @ClassName MyWalletActivity
 * @Description 充值记录：金币余额与账户收支记录
 */
public class MyWalletActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    private RelativeLayout rl_back;
    private TextView tv_column_title;
    private TextView tv_user_gold;
    private RecyclerView rv_wallet_records;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_column_title = findViewById(R.id.tv_column_title);
        tv_user_gold = findViewById(R.id.tv_user_gold);
        rv_wallet_records = findViewById(R.id.rv_wallet_records);
        rl_back.setOnClickListener(v -> finish());
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("充值记录");
        // The LinearLayoutManager must be in place before viewSuccess sets the adapter, or the
        // RecyclerView lays out nothing.
        rv_wallet_records.setLayoutManager(new LinearLayoutManager(this));
        TypeFaceUtils.setDinBoldItalic(this, tv_user_gold);
    }

    @Override
    protected void initData() {
        requestAccountInfo();
    }

    /**
     * 获取用户账户信息（余额与收支记录）
     */
    private void requestAccountInfo() {
        mPresenter.postPresenter("personal/v1/purse/getAccountInfo", AccountInfoListBean.class);
    }

    @Override
    public void viewSuccess(Object data, String msg) {
        // The dialog is dismissed before the type check, so it also closes for replies of any
        // other class.
        progressDialog.dismiss();
        if (data instanceof AccountInfoListBean) {
            AccountInfoListBean accountInfoListBean = (AccountInfoListBean) data;
            tv_user_gold.setText(accountInfoListBean.data.gold);
            // A new adapter per reply replaces any earlier one, so a repeated request does not
            // stack records.
            MyWalletRecordsListAdapter adapter = new MyWalletRecordsListAdapter(R.layout.adapter_item_wallet_records, accountInfoListBean.data.account_info);
            // It is inflated with no parent because the adapter attaches it itself; the shared
            // empty layout's tv_content gets this screen's own text.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
            TextView tv_empty_content = emptyView.findViewById(R.id.tv_content);
            tv_empty_content.setText("暂无记录");
            // BaseQuickAdapter shows this view only when account_info has no items.
            adapter.setEmptyView(emptyView);
            rv_wallet_records.setAdapter(adapter);
        }
    }

    @Override
    public void viewFaild(Object data, String msg) {
        // On failure only the dialog closes. No adapter is set, so the list area stays blank,
        // without the empty view.
        progressDialog.dismiss();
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
