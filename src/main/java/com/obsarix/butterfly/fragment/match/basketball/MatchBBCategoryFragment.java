/*
 * Builds the basketball match page from a ViewPager of three child pages and a MagicIndicator tab
 * strip bound to it. initView binds the views and reads the "type" argument. initData then fills
 * mTitleDataList, sets the pager adapter and builds the indicator, so it relies on initView having
 * run first. The navigator adapter reads mTitleDataList when it asks for the tab count and titles.
 * Selecting a tab, by swipe or tap, reaches the title view's onSelected callback, which bolds the
 * title and posts a refresh event on EventBus.
 */
package com.obsarix.butterfly.fragment.match.basketball;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseLazyFragment;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.fragment.match.football.MatchAmidithionCategoryFragment;
import com.obsarix.butterfly.fragment.match.football.MatchScheduleCategoryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 篮球 page of 比赛: 即时, 赛程 and 赛果 tabs as in MatchFBCategoryFragment, which has a 关注 tab
 * before them. The basketball pages answer to that strip's numbers (即时 "1", 赛程 "2", 赛果 "3"),
 * so a selected tab posts its index plus one.
 */
public class MatchBBCategoryFragment extends BaseLazyFragment {

    /**
     * Assigned by ButterKnife.bind in initView and null before that, so only code that runs after
     * initView may touch this field or view_pager.
     */
    @BindView(R.id.category_magic_indicator)
    MagicIndicator category_magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Tab titles in page order. Set in initData and read by the navigator adapter, whose getCount
     * reports 0 while this is still null.
     */
    private List<String> mTitleDataList;
    /**
     * The "type" argument given to newInstance; it stays null when the fragment was created
     * without arguments.
     */
    private String type;

    /**
     * Puts type in the arguments Bundle under the key "type", which initView reads back. Arguments
     * are kept when the system recreates the fragment, so the value outlives a rebuilt instance.
     */
    public static MatchBBCategoryFragment newInstance(String type) {
        MatchBBCategoryFragment fragment = new MatchBBCategoryFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_category;
    }

    @Override
    protected void initView(View view) {
        // Must run before initData, because initData calls methods on view_pager and
        // category_magic_indicator, which are set only here.
        ButterKnife.bind(this, view);
        // A fragment made with the bare constructor has no arguments, and this guard leaves type
        // null instead of failing.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initData() {
        // Title order must match the fragment order below, since page i shows fragments[i] under
        // titles[i]. For example, page 1 is the schedule page under "赛程".
        String[] titles = new String[]{"即时", "赛程", "赛果"};
        mTitleDataList = Arrays.asList(titles);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MatchBBImmediatelyFragment.newInstance("2"));
        fragments.add(MatchScheduleCategoryFragment.newInstance("bb"));
        // Passing "bb" makes the results tab build MatchBBAmidithionFragment pages instead of the
        // football ones.
        fragments.add(MatchAmidithionCategoryFragment.newInstance("bb"));
        view_pager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), fragments, titles));
        // The limit equals the page count (3), so every page stays alive and switching tabs never
        // destroys and rebuilds a child page.
        view_pager.setOffscreenPageLimit(titles.length);
        // Runs after mTitleDataList and the adapter are set, so the navigator sees three titles
        // and the helper has a pager with pages to follow.
        initMagicIndicator();
        // Jumps to the first tab without a scroll animation, once the indicator is already bound
        // to the pager.
        view_pager.setCurrentItem(0, false);
    }

    /**
     * Builds a common navigator whose adapter creates one title view per title plus a wrapping
     * highlight, then attaches it to the strip and ties the strip to the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        // Fake bold thickens the selected title without swapping the typeface, and
                        // onDeselected turns it off again, so only one title looks bold.
                        getPaint().setFakeBoldText(true);
                        EventBus.getDefault().post(new MessageEventBean("match_list_refresh", String.valueOf(index + 1)));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                    }
                };
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color797C81));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color21242C));
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Adds 15 dp on the left and right, converted to pixels for this screen, which
                // spaces the tabs and widens the highlight behind each one.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only moves the pager. The indicator then follows the page
                        // change and calls onSelected, which is where the bolding and the event
                        // happen.
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // Fills the rounded highlight that wraps the selected title. The vertical padding
                // makes it extend a little above and below the text.
                indicator.setFillColor(getResources().getColor(R.color.color4CBCBDBF));
                indicator.setVerticalPadding(5);
                return indicator;
            }
        });
        category_magic_indicator.setNavigator(navigator);
        // Forwards the pager's scroll and page-selected callbacks to the indicator. Without this,
        // swiping would neither move the highlight nor trigger onSelected.
        ViewPagerHelper.bind(category_magic_indicator, view_pager);
    }
}
