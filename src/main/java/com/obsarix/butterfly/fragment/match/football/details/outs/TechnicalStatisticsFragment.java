/*
 * Shows a match's technical statistics list, fetched with match_id, home_team_id and away_team_id
 * from the arguments Bundle. initView binds the RecyclerView and gives it a vertical
 * LinearLayoutManager, initData reads the three ids and posts them to the statistics endpoint
 * through the presenter, and viewSuccess fills the list. The adapter is created on the first
 * successful response together with an empty view, and later responses replace its data through
 * setNewData.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.TechnicalStatisticsListAdapter;
import com.obsarix.butterfly.base.BaseMVPCustomFragment;
import com.obsarix.butterfly.bean.TechnicalStatisticsListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

import java.util.List;
import java.util.TreeMap;

public class TechnicalStatisticsFragment extends BaseMVPCustomFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_technical_statistics)
    RecyclerView rv_technical_statistics;

    private TechnicalStatisticsListAdapter technicalStatisticsListAdapter;

    private String match_id;

    /**
     * The team ids are only passed through to the request.
     */
    private String home_team_id;
    private String away_team_id;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * The three keys stored here are the ones initData reads back.
     */
    public static TechnicalStatisticsFragment newInstance(String match_id, String home_team_id, String away_team_id) {
        TechnicalStatisticsFragment fragment = new TechnicalStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match_id);
        bundle.putString("home_team_id", home_team_id);
        bundle.putString("away_team_id", away_team_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Binding must come before setLayoutManager, which dereferences the bound RecyclerView.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_technical_statistics.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // With no arguments the ids keep their previous values, which are null at first, and are
        // sent as they are.
        if (getArguments() != null) {
            match_id = getArguments().getString("match_id");
            home_team_id = getArguments().getString("home_team_id");
            away_team_id = getArguments().getString("away_team_id");
        }
        // TreeMap keeps the parameters in key order: away_team_id, home_team_id, match_id.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        map.put("home_team_id", home_team_id);
        map.put("away_team_id", away_team_id);
        mPresenter.postPresenter("events/v1/fb/info/get_match_count", map, TechnicalStatisticsListBean.class);
    }

    private void addTechnicalStatisticsView(LinearLayout architectureView) {
        final LayoutInflater inflater = getLayoutInflater();
        ProgressBar progress_left;
        ProgressBar progress_right;
        TextView tv_home_left;
        TextView tv_away_right;
        for (int i = 0; i < 7; i++) {
            View vi = inflater.inflate(R.layout.adapter_item_match_technical_statistics, architectureView, false);

            progress_left = (ProgressBar) vi.findViewById(R.id.progress_left);
            progress_right = (ProgressBar) vi.findViewById(R.id.progress_right);
            tv_home_left = (TextView) vi.findViewById(R.id.tv_home_left);
            tv_away_right = (TextView) vi.findViewById(R.id.tv_away_right);

            progress_left.setProgress(i * 10);
            progress_right.setProgress(i * 10);
            tv_home_left.setText(i * 10 + "");
            tv_away_right.setText(i * 10 + "");

            architectureView.addView(vi);
        }
    }

    @Override
    public void viewSuccess(Object success, String url) {
        // Results of any other type are ignored.
        if (success instanceof TechnicalStatisticsListBean) {
            List<TechnicalStatisticsListBean.DataBean> list = ((TechnicalStatisticsListBean) success).data;
            // The adapter is built once; later responses only swap its data with setNewData,
            // keeping the empty view and RecyclerView settings from the first build.
            if (technicalStatisticsListAdapter != null) {
                technicalStatisticsListAdapter.setNewData(list);
            } else {
                technicalStatisticsListAdapter = new TechnicalStatisticsListAdapter(R.layout.adapter_item_match_technical_statistics, list);
                // setHasFixedSize tells RecyclerView that its own size does not depend on the
                // adapter contents, so it can skip a relayout when items change.
                rv_technical_statistics.setHasFixedSize(true);
                rv_technical_statistics.setNestedScrollingEnabled(true);
                // The adapter shows this view in place of rows when the list has no items.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = emptyView.findViewById(R.id.tv_content);
                tv_content.setText("暂无数据");
                technicalStatisticsListAdapter.setEmptyView(emptyView);
                rv_technical_statistics.setAdapter(technicalStatisticsListAdapter);
            }
        }
    }

    @Override
    public void viewFaild(Object faild, String url) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_technical_statistics;
    }
}
