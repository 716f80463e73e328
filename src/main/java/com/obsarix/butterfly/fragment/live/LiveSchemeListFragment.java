/*
 * Shows a paged list of schemes from one network endpoint in a RecyclerView, with pull-to-refresh
 * and load-more. newInstance stores a type code, usage scenario and play type; initData reads
 * them, maps the code to a scheme type and requests page 1. The presenter reports back through
 * viewSuccess or viewFaild together with the request url. A first-page response replaces the list
 * and any later page is appended. The shared page counter is raised before each load-more and
 * lowered again when that page comes back empty or fails. An EventBus event named
 * "refresh_live_scheme_list" reloads page 1.
 */
package com.obsarix.butterfly.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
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

/**
 * @Description: 方案列表
 */
@Deprecated
public class LiveSchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * Filled by ButterKnife.bind in initView and null before that.
     */
    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private CommonSchemeListAdapter commonSchemeListAdapter;

    /**
     * Raw type code from the arguments; initData turns it into schemeType.
     */
    private String type;
    /**
     * Recomputed on each successful response as "page is not 1", and it decides between appending
     * and replacing.
     */
    private boolean HAS_MORE = false;
    /**
     * 1-based page sent with each request. It is raised before a load-more and lowered back when
     * that page is empty or fails.
     */
    private int page = 1;
    /**
     * Page size sent as "limit"; a first page shorter than this turns load-more off.
     */
    private int limit = 20;
    /**
     * These defaults last only when there are no arguments at all. Bundle.getString returns null
     * for a missing key, so a missing key overwrites the default with null.
     */
    private String schemeType = "all";
    private String usage_scenarios = "scheme";
    private String playGame = "fb";

    public LiveSchemeListFragment() {
        // Required empty public constructor
    }

    /**
     * Any other event name is ignored here. Resetting page to 1 makes the response replace the
     * list instead of appending to it.
     */
    @Override
    public void onMessageEvent(MessageEventBean event) {
        super.onMessageEvent(event);
        switch (event.event_name) {
            case "refresh_live_scheme_list":
                page = 1;
                requestSchemeList();
                Log.i("刷新登录接口", "LiveSchemeListFragment刷新");
                break;
        }
    }

    /**
     * @Description: 携带参数的创建this
     */
    public static LiveSchemeListFragment newInstance(String type, String usage_scenarios, String playGame) {
        LiveSchemeListFragment fragment = new LiveSchemeListFragment();
        // Arguments go into a Bundle so they survive fragment recreation; initData reads them
        // back.
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("usage_scenarios", usage_scenarios);
        args.putString("playGame", playGame);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_live_scheme_list;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View inflate) {
        ButterKnife.bind(this, inflate);

        setTranslucentStatus();
        setStatusBarFontDark(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_scheme_list.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

        // The check prevents a double registration, which EventBus rejects by throwing, if
        // initData runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            type = getArguments().getString("type");
            usage_scenarios = getArguments().getString("usage_scenarios");
            playGame = getArguments().getString("playGame");
        }

        // Example: type "2" gives "hit". Any code other than "0" to "3" falls to "hb", the same as
        // "3".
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

    private void requestSchemeList() {
        // Built fresh for each request from the current fields, so load-more only has to change
        // page before calling this.
        TreeMap<String, Object> objectTreeMap = new TreeMap<>();
        objectTreeMap.put("type", schemeType);
        objectTreeMap.put("usage_scenarios", usage_scenarios);
        objectTreeMap.put("page", page);
        objectTreeMap.put("limit", limit);
        objectTreeMap.put("match_id", "");
        objectTreeMap.put("play_type", playGame);

        // The same url string comes back in viewSuccess and viewFaild and is how the response is
        // matched. The type token tells the presenter how to parse the body.
        mPresenter.postPresenter("scheme/v2/scheme/getSchemeListV4", objectTreeMap, new TypeToken<BaseBeanK<List<ExpertResponse>>>() {
        }.getType());
    }

    @Override
    public void viewSuccess(Object data, String url) {

        // Called for every url so the refresh indicator always stops.
        smart_refresh_layout.finishRefresh();
        switch (url) {
            case "scheme/v2/scheme/getSchemeListV4":
                System.out.println("方案列表----" + data.toString());
                // The cast expects data to be the parsed list itself.
                List<ExpertResponse> schemeList = (List<ExpertResponse>) data;
                initSchemeList(schemeList);
                break;
        }
    }

    private void initSchemeList(List<ExpertResponse> list) {

        // Example with limit 20: a first page of 12 items turns load-more off, while 20 items
        // turns it on.
        HAS_MORE = page != 1;
        // On pages after the first, the load-more setting is left as it was.
        if ((page == 1) && list.size() < limit) {
            smart_refresh_layout.setEnableLoadMore(false);
        } else if (page == 1) {
            smart_refresh_layout.setEnableLoadMore(true);
        }
        // Replaced on every response. Because it raises page before requesting, page already names
        // the page being loaded when that response arrives.
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                requestSchemeList();
            }
        });

        // Appending branch. An empty later page undoes the increment, so the next load-more asks
        // for the same page number again.
        if (HAS_MORE) {
            if (CollectionUtils.isNotEmpty(list)) {
                commonSchemeListAdapter.addData(list);
                commonSchemeListAdapter.notifyDataSetChanged();
                commonSchemeListAdapter.loadMoreComplete();
            } else {
                page -= 1;
                commonSchemeListAdapter.loadMoreEnd(true);
            }

            smart_refresh_layout.finishLoadMore();
        } else {
            // Replacing branch. The first response creates the adapter and its empty view, and
            // later first-page responses only swap the data.
            if (commonSchemeListAdapter != null) {
                commonSchemeListAdapter.setNewData(list);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            } else {
                commonSchemeListAdapter = new CommonSchemeListAdapter(R.layout.adapter_item_home_scheme_list, list);
                rv_scheme_list.setNestedScrollingEnabled(true);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = view.findViewById(R.id.tv_content);
                // This text shows in place of the list when the adapter has no items.
                tv_content.setText("暂无方案");
                commonSchemeListAdapter.setEmptyView(view);
                rv_scheme_list.setAdapter(commonSchemeListAdapter);

                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            }
        }

        // Set again on every response. The item is read from the adapter's current data at click
        // time, so appended items open the right expert home page.
        commonSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //专家主页
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class)
                        .putExtra("expert_user_id", commonSchemeListAdapter.getData().get(position).getExpertUserId()));
            }
        });
    }

    @Override
    public void viewFaild(Object data, String url) {
        // Both indicators are stopped because the failed request may have been a refresh or a
        // load-more.
        smart_refresh_layout.finishRefresh();
        smart_refresh_layout.finishLoadMore();
        // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in initData; after onStop, refresh events no longer reach
        // this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
