package com.obsarix.butterfly.activity.match;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.fragment.match.football.details.outs.ImportantEventFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.MatchSchemeListFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.TechnicalStatisticsFragment;
import com.obsarix.butterfly.fragment.match.football.details.outs.WorldLiveFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Football match details (extra "match_id"): the teams, score and state from match_info, follow
 * in the top bar, and the tabs 赛况 (key events), 技术统计, 文字直播 and 方案 (this match's schemes).
 */
public class MatchFBDetailsActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    private String match_id;
    private MatchFBImmediatelyListBean.DataBean match;
    private TextView tv_column_title;
    private TextView tv_column_right;
    private TextView tv_left_team_name;
    private TextView tv_match_score;
    private TextView tv_right_team_name;
    private TextView tv_match_status;
    private SlidingTabLayout match_tab;
    private ViewPager view_pager;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_match_details;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title = findViewById(R.id.tv_column_title);
        tv_column_right = findViewById(R.id.tv_column_right);
        tv_left_team_name = findViewById(R.id.tv_left_team_name);
        tv_match_score = findViewById(R.id.tv_match_score);
        tv_right_team_name = findViewById(R.id.tv_right_team_name);
        tv_match_status = findViewById(R.id.tv_match_status);
        match_tab = findViewById(R.id.match_tab);
        view_pager = findViewById(R.id.view_pager);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tv_column_right.setOnClickListener(v -> {
            if (!isLoginStatus()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("match_id", match_id);
            map.put("type", "fb");
            mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
        });
    }

    @Override
    protected void initData() {
        match_id = getIntent().getStringExtra("match_id");
        requestMatchInfo();
    }

    private void requestMatchInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        mPresenter.postPresenter("events/v1/fb/info/match_info", map, new TypeToken<BaseBeanK<MatchFBImmediatelyListBean.DataBean>>() {
        }.getType());
    }

    private void initViewPager() {
        String[] titles = {"赛况", "技术统计", "文字直播", "方案"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImportantEventFragment.newInstance(match_id));
        fragments.add(TechnicalStatisticsFragment.newInstance(match_id, match.home_team.id, match.away_team.id));
        fragments.add(WorldLiveFragment.newInstance(match_id));
        fragments.add(MatchSchemeListFragment.newInstance("0", "fb", match_id));
        view_pager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles));
        view_pager.setOffscreenPageLimit(titles.length);
        match_tab.setViewPager(view_pager);
        match_tab.setCurrentTab(0);
    }

    private void showMatch() {
        tv_column_title.setText(match.fb_com_name);
        tv_column_right.setText(match.is_focus == 1 ? "已关注" : "关注");
        tv_left_team_name.setText(match.home_team.name);
        tv_right_team_name.setText(match.away_team.name);
        tv_match_score.setText(match.status_id == 1 || match.status_id > 8 ? "VS" : match.home_team.cg_bf + "-" + match.away_team.cg_bf);
        switch (match.status_id) {
            case 1:
                tv_match_status.setText("未开赛 " + match.match_times);
                break;
            case 2:
                tv_match_status.setText(match.first_half_time + "'");
                break;
            case 3:
                tv_match_status.setText("中场");
                break;
            case 4:
                tv_match_status.setText(match.second_half_time + "'");
                break;
            case 5:
            case 6:
            case 7:
                tv_match_status.setText("加时");
                break;
            case 8:
                tv_match_status.setText("完场");
                break;
            default:
                tv_match_status.setText("待定");
                break;
        }
    }

    @Override
    public void viewSuccess(Object object, String url) {
        progressDialog.dismiss();
        if (object instanceof MatchFBImmediatelyListBean.DataBean) {
            match = (MatchFBImmediatelyListBean.DataBean) object;
            showMatch();
            if (view_pager.getAdapter() == null) initViewPager();
        } else if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
            requestMatchInfo();
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        progressDialog.dismiss();
        if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
        }
    }
}
