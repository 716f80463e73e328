/*
 * Shows the data-analysis tab for one basketball match by sending five requests keyed by match_id
 * through the presenter and filling the matching views as replies come back. The five requests
 * cover team or per-game comparison, head-to-head history, home recent record, away recent record
 * and upcoming fixtures. Every reply lands in the single viewSuccess callback, which picks the
 * section to fill by the reply's bean class. Button clicks change one section's state (comparison
 * mode, match limit, or a 0–3 type built from two toggles) and re-send only that section's
 * request. Pull-to-refresh re-sends all five.
 */
package com.obsarix.butterfly.fragment.match.basketball.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.MatchDataBBAwayRecentRecordAdapter;
import com.obsarix.butterfly.adapter.MatchDataBBCrossSwordsAdapter;
import com.obsarix.butterfly.adapter.MatchDataBBHomeRecentRecordAdapter;
import com.obsarix.butterfly.adapter.basketball.MatchBBDataTeamComparisonAdapter;
import com.obsarix.butterfly.adapter.basketball.MatchDataAwayRecentGamesAdapter;
import com.obsarix.butterfly.adapter.basketball.MatchDataHomeRecentGamesAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchBBAveragesBean;
import com.obsarix.butterfly.bean.MatchBBClashesBean;
import com.obsarix.butterfly.bean.MatchBBDataAwayRecentRecordBean;
import com.obsarix.butterfly.bean.MatchBBDataHomeRecentRecordBean;
import com.obsarix.butterfly.bean.MatchDataBBFutureScheduleBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 篮球详情——数据分析
 */
