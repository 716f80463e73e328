/*
 * Builds a three-tab pager with one ExpertRankingListFragment per board index. It opens on the tab
 * given by the "intentType" extra, or on tab 0 when the extra is absent.
 */
package com.obsarix.butterfly.activity.scheme;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseActivity;
import com.obsarix.butterfly.fragment.scheme.ExpertRankingListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家榜单: the three boards of ExpertRankingListFragment (0 连红, 1 命中, 2 回报) in one pager; the
 * home's ranking entries pass the board to show first as "intentType".
 */
public class ExpertRankingActivity extends BaseActivity {
    private SlidingTabLayout tab_layout;
    private ViewPager view_pager;

    @Override
    protected int initLayout() {
        return R.layout.activity_expert_ranking;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(true);
        ((TextView) findViewById(R.id.tv_column_title)).setText("专家榜单");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        String[] titles = {"连红榜", "命中榜", "回报榜"};
        List<Fragment> fragments = new ArrayList<>();
        // The loop index is the board type, so the order of the titles array must match the
        // indices the fragment expects.
        for (int i = 0; i < titles.length; i++) fragments.add(ExpertRankingListFragment.newInstance(i));
        view_pager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps all three fragments alive, so switching boards
        // does not rebuild them.
        view_pager.setOffscreenPageLimit(fragments.size());
        // This must come after setAdapter because the tab layout reads its titles and page count
        // from the pager's adapter.
        tab_layout.setViewPager(view_pager);
        // false jumps to the tab without the scroll animation; intentType 2, for example, opens
        // straight on 回报榜.
        tab_layout.setCurrentTab(getIntent().getIntExtra("intentType", 0), false);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
