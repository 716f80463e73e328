/*
 * Shows one expert's scheme list for the BB category in a pull-to-refresh list and opens a
 * scheme's details when a row is tapped. initData reads expert_user_id from the arguments, posts
 * it to the getInforBbList endpoint through the presenter, and wires pull-to-refresh to repeat
 * that request and broadcast an "expert_info_refresh" event. The presenter's reply reaches
 * viewSuccess, which builds the adapter and its empty view on the first result and only swaps the
 * data on later ones. initView binds the views that initData and the callbacks use, so it has to
 * run before them.
 */
package com.obsarix.butterfly.fragment.scheme.expert;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.adapter.ExpertHomeSchemeListAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.ExpertInfoBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ExpertInfoBBSchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * Stays null when the fragment has no arguments, and a null id is then still sent in the
     * request map.
     */
    private String expert_user_id;
    /**
     * Created on the first successful response and reused for every later one.
     */
    private ExpertHomeSchemeListAdapter expertHomeSchemeListAdapter;
    @BindView(R.id.rv_expert_home_scheme_list)
    RecyclerView rv_expert_home_scheme_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * Putting the id into the arguments bundle, rather than a field, lets Android restore it when
     * it recreates the fragment.
     */
    public static ExpertInfoBBSchemeListFragment newInstance(String expert_user_id) {
        ExpertInfoBBSchemeListFragment fragment = new ExpertInfoBBSchemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("expert_user_id",expert_user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View rootView) {
        // Binding has to happen here, because the recycler view and refresh layout used afterwards
        // are null until it does.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_expert_home_scheme_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

        if (getArguments()!=null){
            expert_user_id = getArguments().getString("expert_user_id");
        }
        requestExpertInfoBBScheme();

        // The listener is attached after the first request, so the first load does not depend on a
        // pull gesture.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestExpertInfoBBScheme();

                // Every pull also posts this event, so any EventBus subscriber matching on the
                // same string can refresh alongside this list.
                EventBus.getDefault().post(new MessageEventBean("expert_info_refresh"));
            }
        });
    }

    private void requestExpertInfoBBScheme(){
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("expert_user_id",expert_user_id);
        // Passing the response class tells the presenter what to parse into, and viewSuccess
        // checks for that class before using the result.
        mPresenter.postPresenter("scheme/v2/expert/getInforBbList", map, ExpertInfoBean.SchemeBean.class);
    }

    @Override
    public void viewSuccess(Object o, String urlAddress) {
        if (o instanceof ExpertInfoBean.SchemeBean) {
            ExpertInfoBean.SchemeBean expertInfoBBSchemeBean = (ExpertInfoBean.SchemeBean) o;

            smart_refresh_layout.finishRefresh();
            List<ExpertInfoBean.DataBean.SchemeBean> schemeList = expertInfoBBSchemeBean.data;
            // Later responses go through setNewData, which keeps the existing adapter, empty view
            // and layout manager.
            if (expertHomeSchemeListAdapter!=null){
                expertHomeSchemeListAdapter.setNewData(schemeList);
            }else {
                expertHomeSchemeListAdapter = new ExpertHomeSchemeListAdapter(R.layout.adapter_item_expert_home_scheme_list,schemeList,1);
                // The empty view shows "暂无方案" in place of rows whenever the list is empty.
                View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout,null);
                TextView tv_content = emptyLayout.findViewById(R.id.tv_content);
                tv_content.setText("暂无方案");
                expertHomeSchemeListAdapter.setEmptyView(emptyLayout);
                rv_expert_home_scheme_list.setAdapter(expertHomeSchemeListAdapter);
            }

            // The listener is set again on every success so it captures the newest schemeList. If
            // a refresh returns three schemes and the second row is tapped, position 1 opens
            // details for schemeList.get(1).recommendation_id.
            expertHomeSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), SchemeDetailsActivity.class).putExtra("recommendation_id",schemeList.get(position).recommendation_id));
                }
            });
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_expert_info_bb_scheme_list;
    }

    @Override
    public void viewFaild(Object o, String urlAddress) {
        // A failure only stops the refresh spinner and leaves the list already shown as it was.
        smart_refresh_layout.finishRefresh();
    }
}
