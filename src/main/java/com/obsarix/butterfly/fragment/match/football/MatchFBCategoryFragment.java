/*
 * Hosts four match pages (follow, live, schedule, results) in a ViewPager under a MagicIndicator
 * tab strip, opening on the second tab. Selecting a tab posts a "match_list_refresh" event
 * carrying that tab's index, and the follow page listens for it. Reaching the first tab needs a
 * login: tapping its title or swiping onto it without one starts LoginActivity, and a swipe is
 * also pushed back to index 1. initData needs the views bound by initView, and it fills
 * mTitleDataList before initMagicIndicator builds the tab titles from it.
 */
package com.obsarix.butterfly.fragment.match.football;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseLazyFragment;
import com.obsarix.butterfly.bean.MessageEventBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class MatchFBCategoryFragment extends BaseLazyFragment {


    @BindView(R.id.category_magic_indicator)
    MagicIndicator category_magic_indicator;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private FragmentPageAdapter mFragmentAdapteradapter;
    private List<String> mTitleDataList;

    private String type;

    /**
     * The type string travels through the fragment arguments so that it is read back in onCreate,
     * including when the system recreates the fragment.
     */
    public static MatchFBCategoryFragment newInstance(String type) {
        MatchFBCategoryFragment fragment = new MatchFBCategoryFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    protected void initData() {

        String[] titles = new String[]{"关注", "即时", "赛程", "赛果"};
        // Fixed-size list backed by titles, and the tab count comes from its size, so titles and
        // the fragments below must stay in the same order and have the same length.
        mTitleDataList = Arrays.asList(titles);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MatchFBFollowFragment.newInstance("1"));
        fragments.add(MatchFBImmediatelyFragment.newInstance("2"));
        fragments.add(MatchScheduleCategoryFragment.newInstance("1"));
        fragments.add(MatchAmidithionCategoryFragment.newInstance("2"));
        // Child fragment manager, so the pages are owned by this fragment rather than by the
        // activity.
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), fragments, titles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // With a limit of 4 on each side and only four pages, all pages stay alive once created,
        // so switching tabs never rebuilds a page.
        view_pager.setOffscreenPageLimit(titles.length);
        initMagicIndicator();
        //设置当前tab
        view_pager.setCurrentItem(1,false);
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Returns 0 tabs until initData has filled the list.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        // Selection changes only weight and color, because the text size is 14 in
                        // both states.
                        getPaint().setFakeBoldText(true);
                        setTextSize(14);

                        // The index is sent as a string; the follow page reacts only to "0".
                        EventBus.getDefault().post(new MessageEventBean("match_list_refresh", String.valueOf(index)));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                        setTextSize(14);
                    }
                };

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color797C81));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color21242C));

                simplePagerTitleView.setText(mTitleDataList.get(index));
                // 15dp of horizontal padding, converted to pixels for the current screen density.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the follow title without a login opens the login screen and
                        // leaves the pager where it is.
                        if (index == 0) {
                            if (!isLoginStatus()) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                        }
                        // A tap moves the pager, and onPageSelected below then updates the
                        // indicator.
                        view_pager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.color4CBCBDBF));
                // Vertical padding of 5 around the filled background behind the selected title.
                indicator.setVerticalPadding(5);
                return indicator;
            }
        });
        category_magic_indicator.setNavigator(navigator);
        // The navigator is not tied to the pager, so every pager callback is forwarded here by
        // hand to keep the indicator in step.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                category_magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {


                // When the user swipes onto the follow page without a login, the index-0 selection
                // is not forwarded. Moving back to page 1 fires onPageSelected(1), and that call
                // updates the indicator instead.
                if (position == 0) {

                    if (!isLoginStatus()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        view_pager.setCurrentItem(1);
                    } else {
                        category_magic_indicator.onPageSelected(position);
                    }
                } else {
                    category_magic_indicator.onPageSelected(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                category_magic_indicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_category;
    }


}
