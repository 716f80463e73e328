/*
 * Shows a paged list of experts for one of three sport tabs ("fb", "bb", "ng") in a RecyclerView
 * wrapped by a SmartRefreshLayout, and lets the user follow an expert or open an expert's home or
 * live playback screen. initData sends the first list request. Every reply arrives in viewSuccess
 * or viewFaild, and setData then creates, replaces or extends the adapter's rows. The fields page,
 * gamePlay and mFocusExpertId carry state from each request to its reply. Following needs a stored
 * "token", otherwise the login screen opens, and a "login_refresh" event reloads page 1.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.content.Intent;
import android.text.TextUtils;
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
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.AllExpertListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

public class AllExpertListActivity extends BaseMVPActivity<Contract.View,Presenter> implements Contract.View {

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
    @BindView(R.id.rv_expert_list)
    RecyclerView rv_expert_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.btn_football)
    TextView btn_football;
    @BindView(R.id.btn_basketball)
    TextView btn_basketball;
    @BindView(R.id.btn_ng)
    TextView btn_ng;

    private BaseSPUtil sp;

    /**
     * 1-based page number sent with each list request. Tab taps, pull-to-refresh and login events
     * set it back to 1. Load-more raises it before requesting. setData treats any value other than
     * 1 as an append.
     */
    private int page=1;
    private int limit=20;
    /**
     * Sent as "type" and changed only by the tab buttons; "fb" is the value the football tab sets,
     * so the first load lists that tab.
     */
    private String gamePlay="fb";
    /**
     * Expert of the follow request in flight; viewSuccess finds that expert's row by this id and
     * flips its focus flag when the reply arrives.
     */
    private String mFocusExpertId;
    private AllExpertListAdapter allExpertListAdapter;

    @Override
    public void onMessageEvent(MessageEventBean bean) {
        // Only "login_refresh" is handled. Resetting page to 1 makes the reply replace the whole
        // list instead of being appended.
        super.onMessageEvent(bean);
        switch (bean.event_name){
            case "login_refresh":
                page=1;
                requestExertList();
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
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_all_expert_list;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used, such as tv_column_title just below.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("专家列表");
        // No adapter is attached here; setData creates it when the first list reply arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_expert_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Assigned before the first request, so sp is set by the time the follow handler
        // (installed in setData) reads the token.
        sp = BaseSPUtil.getInstance();
        //请求专家列表数据
        requestExertList();
    }

    /**
     * Builds the parameters from the current page, limit and gamePlay, so callers set those fields
     * first. The TypeToken must agree with the List<Expert> cast in viewSuccess for the list URL.
     */
    private void requestExertList() {
        TreeMap<String,Object> paramsMap = new TreeMap<>();
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        paramsMap.put("usage_scenarios","more");
        paramsMap.put("type",gamePlay);
        Type type = new TypeToken<BaseBeanK<List<Expert>>>(){}.getType();
        mPresenter.postPresenter("scheme/v2/expert/getExpertListV4",paramsMap,type);
    }

    private void requestFocusExpert(String expertUserId) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("expert_user_id", expertUserId);
        // Only the latest tapped expert is remembered; a second tap before the first reply
        // overwrites it.
        mFocusExpertId = expertUserId;
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert", paramsMap, BaseBean.class);
    }

    @OnClick({R.id.rl_back,R.id.btn_football,R.id.btn_basketball,R.id.btn_ng})
    void onBindClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_football:
                clearStatusGamePlay();
                btn_football.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_football1),null,null,null);
                btn_football.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_15dp));
                btn_football.setTextColor(getResources().getColor(R.color.colorWhite));
                gamePlay="fb";
                page=1;
                requestExertList();
                break;
            case R.id.btn_basketball:
                clearStatusGamePlay();
                btn_basketball.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_basketball2),null,null,null);
                btn_basketball.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_15dp));
                btn_basketball.setTextColor(getResources().getColor(R.color.colorWhite));
                gamePlay="bb";
                page=1;
                requestExertList();
                break;
            case R.id.btn_ng:
                clearStatusGamePlay();
                btn_ng.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_ng),null,null,null);
                btn_ng.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_15dp));
                btn_ng.setTextColor(getResources().getColor(R.color.colorWhite));
                gamePlay="ng";
                page=1;
                requestExertList();
                break;
        }
    }

    /**
     * Returns all three tabs to the unselected look (no icon, no background, accent-coloured
     * text), so only the tab styled afterwards appears selected.
     */
    private void clearStatusGamePlay() {
        btn_football.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_basketball.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_ng.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_football.setBackground(null);
        btn_basketball.setBackground(null);
        btn_ng.setBackground(null);
        btn_football.setTextColor(getResources().getColor(R.color.colorEA4E4F));
        btn_basketball.setTextColor(getResources().getColor(R.color.colorEA4E4F));
        btn_ng.setTextColor(getResources().getColor(R.color.colorEA4E4F));
    }

    @Override
    public void viewSuccess(Object data, String requestUrl) {
        // Dismissed for every reply, whether list or follow.
        progressDialog.dismiss();
        switch (requestUrl) {
            // The switch handles only the list URL; follow replies are recognised below by their
            // BaseBean type.
            case "scheme/v2/expert/getExpertListV4":
            setData((List<Expert>) data);
            break;
        }
        // The follow reply toggles the flag of the followed expert's row: 1 becomes 2, any other
        // value becomes 1.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            ToastUtil.showShort(baseBean.msg);
            // Linear search by expert id. If the list was replaced meanwhile and no longer holds
            // that expert, position stays -1 and no row changes.
            int position = -1;
            for (int j = 0; j < allExpertListAdapter.getData().size(); j++) {
                if (TextUtils.equals(allExpertListAdapter.getData().get(j).getExpertUserId(), mFocusExpertId)) {
                    position = j;
                    break;
                }
            }
            if (position >= 0) {
                Expert expert = allExpertListAdapter.getData().get(position);
                if (expert.isFocus() == 1) {
                    expert.setFocus(2);
                } else {
                    expert.setFocus(1);
                }
                // Redraws only the changed row.
                allExpertListAdapter.notifyItemChanged(position);
            }
        }
    }

    private void setData(List<Expert> data) {
        // Worked case: after two load-mores page is 3, so loadMore is true and the rows are
        // appended; after a refresh page is 1 and the rows are replaced.
        boolean loadMore = page != 1;
        // Re-installed on every list reply with the same behaviour. onLoadMore raises page before
        // requesting, so it asks for the next page.
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestExertList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestExertList();
            }
        });
        //如果刷新true是加载更多false刷新
        if (loadMore) {
            if(data!=null) {
                allExpertListAdapter.addData(data);
                allExpertListAdapter.notifyDataSetChanged();
                allExpertListAdapter.loadMoreComplete();
            }else{
                // A null reply on load-more means nothing more came back. Lowering page (e.g. 3
                // back to 2) undoes the raise from onLoadMore, so a later load-more asks for page
                // 3 again. loadMoreEnd tells the adapter the end was reached.
                page--;
                allExpertListAdapter.loadMoreEnd(true);
            }
            // Stops the load-more spinner on both paths.
            smart_refresh_layout.finishLoadMore();
        } else {
            if (allExpertListAdapter != null) {
                allExpertListAdapter.setNewData(data);
                smart_refresh_layout.finishRefresh();
                allExpertListAdapter.notifyDataSetChanged();
            } else {
                // First list reply: the adapter is created, attached and given an empty view with
                // the text "no experts", which the adapter shows when it holds no rows.
                allExpertListAdapter = new AllExpertListAdapter(
                        R.layout.adapter_item_all_expert_list, data);
                rv_expert_list.setNestedScrollingEnabled(true);
                rv_expert_list.setAdapter(allExpertListAdapter);
                View inflate = LayoutInflater.from(this).inflate(R.layout.empty_layout,null);
                TextView tv_content = inflate.findViewById(R.id.tv_content);
                tv_content.setText("暂无专家");
                allExpertListAdapter.setEmptyView(inflate);
                smart_refresh_layout.finishRefresh();
                allExpertListAdapter.notifyDataSetChanged();
            }
        }
        // Re-set on every list reply. Clicks read the adapter's current rows by position at click
        // time.
        allExpertListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.btn_follow:
                        // An empty stored "token" counts as logged out and opens the login screen;
                        // the follow request is sent only when a token exists.
                        if (TextUtils.isEmpty(sp.getString("token", ""))) {
                            startActivity(new Intent(AllExpertListActivity.this,
                                    LoginActivity.class));
                        } else {
                            requestFocusExpert(allExpertListAdapter.getData().get(i).
                                    getExpertUserId());
                        }
                        break;
                    case R.id.head_img:
                        // A head tap on a row whose isLive() is 1 opens playback with the live
                        // schedule id and expert id. Any other value opens the expert's home.
                        if(allExpertListAdapter.getData().get(i).isLive() == 1){
                            startActivity(new Intent(AllExpertListActivity.this,PlayBackVideoActivity.class).
                                    putExtra("live_schedule_id",allExpertListAdapter.getData().get(i).getLiveScheduleId()).
                                    putExtra("expert_user_id",allExpertListAdapter.getData().get(i).getExpertUserId()));
                        }else{
                            startActivity(new Intent(AllExpertListActivity.this,
                                    ExpertHomeActivity.class).putExtra("expert_user_id", allExpertListAdapter.
                                    getData().get(i).getExpertUserId()));
                        }
                        break;
                }
            }
        });
        // A tap elsewhere on the row always opens the expert's home, whatever the live state.
        allExpertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(AllExpertListActivity.this,
                        ExpertHomeActivity.class).putExtra("expert_user_id", allExpertListAdapter.
                        getData().get(position).getExpertUserId()));
            }
        });
    }

    @Override
    public void viewFaild(Object data, String message) {
        // Failure dismisses the dialog, ends any spinner and rolls back a raised page; the list is
        // left as it is.
        progressDialog.dismiss();
        // message is compared with the list URL, so only failed list requests touch paging; a
        // failed follow only dismisses the dialog. Example: a load-more from page 2 to 3 fails,
        // and page goes back to 2.
        if ("scheme/v2/expert/getExpertListV4".equals(message)) {
            if (page > 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
    }
}
