/*
 * Shows the home screen as two swipeable tabs, each a HomeTabFragment, under a MagicIndicator tab
 * strip, with a search icon that opens SearchActivity. initView fills the annotated view fields
 * through ButterKnife. initData reads those fields, so it needs them filled first. It sets the
 * title list, builds the strip and gives the ViewPager its adapter. ViewPagerHelper forwards page
 * changes from the pager to the strip, and tapping a title sets the pager's page.
 */
package com.obsarix.butterfly.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.scheme.search.SearchActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.fragment.home.HomeTabFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CommonPagerIndicator;
import com.obsarix.butterfly.widght.magicindicator.CustomColorTransitionPagerTitleView;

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

public class HomeFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.home_magic_indiacator)
    MagicIndicator home_magic_indiacator;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.vBar)
    View vBar;
    private FragmentPageAdapter mFragmentAdapteradapter;
    /**
     * Titles in tab order. The navigator adapter reads this list for its count and its texts, so
     * it must be set before the navigator asks for them.
     */
    private List<String> mTitleDataList;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        // Fills the @BindView fields and wires the search click. view_pager and
        // home_magic_indiacator stay null until this runs, and initData and the tab strip both use
        // them.
        ButterKnife.bind(this, rootView);
        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    protected void initData() {
        //动态创建Fragment
        String[] titles = {"方案", "直播"};
        // Arrays.asList wraps the array in a fixed-size list, so mTitleDataList and the titles
        // array given to the adapter hold the same two strings in the same order.
        mTitleDataList = Arrays.asList(titles);
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order must match the titles: page 0 ("Scheme") pairs with the first title and page
        // 1 ("Live") with the second, because a tapped title's index goes straight to
        // setCurrentItem.
        fragmentList.add(HomeTabFragment.newInstance("Scheme"));
        fragmentList.add(HomeTabFragment.newInstance("Live"));
        // Called after mTitleDataList is set, so getCount returns 2 rather than 0.
        initMagicIndicator();

        //创建viewpager的适配器，并关联viewpager
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentList, titles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        //viewpager预加载几个页面
        view_pager.setCurrentItem(0, false);
        // A limit of 4 is above the page count of 2, so both tab fragments stay alive once created
        // and switching tabs does not rebuild them.
        view_pager.setOffscreenPageLimit(4);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if asked before the title list exists, giving an empty strip instead
                // of a NullPointerException.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView simplePagerTitleView = new CustomColorTransitionPagerTitleView(context);
                // The normal and selected colors are the same, so a selected tab shows only
                // through its text size, 18 when normal and 20 when selected.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color333333));
                simplePagerTitleView.setNormalTextSize(18);
                simplePagerTitleView.setSelectedTextSize(20);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                // Adds 15 dp of padding on each side, converted to pixels for the device density,
                // to space the titles apart.
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);
                // index is the final parameter captured for each title, so each title moves the
                // pager to its own page; tapping the second title calls setCurrentItem(1).
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The indicator drawable is drawn at a fixed 16 by 4 dp in exact mode, converted
                // to pixels, and shifted 5 dp vertically.
                indicator.setDrawableHeight(UIUtil.dip2px(context, 4));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.ic_indicator2));
                indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                // The two interpolators shape how the indicator moves between titles during a
                // swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        home_magic_indiacator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the strip follows
        // swipes.
        ViewPagerHelper.bind(home_magic_indiacator, view_pager);
    }

    @OnClick({R.id.iv_search})
    void onBindClick(View view) {
        // Switches on the clicked view's ID. Only iv_search is bound to this handler, and it opens
        // SearchActivity from the host activity.
        switch (view.getId()) {
            case R.id.iv_search: {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
            break;
        }
    }

    @Override
    public void viewSuccess(Object object, String type) {

    }

    @Override
    public void viewFaild(Object object, String type) {

    }
}
