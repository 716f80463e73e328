/*
 * Lists experts that match a search nickname and type, page by page with pull-to-refresh, and lets
 * a logged-in user follow one. initData reads nickname and type from the arguments and sends the
 * first request. viewSuccess hands the list to setData, which appends or replaces rows depending
 * on the page counter and attaches the refresh and click listeners again. A follow reply marks the
 * row at the remembered tap position as followed. The page counter is raised or reset by the
 * refresh listener, and lowered again when a load-more page is empty or fails.
 */
package com.obsarix.butterfly.fragment.scheme.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.AllExpertListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

/**
 * 搜索 专家
 */
public class SearchExpertFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;

    private AllExpertListAdapter allExpertListAdapter;

    /**
     * One-based page number; 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Index of the row whose follow button was last tapped; the follow success handler updates
     * that row.
     */
    private int mPosition;//点击的

    private String nickname;
    /**
     * Expert type filter, taken from the arguments and sent with every list request.
     */
    private String type;

    /**
     * Puts both search values into the arguments bundle, which initData reads back.
     */
    public static SearchExpertFragment newInstance(String nickname, String type) {
        SearchExpertFragment searchExpertFragment = new SearchExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        bundle.putString("type", type);
        searchExpertFragment.setArguments(bundle);
        return searchExpertFragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_scheme_list.setLayoutManager(manager);
    }

    /**
     * Changes only the nickname; type keeps the value read from the arguments, and the next list
     * request sends the new name.
     */
    public void updateData(String nickname) {
        this.nickname = nickname;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            nickname = getArguments().getString("nickname");
            type = getArguments().getString("type");
        }
        // Shows the progress dialog that viewSuccess or viewFaild dismisses.
        loadDialog();
        requestExertList();
    }

    /**
     * 请求高手列表
     */
    private void requestExertList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("nickname", nickname);
        map.put("usage_scenarios", "search");
        map.put("type", type);
        // This local Type shadows the type field, which is already in the map; a TypeToken keeps
        // the full generic type past erasure, and viewSuccess receives the expert list itself as
        // result.
        Type type = new TypeToken<BaseBeanK<List<Expert>>>() {
        }.getType();
        mPresenter.postPresenter("scheme/v2/expert/getExpertListV4", map, type);
    }

    /**
     * 关注
     *
     * @param expertUserId 高手id
     */
    private void requestFocusExpert(String expertUserId) {
        TreeMap<String, Object> map = new TreeMap<>();

        map.put("expert_user_id", expertUserId);
        // A BaseBean reply is sent to the follow branch of viewSuccess.
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert", map, BaseBean.class);
    }

    @Override
    public void viewSuccess(Object result, String url) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The list reply is recognised by its URL, and the follow reply by its BaseBean type
        // below.
        switch (url) {
            case "scheme/v2/expert/getExpertListV4":
                List<Expert> data = (List<Expert>) result;
                setData(data);
                break;
            default:
                break;
        }
        if (result instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) result).msg);
            // Marks the remembered row as followed and redraws only that row.
            allExpertListAdapter.getData().get(mPosition).setFocus(1);
            allExpertListAdapter.notifyItemChanged(mPosition);
        }


    }

    private void setData(List<Expert> data) {
        // E.g. after two load-mores page is 3, so the rows are appended to the list.
        boolean isLoadMore = page != 1;
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                requestExertList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestExertList();
            }
        });

        if (isLoadMore) {
            if (data != null) {
                allExpertListAdapter.addData(data);

                allExpertListAdapter.notifyDataSetChanged();
                allExpertListAdapter.loadMoreComplete();
            } else {
                // With null data page goes back, e.g. 3 to 2, and the adapter is told that no more
                // pages follow.
                page = page - 1;
                allExpertListAdapter.loadMoreEnd(true);
            }
            smart_refresh_layout.finishLoadMore();
        } else {
            // The adapter exists once the first list reply has been handled; later first-page
            // replies replace its rows.
            if (allExpertListAdapter != null) {
                allExpertListAdapter.setNewData(data);

                smart_refresh_layout.finishRefresh();
                allExpertListAdapter.notifyDataSetChanged();

            } else {
                // On the first reply the adapter is built and attached, and an empty view is set
                // that shows "暂无结果" when there are no rows.
                allExpertListAdapter = new AllExpertListAdapter(R.layout.adapter_item_all_expert_list, data);
                rv_scheme_list.setNestedScrollingEnabled(true);
                rv_scheme_list.setAdapter(allExpertListAdapter);

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = view.findViewById(R.id.tv_content);

                tv_content.setText("暂无结果");
                allExpertListAdapter.setEmptyView(view);

                smart_refresh_layout.finishRefresh();
                allExpertListAdapter.notifyDataSetChanged();
            }
        }
        // Child click listeners are attached again after every list reply.
        allExpertListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.btn_follow://关注
                        // A user who is not logged in is sent to login instead of following.
                        if (!isLoginStatus()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Saved before the request so that the success handler knows which row
                            // to update.
                            mPosition = i;
                            requestFocusExpert(allExpertListAdapter.getData().get(i).getExpertUserId());
                        }
                        break;
                    case R.id.head_img:
                        // Tapping the avatar of an expert whose live flag is 1 opens their live
                        // stream with its schedule id; any other value opens the expert's home
                        // page.
                        if (allExpertListAdapter.getData().get(i).isLive().intValue() == 1) {
                            startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id", allExpertListAdapter.getData().get(i).getLiveScheduleId()));
                        } else {
                            startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", allExpertListAdapter.getData().get(i).getExpertUserId()));
                        }

                        break;
                }


            }
        });

        allExpertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap on the row itself always opens the expert's home page, even when the
                // expert is live.
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", allExpertListAdapter.getData().get(i).getExpertUserId()));
            }
        });
    }


    @Override
    public void viewFaild(Object result, String url) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A BaseBean failure result shows its message, whichever request failed.
        if (result instanceof BaseBean) {
            BaseBean beanK = (BaseBean) result;
            ToastUtil.showShort(beanK.msg);

        }
        // A failed list request lowers a raised page, e.g. 4 to 3, and ends the load-more
        // indicator; on page 1 it only ends the refresh.
        if ("scheme/v2/expert/getExpertListV4".equals(url)) {
            if (page != 1) {
                page = page - 1;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
    }

    @Override
    protected int initLayout() {
        // Same layout resource as SearchBBMatchFragment.
        return R.layout.fragment_search_fb_match;
    }
}
