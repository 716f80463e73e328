/*
 * Shows news as one tab per category, fetching the category list from the server before any page
 * or tab title exists. initData shows a loading dialog and posts the request through the
 * presenter. viewSuccess receives the result and stores it in newsTypeList. It then builds one
 * NewsListFragment per category, sets the ViewPager adapter and only then builds the
 * MagicIndicator strip, whose adapter reads newsTypeList for its count and titles. Both result
 * callbacks dismiss the progress dialog if one exists.
 */
package com.obsarix.butterfly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.news.NewsTypeListBean;
import com.obsarix.butterfly.fragment.news.NewsListFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CommonPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InformationFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.category_magic_indicator)
    MagicIndicator category_magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.vBar)
    View vBar;
    /**
     * Category list from the last successful response, null until then. The pages and the tab
     * titles are both built from it, in the same order.
     */
    private List<NewsTypeListBean.DataBean> newsTypeList;
    private FragmentPageAdapter mFragmentAdapteradapter;
    /**
     * Stores type in the arguments bundle under the key "type", where it survives when the
     * fragment is recreated.
     */
    public static InformationFragment newInstance(String type) {
        InformationFragment informationFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        informationFragment.setArguments(bundle);
        return informationFragment;
    }
    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    protected void initData() {
        // The dialog goes up before the request is sent. viewSuccess and viewFaild both dismiss
        // it.
        loadDialog();
        requestNewsTypeList();
    }

    private void requestNewsTypeList() {
        // Passing NewsTypeListBean as the response class lets viewSuccess recognise this result
        // with instanceof.
        mPresenter.postPresenter("news/v1/getNewsTypeList", NewsTypeListBean.class);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while newsTypeList is null, so a strip built before the data arrives
                // is empty.
                return newsTypeList == null ? 0 : newsTypeList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Overrides the selection callbacks to change the text size, because the two
                // colors set below are the same. The one-argument setTextSize is in sp: 18 when
                // selected and 16 otherwise.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        //选中
                        setTextSize(18);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        //未选中
                        setTextSize(16);
                    }
                };
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color333333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color333333));
                // The title comes from the same list entry whose news_type_id created the page at
                // this index, so each tab stays paired with its page.
                simplePagerTitleView.setText(newsTypeList.get(index).news_type_name);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title, so tapping the third tab calls
                        // setCurrentItem(2).
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 4));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.ic_indicator2));
                indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });

        category_magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(category_magic_indicator, view_pager);
    }

    @Override
    public void viewSuccess(Object object, String type) {
        // Dismisses the dialog first, so it closes whatever the response type is.
        if (progressDialog != null) progressDialog.dismiss();
        if (object instanceof NewsTypeListBean) {
            // Replaces any earlier list, and the pages, titles and strip are all rebuilt below
            // from it.
            newsTypeList = ((NewsTypeListBean) object).data;

            String[] titles = new String[newsTypeList.size()];
            //动态创建Fragment
            List<Fragment> fragmentList = new ArrayList<>();
            // Titles and fragments are filled in the same pass, so entry i supplies both the title
            // and the NewsListFragment's news_type_id; 3 categories give titles[0..2] and 3 pages.
            for (int i = 0; i < newsTypeList.size(); i++) {
                titles[i] = newsTypeList.get(i).news_type_name;
                fragmentList.add(NewsListFragment.newInstance(newsTypeList.get(i).news_type_id));
            }
            //创建viewpager的适配器，并关联viewpager
            mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentList, titles);
            view_pager.setAdapter(mFragmentAdapteradapter);
            //viewpager预加载几个页面
            view_pager.setOffscreenPageLimit(newsTypeList.size() - 1);
            // Built after newsTypeList is set, so getCount reports the real count. Each success
            // creates a new navigator that replaces the old one.
            initMagicIndicator();
            // Jumps to the first tab without animation once the adapter and the strip are in
            // place.
            view_pager.setCurrentItem(0, false);
        }
    }

    @Override
    public void viewFaild(Object object, String type) {
        // On failure the dialog closes, and no pages or tabs are built here.
        if (progressDialog != null) progressDialog.dismiss();
    }
}
