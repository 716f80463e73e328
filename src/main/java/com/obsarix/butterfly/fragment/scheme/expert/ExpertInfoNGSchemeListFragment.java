/*
 * Lists one expert's schemes vertically. The expert id and a type value come from the arguments
 * and are both posted as the request body. The response returns through viewSuccess, which either
 * fills the existing adapter or creates it with an empty view. Tapping a row opens
 * SchemeDetailsActivity with that row's recommendation_id. Pull-to-refresh repeats the request and
 * broadcasts an "expert_info_refresh" EventBus event.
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

/**
 * 专家主页-我的方案
 */

public class ExpertInfoNGSchemeListFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_expert_home_scheme_list)
    RecyclerView rv_expert_home_scheme_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Created on the first successful response and reused afterwards. The constant 1 given to its
     * constructor is passed through unchanged.
     */
    private ExpertHomeSchemeListAdapter expertHomeSchemeListAdapter;
    private String expert_user_id;
    /**
     * Forwarded unchanged as the "type" field of the request, with no check on its value.
     */
    private String type;


    /**
     * Both values go under the same keys that initData reads back, so they survive re-creation of
     * the fragment.
     */
    public static ExpertInfoNGSchemeListFragment newInstance(String expertUserId, String type) {
        ExpertInfoNGSchemeListFragment listFragment = new ExpertInfoNGSchemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("expert_user_id", expertUserId);
        bundle.putString("type", type);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Vertical and not reversed, so the first scheme appears at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_expert_home_scheme_list.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData() {
        // Without arguments both fields stay null, and those nulls are posted as they are.
        if (getArguments() != null) {
            expert_user_id = getArguments().getString("expert_user_id");
            type = getArguments().getString("type");
        }


        requestExpertInfoNGScheme();

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestExpertInfoNGScheme();
                // Posted on every pull, before the list response comes back.
                EventBus.getDefault().post(new MessageEventBean("expert_info_refresh"));
            }
        });
    }

    @Override
    public void viewSuccess(Object object, String message) {
        // This check matches the response class given in requestExpertInfoNGScheme. The list
        // inside holds DataBean.SchemeBean items.
        if (object instanceof ExpertInfoBean.SchemeBean) {
            ExpertInfoBean.SchemeBean data = (ExpertInfoBean.SchemeBean) object;
            // Ends the pull-to-refresh animation on success. viewFaild does the same on failure.
            smart_refresh_layout.finishRefresh();
            List<ExpertInfoBean.DataBean.SchemeBean> schemeList = data.data;

            // Replacing the data keeps the existing adapter, its empty view and its click listener
            // setup.
            if (expertHomeSchemeListAdapter != null) {
                expertHomeSchemeListAdapter.setNewData(schemeList);
            } else {
                expertHomeSchemeListAdapter =
                        new ExpertHomeSchemeListAdapter(R.layout.adapter_item_expert_home_scheme_list, schemeList, 1);
                // Built only once together with the adapter, and shown by the adapter when
                // schemeList is empty.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView textView = inflate.findViewById(R.id.tv_content);
                textView.setText("暂无方案");
                expertHomeSchemeListAdapter.setEmptyView(inflate);
                rv_expert_home_scheme_list.setAdapter(expertHomeSchemeListAdapter);
            }

            // Set again on every response so that the closure uses the current schemeList, which
            // is the list the adapter displays.
            expertHomeSchemeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), SchemeDetailsActivity.class)
                            .putExtra("recommendation_id", schemeList.get(position).recommendation_id));
                }
            });


        }
    }

    @Override
    public void viewFaild(Object object, String message) {
        // Stops the spinner and leaves the current list as it is.
        smart_refresh_layout.finishRefresh();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_expert_info_fb_scheme_list;
    }


    /**
     * Posts expert_user_id and type. The reply is delivered to viewSuccess as the response class
     * named below.
     */
    private void requestExpertInfoNGScheme() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        map.put("type", type);
        mPresenter.postPresenter("scheme/v2/expert/getInforNumberList",
                map, ExpertInfoBean.SchemeBean.class);
    }


}
