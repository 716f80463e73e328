/*
 * Searches football matches by the nickname argument and lets the user follow one. initData shows
 * a loading dialog and posts the first search. Each search result installs the refresh and
 * load-more listeners and the row click listeners, then either appends rows (page above 1) or
 * replaces them, creating the adapter on the first result. A tap on a row's follow button posts a
 * follow request, or opens LoginActivity when not logged in; the BaseBean reply shows its message,
 * hides that button and posts a match_follow_refresh event on EventBus.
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

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.adapter.MatchFBImmediatelyAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.databinding.FragmentSearchFbMatchBinding;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索 足球 比赛: the football twin of SearchBBMatchFragment (SearchActivity tab 1).
 */
public class SearchFBMatchFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    private FragmentSearchFbMatchBinding binding;
    private MatchFBImmediatelyAdapter matchFBImmediatelyAdapter;
    /**
     * Page of the current search. Refresh resets it, load-more increments it, and it is stepped
     * back when a load-more returns null data or a search fails.
     */
    private int page = 1;
    private int limit = 20;
    private String nickname;
    /**
     * The follow button of the most recently tapped row, kept so the follow reply can hide it.
     */
    private ImageView btn_match_follow;

    public static SearchFBMatchFragment newInstance(String nickname) {
        SearchFBMatchFragment fragment = new SearchFBMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_search_fb_match;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentSearchFbMatchBinding.bind(view);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        binding.rvSchemeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            nickname = getArguments().getString("nickname");
        }
        loadDialog();
        requestSearchMatch();
    }

    private void requestSearchMatch() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("limit", limit);
        // nickname is the search text taken from the arguments; it is null if none was passed.
        map.put("nickname", nickname);
        mPresenter.postPresenter("events/v2/fb/searchFbMatch", map, MatchFBImmediatelyListBean.class);
    }

    private void requestFocusMatch(String matchId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", matchId);
        // The fixed type fb marks the follow as a football match on the shared matchFocus
        // endpoint.
        map.put("type", "fb");
        mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
    }

    @Override
    public void viewSuccess(Object result, String url) {
        // The dialog is shown once, in initData, but both the search and the follow replies arrive
        // here, so each one dismisses it if present.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (result instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean bean = (MatchFBImmediatelyListBean) result;
            List<MatchFBImmediatelyListBean.DataBean> data = bean.data;
            // Derived from page: a page-1 result replaces the rows, and page 2 or higher is
            // appended.
            bean.isLoadMore = page != 1;
            // Installed here rather than in initView, so pull gestures have no effect until the
            // first search answers; each later result replaces this listener with an identical
            // one.
            binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
                // Null data on a later page undoes the increment, so the next load-more asks for
                // the same page; an empty list is still appended.
                if (data != null) {
                    matchFBImmediatelyAdapter.addData(data);
                    matchFBImmediatelyAdapter.loadMoreComplete();
                } else {
                    page -= 1;
                }
                binding.smartRefreshLayout.finishLoadMore();
            } else {
                // The first page-1 result builds the adapter with its 暂无赛事 empty view; later
                // page-1 results only swap in the new rows.
                if (matchFBImmediatelyAdapter != null) {
                    matchFBImmediatelyAdapter.setNewData(data);
                } else {
                    matchFBImmediatelyAdapter = new MatchFBImmediatelyAdapter(R.layout.adapter_item_match_fb_immediately, data);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    tv_content.setText("暂无赛事");
                    matchFBImmediatelyAdapter.setEmptyView(view);
                    binding.rvSchemeList.setAdapter(matchFBImmediatelyAdapter);
                }
                binding.smartRefreshLayout.finishRefresh();
            }
            // The adapter exists here because page can rise above 1 only through the load-more
            // listener, which is first installed by a page-1 result that built the adapter. Both
            // handlers read the tapped row by position from the adapter's current data.
            matchFBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The tapped row's id is passed as match_id to the football detail screen.
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", matchFBImmediatelyAdapter.getData().get(i).id));
                }
            });
            matchFBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // Looked up from the clicked child before its id is checked; when the child is
                    // the follow button, findViewById returns the button itself.
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    if (view.getId() == R.id.btn_match_follow) {
                        // When the user is not logged in, no follow request is sent and
                        // LoginActivity opens instead.
                        if (!isLoginStatus()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            requestFocusMatch(matchFBImmediatelyAdapter.getData().get(i).id);
                        }
                    }
                }
            });
        } else if (result instanceof BaseBean) {
            // Only non-list BaseBean replies reach this branch, because the list type is tested
            // first; that makes it the follow reply.
            ToastUtil.showShort(((BaseBean) result).msg);
            btn_match_follow.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new MessageEventBean("match_follow_refresh"));
        }
    }

    @Override
    public void viewFaild(Object result, String url) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A follow failure shows the server's message. A search failure undoes a load-more
        // increment and stops both refresh animations.
        if (result instanceof BaseBean && url.equals("events/v2/matchFocus")) {
            ToastUtil.showShort(((BaseBean) result).msg);
        }
        if ("events/v2/fb/searchFbMatch".equals(url)) {
            // page is not lowered below 1, so a failed first search stays on page 1.
            if (page > 1) {
                page -= 1;
            }
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
