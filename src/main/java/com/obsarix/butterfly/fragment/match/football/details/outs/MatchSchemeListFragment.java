/*
 * Shows a paged list of schemes for one match, with pull-to-refresh and load-more handled by a
 * SmartRefreshLayout. initData registers with EventBus, reads type, play_type and match_id from
 * the arguments, maps type to a schemeType filter and calls requestSchemeList, and the presenter
 * answers through viewSuccess or viewFaild. The page field is the shared state that ties these
 * together: load-more increments it before requesting, and an empty page or a failure steps it
 * back. A "scheme_details_refresh" event resets it to 1 and fetches again.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.adapter.scheme.CommonSchemeListAdapter;
import com.obsarix.butterfly.base.BaseMVPCustomFragment;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.scheme.ExpertResponse;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MatchSchemeListFragment extends BaseMVPCustomFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private String type;
    private String play_type;
    private String match_id;

    /**
     * Set at the start of initSchemeList; it is true for any page after the first and chooses
     * appending over replacing.
     */
    private boolean HAS_MORE = false;
    private String schemeType = "all";
    /**
     * Page numbers start at 1; limit is the page size and also the threshold that decides whether
     * load-more is enabled after the first page.
     */
    private int page = 1;
    private int limit = 20;

    private CommonSchemeListAdapter commonSchemeListAdapter;

    @Override
    public void onMessageEvent(MessageEventBean messageBean) {
        super.onMessageEvent(messageBean);
        switch (messageBean.event_name) {
            // Resetting page to 1 first makes the response take the replace branch in
            // initSchemeList instead of being appended.
            case "scheme_details_refresh":
                page = 1;
                requestSchemeList();
                break;
        }
    }

    public static MatchSchemeListFragment newInstance(String type, String play_type, String match_id) {
        MatchSchemeListFragment fragment = new MatchSchemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("play_type", play_type);
        bundle.putString("match_id",match_id);
        fragment.setArguments(bundle);
        return fragment;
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

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_scheme_list.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            type = getArguments().getString("type");
            play_type = getArguments().getString("play_type");
            match_id = getArguments().getString("match_id");
        }

        // Maps the type argument to the filter sent to the server: "0" gives all, "1" red, "2"
        // hit, and "3" or any other value gives hb.
        switch (type) {
            case "0":
                schemeType = "all";
                break;
            case "1":
                schemeType = "red";
                break;
            case "2":
                schemeType = "hit";
                break;
            case "3":
                schemeType = "hb";
                break;
            default:
                schemeType = "hb";
                break;
        }
        requestSchemeList();
    }

    /**
     * Sends the current page, so callers must set page first; the TypeToken describes a BaseBeanK
     * wrapping a list of ExpertResponse, and viewSuccess casts the result it receives to that
     * list.
     */
    private void requestSchemeList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", schemeType);
        map.put("usage_scenarios", "events");
        map.put("page", page);
        map.put("limit", limit);
        map.put("match_id", match_id);
        map.put("play_type", play_type);
        mPresenter.postPresenter("scheme/v2/scheme/getSchemeListV4", map, new TypeToken<BaseBeanK<List<ExpertResponse>>>() {
        }.getType());
    }

    @Override
    public void viewSuccess(Object success, String url) {
        smart_refresh_layout.finishRefresh();
        switch (url) {
            case "scheme/v2/scheme/getSchemeListV4":
                System.out.println("方案列表----" + success.toString());
                List<ExpertResponse> list = (List<ExpertResponse>) success;
                initSchemeList(list);
                break;
        }
    }

    private void initSchemeList(List<ExpertResponse> list) {
        // Example with limit 20: page 1 returns 20 items, so load-more is enabled; scrolling
        // raises page to 2, HAS_MORE is true and those items are appended; if page 3 comes back
        // empty, page drops back to 2 and loadMoreEnd marks the end.
        HAS_MORE = page != 1;
        //如果返回数据不够数量，不开启加载更多
        if (page == 1) {
            if (list.size() < limit) {
                smart_refresh_layout.setEnableLoadMore(false);
            } else {
                smart_refresh_layout.setEnableLoadMore(true);
            }
        }
        // Installed again on each response; it increments page before requesting, which sends the
        // next response to the append branch.
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestSchemeList();
            }
        });
        // 带加载更多的刷新
        if (HAS_MORE) {
            // A null or empty page means there is nothing more to load.
            if (CollectionUtils.isNotEmpty(list)) {
                commonSchemeListAdapter.addData(list);
                commonSchemeListAdapter.notifyDataSetChanged();
                commonSchemeListAdapter.loadMoreComplete();
            } else {
                // Undoes the increment from onLoadMore, so page again names the last page actually
                // shown.
                page--;
                commonSchemeListAdapter.loadMoreEnd(true);
            }
            smart_refresh_layout.finishLoadMore();
        } else {
            // First page or refresh: an existing adapter gets its data replaced through
            // setNewData; otherwise the adapter is created once, given the empty view and
            // attached.
            if (commonSchemeListAdapter != null) {
                commonSchemeListAdapter.setNewData(list);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            } else {
                commonSchemeListAdapter = new CommonSchemeListAdapter(R.layout.adapter_item_home_scheme_list, list);
                rv_scheme_list.setNestedScrollingEnabled(true);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = emptyView.findViewById(R.id.tv_content);
                tv_content.setText("暂无方案");
                commonSchemeListAdapter.setEmptyView(emptyView);
                rv_scheme_list.setAdapter(commonSchemeListAdapter);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            }
        }
        // The expert id comes from the adapter's current data, which includes appended pages, so
        // any position resolves to the tapped row.
        commonSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class)
                        .putExtra("expert_user_id", commonSchemeListAdapter.getData().get(position).getExpertUserId()));
            }
        });
    }

    @Override
    public void viewFaild(Object faild, String url) {
        // A failed load-more steps page back so the next attempt asks for the same page; a failed
        // first page leaves page at 1.
        if (page > 1) {
            page--;
            smart_refresh_layout.finishLoadMore();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_scheme_list;
    }
}
