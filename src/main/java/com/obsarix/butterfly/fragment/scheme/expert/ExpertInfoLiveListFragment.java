/*
 * Shows one expert's live broadcasts in a two-column grid. initData reads the expert id from the
 * arguments and posts it through the presenter. Both that list request and the subscribe request
 * report back through viewSuccess, which tells them apart by the runtime class of the response.
 * Tapping an item opens a screen chosen by the item's status string. Tapping the subscribe button
 * posts a subscription and then reloads the list. Pull-to-refresh reloads the list and broadcasts
 * an "expert_info_refresh" EventBus event.
 */
package com.obsarix.butterfly.fragment.scheme.expert;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.InactiveLivePageActivity;
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.adapter.ExpertInfoLiveListAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.LiveSubscribeBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家主页-精彩画面直播
 */
public class ExpertInfoLiveListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * Filled in by ButterKnife.bind in initView, and null before that call.
     */
    @BindView(R.id.rv_recent_live_list)
    RecyclerView rv_recent_live_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Built on the first successful list response and reused afterwards, so the empty view is
     * attached and setAdapter is called only once.
     */
    private ExpertInfoLiveListAdapter recentLiveListAdapter;
    /**
     * Read from the arguments in initData before the first request. It stays null when no
     * arguments were set, and null is then posted as the id.
     */
    private String expert_user_id;

    /**
     * Stores the id under the same "expert_user_id" key that initData reads back. Arguments set
     * this way are kept by the framework when the fragment is re-created.
     */
    public static ExpertInfoLiveListFragment newInstance(String expert_user_id) {
        ExpertInfoLiveListFragment expertInfoLiveListFragment = new ExpertInfoLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("expert_user_id", expert_user_id);
        expertInfoLiveListFragment.setArguments(bundle);
        return expertInfoLiveListFragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The span count of 2 must match the 2 given to GridSpacingItemDecoration below, because
        // the decoration works out each item's column from it. The true flag adds spacing at the
        // outer edges as well.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_recent_live_list.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        rv_recent_live_list.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));


    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            expert_user_id = getArguments().getString("expert_user_id");
        }

        // Starts the first load as soon as the id is known. The refresh listener is registered
        // only after it.
        requestLiveWonderfulList();


        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestLiveWonderfulList();
                // Posted on every pull, right after the list request is sent and before its
                // response arrives, so any subscriber keyed on this string can reload as well.
                EventBus.getDefault().post(new MessageEventBean("expert_info_refresh"));
            }
        });
    }

    @Override
    public void viewSuccess(Object object, String message) {
        // One callback serves both requests, so the response class decides which branch runs.
        if (object instanceof LiveWonderFulListBean) {

            LiveWonderFulListBean data = (LiveWonderFulListBean) object;
            // Stops the refresh spinner when the list arrives. viewFaild stops it on failure, so a
            // pull ends either way.
            smart_refresh_layout.finishRefresh();
            List<LiveWonderFulListBean.DataBean> recentLiveList = data.data;
            if (recentLiveListAdapter != null) {
                recentLiveListAdapter.setNewData(recentLiveList);
            } else {
                recentLiveListAdapter = new ExpertInfoLiveListAdapter(R.layout.adapter_item_expert_info_live_list, recentLiveList);
                // Inflated once with the adapter. The adapter shows it whenever the list is empty.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = inflate.findViewById(R.id.tv_content);
                tv_content.setText("暂无直播");
                recentLiveListAdapter.setEmptyView(inflate);
                rv_recent_live_list.setAdapter(recentLiveListAdapter);
            }

            // Set again on each response so that the listener captures the newest recentLiveList.
            // The position then indexes the same list that was handed to the adapter.
            recentLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String status = recentLiveList.get(position).status;
                    // "0" opens InactiveLivePageActivity, "1" opens PullStreamLiveActivity, and
                    // "2" opens PlayBackVideoActivity with the expert id and is_expert_info = 1
                    // added. Any other value does nothing.
                    switch (status) {
                        case "0":
                            startActivity(new Intent(getActivity(), InactiveLivePageActivity.class)
                                    .putExtra("live_schedule_id", recentLiveList.get(position).live_schedule_id));

                            break;
                        case "1":
                            startActivity(new Intent(getActivity(), PullStreamLiveActivity.class)
                                    .putExtra("live_schedule_id", recentLiveList.get(position).live_schedule_id));
                            break;
                        case "2":
                            startActivity(new Intent(getActivity(), PlayBackVideoActivity.class)
                                    .putExtra("live_schedule_id", recentLiveList.get(position).live_schedule_id)
                                    .putExtra("expert_user_id", recentLiveList.get(position).expert_user_id)
                                    .putExtra("is_expert_info", 1));
                            break;
                        default:
                    }
                }
            });

            // Only btn_subscribe is handled here. Child views that are not listed fall to the
            // empty default.
            recentLiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.btn_subscribe:
                            requestSubscribeLive(recentLiveList.get(position).live_schedule_id);
                            break;
                        default:
                    }
                }
            });

        } else if (object instanceof LiveSubscribeBean) {
            LiveSubscribeBean data = (LiveSubscribeBean) object;
            // Reloads the list after a successful subscription so that the items reflect it. The
            // refresh spinner is not touched on this path.
            ToastUtil.showShort("预约成功");
            requestLiveWonderfulList();
        }

    }

    @Override
    public void viewFaild(Object object, String message) {
        // Runs for a failure of either request. It only stops the spinner and shows no message.
        smart_refresh_layout.finishRefresh();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_expert_info_live_list;
    }


    /**
     * Posts a single key, so the sorted order of the TreeMap does not affect the body. The reply
     * arrives as LiveWonderFulListBean in viewSuccess.
     */
    private void requestLiveWonderfulList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        mPresenter.postPresenter("scheme/v2/expert/getExpertInfoLiveList",
                map, LiveWonderFulListBean.class);

    }


    /**
     * 预约
     */
    private void requestSubscribeLive(String live_schedule_id) {
        // Its reply is handled as LiveSubscribeBean in viewSuccess, which then calls
        // requestLiveWonderfulList again.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("live/v1/info/subscribe_schedule",
                map, LiveSubscribeBean.class);
    }


}
