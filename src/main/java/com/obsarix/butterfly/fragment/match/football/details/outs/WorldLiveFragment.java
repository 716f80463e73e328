/*
 * Shows a list for one match in a RecyclerView, loaded from the get_match_tlive endpoint with the
 * match_id taken from the arguments Bundle. initView binds the RecyclerView and sets a vertical
 * layout manager, and initData posts the request through the presenter. viewSuccess creates the
 * adapter on first use and replaces its data on later responses, while viewFaild shows the
 * server's message in a toast.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.WorldLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPCustomFragment;
import com.obsarix.butterfly.bean.WorldLiveListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.List;
import java.util.TreeMap;

public class WorldLiveFragment extends BaseMVPCustomFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_world_live)
    RecyclerView rv_world_live;

    private WorldLiveListAdapter worldLiveListAdapter;

    private String match_id;

    /**
     * Stores the id under "match_id", the key initData reads back.
     */
    public static WorldLiveFragment newInstance(String match_id) {
        WorldLiveFragment fragment = new WorldLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match_id);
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
        rv_world_live.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // With no arguments match_id keeps its previous value, which is null on the first call.
        if (getArguments() != null) {
            match_id = getArguments().getString("match_id");
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        mPresenter.postPresenter("events/v1/fb/info/get_match_tlive", map, WorldLiveListBean.class);
    }

    @Override
    public void viewSuccess(Object success, String url) {
        // Only a WorldLiveListBean is handled; other results are ignored.
        if (success instanceof WorldLiveListBean) {
            List<WorldLiveListBean.DataBean> list = ((WorldLiveListBean) success).data;
            // The adapter is created once with its empty view; later responses swap its data
            // through setNewData.
            if (worldLiveListAdapter != null) {
                worldLiveListAdapter.setNewData(list);
            } else {
                worldLiveListAdapter = new WorldLiveListAdapter(R.layout.adapter_item_match_world_live_list, list);
                // The list's own size is declared independent of its items, so item changes need
                // no relayout of the RecyclerView itself.
                rv_world_live.setHasFixedSize(true);
                rv_world_live.setNestedScrollingEnabled(true);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = emptyView.findViewById(R.id.tv_content);
                tv_content.setText("暂无数据");
                worldLiveListAdapter.setEmptyView(emptyView);
                rv_world_live.setAdapter(worldLiveListAdapter);
            }
        }
    }

    @Override
    public void viewFaild(Object faild, String url) {
        // Only failures delivered as a BaseBean for this endpoint reach the user, as a short toast
        // of its msg; any other failure is ignored.
        if (faild instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) faild;
            switch (url) {
                case "events/v1/fb/info/get_match_tlive":
                    ToastUtil.showShort(baseBean.msg);
                    break;
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_world_live;
    }
}
