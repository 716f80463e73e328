/*
 * Lists the schemes of one expert for the FB category, in the same way as the BB list but against
 * the getInforFbList endpoint and with its own layout. The expert id comes from the arguments and
 * is posted through the presenter, both on the first load and on every pull-to-refresh. Each pull
 * also posts an "expert_info_refresh" EventBus event. viewSuccess creates the adapter once, with
 * an empty-state view, then replaces its data on later replies and re-points row taps at the
 * newest list. initView must bind the views before initData or the callbacks touch them.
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

public class ExpertInfoFBSchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * Remains null if no arguments were supplied, in which case the request carries a null
     * expert_user_id.
     */
    private String expert_user_id;
    /**
     * Null until the first successful response, and reused after that.
     */
    private ExpertHomeSchemeListAdapter expertHomeSchemeListAdapter;
    @BindView(R.id.rv_expert_home_scheme_list)
    RecyclerView rv_expert_home_scheme_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * Keeping the id in the arguments bundle lets it come back when Android recreates the
     * fragment.
     */
    public static ExpertInfoFBSchemeListFragment newInstance(String expert_user_id) {
        ExpertInfoFBSchemeListFragment fragment = new ExpertInfoFBSchemeListFragment();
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
        // Everything below, and every later callback, relies on the fields that this bind call
        // fills in.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_expert_home_scheme_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

        if (getArguments()!=null){
            expert_user_id = getArguments().getString("expert_user_id");
        }
        requestExpertInfoFBScheme();

        // Each pull repeats the same request, so the list is rebuilt from the server's reply, not
        // appended to.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestExpertInfoFBScheme();

                // Other screens listening for this exact string on the default EventBus are told
                // to refresh as well.
                EventBus.getDefault().post(new MessageEventBean("expert_info_refresh"));
            }
        });
    }

    private void requestExpertInfoFBScheme(){
        TreeMap<String,Object> map = new TreeMap<>();
        map.put("expert_user_id",expert_user_id);
        // The class argument fixes the parsed reply type, which viewSuccess matches with
        // instanceof.
        mPresenter.postPresenter("scheme/v2/expert/getInforFbList", map, ExpertInfoBean.SchemeBean.class);
    }

    @Override
    public void viewSuccess(Object o, String urlAddress) {
        if (o instanceof ExpertInfoBean.SchemeBean) {
            ExpertInfoBean.SchemeBean expertInfoFBSchemeBean = (ExpertInfoBean.SchemeBean) o;

            smart_refresh_layout.finishRefresh();
            List<ExpertInfoBean.DataBean.SchemeBean> schemeList = expertInfoFBSchemeBean.data;
            // On repeat responses only the data is swapped, so the empty view and click wiring
            // built on the first pass stay in place.
            if (expertHomeSchemeListAdapter!=null){
                expertHomeSchemeListAdapter.setNewData(schemeList);
            }else {
                expertHomeSchemeListAdapter = new ExpertHomeSchemeListAdapter(R.layout.adapter_item_expert_home_scheme_list,schemeList,1);
                // The inflated empty layout has its text set to "暂无方案" and appears when the reply
                // holds no schemes.
                View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout,null);
                TextView tv_content = emptyLayout.findViewById(R.id.tv_content);
                tv_content.setText("暂无方案");
                expertHomeSchemeListAdapter.setEmptyView(emptyLayout);
                rv_expert_home_scheme_list.setAdapter(expertHomeSchemeListAdapter);
            }

            // Because schemeList is captured afresh on each success, a tapped position always
            // indexes the latest reply. With two schemes returned, tapping the first row sends
            // schemeList.get(0).recommendation_id.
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
        return R.layout.fragment_expert_info_fb_scheme_list;
    }

    @Override
    public void viewFaild(Object o, String urlAddress) {
        // On failure the spinner is stopped and no data changes.
        smart_refresh_layout.finishRefresh();
    }
}
