/*
 * Shows a match's event list in a vertical RecyclerView, loaded from the events endpoint for the
 * match_id passed in through the arguments Bundle. initView binds the views, sets the layout
 * manager and hooks up the switch, and initData builds the request map and posts it through the
 * presenter, whose result comes back to viewSuccess. The type field is shared between the switch
 * and initData: each click sets it to 1 or 2 and calls initData again, so the same match is
 * fetched again with the other type.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.ImportantEventListAdapter;
import com.obsarix.butterfly.base.BaseMVPCustomFragment;
import com.obsarix.butterfly.bean.ImportantEventListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.github.iielse.switchbutton.SwitchView;

import java.util.List;
import java.util.TreeMap;

public class ImportantEventFragment extends BaseMVPCustomFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rb_important_event)
    RecyclerView rb_important_event;

    @BindView(R.id.switch_button)
    SwitchView switch_button;

    @BindView(R.id.iv_event_start)
    ImageView iv_event_start;

    @BindView(R.id.iv_event_end)
    ImageView iv_event_end;

    private String match_id;

    /**
     * Sent as the "type" parameter of every request; it starts at 1, the same value the click
     * handler sets when the switch is closed.
     */
    private int type = 1;

    private ImportantEventListAdapter importantEventListAdapter;


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * The id is stored under "match_id", the key initData reads back, so it stays with the
     * fragment's arguments when the fragment is re-created.
     */
    public static ImportantEventFragment newInstance(String match_id) {
        ImportantEventFragment fragment = new ImportantEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Must run first, because the following lines dereference the bound RecyclerView and
        // switch fields.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rb_important_event.setLayoutManager(layoutManager);
        initListener();
    }

    private void initListener() {
        switch_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open maps to type 2 and closed to type 1; for example, opening the switch sends
                // the next request with type 2.
                if (switch_button.isOpened()) {
                    type = 2;
                } else {
                    type = 1;
                }
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Read again on every call; with no arguments match_id keeps its previous value, which is
        // null on the first call and is still sent.
        if (getArguments() != null) {
            match_id = getArguments().getString("match_id");
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        map.put("type", type);
        mPresenter.postPresenter("events/v1/fb/info/get_match_mian", map, ImportantEventListBean.class);
    }

    @Override
    public void viewSuccess(Object success, String url) {
        if (success instanceof ImportantEventListBean) {
            List<ImportantEventListBean.DataBean> list = ((ImportantEventListBean) success).data;
            // The start and end marker images appear only when at least one event came back; an
            // empty list hides both and leaves the adapter's empty view showing.
            if (list.size() > 0) {
                iv_event_start.setVisibility(View.VISIBLE);
                iv_event_end.setVisibility(View.VISIBLE);
            } else {
                iv_event_start.setVisibility(View.GONE);
                iv_event_end.setVisibility(View.GONE);
            }
            // A fresh adapter is built for every response instead of updating the old one, so each
            // switch toggle rebuilds the whole list.
            importantEventListAdapter = new ImportantEventListAdapter(R.layout.adapter_item_match_important_event, list);
            rb_important_event.setHasFixedSize(true);
            rb_important_event.setNestedScrollingEnabled(true);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
            TextView tv_content = emptyView.findViewById(R.id.tv_content);
            tv_content.setText("暂无数据");
            importantEventListAdapter.setEmptyView(emptyView);
            rb_important_event.setAdapter(importantEventListAdapter);
        }
    }


    @Override
    public void viewFaild(Object faild, String url) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_important_event;
    }
}
