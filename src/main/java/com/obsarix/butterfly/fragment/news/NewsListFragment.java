/*
 * Loads one news type page by page through the shared Presenter and shows the rows in a
 * RecyclerView. The refresh listener resets page to 1 and the load-more listener increments it,
 * and both call requestNewsList. The presenter then calls back viewSuccess or viewFaild, which
 * read the same page field to decide whether to replace rows, append them or undo the increment.
 * The adapter is created on the first page-1 result and reused after that.
 */
package com.obsarix.butterfly.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.news.NewsListAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.news.NewsListBean;
import com.obsarix.butterfly.databinding.FragmentNewsListBinding;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

/**
 * News of one type (a tab of InformationFragment): paged, pull to refresh, load more; page 1
 * replaces the rows, a later page appends them.
 */
public class NewsListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    private FragmentNewsListBinding binding;
    private NewsListAdapter newsListAdapter;
    private String news_type_id;
    /**
     * 1-based page of the latest request, shared by the listeners and the callbacks, so it has to
     * match the response being handled.
     */
    private int page = 1;
    private int limit = 10;

    public static NewsListFragment newInstance(String news_type_id) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type_id", news_type_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView(View rootView) {
        binding = FragmentNewsListBinding.bind(rootView);
        binding.rvNewsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestNewsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestNewsList();
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            news_type_id = getArguments().getString("news_type_id");
        }
        requestNewsList();
    }

    private void requestNewsList() {
        // Parameters go into a TreeMap, so they reach postPresenter ordered by key.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("news_type_id", news_type_id);
        map.put("page", page);
        map.put("limit", limit);
        // The response class tells the presenter what to parse the reply into, and viewSuccess
        // dispatches on that type.
        mPresenter.postPresenter("news/v1/getNews", map, NewsListBean.class);
    }

    @Override
    public void viewSuccess(Object object, String url) {
        if (object instanceof NewsListBean) {
            List<NewsListBean.DataBean> data = ((NewsListBean) object).data;
            if (page != 1) {
                if (data == null || data.isEmpty()) {
                    // Nothing more: the next load-more asks for the same page again.
                    page--;
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    newsListAdapter.addData(data);
                    binding.smartRefreshLayout.finishLoadMore();
                }
            } else {
                // A refresh reuses the existing adapter so the RecyclerView keeps it; only the
                // first result builds the adapter and its empty view.
                if (newsListAdapter != null) {
                    newsListAdapter.setNewData(data);
                } else {
                    newsListAdapter = new NewsListAdapter(data);
                    // The empty view stands in for rows whenever a page-1 result holds no data.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    TextView tv_content = emptyView.findViewById(R.id.tv_content);
                    tv_content.setText("暂无资讯");
                    newsListAdapter.setEmptyView(emptyView);
                    binding.rvNewsList.setAdapter(newsListAdapter);
                }
                // Clearing the no-more-data state lets load-more work again after a refresh, even
                // if the list had been exhausted before.
                binding.smartRefreshLayout.setNoMoreData(false);
                binding.smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        // A failed load-more gives back its increment. Both finish calls run because this callback
        // cannot tell whether a refresh or a load-more started the request.
        if (page != 1) page--;
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
