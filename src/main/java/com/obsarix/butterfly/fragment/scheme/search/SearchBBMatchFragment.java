/*
 * Shows basketball match search results for a nickname in a paged, pull-to-refresh list, and lets
 * a logged-in user follow a match. initData reads the nickname from the arguments and sends the
 * first search. Each reply comes back through viewSuccess or viewFaild, which tell the list
 * request from the follow request by result type or by URL. The shared page counter is raised or
 * reset by the refresh listener before a request, and lowered again when a load-more page brings
 * no data or fails. Following a match hides the tapped follow button and posts a refresh event on
 * the EventBus.
 */
package com.obsarix.butterfly.fragment.scheme.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.adapter.basketball.MatchBBImmediatelyAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索 篮球 比赛
 */
public class SearchBBMatchFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;

    private MatchBBImmediatelyAdapter matchBBImmediatelyAdapter;

    /**
     * One-based page number sent with each search; 1 means the reply replaces the list, and any
     * higher value appends to it.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Search term, set from the arguments in initData or by updateData, and read each time a
     * request is built.
     */
    private String nickname;
    /**
     * Follow button of the row whose child view was last tapped; the follow success handler hides
     * it, so it must be set before a follow reply arrives.
     */
    private ImageView btn_match_follow;//关注按钮

    /**
     * Stores the nickname in the arguments bundle so initData can read it back, including when the
     * framework recreates the fragment.
     */
    public static SearchBBMatchFragment newInstance(String nickname) {
        SearchBBMatchFragment searchMatchFragment = new SearchBBMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        searchMatchFragment.setArguments(bundle);
        return searchMatchFragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because the layout manager below is set on a bound view.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_scheme_list.setLayoutManager(manager);
    }

    /**
     * Only stores the name; the next search, from a pull or a load-more, sends it.
     */
    public void updateData(String nickname) {
        this.nickname = nickname;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            nickname = getArguments().getString("nickname");
        }
        // Shows the progress dialog that viewSuccess or viewFaild dismisses.
        loadDialog();
        requestSearchMatch();
    }


    /**
     * 获取 比赛列表
     */
    private void requestSearchMatch() {
        // A TreeMap hands the parameters to the presenter sorted by key.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("nickname", nickname);
        // The reply is parsed as MatchBBImmediatelyListBean, and viewSuccess recognises the list
        // reply by that type.
        mPresenter.postPresenter("events/v1/bb/searchFbMatch", map, MatchBBImmediatelyListBean.class);


    }

    /**
     * 关注赛事
     *
     * @param matchId 赛事id
     */
    private void requestFocusMatch(String matchId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", matchId);
        map.put("type", "bb");
        // A BaseBean reply is sent to the follow branch of viewSuccess and viewFaild.
        mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
    }


    @Override
    public void viewSuccess(Object result, String url) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (result instanceof MatchBBImmediatelyListBean) {
            MatchBBImmediatelyListBean bean = (MatchBBImmediatelyListBean) result;
            List<MatchBBImmediatelyListBean.DataBean> data = bean.data;
            // Append or replace is decided from the page this reply was asked for; e.g. after one
            // load-more, page is 2, so the rows are appended.
            bean.isLoadMore = page != 1;
            // The listener is set again on each list reply; it changes page before sending the
            // next search, so when a reply arrives page names the page that was requested.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page += 1;
                    requestSearchMatch();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    requestSearchMatch();
                }
            });

            if (bean.isLoadMore) {
                if (data != null) {
                    matchBBImmediatelyAdapter.addData(data);
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                    matchBBImmediatelyAdapter.loadMoreComplete();
                } else {
                    // A load-more reply with null data returns page to its previous value, e.g. 3
                    // back to 2, so the next load-more asks for page 3 again.
                    page -= 1;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // The adapter exists once the first list reply has been handled; later first-page
                // replies replace its rows.
                if (matchBBImmediatelyAdapter != null) {
                    matchBBImmediatelyAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();

                } else {
                    // On the first reply the adapter is built with the data and an empty view,
                    // which shows "暂无赛事" when there are no rows.
                    matchBBImmediatelyAdapter = new MatchBBImmediatelyAdapter(R.layout.adapter_item_match_bb_immediately, data);
                    rv_scheme_list.setHasFixedSize(true);
                    rv_scheme_list.setNestedScrollingEnabled(true);

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);

                    TextView tv_content = view.findViewById(R.id.tv_content);

                    tv_content.setText("暂无赛事");

                    matchBBImmediatelyAdapter.setEmptyView(view);

                    rv_scheme_list.setAdapter(matchBBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();

                    matchBBImmediatelyAdapter.notifyDataSetChanged();

                }
            }
            // Item listeners are attached again after every list reply; a row tap opens the match
            // details with that row's id.
            matchBBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id",matchBBImmediatelyAdapter.getData().get(i).id));

                }
            });
            matchBBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                    .OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // Keeps the tapped follow button so the follow success handler can hide it.
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    if (view.getId() == R.id.btn_match_follow) {
                        // A user who is not logged in is sent to login instead of following.
                        if (!isLoginStatus()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            requestFocusMatch(matchBBImmediatelyAdapter.getData().get(i).id);
                        }
                    }
                }
            });

        } else if (result instanceof BaseBean) {
            // A follow reply shows the server message, hides the remembered follow button and
            // tells other screens that followed matches changed.
            ToastUtil.showShort(((BaseBean) result).msg);
            btn_match_follow.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new MessageEventBean("match_follow_refresh"));
        }

    }

    @Override
    public void viewFaild(Object result, String url) {
        progressDialog.dismiss();
        // Only follow failures show a toast; a failed list request closes the dialog, lowers a
        // raised page and finishes the pull indicator.
        if ("events/v1/bb/searchFbMatch".equals(url)) {
            // E.g. a failed request for page 4 leaves page at 3, so the next load-more asks for
            // page 4 again.
            if (page != 1) {
                page -= 1;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        if (result instanceof BaseBean) {
            BaseBean bean = (BaseBean) result;
            if (url.equals("events/v2/matchFocus")) {
                ToastUtil.showShort(bean.msg);
            }
        }
    }


    @Override
    protected int initLayout() {
        // Same layout resource as SearchExpertFragment.
        return R.layout.fragment_search_fb_match;
    }
}
