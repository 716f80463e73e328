/*
 * Shows a paged list of expert schemes in a pull-to-refresh RecyclerView, fetched from the
 * getSchemeListV4 path through the presenter. newInstance stores the list type, usage scenario and
 * play type as arguments. initData maps the type code to a query value and sends the first
 * request. Results come back in viewSuccess or viewFaild, keyed by the same path string.
 * initSchemeList either replaces the adapter data on page 1 or appends it for later pages. page is
 * shared by the load-more listener, the refresh event and the failure path, which rolls it back.
 */
package com.obsarix.butterfly.fragment.home;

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

public class SchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.rv_scheme_list)
    RecyclerView rv_scheme_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    private CommonSchemeListAdapter commonSchemeListAdapter;
    private String type;
    /**
     * True when the response being handled is for a page after the first, which selects append
     * instead of replace.
     */
    private boolean HAS_MORE = false;
    /**
     * page is 1-based; limit is both the page size sent to the server and the threshold for
     * enabling load more.
     */
    private int page = 1, limit = 20;
    /**
     * Defaults that apply only until initData reads the arguments.
     */
    private String schemeType = "all";
    private String playGame = "fb";
    private String usage_scenarios = "scheme";


    @Override
    public void onMessageEvent(MessageEventBean event) {
        super.onMessageEvent(event);
        switch (event.event_name) {
            // Resetting to page 1 makes the response replace the whole list rather than append to
            // it.
            case "refresh_scheme_list":
                page = 1;
                requestSchemeList();
                Log.i("刷新登录接口", "SchemeListFragment刷新");

                break;

        }
    }

    /**
     * The three strings travel in the arguments bundle and are read back in initData.
     */
    public static SchemeListFragment newInstance(String type,String usageScenarios,String playGame) {

        Log.i("SchemeListFragment", "SchemeListFragment:" + type+"playGame:"+playGame);
        SchemeListFragment fragment = new SchemeListFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        b.putString("usage_scenarios", usageScenarios);
        b.putString("playGame", playGame);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View mView) {
        // Binding must come first because the next lines use rv_scheme_list.
        ButterKnife.bind(this, mView);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_scheme_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // Bundle.getString returns null for an absent key, so a missing argument replaces the
            // default rather than keeping it.
            usage_scenarios = getArguments().getString("usage_scenarios");
            playGame = getArguments().getString("playGame");
        }
        // For example, "1" sends "red", while "3" and any unlisted code both send "hb".
        switch (type) {//0=全部 1=红单 2=命中 3=黑黄方案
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
        // match_id is always sent empty here.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", schemeType);
        params.put("usage_scenarios", usage_scenarios);
        params.put("page", page);
        params.put("limit", limit);
        params.put("match_id", "");
        params.put("play_type", playGame);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, and the path
        // string is what the callbacks match on.
        mPresenter.postPresenter("scheme/v2/scheme/getSchemeListV4", params, new TypeToken<BaseBeanK<List<ExpertResponse>>>() {
        }.getType());


    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_scheme_list;
    }

    @Override
    public void viewFaild(Object object, String method) {
        if ("scheme/v2/scheme/getSchemeListV4".equals(method)) {
            // A failure with page above 1 is a load-more attempt, so the increment is undone. For
            // example, page 3 fails and drops to 2, and the next load-more asks for 3 again.
            if (page > 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
    }

    @Override
    public void viewSuccess(Object object, String method) {
        switch (method) {
            case "scheme/v2/scheme/getSchemeListV4":
                System.out.println("方案列表----"+object.toString() );
                // The cast relies on the success object for this path being the list described by
                // the TypeToken.
                initSchemeList((List<ExpertResponse>) object);
                break;

        }
    }

    private void initSchemeList(List<ExpertResponse> response) {
        // For example, page 1 gives false (replace the list), and page 2 or later gives true
        // (append).
        HAS_MORE = page != 1;
        if (page == 1) {
            // Only the first page decides whether load more is enabled. With limit 20, a first
            // page of 20 items enables it, while 7 items disables it.
            smart_refresh_layout.setEnableLoadMore(response.size() >= limit);
        }
        // The listener is reinstalled on every response; it advances page before requesting, so a
        // failure must roll it back.
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestSchemeList();
            }
        });
        if (HAS_MORE) {
            if (CollectionUtils.isNotEmpty(response)) {
                commonSchemeListAdapter.addData(response);
                commonSchemeListAdapter.notifyDataSetChanged();
                commonSchemeListAdapter.loadMoreComplete();
            } else {
                // An empty later page means no more data. page is rolled back, and the adapter is
                // told the end was reached.
                page--;
                commonSchemeListAdapter.loadMoreEnd(true);
            }
            smart_refresh_layout.finishLoadMore();
        } else {
            // The adapter exists after the first load, so a refresh only swaps in the new data.
            if (commonSchemeListAdapter != null) {
                commonSchemeListAdapter.setNewData(response);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            } else {
                // The first successful load creates the adapter and attaches the "no schemes"
                // empty view before setting it on the list.
                commonSchemeListAdapter = new CommonSchemeListAdapter(R.layout.adapter_item_home_scheme_list, response);
                rv_scheme_list.setNestedScrollingEnabled(true);
                View viewEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = viewEmpty.findViewById(R.id.tv_content);
                tv_content.setText("暂无方案");
                commonSchemeListAdapter.setEmptyView(viewEmpty);
                rv_scheme_list.setAdapter(commonSchemeListAdapter);
                smart_refresh_layout.finishRefresh();
                commonSchemeListAdapter.notifyDataSetChanged();
            }
        }
        //行点击
        commonSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the expert id from the adapter's current data at the tapped position, so
                // it matches whatever was appended or replaced last.
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", commonSchemeListAdapter.getData().get(position).getExpertUserId()));

            }
        });
    }

    @Override
    public void onStop() {

        super.onStop();
        // Unregistering in onStop means refresh events are missed until initData runs again and
        // re-registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
