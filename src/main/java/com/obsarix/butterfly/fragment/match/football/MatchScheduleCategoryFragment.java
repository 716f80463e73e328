/*
 * Builds a tabbed pager of daily schedules. initData turns each day offset from days() into a
 * yyyy-MM-dd page through page(date) and a tab title, hands pages and titles to
 * FragmentPageAdapter, and then binds a MagicIndicator title strip to the ViewPager. initView
 * reads type from the arguments, and it must do so before initData runs, because page() picks the
 * basketball or football fragment from it. A subclass can reuse this setup by overriding days()
 * and page() and building its instances through withType.
 */
package com.obsarix.butterfly.fragment.match.football;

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
import com.obsarix.butterfly.fragment.match.basketball.MatchBBScheduleFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 赛程 tab: a strip of dates, today and the six days after it, each page the schedule of that date
 * (MatchFBScheduleFragment; MatchBBScheduleFragment when type is "bb").
 */
public class MatchScheduleCategoryFragment extends BaseLazyFragment {

    @BindView(R.id.category_magic_indicator)
    MagicIndicator category_magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Sport key from the arguments; any value other than "bb", including null, gives football
     * pages.
     */
    protected String type;
    /**
     * Tab titles read by the navigator adapter; null until initData runs, and getCount reports
     * zero tabs while it is null.
     */
    private List<String> mTitleDataList;

    public static MatchScheduleCategoryFragment newInstance(String type) {
        return withType(new MatchScheduleCategoryFragment(), type);
    }

    /**
     * Generic so that a subclass instance comes back typed as itself; the string is stored under
     * the "type" key that initView reads back.
     */
    static <T extends MatchScheduleCategoryFragment> T withType(T fragment, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** The days shown, counted from today. */
    protected int[] days() {
        return new int[]{0, 1, 2, 3, 4, 5, 6};
    }

    /** The page of one date (yyyy-MM-dd). */
    protected Fragment page(String date) {
        // Calling equals on the literal means a null type does not throw and falls through to
        // football.
        return "bb".equals(type) ? MatchBBScheduleFragment.newInstance(date) : MatchFBScheduleFragment.newInstance(date);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_category;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initData() {
        // Locale.CHINA makes EEE render Chinese weekday names in the titles; dateFormat produces
        // the date string each page is created with.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat titleFormat = new SimpleDateFormat("MM-dd EEE", Locale.CHINA);
        int[] days = days();
        String[] titles = new String[days.length];
        List<Fragment> fragments = new ArrayList<>();
        int today = 0;
        for (int i = 0; i < days.length; i++) {
            // A fresh Calendar for each offset keeps the offsets absolute. Reusing one would add
            // them up, so offsets 1 and 2 would land on days 1 and 3.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, days[i]);
            // Offset 0 gets the label 今天 instead of a date. Its index is remembered so the pager
            // opens on today even when days() puts earlier dates first; with no zero offset, index
            // 0 is shown.
            titles[i] = days[i] == 0 ? "今天" : titleFormat.format(calendar.getTime());
            if (days[i] == 0) today = i;
            fragments.add(page(dateFormat.format(calendar.getTime())));
        }
        mTitleDataList = Arrays.asList(titles);
        view_pager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps every day's fragment alive once it is created, so
        // swiping back to a day does not rebuild it.
        view_pager.setOffscreenPageLimit(titles.length);
        initMagicIndicator();
        // Selected after the indicator is bound so the strip highlights today as well; false skips
        // the scroll animation.
        view_pager.setCurrentItem(today, false);
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Title views are created per index of mTitleDataList, so the titles and the
                // pager's pages must stay the same length.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color797C81));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color21242C));
                titleView.setText(mTitleDataList.get(index));
                titleView.setTextSize(12);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the ViewPagerHelper binding then
                        // moves the indicator to match.
                        view_pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.color4CBCBDBF));
                indicator.setVerticalPadding(5);
                return indicator;
            }
        });
        category_magic_indicator.setNavigator(navigator);
        // ViewPagerHelper forwards page scroll and selection events to the indicator, so the strip
        // follows swipes.
        ViewPagerHelper.bind(category_magic_indicator, view_pager);
    }
}
