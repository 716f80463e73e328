/*
 * Shared screen for one match's details, driven by a match_id extra; the game-specific screens
 * supply the game code, parse type, match class, tabs and header fill. initView binds the header
 * views, wires back and follow, and initData then reads match_id and requests match_info. When a
 * match bean arrives, viewSuccess stores it, fills the header and builds the tab pager on the
 * first arrival only. A follow reply is a BaseBean: it is toasted and triggers a fresh match_info,
 * so the follow label reflects the server.
 */
package com.obsarix.butterfly.activity.match;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

/**
 * A match's details (extra "match_id"), football or basketball: the header from match_info, follow
 * in the top bar, and the tabs that the game's screen gives.
 */
public abstract class MatchDetailsActivity<M> extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    /**
     * Read from the intent in initData, and sent with both the info and the follow requests.
     */
    protected String match_id;
    /**
     * Null until the first match_info success. showMatch and the football page list read it, so
     * the pager cannot be built before then.
     */
    protected M match;
    protected TextView tv_column_title;
    protected TextView tv_column_right;
    protected TextView tv_left_team_name;
    protected TextView tv_match_score;
    protected TextView tv_right_team_name;
    protected TextView tv_match_status;
    protected SlidingTabLayout match_tab;
    protected ViewPager view_pager;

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
        // Same pair as MySchemeListActivity: false here with 812 from getSizeInDp.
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
        // Back just closes the screen.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tv_column_right.setOnClickListener(v -> {
            // A signed-out tap opens login and sends nothing.
            if (!isLoginStatus()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("match_id", match_id);
            map.put("type", type());
            // The reply comes back as a BaseBean and lands in viewSuccess's second branch.
            mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
        });
    }

    @Override
    protected void initData() {
        match_id = getIntent().getStringExtra("match_id");
        // match_id must be set before this call, because the request map carries it.
        requestMatchInfo();
    }

    protected void requestMatchInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        // The path depends on the game, for example "fb" gives events/v1/fb/info/match_info.
        mPresenter.postPresenter("events/v1/" + type() + "/info/match_info", map, infoType());
    }

    /** "fb" or "bb": the game of the paths and of the follow. */
    protected abstract String type();

    /** The type match_info answers in. */
    protected abstract Type infoType();

    /**
     * viewSuccess identifies the header answer with this class, so it must match infoType's inner
     * type.
     */
    protected abstract Class<M> matchClass();

    /**
     * Must line up one-to-one with pages(); the count also sets the offscreen limit.
     */
    protected abstract String[] titles();

    /** The tabs' pages, one per title. */
    protected abstract List<Fragment> pages();

    /** Fills the header from the match. */
    protected abstract void showMatch();

    private void initViewPager() {
        String[] titles = titles();
        // pages() is called only here, once match is set, so subclasses may read match while
        // building pages.
        view_pager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), pages(), titles));
        // The limit equals the tab count, so no page is destroyed when swiping; with four tabs,
        // all four stay alive.
        view_pager.setOffscreenPageLimit(titles.length);
        match_tab.setViewPager(view_pager);
        match_tab.setCurrentTab(0);
    }



    @Override
    public void viewSuccess(Object object, String url) {
        progressDialog.dismiss();
        if (matchClass().isInstance(object)) {
            match = matchClass().cast(object);
            showMatch();
            // The adapter is null only on the first success. Later reloads redraw the header, and
            // the pages keep the ids they were built with.
            if (view_pager.getAdapter() == null) initViewPager();
        } else if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
            // Any other BaseBean, such as the follow reply, shows its msg and reloads match_info
            // so is_focus and the label update.
            requestMatchInfo();
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        progressDialog.dismiss();
        // Failures only toast; the header and pager keep their last state and no retry is made.
        if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
        }
    }
}
