/*
 * Shows one page of a paged, signed scheme list, filtered by a type code and a play type taken
 * from the fragment arguments. initData reads the arguments, maps the type code to a filter string
 * and requests page 1. viewSuccess builds the adapter on the first response, replaces its data on
 * a refresh, and appends on a load-more. viewFaild only rolls back the paging. The page field is
 * the shared state: the load-more listener raises it before each request, and an empty later page
 * or a failure lowers it again. A "refresh_scheme_list" event reloads page 1, but only while the
 * fragment is registered with EventBus, which is from initData until onStop.
 */
package com.obsarix.butterfly.fragment.scheme;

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

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.mine.expert.ExpertHomeActivity;
import com.obsarix.butterfly.adapter.HomeSchemeListAdapter;
import com.obsarix.butterfly.api.Api;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.SchemeListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.SignatureUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;

    private boolean refreshFlag;
    //页数
    private int page = 1;
    //每页展示data
    private int limit = 20;
    //方案类型
    private String type;
    /**
     * Null until the first successful response. viewSuccess checks for null to decide whether to
     * create the adapter or only swap its data.
     */
    private HomeSchemeListAdapter homeSchemeListAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Defaults. initData always overwrites schemeType, and playGame keeps "fb" only when the
     * fragment has no arguments.
     */
    private String schemeType = "all";
    private String playGame = "fb";

    /**
     * Setting page to 1 before requesting makes viewSuccess treat the response as a refresh, so it
     * replaces the list instead of appending to it.
     */
    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        switch (bean.event_name) {
            case "refresh_scheme_list":
                page = 1;
                requestSchemeList();
                Log.i("刷新登录接口", "SchemeListFragment刷新");
                break;
        }
    }

    /**
     * The arguments go into the fragment's Bundle so that initData can read them. type is expected
     * to be one of "0" to "3".
     */
    public static SchemeListFragment newInstance(String type, String playGame) {
        SchemeListFragment fragment = new SchemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("playGame", playGame);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_scheme_list;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        // Binding must happen before rv_scheme_list is used on the next lines.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_scheme_list.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // EventBus throws when the same subscriber registers twice, and initData can run again
        // after onStop has unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            type = getArguments().getString("type");
            playGame = getArguments().getString("playGame");
        }

        // type must not be null, because a switch on a null String throws. Codes map as 0 to all,
        // 1 to red, 2 to hit, and 3 or anything else to hb, so "5" also gives "hb".
        switch (type) {
            case "0":
                schemeType = "all";
                break;
            case "1":
                //红单
                schemeType = "red";
                break;
            case "2":
                //命中
                schemeType = "hit";
                break;
            case "3":
                //连红
                schemeType = "hb";
                break;
            default:
                schemeType = "hb";
                break;
        }
        requestSchemeList();
    }

    /**
     * 请求方案列表
     */
    private void requestSchemeList() {
        // A TreeMap keeps its keys sorted, so Gson writes them in a fixed order: limit, match_id,
        // page, play_type, timestamp, type, usage_scenarios. That stable JSON is what gets signed.
        // page and limit are ints and are written as numbers.
        try {
            // The timestamp is in seconds, not milliseconds.
            long l = System.currentTimeMillis() / 1000;
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("timestamp", String.valueOf(l));
            params.put("type", schemeType);
            params.put("usage_scenarios", "scheme");
            params.put("page", page);
            params.put("limit", limit);
            params.put("match_id", "");
            params.put("play_type", playGame);
            String json = new Gson().toJson(params);
            // The signature of the JSON goes in the signtoken header, while the same params map is
            // sent as the body.
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> headMap = new HashMap<>();
            headMap.put("signtoken", signatureData);
            mPresenter.postPresenter(Api.SCHEME_LIST_URL_V4, headMap, params, SchemeListBean.class);
        } catch (NoSuchAlgorithmException e) {
            // Signing failures are rethrown unchecked, so they leave initData, the event handler
            // or the load-more callback as a RuntimeException.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void viewSuccess(Object data) {
        if (data instanceof SchemeListBean) {
            SchemeListBean bean = (SchemeListBean) data;
            List<SchemeListBean.DataBean> schemeList = bean.data;
            // Any page other than 1 counts as a load-more, which appends to the list rather than
            // replacing it.
            bean.isLoadMore = page != 1;
            if (page == 1) {
                // Load-more is switched on or off only from the first page. For example, 8 items
                // turn it off, while 15 or 20 items, or a null list, leave it on.
                if (schemeList != null && schemeList.size() < 11) {
                    //没有更多数据
                    smart_refresh_layout.setEnableLoadMore(false);
                } else {
                    smart_refresh_layout.setEnableLoadMore(true);
                }
            }
            // The listener is set again after every success, replacing the previous one. It raises
            // page before requesting, so the request asks for the next page.
            smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    requestSchemeList();
                }
            });

            if (bean.isLoadMore) {
                if (schemeList != null) {
                    homeSchemeListAdapter.addData(schemeList);
                    homeSchemeListAdapter.notifyDataSetChanged();
                    homeSchemeListAdapter.loadMoreComplete();
                } else {
                    //已经是最后一页数据了
                    page--;
                    homeSchemeListAdapter.loadMoreEnd(true);
                }
                //完成加载更多操作
                smart_refresh_layout.finishLoadMore();
            } else {
                if (homeSchemeListAdapter != null) {
                    homeSchemeListAdapter.setNewData(schemeList);
                    smart_refresh_layout.finishRefresh();
                    homeSchemeListAdapter.notifyDataSetChanged();
                } else {
                    // This branch runs for the first response only. The empty view with its "暂无方案"
                    // text shows while the adapter holds no items.
                    homeSchemeListAdapter = new HomeSchemeListAdapter(R.layout.adapter_item_home_scheme_list, schemeList);
                    rv_scheme_list.setNestedScrollingEnabled(true);
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    TextView tv_content = emptyView.findViewById(R.id.tv_content);
                    tv_content.setText("暂无方案");
                    homeSchemeListAdapter.setEmptyView(emptyView);
                    rv_scheme_list.setAdapter(homeSchemeListAdapter);
                    smart_refresh_layout.finishRefresh();
                    homeSchemeListAdapter.notifyDataSetChanged();
                }
            }
            // The expert id is read from the adapter's current data at the tapped position, so it
            // stays correct after items are appended.
            homeSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", homeSchemeListAdapter.getData().get(position).expert_user_id));
                }
            });
        }
    }

    @Override
    public void viewFaild(Object error, String errorMsg) {
        // Only a failed load-more rolls back. For example, if a request for page 3 fails, page
        // returns to 2 and the next load-more asks for 3 again, while page 1 stays 1.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failure may come from either a refresh or a
        // load-more.
        smart_refresh_layout.finishRefresh();
        smart_refresh_layout.finishLoadMore();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in initData, so refresh events are
        // ignored until initData runs again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