public class MatchBBDataFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    /**
     * Match id read from the fragment arguments in initData and sent as match_id in every request.
     * It stays null if no arguments were set, and it is also handed to the two upcoming-fixture
     * adapters.
     */
    private String match_id;

    //球队比较和场均对比
    //主队
    @BindView(R.id.iv_home_team_logo1)
    ImageView iv_home_team_logo1;
    @BindView(R.id.tv_home_team_name1)
    TextView tv_home_team_name1;
    //客队
    @BindView(R.id.iv_away_team_logo1)
    ImageView iv_away_team_logo1;
    @BindView(R.id.tv_away_team_name1)
    TextView tv_away_team_name1;
    //球队比较和场均对比
    @BindView(R.id.btn_team_comparison)
    TextView btn_team_comparison;
    @BindView(R.id.btn_average_comparison)
    TextView btn_average_comparison;
    //对比团队
    @BindView(R.id.rv_team_comparison)
    RecyclerView rv_team_comparison;

    //历史交锋记录
    //赛事总数
    @BindView(R.id.tv_history_event_total)
    TextView tv_history_event_total;
    //近几场
    @BindView(R.id.btn_history_six)
    TextView btn_history_six;
    @BindView(R.id.btn_history_ten)
    TextView btn_history_ten;
    @BindView(R.id.btn_history_fifteen)
    TextView btn_history_fifteen;
    //在主客和同主客
    @BindView(R.id.btn_history_home_and_away)
    TextView btn_history_home_and_away;
    @BindView(R.id.btn_history_peer_event)
    TextView btn_history_peer_event;
    /**
     * This and the next seven TextViews form four count/label pairs for the head-to-head section.
     * viewSuccess fills each count from one field of data.data.count and each label from two or
     * three fields, e.g. sc=3 and fc=2 give "3胜2负".
     */
    @BindView(R.id.tv_history_jsq_count)
    TextView tv_history_jsq_count;
    @BindView(R.id.tv_history_jq_sq)
    TextView tv_history_jq_sq;
    @BindView(R.id.tv_history_sl_count)
    TextView tv_history_sl_count;
    @BindView(R.id.tv_history_s_p_f)
    TextView tv_history_s_p_f;
    @BindView(R.id.tv_history_yl_count)
    TextView tv_history_yl_count;
    @BindView(R.id.tv_history_y_z_s)
    TextView tv_history_y_z_s;
    @BindView(R.id.tv_history_dl_count)
    TextView tv_history_dl_count;
    @BindView(R.id.tv_history_d_z_x)
    TextView tv_history_d_z_x;
    //交锋列表
    @BindView(R.id.rv_cross_swords)
    RecyclerView rv_cross_swords;

    //主队近期战绩
    //赛事总数
    @BindView(R.id.tv_home_recent_event_total)
    TextView tv_home_recent_event_total;
    //近几场
    @BindView(R.id.btn_home_recent_six)
    TextView btn_home_recent_six;
    @BindView(R.id.btn_home_recent_ten)
    TextView btn_home_recent_ten;
    @BindView(R.id.btn_home_recent_fifteen)
    TextView btn_home_recent_fifteen;
    //在主客和同主客
    @BindView(R.id.btn_home_recent_home_and_away)
    TextView btn_home_recent_home_and_away;
    @BindView(R.id.btn_home_recent_peer_event)
    TextView btn_home_recent_peer_event;
    @BindView(R.id.tv_home_recent_jsq_count)
    TextView tv_home_recent_jsq_count;
    @BindView(R.id.tv_home_recent_jq_sq)
    TextView tv_home_recent_jq_sq;
    @BindView(R.id.tv_home_recent_sl_count)
    TextView tv_home_recent_sl_count;
    @BindView(R.id.tv_home_recent_s_p_f)
    TextView tv_home_recent_s_p_f;
    @BindView(R.id.tv_home_recent_yl_count)
    TextView tv_home_recent_yl_count;
    @BindView(R.id.tv_home_recent_y_z_s)
    TextView tv_home_recent_y_z_s;
    @BindView(R.id.tv_home_recent_dl_count)
    TextView tv_home_recent_dl_count;
    @BindView(R.id.tv_home_recent_d_z_x)
    TextView tv_home_recent_d_z_x;
    //战绩列表
    @BindView(R.id.rv_home_recent_record)
    RecyclerView rv_home_recent_record;

    //客队近期战绩
    //赛事总数
    @BindView(R.id.tv_away_recent_event_total)
    TextView tv_away_recent_event_total;
    //近几场
    @BindView(R.id.btn_away_recent_six)
    TextView btn_away_recent_six;
    @BindView(R.id.btn_away_recent_ten)
    TextView btn_away_recent_ten;
    @BindView(R.id.btn_away_recent_fifteen)
    TextView btn_away_recent_fifteen;
    //在主客和同主客
    @BindView(R.id.btn_away_recent_home_and_away)
    TextView btn_away_recent_home_and_away;
    @BindView(R.id.btn_away_recent_peer_event)
    TextView btn_away_recent_peer_event;
    @BindView(R.id.tv_away_recent_jsq_count)
    TextView tv_away_recent_jsq_count;
    @BindView(R.id.tv_away_recent_jq_sq)
    TextView tv_away_recent_jq_sq;
    @BindView(R.id.tv_away_recent_sl_count)
    TextView tv_away_recent_sl_count;
    @BindView(R.id.tv_away_recent_s_p_f)
    TextView tv_away_recent_s_p_f;
    @BindView(R.id.tv_away_recent_yl_count)
    TextView tv_away_recent_yl_count;
    @BindView(R.id.tv_away_recent_y_z_s)
    TextView tv_away_recent_y_z_s;
    @BindView(R.id.tv_away_recent_dl_count)
    TextView tv_away_recent_dl_count;
    @BindView(R.id.tv_away_recent_d_z_x)
    TextView tv_away_recent_d_z_x;


    //战绩列表
    @BindView(R.id.rv_away_recent_record)
    RecyclerView rv_away_recent_record;

    //近期战绩球队
    //主队
    @BindView(R.id.iv_home_team_logo3)
    ImageView iv_home_team_logo3;
    @BindView(R.id.tv_home_team_name3)
    TextView tv_home_team_name3;
    //客队
    @BindView(R.id.iv_away_team_logo3)
    ImageView iv_away_team_logo3;
    @BindView(R.id.tv_away_team_name3)
    TextView tv_away_team_name3;

    //未来赛事
    //主队
    @BindView(R.id.iv_home_team_logo4)
    ImageView iv_home_team_logo4;
    @BindView(R.id.tv_home_team_name4)
    TextView tv_home_team_name4;
    @BindView(R.id.rv_home_recent_games)
    RecyclerView rv_home_recent_games;
    //客队
    @BindView(R.id.iv_away_team_logo4)
    ImageView iv_away_team_logo4;
    @BindView(R.id.tv_away_team_name4)
    TextView tv_away_team_name4;
    @BindView(R.id.rv_away_recent_games)
    RecyclerView rv_away_recent_games;

    private int type = 1;
    private boolean homeAwayType = false;

    /**
     * 球队比较和场均对比
     * comparison = 1时，只显示points
     * !=1时，显示所有数据
     */
    private int comparison = 1;

    /**
     * 历史交锋
     * limit:6  近6场
     * limit:10 近10场
     * limit:20 近20场
     */
    private int historyLimit = 6;
    /**
     * 历史交锋
     * type:0  全部
     * type:1  在主客
     * type:2  同主客
     * type:3  在主客&&同主客
     */
    private int historyType;
    /**
     * Toggle states of the two head-to-head filter buttons. onBindClick combines them into
     * historyType: home/away alone gives 1, peer event alone gives 2, both give 3, neither gives
     * 0. Each flag is flipped only after the request for its new state has been sent.
     */
    private boolean historyHomeAwayType = false;
    private boolean historyPeerEventType = false;

    /**
     * 主队近期战绩
     * limit:6  近6场
     * limit:10 近10场
     * limit:20 近20场
     */
    private int homeRecentLimit = 6;
    /**
     * 主队近期战绩
     * type:0  全部
     * type:1  在主客
     * type:2  同主客
     * type:3  在主客&&同主客
     */
    private int homeRecentType;
    /**
     * Same two-toggle scheme as the head-to-head flags, combined into homeRecentType for the home
     * recent-record request.
     */
    private boolean homeRecentHomeAwayType = false;
    private boolean homeRecentPeerEventType = false;

    /**
     * 客队近期战绩
     * limit:6  近6场
     * limit:10 近10场
     * limit:20 近20场
     */
    private int awayRecentLimit = 6;
    /**
     * 客队近期战绩
     * type:0  全部
     * type:1  在主客
     * type:2  同主客
     * type:3  在主客&&同主客
     */
    private int awayRecentType;
    /**
     * Same two-toggle scheme again, combined into awayRecentType for the away recent-record
     * request.
     */
    private boolean awayRecentHomeAwayType = false;
    private boolean awayRecentPeerEventType = false;
    /**
     * Null until the first averages reply arrives. The adapter is created once then and reused
     * afterwards through setNewData, so its empty view and RecyclerView settings are applied only
     * once.
     */
    private MatchBBDataTeamComparisonAdapter matchBBDataTeamComparisonAdapter;

    /**
     * Stores the match id in the arguments Bundle rather than in a field, so Android restores it
     * if it recreates the fragment. initData reads it back under the key "match_id".
     */
    public static MatchBBDataFragment newInstance(String match_id) {

        MatchBBDataFragment matchFragment = new MatchBBDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("match_id", match_id);
        matchFragment.setArguments(bundle);
        return matchFragment;
    }

    /**
     * Supplies a new Presenter for this fragment. Every request below goes through mPresenter,
     * whose replies come back in viewSuccess or viewFaild.
     */
    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * Prepares the views once: binds them, sets the status bar style, gives each list a layout
     * manager, and wires pull-to-refresh.
     */
    @Override
    protected void initView(View rootView) {
        // Binds every @BindView field, smart_refresh_layout included. It must run before
        // initListener and before any reply handler touches a view, or those fields would still be
        // null.
        ButterKnife.bind(this, rootView);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        // Each of the six lists gets a vertical LinearLayoutManager here. The adapters are
        // attached later in viewSuccess, once data has arrived.
        rv_team_comparison.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_cross_swords.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_home_recent_record.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_away_recent_record.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_home_recent_games.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_away_recent_games.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        initListener();
    }

    private void initListener() {
        // A pull re-runs initData, which re-reads match_id and re-sends all five requests using
        // the current limits, types and comparison mode. The refresh indicator is stopped by the
        // first reply or failure that calls finishRefresh.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // Broadcasts "refresh_match_details" on the default EventBus after the requests
                // are sent, so other subscribers can refresh alongside this tab.
                EventBus.getDefault().post(new MessageEventBean("refresh_match_details"));
            }
        });
    }

    /**
     * 获取传递过来的参数
     */
    @Override
    protected void initData() {
        // Without arguments, match_id keeps its previous value, which is null on the first call,
        // and all five requests are still sent.
        if (getArguments() != null) {
            match_id = getArguments().getString("match_id");
        }
        //球队比较和场均对比
        requestTeamComparison();
        //历史交锋记录
        requestHistoricalConfrontation();
        //主队近期战绩
        requestHomeRecentRecord();
        //客队近期战绩
        requestAwayRecentRecord();
        //未来赛事
        requestFutureSchedule();


    }

    /**
     * 球队比较和场均对比 数据
     */
    private void requestTeamComparison() {
        // Only match_id is sent. The team versus per-game choice is applied locally in
        // viewSuccess, so switching modes downloads the same data again and filters it
        // differently.
        TreeMap<String, Object> map = new TreeMap();
        map.put("match_id", match_id);
        mPresenter.postPresenter("events/v1/bb/analyse/averages_per_game", map, MatchBBAveragesBean.class);
    }

    /**
     * 历史交锋记录 数据
     */
    private void requestHistoricalConfrontation() {
        // Sends the current historyLimit (6, 10 or 20) and historyType (0–3). For example, after
        // tapping the ten button and then home/away, the map holds limit=10, type=1 and match_id.
        TreeMap<String, Object> map = new TreeMap();
        map.put("match_id", match_id);
        map.put("limit", historyLimit);
        map.put("type", historyType);
        mPresenter.postPresenter("events/v1/bb/analyse/history_clashes", map, MatchBBClashesBean.class);
    }

    /**
     * 主队近期战绩 数据
     */
    private void requestHomeRecentRecord() {
        // Same shape as the head-to-head request, but it uses the home-section limit and type so
        // that section's buttons filter independently.
        TreeMap<String, Object> map = new TreeMap();
        map.put("match_id", match_id);
        map.put("limit", homeRecentLimit);
        map.put("type", homeRecentType);
        mPresenter.postPresenter("events/v1/bb/analyse/recent_results_home", map, MatchBBDataHomeRecentRecordBean.class);
    }

    /**
     * 客队近期战绩 数据
     */
    private void requestAwayRecentRecord() {
        // Same shape again, using the away-section limit and type.
        TreeMap<String, Object> map = new TreeMap();
        map.put("match_id", match_id);
        map.put("limit", awayRecentLimit);
        map.put("type", awayRecentType);
        mPresenter.postPresenter("events/v1/bb/analyse/recent_results_away", map, MatchBBDataAwayRecentRecordBean.class);
    }

    /**
     * 未来赛事 数据
     */
    private void requestFutureSchedule() {
        // Only match_id is sent. This section has no filter buttons, so it is requested only from
        // initData.
        TreeMap<String, Object> map = new TreeMap();
        map.put("match_id", match_id);
        mPresenter.postPresenter("events/v1/bb/analyse/upcoming_fixtures", map, MatchDataBBFutureScheduleBean.class);
    }

    @Override
    public void viewSuccess(Object baseBean, String successMsg) {
        // Runs on every reply, whichever section it belongs to, so the first reply after a pull
        // ends the refresh animation.
        smart_refresh_layout.finishRefresh();
        //球队比较和场均对比
        if (baseBean instanceof MatchBBAveragesBean) {
            // Fills the team headers, then builds the list to show from team_date according to
            // comparison.
            MatchBBAveragesBean data = (MatchBBAveragesBean) baseBean;
            displayFromWeb(data.data.home_logo, iv_home_team_logo1);
            displayFromWeb(data.data.away_logo, iv_away_team_logo1);

            tv_home_team_name1.setText(data.data.home_name);
            tv_away_team_name1.setText(data.data.away_name);

            List<MatchBBAveragesBean.DataBean.TeamDateBean> team_date = data.data.team_date;
            List<MatchBBAveragesBean.DataBean.TeamDateBean> newData = new ArrayList();
            // In mode 1 only entries whose key is "points" are kept, e.g. five entries with one
            // "points" entry leave a one-row list. Any other mode copies all entries.
            if (comparison == 1) {
                for (int i = 0; i < team_date.size(); i++) {
                    if (team_date.get(i).key.equals("points")) {
                        newData.add(team_date.get(i));
                    }
                }
            } else {
                newData.addAll(team_date);
            }
            // When the adapter already exists, the new rows are swapped in and the empty view and
            // RecyclerView settings from the first reply are kept.
            if (null != matchBBDataTeamComparisonAdapter) {
                matchBBDataTeamComparisonAdapter.setNewData(newData);
            } else {
                matchBBDataTeamComparisonAdapter = new MatchBBDataTeamComparisonAdapter(R.layout.adapter_item_match_bb_team_comparison, newData);
                rv_team_comparison.setHasFixedSize(true);
                rv_team_comparison.setNestedScrollingEnabled(true);

                // The empty view shows "暂无数据" whenever newData is empty, for example in mode 1
                // when no entry has key "points".
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                TextView tv_content = emptyView.findViewById(R.id.tv_content);
                tv_content.setText("暂无数据");
                matchBBDataTeamComparisonAdapter.setEmptyView(emptyView);

                rv_team_comparison.setAdapter(matchBBDataTeamComparisonAdapter);
            }

            //历史交锋记录
        } else if (baseBean instanceof MatchBBClashesBean) {
            // Head-to-head reply: the total becomes e.g. "12场", and the four count/label pairs are
            // filled from data.data.count.
            MatchBBClashesBean data = (MatchBBClashesBean) baseBean;

            //赛事总数
            tv_history_event_total.setText(data.data.total + "场");
            tv_history_jsq_count.setText("" + data.data.count.sl_count);
            tv_history_jq_sq.setText(data.data.count.sc + "胜" + data.data.count.fc + "负");
            tv_history_sl_count.setText(data.data.count.yl_count + "");
            // Builds a label such as "4赢1走2输" from y, z and s.
            tv_history_s_p_f.setText(data.data.count.y + "赢" + data.data.count.z + "走" + data.data.count.s + "输");
            tv_history_yl_count.setText(data.data.count.dl_count + "");
            tv_history_y_z_s.setText(data.data.count.d + "大" + data.data.count.z + "走" + data.data.count.x + "小");
            tv_history_dl_count.setText(data.data.count.ds_count + "");
            tv_history_d_z_x.setText(data.data.count.oddCount + "单" + data.data.count.eventCount + "双");

            // A new adapter is built for every reply, so changing the limit or type replaces the
            // whole list instead of updating it.
            List<MatchBBClashesBean.DataBean.MLBean> ml = data.data.mL;
            MatchDataBBCrossSwordsAdapter matchDataBBCrossSwordsAdapter = new MatchDataBBCrossSwordsAdapter(R.layout.adapter_item_match_data_bb_cross_swords, ml);
            rv_cross_swords.setAdapter(matchDataBBCrossSwordsAdapter);

            //主队近期战绩
        } else if (baseBean instanceof MatchBBDataHomeRecentRecordBean) {
            // Home recent reply: same count/label layout as head-to-head, plus the team's own name
            // and logo in the recent-record header.
            MatchBBDataHomeRecentRecordBean data = (MatchBBDataHomeRecentRecordBean) baseBean;
            //主队logo
            if (null != data.data.team_logo) {
                // The logo is loaded only when the reply has one; otherwise the image already
                // shown is left as it was.
                displayFromWeb(data.data.team_logo, iv_home_team_logo3);
            }
            tv_home_team_name3.setText(data.data.team_name);
            //赛事总数
            tv_home_recent_event_total.setText(data.data.total + "场");
            tv_home_recent_jsq_count.setText("" + data.data.count.sl_count);
            tv_home_recent_jq_sq.setText(data.data.count.sc + "胜" + data.data.count.fc + "负");
            tv_home_recent_sl_count.setText(data.data.count.yl_count + "");
            tv_home_recent_s_p_f.setText(data.data.count.y + "赢" + data.data.count.z + "走" + data.data.count.s + "输");
            tv_home_recent_yl_count.setText(data.data.count.dl_count + "");
            tv_home_recent_y_z_s.setText(data.data.count.d + "大" + data.data.count.z + "走" + data.data.count.x + "小");
            tv_home_recent_dl_count.setText(data.data.count.ds_count + "");
            tv_home_recent_d_z_x.setText(data.data.count.oddCount + "单" + data.data.count.eventCount + "双");

            List<MatchBBDataHomeRecentRecordBean.DataBean.MLBean> ml = data.data.mL;
            // Reuses the head-to-head item layout for home recent-record rows, and a fresh adapter
            // replaces the old one on each reply.
            MatchDataBBHomeRecentRecordAdapter matchBBDataHomeRecentRecordAdapter = new MatchDataBBHomeRecentRecordAdapter(R.layout.adapter_item_match_data_bb_cross_swords, ml);
            rv_home_recent_record.setAdapter(matchBBDataHomeRecentRecordAdapter);
            //客队近期战绩
        } else if (baseBean instanceof MatchBBDataAwayRecentRecordBean) {
            // Away recent reply: mirrors the home branch field for field, targeting the away
            // header and away list.
            MatchBBDataAwayRecentRecordBean data = (MatchBBDataAwayRecentRecordBean) baseBean;
            //客队logo

            if (null != data.data.team_logo) {
                // As in the home branch, a null logo leaves the previous image in place.
                displayFromWeb(data.data.team_logo, iv_away_team_logo3);
            }
            tv_away_team_name3.setText(data.data.team_name);

            //赛事总数
            tv_away_recent_event_total.setText(data.data.total + "场");
            tv_away_recent_jsq_count.setText("" + data.data.count.sl_count);
            tv_away_recent_jq_sq.setText(data.data.count.sc + "胜" + data.data.count.fc + "负");
            tv_away_recent_sl_count.setText(data.data.count.yl_count + "");
            tv_away_recent_s_p_f.setText(data.data.count.y + "赢" + data.data.count.z + "走" + data.data.count.s + "输");
            tv_away_recent_yl_count.setText(data.data.count.dl_count + "");
            tv_away_recent_y_z_s.setText(data.data.count.d + "大" + data.data.count.z + "走" + data.data.count.x + "小");
            tv_away_recent_dl_count.setText(data.data.count.ds_count + "");
            tv_away_recent_d_z_x.setText(data.data.count.oddCount + "单" + data.data.count.eventCount + "双");

            List<MatchBBDataAwayRecentRecordBean.DataBean.MLBean> ml = data.data.mL;
            MatchDataBBAwayRecentRecordAdapter matchBBDataAwayRecentRecordAdapter = new MatchDataBBAwayRecentRecordAdapter(R.layout.adapter_item_match_data_bb_cross_swords, ml);
            // A fresh adapter per reply, so a limit or type change redraws the whole away list.
            rv_away_recent_record.setAdapter(matchBBDataAwayRecentRecordAdapter);

            //未来赛事
        } else if (baseBean instanceof MatchDataBBFutureScheduleBean) {
            // Upcoming-fixtures reply: loads both logos without a null check and fills the two
            // team headers.
            MatchDataBBFutureScheduleBean data = (MatchDataBBFutureScheduleBean) baseBean;
            //主队logo
            displayFromWeb(data.data.home_team_logo, iv_home_team_logo4);
            //客队logo
            displayFromWeb(data.data.away_team_logo, iv_away_team_logo4);

            tv_home_team_name4.setText(data.data.home_team_name);
            tv_away_team_name4.setText(data.data.away_team_name);

            List<MatchDataBBFutureScheduleBean.DataBean.HomeTeamAnoBean> homeTeamAno = data.data.home_team_ano;
            List<MatchDataBBFutureScheduleBean.DataBean.AwayTeamAnoBean> awayTeamAno = data.data.away_team_ano;

            // Both fixture adapters receive match_id along with their team's list.
            MatchDataHomeRecentGamesAdapter homeRecentGamesAdapter = new MatchDataHomeRecentGamesAdapter(R.layout.adapter_item_match_data_recent_games, homeTeamAno, match_id);
            rv_home_recent_games.setAdapter(homeRecentGamesAdapter);

            MatchDataAwayRecentGamesAdapter awayRecentGamesAdapter = new MatchDataAwayRecentGamesAdapter(R.layout.adapter_item_match_data_recent_games, awayTeamAno, match_id);
            rv_away_recent_games.setAdapter(awayRecentGamesAdapter);
        }
    }

    /**
     * Failures only stop the refresh animation. Views keep whatever the last successful reply put
     * in them.
     */
    @Override
    public void viewFaild(Object baseBean, String errorMsg) {
        smart_refresh_layout.finishRefresh();
    }

    @Override
    protected int initLayout() {
        // Layout inflated for this fragment; it must contain every id bound above.
        return R.layout.fragment_match_bb_data;
    }

    /**
     * 球队logo
     */
    public void displayFromWeb(String imgUrl, ImageView imageView) {
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for these logos.
        // dontAnimate shows the image without a fade, and centerCrop fills the ImageView.
        Glide.with(this).load(imgUrl).skipMemoryCache(true).dontAnimate().centerCrop().into(imageView);
    }

    /**
     * Pull-to-refresh container, bound by ButterKnife in initView. initListener, viewSuccess and
     * viewFaild all use it, so none of them may run before binding.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * 球队比较、场均对比，以及历史交锋和主客队近期战绩的
     * 场次切换、在主客、同主客
     *
     * @param v
     */
    @OnClick({R.id.btn_team_comparison, R.id.btn_average_comparison, R.id.btn_history_six, R.id.btn_history_ten,
            R.id.btn_history_fifteen, R.id.btn_history_home_and_away, R.id.btn_history_peer_event,
            R.id.btn_home_recent_six, R.id.btn_home_recent_ten, R.id.btn_home_recent_fifteen, R.id.btn_home_recent_home_and_away, R.id.btn_home_recent_peer_event,
            R.id.btn_away_recent_six, R.id.btn_away_recent_ten, R.id.btn_away_recent_fifteen, R.id.btn_away_recent_home_and_away, R.id.btn_away_recent_peer_event})
    void onBindClick(View v) {
        // Limit buttons in each section behave like radio buttons: clear the section, highlight
        // the tapped one, store its limit and re-request. The home/away and peer-event buttons are
        // independent toggles that feed that section's type.
        switch (v.getId()) {
            //球队比较
            case R.id.btn_team_comparison:
                // Resets both comparison buttons to the unselected look before the tapped one is
                // highlighted, so exactly one appears selected.
                clearStatus();

                btn_team_comparison.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_team_comparison.setTextColor(getResources().getColor(R.color.colorEA4E4F));

                // Mode 1 keeps only "points" rows when the reply arrives, and mode 2 keeps all
                // rows. The request itself is identical for both modes.
                comparison = 1;
                requestTeamComparison();
                break;

            //场均比较
            case R.id.btn_average_comparison:
                clearStatus();

                btn_average_comparison.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_average_comparison.setTextColor(getResources().getColor(R.color.colorEA4E4F));

                comparison = 2;
                requestTeamComparison();

                break;

            //历史交锋记录
            case R.id.btn_history_six:
                clearHistoryStatus();

                // Selected look for a limit button: red shape background with white text.
                // clearHistoryStatus restores the other two buttons to grey text with no
                // background.
                btn_history_six.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_history_six.setTextColor(getResources().getColor(R.color.colorWhite));

                historyLimit = 6;
                requestHistoricalConfrontation();
                break;

            case R.id.btn_history_ten:
                clearHistoryStatus();

                btn_history_ten.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_history_ten.setTextColor(getResources().getColor(R.color.colorWhite));

                historyLimit = 10;
                requestHistoricalConfrontation();
                break;

            case R.id.btn_history_fifteen:
                clearHistoryStatus();

                btn_history_fifteen.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_history_fifteen.setTextColor(getResources().getColor(R.color.colorWhite));

                // The fifteen button sends limit 20, one of the three limits listed on the
                // historyLimit field.
                historyLimit = 20;
                requestHistoricalConfrontation();
                break;

            case R.id.btn_history_home_and_away:
                // Reads the flag before flipping it, so true here means the toggle is being
                // switched off. Turning it off leaves 2 if peer event is still on, otherwise 0;
                // turning it on gives 3 with peer event, otherwise 1.
                if (historyHomeAwayType) {
                    btn_history_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (historyPeerEventType) {
                        historyType = 2;
                    } else {
                        historyType = 0;
                    }
                    requestHistoricalConfrontation();
                } else {
                    btn_history_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (historyPeerEventType) {
                        historyType = 3;
                    } else {
                        historyType = 1;
                    }
                    requestHistoricalConfrontation();
                }
                // Flipped only after the request has been sent. The branch above must therefore
                // use the old value to decide the new type.
                historyHomeAwayType = !historyHomeAwayType;
                break;

            case R.id.btn_history_peer_event:

                // Mirror of the home/away toggle. Switching peer event off leaves 1 if home/away
                // is on, otherwise 0; switching it on gives 3 with home/away, otherwise 2.
                // Example: home/away on (type 1), then peer on gives 3, then home/away off gives
                // 2.
                if (historyPeerEventType) {
                    btn_history_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (historyHomeAwayType) {
                        historyType = 1;
                    } else {
                        historyType = 0;
                    }
                    requestHistoricalConfrontation();
                } else {
                    btn_history_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (historyHomeAwayType) {
                        historyType = 3;
                    } else {
                        historyType = 2;
                    }
                    requestHistoricalConfrontation();
                }
                historyPeerEventType = !historyPeerEventType;
                break;

            //主队近期战绩
            case R.id.btn_home_recent_six:
                // Home-section limit buttons only clear and update home state, so the head-to-head
                // and away sections keep their own selections.
                clearHomeRecentStatus();

                btn_home_recent_six.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_home_recent_six.setTextColor(getResources().getColor(R.color.colorWhite));

                homeRecentLimit = 6;
                requestHomeRecentRecord();
                break;

            case R.id.btn_home_recent_ten:
                clearHomeRecentStatus();

                btn_home_recent_ten.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_home_recent_ten.setTextColor(getResources().getColor(R.color.colorWhite));

                homeRecentLimit = 10;
                requestHomeRecentRecord();
                break;

            case R.id.btn_home_recent_fifteen:
                clearHomeRecentStatus();

                btn_home_recent_fifteen.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_home_recent_fifteen.setTextColor(getResources().getColor(R.color.colorWhite));

                // Like the head-to-head fifteen button, this one sends limit 20.
                homeRecentLimit = 20;
                requestHomeRecentRecord();
                break;

            case R.id.btn_home_recent_home_and_away:
                // Same two-toggle logic as head-to-head, applied to homeRecentType. The flag read
                // here is the state before this tap.
                if (homeRecentHomeAwayType) {
                    btn_home_recent_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (homeRecentPeerEventType) {
                        homeRecentType = 2;
                    } else {
                        homeRecentType = 0;
                    }
                    requestHomeRecentRecord();
                } else {
                    btn_home_recent_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (homeRecentPeerEventType) {
                        homeRecentType = 3;
                    } else {
                        homeRecentType = 1;
                    }
                    requestHomeRecentRecord();
                }
                // Flipped after the request is sent, matching the head-to-head ordering.
                homeRecentHomeAwayType = !homeRecentHomeAwayType;
                break;

            case R.id.btn_home_recent_peer_event:

                if (homeRecentPeerEventType) {
                    btn_home_recent_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (homeRecentHomeAwayType) {
                        homeRecentType = 1;
                    } else {
                        homeRecentType = 0;
                    }
                    requestHomeRecentRecord();
                } else {
                    btn_home_recent_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (homeRecentHomeAwayType) {
                        homeRecentType = 3;
                    } else {
                        homeRecentType = 2;
                    }
                    requestHomeRecentRecord();
                }
                homeRecentPeerEventType = !homeRecentPeerEventType;
                break;

            //客队近期战绩
            case R.id.btn_away_recent_six:
                // Away-section limit buttons touch only the away state and away request.
                clearAwayRecentStatus();

                btn_away_recent_six.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_away_recent_six.setTextColor(getResources().getColor(R.color.colorWhite));

                awayRecentLimit = 6;
                requestAwayRecentRecord();
                break;

            case R.id.btn_away_recent_ten:
                clearAwayRecentStatus();

                btn_away_recent_ten.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_away_recent_ten.setTextColor(getResources().getColor(R.color.colorWhite));

                awayRecentLimit = 10;
                requestAwayRecentRecord();
                break;

            case R.id.btn_away_recent_fifteen:
                clearAwayRecentStatus();

                btn_away_recent_fifteen.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_8dp));
                btn_away_recent_fifteen.setTextColor(getResources().getColor(R.color.colorWhite));

                // Again the fifteen button sends limit 20.
                awayRecentLimit = 20;
                requestAwayRecentRecord();
                break;

            case R.id.btn_away_recent_home_and_away:
                // Same two-toggle logic, applied to awayRecentType. The old flag value decides the
                // new type.
                if (awayRecentHomeAwayType) {
                    btn_away_recent_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (awayRecentPeerEventType) {
                        awayRecentType = 2;
                    } else {
                        awayRecentType = 0;
                    }
                    requestAwayRecentRecord();
                } else {
                    btn_away_recent_home_and_away.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (awayRecentPeerEventType) {
                        awayRecentType = 3;
                    } else {
                        awayRecentType = 1;
                    }
                    requestAwayRecentRecord();
                }
                // Flipped after sending, so the next tap takes the opposite branch.
                awayRecentHomeAwayType = !awayRecentHomeAwayType;
                break;

            case R.id.btn_away_recent_peer_event:

                // Peer-event toggle for the away section. It combines with awayRecentHomeAwayType
                // exactly as in the other two sections.
                if (awayRecentPeerEventType) {
                    btn_away_recent_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
                    if (awayRecentHomeAwayType) {
                        awayRecentType = 1;
                    } else {
                        awayRecentType = 0;
                    }
                    requestAwayRecentRecord();
                } else {
                    btn_away_recent_peer_event.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                    if (awayRecentHomeAwayType) {
                        awayRecentType = 3;
                    } else {
                        awayRecentType = 2;
                    }
                    requestAwayRecentRecord();
                }
                awayRecentPeerEventType = !awayRecentPeerEventType;
                break;
        }

    }

    /**
     * Puts both comparison buttons back to the unselected look (no background, grey text).
     * comparison itself is left unchanged; the caller sets it.
     */
    private void clearStatus() {
        btn_team_comparison.setBackground(null);
        btn_average_comparison.setBackground(null);

        btn_team_comparison.setTextColor(getResources().getColor(R.color.color999999));
        btn_average_comparison.setTextColor(getResources().getColor(R.color.color999999));
    }

    /**
     * Resets only the three head-to-head limit buttons. The home/away and peer-event toggles keep
     * their own backgrounds and flags.
     */
    private void clearHistoryStatus() {
        btn_history_six.setBackground(null);
        btn_history_ten.setBackground(null);
        btn_history_fifteen.setBackground(null);

        btn_history_six.setTextColor(getResources().getColor(R.color.color999999));
        btn_history_ten.setTextColor(getResources().getColor(R.color.color999999));
        btn_history_fifteen.setTextColor(getResources().getColor(R.color.color999999));
    }

    /**
     * Resets the three home-section limit buttons and leaves the home filter toggles untouched.
     */
    private void clearHomeRecentStatus() {
        btn_home_recent_six.setBackground(null);
        btn_home_recent_ten.setBackground(null);
        btn_home_recent_fifteen.setBackground(null);

        btn_home_recent_six.setTextColor(getResources().getColor(R.color.color999999));
        btn_home_recent_ten.setTextColor(getResources().getColor(R.color.color999999));
        btn_home_recent_fifteen.setTextColor(getResources().getColor(R.color.color999999));
    }

    /**
     * Resets the three away-section limit buttons and leaves the away filter toggles untouched.
     */
    private void clearAwayRecentStatus() {
        btn_away_recent_six.setBackground(null);
        btn_away_recent_ten.setBackground(null);
        btn_away_recent_fifteen.setBackground(null);

        btn_away_recent_six.setTextColor(getResources().getColor(R.color.color999999));
        btn_away_recent_ten.setTextColor(getResources().getColor(R.color.color999999));
        btn_away_recent_fifteen.setTextColor(getResources().getColor(R.color.color999999));
    }
}
