/*
 * Lists the schemes the user bought and opens one's details on tap. initView binds the title, back
 * button and list, and initData posts one request with no parameters. On success the adapter is
 * rebuilt from the answer's data, with an empty view whose text is set here. On failure only the
 * progress dialog is closed.
 */
package com.obsarix.butterfly.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.adapter.MySchemeListAdapter;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MySchemeListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

/**
 * 我的方案: the schemes the user bought (personal/v2/concern/personalSchemeList). A row opens the
 * scheme's details with intentType 1, as its match lines do.
 */
public class MySchemeListActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    private RecyclerView rv_my_scheme_list;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_scheme_list;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(true);
        ((TextView) findViewById(R.id.tv_column_title)).setText("我的方案");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        rv_my_scheme_list = findViewById(R.id.rv_my_scheme_list);
        // A LinearLayoutManager with only a context lays items out vertically.
        rv_my_scheme_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // No parameter map is sent; the list belongs to the signed-in user.
        mPresenter.postPresenter("personal/v2/concern/personalSchemeList", MySchemeListBean.class);
    }

    @Override
    public void viewSuccess(Object o, String url) {
        progressDialog.dismiss();
        if (o instanceof MySchemeListBean) {
            // A new adapter is made on each success, replacing any earlier list.
            MySchemeListAdapter adapter = new MySchemeListAdapter(R.layout.adapter_item_my_scheme_list, ((MySchemeListBean) o).data);
            // The empty view is inflated with a null parent, and its tv_content text is replaced
            // just below for this screen.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无已购方案");
            adapter.setEmptyView(emptyView);
            // Each row opens SchemeDetailsActivity with the row's id as "recommendation_id" and
            // intentType 1.
            adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, SchemeDetailsActivity.class)
                    .putExtra("recommendation_id", ((MySchemeListBean.DataBean) a.getItem(position)).id)
                    .putExtra("intentType", 1)));
            rv_my_scheme_list.setAdapter(adapter);
        }
    }

    @Override
    public void viewFaild(Object o, String url) {
        // The list keeps whatever it showed before, which is nothing when the first load fails.
        progressDialog.dismiss();
    }

    @Override
    public float getSizeInDp() {
        // Paired with isBaseOnWidth false, the same pair as MatchDetailsActivity.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
