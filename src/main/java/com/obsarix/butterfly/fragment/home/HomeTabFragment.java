/*
 * Shows a row of sliding tabs over a ViewPager whose pages come from a list of models fetched from
 * the server. initData posts the fragment's "type" argument as "flag" to "set/v1/setModel".
 * viewSuccess or viewFaild then passes a model list to initFragment, which builds one child page
 * and one title per model. initFragment relies on the views bound in initView, and it reads the
 * "type" argument again to choose each page's class. When a page is selected, the tab strip is
 * scrolled so that tab sits in the middle.
 */
package com.obsarix.butterfly.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.home.HomeModel;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class HomeTabFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {


    @BindView(R.id.vBar)
    View vBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.scroll_view)
    HorizontalScrollView scroll_view;


    /**
     * Set only in initFragment; each call replaces the pager's adapter with a new one.
     */
    private FragmentPageAdapter mFragmentAdapter;


    /**
     * Create instances through this method, because initData and initFragment both call
     * getArguments(), and that is null on an instance made without arguments.
     */
    public static HomeTabFragment newInstance(String type) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        setTranslucentStatus();
        setStatusBarFontDark(true);

    }

    @Override
    protected void initData() {
        TreeMap treeMap = new TreeMap<String, Object>();
        // Unlike initFragment, this read gives no default, so a missing "type" sends a null flag.
        treeMap.put("flag", getArguments().getString("type"));
        mPresenter.postPresenter("set/v1/setModel", treeMap, new TypeToken<BaseBeanK<List<HomeModel>>>() {
        }.getType());
    }

    @Override
    public void viewSuccess(Object data, String type) {

        // The request path doubles as the result key, so a path added in initData needs a case
        // here or it throws.
        switch (type) {
            case "set/v1/setModel":
                initFragment((List<HomeModel>) data);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void viewFaild(Object msg, String type) {
        // Any failure falls back to two fixed tabs with the flags "fb" and "bb", so the pager is
        // never left without pages.
        List<HomeModel> list = new ArrayList<HomeModel>();
        list.add(new HomeModel("fb", "足球"));
        list.add(new HomeModel("bb", "篮球"));
        initFragment(list);
    }

    //初始化FragmentView
    private void initFragment(List<HomeModel> list) {
        List<Fragment> mFragments = list.stream().<Fragment>map(item -> {

            // Defaults to "Scheme" when the argument has no "type" entry, and any unknown value
            // takes the default branch.
            String type = getArguments().getString("type", "Scheme");

            switch (type) {
                case "Scheme":
                    // Under "Scheme", only the "fb" and "bb" flags get SchemeContentFragment;
                    // every other flag gets SchemeFCContentFragment.
                    if (item.getFlag().equals("fb") || item.getFlag().equals("bb"))
                        return SchemeContentFragment.newInstance(item.getFlag());
                    else return SchemeFCContentFragment.newInstance(item.getFlag());
                case "Live":
                    return LiveContentFragment.newInstance(item.getFlag());
                default:
                    return SchemeContentFragment.newInstance(item.getFlag());
            }

        }).collect(Collectors.toList());
        String[] mTitles = list.stream().map(item -> item.getName()).toArray(String[]::new);

        mFragmentAdapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments, mTitles);
        view_pager.setAdapter(mFragmentAdapter);
        // Setting the limit to the page count keeps every page alive, so switching tabs never
        // recreates a page.
        view_pager.setOffscreenPageLimit(mFragments.size());
        tab_layout.setViewPager(view_pager);
        tab_layout.setCurrentTab(0);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // scroll so the selected tab sits in the middle of the scroll view
                View mTabStrip = tab_layout.getChildAt(0);
                if (mTabStrip != null) {

                    int width = mTabStrip.getWidth();
                    int tabCount = tab_layout.getTabCount();
                    int tabWidth = width / tabCount;
                    // Centres the tab: a 1000 px strip with 5 tabs gives tabWidth 200; with a 600
                    // px scroll view and position 3, the result is 3*200 - (600-200)/2 = 400,
                    // which puts the tab's centre at 700, the middle of the visible range 400 to
                    // 1000.
                    int currentItemScroll = position * tabWidth - (scroll_view.getWidth() - tabWidth) / 2;
                    scroll_view.smoothScrollTo(currentItemScroll, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_scheme;
    }

}
