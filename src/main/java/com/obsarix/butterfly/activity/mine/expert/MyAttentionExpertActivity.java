/*
 * Shows the experts the user follows as a vertical list and opens an expert's home screen when a
 * row is tapped. initView sets up the title and layout manager, and initData asks the presenter to
 * post to the concern endpoint. The presenter answers through viewSuccess or viewFaild, and both
 * callbacks dismiss the progress dialog. The adapter is created on the first successful response
 * and refilled on later ones.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.adapter.MyAttentionExpertListAdapter;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MyAttentionExpertListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Implements Contract.View so the presenter built in initPresenter reports its results back to
 * this activity.
 */
public class MyAttentionExpertActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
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

    @BindView(R.id.rv_attention_expert)
    RecyclerView rv_attention_expert;
    /**
     * Stays null until the first successful response. viewSuccess uses that null to choose between
     * building the adapter and replacing its data.
     */
    private MyAttentionExpertListAdapter myAttentionExpertListAdapter;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        // Binding must run first, because the title and recycler view fields used below are null
        // until it does.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        tv_column_title.setText("我的关注");

        LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        rv_attention_expert.setLayoutManager(linearLayoutManagerVertical);
    }

    @Override
    protected void initData() {
        requestMyAttentionExpertList();
    }

    private void requestMyAttentionExpertList() {
        // The bean class tells the presenter which type to parse the response into. viewSuccess
        // checks for the same type with instanceof, so a result of any other type is ignored apart
        // from dismissing the dialog.
        mPresenter.postPresenter("personal/v1/concern/getConcernExpert", MyAttentionExpertListBean.class);
    }

    /**
     * Package-private so the binding class in the same package can call it. Only the back area is
     * handled, and it closes the screen.
     */
    @OnClick({R.id.rl_back})
    void onBindClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void viewSuccess(Object data, String message) {
        progressDialog.dismiss();
        if(data instanceof MyAttentionExpertListBean) {
            List<MyAttentionExpertListBean.DataBean> expertList = ((MyAttentionExpertListBean) data).data;
            if(myAttentionExpertListAdapter != null) {
                myAttentionExpertListAdapter.setNewData(expertList);
            } else {
                myAttentionExpertListAdapter = new MyAttentionExpertListAdapter(R.layout.adapter_item_attention_expert, expertList);
                View inflate = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
                TextView tv_empty_content = inflate.findViewById(R.id.tv_content);
                tv_empty_content.setText("暂无关注专家");
                // The empty view is set once, before the adapter is attached, and the adapter
                // shows it whenever its list is empty.
                myAttentionExpertListAdapter.setEmptyView(inflate);
                rv_attention_expert.setAdapter(myAttentionExpertListAdapter);
            }
            // The listener is replaced on every successful response, so it always captures the
            // list from the latest response. For example, a tap at position 2 reads the third
            // bean's expert_id and passes it as expert_user_id.
            myAttentionExpertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(MyAttentionExpertActivity.this,
                            ExpertHomeActivity.class).putExtra("expert_user_id", expertList.get(position).expert_id));
                }
            });
        }
    }

    @Override
    public void viewFaild(Object data, String message) {
        // A failure only hides the dialog. A list shown earlier, if any, stays on screen
        // unchanged.
        progressDialog.dismiss();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_attention_expert;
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
