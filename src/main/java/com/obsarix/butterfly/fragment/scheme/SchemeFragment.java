/*
 * Builds the scheme home page: a banner carousel, a grid of experts, a horizontal strip of hot
 * matches, and a tabbed pager of scheme lists, with a football/basketball switch. initData sends
 * several signed POST requests through the presenter. Each answer comes back to viewSuccess, which
 * picks the widget to fill from the runtime class of the result bean. The gameType field is state
 * shared by the whole page: it picks the hot-match endpoint, it is sent with the expert query, and
 * it is handed to every child list page. The sport buttons change it and then rerun initData. Each
 * request builds a key-sorted TreeMap of parameters with a seconds timestamp, serializes it with
 * Gson, signs that JSON, and sends the signature in a "signtoken" header.
 */
package com.obsarix.butterfly.fragment.scheme;

import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.mine.expert.AllExpertListActivity;
import com.obsarix.butterfly.activity.mine.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.scheme.ExpertRankingActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.activity.scheme.search.SearchActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.adapter.HomeExpertListAdapter;
import com.obsarix.butterfly.adapter.HotMatchAdapter;
import com.obsarix.butterfly.adapter.HotMatchBBAdapter;
import com.obsarix.butterfly.api.Api;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.BannerSchemeBean;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.SchemeExpertListBean;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.obsarix.butterfly.utils.SignatureUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SchemeFragment extends BaseMVPLazyFragment<Contract.View,Presenter> implements Contract.View {
    @BindView(R.id.btn_home_search)
    TextView btn_home_search;
    @BindView(R.id.home_scheme_banner)
    XBanner home_scheme_banner;
    @BindView(R.id.vBar)
    View vBar;
    @BindView(R.id.ll_expert_rank1)
    LinearLayout ll_expert_rank1;
    @BindView(R.id.ll_expert_rank2)
    LinearLayout ll_expert_rank2;
    @BindView(R.id.ll_expert_rank3)
    LinearLayout ll_expert_rank3;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.rv_expert_scheme_list)
    RecyclerView rv_expert_scheme_list;
    @BindView(R.id.rv_hot_match)
    RecyclerView rv_hot_match;
    @BindView(R.id.scheme_type_tab)
    SlidingTabLayout scheme_type_tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.btn_football)
    TextView btn_football;
    @BindView(R.id.btn_basketball)
    TextView btn_basketball;
    @BindView(R.id.tv_more_expert)
    TextView tv_more_expert;
    /**
     * Replaced with a new adapter on every initData call, so the pager pages are always built for
     * the current gameType.
     */
    private FragmentPageAdapter mFragmentAdapteradapter;
    private BasePopupView xPopupView;
    //玩法类型：fb 足球，bb 篮球
    private String gameType = "fb";


    /**
     * Puts the given type into the argument bundle under the key "type". The framework keeps
     * fragment arguments when it recreates the fragment.
     */
    public static SchemeFragment newInstance(String type) {
        SchemeFragment fragment = new SchemeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns a new Presenter; every request method below sends through mPresenter.
     */
    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        Log.d("FragmentView","Fits System Windows: " + BarUtils.getStatusBarHeight());

        // 创建GridLayoutManager，每行排列4个Item
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rv_expert_scheme_list.setLayoutManager(manager);

        // Hot matches scroll sideways in a single row that starts from the left (reverseLayout is
        // false).
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rv_hot_match.setLayoutManager(manager1);
        initListener();
    }

    private void initListener() {
        // A pull-to-refresh reloads every section of this page and also posts a
        // "refresh_scheme_list" event on the default EventBus for any subscriber. The spinner is
        // stopped later by finishRefresh in viewSuccess or viewFaild.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                EventBus.getDefault().post(new MessageEventBean("refresh_scheme_list"));
            }
        });
    }

    /**
     * Called on pull-to-refresh and after a sport switch. It fires the banner, expert and
     * hot-match requests, which are answered asynchronously, then rebuilds the pager right away
     * without waiting for them. Example: with gameType "bb", requestHotMatchBB runs and all four
     * list pages are created with "bb".
     */
    @Override
    protected void initData() {
        requestBanner();
        requestExertList();
        if(gameType.equals("fb")){
            requestHotMatch();
        } else {
            requestHotMatchBB();
        }

        // The titles and the loop count must both be 4, so that each tab has exactly one page.
        // Page i gets its index as a string, "0" to "3", together with the current sport.
        String[] mTitles = {"默认","连红","命中","回报"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            fragments.add(SchemeListFragment.newInstance(String.valueOf(i),gameType));
        }
        // Uses the child fragment manager because the list pages are nested inside this fragment.
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(),fragments,mTitles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // With four pages and a limit of 4, every page other than the visible one stays alive, so
        // switching tabs does not recreate them.
        view_pager.setOffscreenPageLimit(4);
        scheme_type_tab.setViewPager(view_pager);
        // Selects the first tab without a scroll animation, so a rebuild always starts on the
        // first title.
        scheme_type_tab.setCurrentTab(0,false);
        scheme_type_tab.setTextSelectColor(ContextCompat.getColor(getActivity(),R.color.color21242C));
        scheme_type_tab.setTextUnselectColor(ContextCompat.getColor(getActivity(),R.color.color797C81));
    }

    /**
     * Asks for the first page of four "hot" football matches. Because of the TreeMap, the JSON
     * keys come out sorted: limit, page, timestamp, type. For example, a clock of 12345678 ms
     * gives {"limit":4,"page":1,"timestamp":"12345","type":"hot"}. The timestamp is stored as a
     * string, while page and limit stay numbers.
     */
    private void requestHotMatch() {
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000;
            Map<String, Object> param = new TreeMap<>();
            param.put("timestamp", String.valueOf(timestampSeconds));
            param.put("type", "hot");
            param.put("page", 1);
            param.put("limit", 4);
            Gson gson = new Gson();
            String json = gson.toJson(param);
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> paramHeader = new HashMap<>();
            paramHeader.put("signtoken", signatureData);
            // The answer reaches viewSuccess as a MatchFBImmediatelyListBean, and that class is
            // what routes it to the football adapter.
            mPresenter.postPresenter(Api.FB_IMRACE_URL, paramHeader, param, MatchFBImmediatelyListBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as requestHotMatch. Only the endpoint and the result class differ, and the result
     * class is what lets viewSuccess choose the basketball adapter.
     */
    private void requestHotMatchBB() {
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000;
            Map<String, Object> param = new TreeMap<>();
            param.put("timestamp", String.valueOf(timestampSeconds));
            param.put("type", "hot");
            param.put("page", 1);
            param.put("limit", 4);
            Gson gson = new Gson();
            String json = gson.toJson(param);
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> paramHeader = new HashMap<>();
            paramHeader.put("signtoken", signatureData);
            mPresenter.postPresenter(Api.BB_IMRACE_URL, paramHeader, param, MatchBBImmediatelyListBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    //查询专家列表
    private void requestExertList() {
        // The sorted keys serialize as limit, page, timestamp, type, usage_scenarios. Passing
        // gameType here is why the expert grid changes with the sport buttons.
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000;
            Map<String, Object> param = new TreeMap<>();
            param.put("timestamp", String.valueOf(timestampSeconds));
            param.put("page", 1);
            param.put("limit", 8);
            param.put("usage_scenarios", "scheme");
            param.put("type", gameType);
            Gson gson = new Gson();
            String json = gson.toJson(param);
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> paramHeader = new HashMap<>();
            paramHeader.put("signtoken", signatureData);
            mPresenter.postPresenter(Api.SCHEME_EXPERT_LIST_URL, paramHeader, param, SchemeExpertListBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 查询banner
     */
    private void requestBanner() {
        // The only parameter is the timestamp, so the signature covers just {"timestamp":"…"}.
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000;
            Map<String, Object> param = new TreeMap<>();
            param.put("timestamp", String.valueOf(timestampSeconds));
            Gson gson = new Gson();
            String json = gson.toJson(param);
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> paramHeader = new HashMap<>();
            paramHeader.put("signtoken", signatureData);
            mPresenter.postPresenter(Api.BANNER_SCHEME_URL, paramHeader, param, BannerSchemeBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 领取优惠券
     */
    private void requestGetCoupons(String active_id) {
        // active_id is the activity_id of the tapped banner item. Because the result class is
        // BaseBean, the answer lands in the last branch of viewSuccess.
        try {
            long timestampSeconds = System.currentTimeMillis() / 1000;
            Map<String, Object> param = new TreeMap<>();
            param.put("timestamp", String.valueOf(timestampSeconds));
            param.put("active_id", active_id);
            Gson gson = new Gson();
            String json = gson.toJson(param);
            String signatureData = SignatureUtil.signatureData(json);
            Map<String, Object> paramHeader = new HashMap<>();
            paramHeader.put("signtoken", signatureData);
            mPresenter.postPresenter(Api.ACTIVE_GET_COUPONS_URL, paramHeader, param, BaseBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @OnClick({R.id.btn_home_search, R.id.ll_expert_rank1, R.id.ll_expert_rank2, R.id.ll_expert_rank3,R.id.btn_football,R.id.btn_basketball,R.id.tv_more_expert})
    void onBindClick(View view) {
        // The three ranking entries open the same screen and differ only in intentType: 0, 1 or 2.
        switch (view.getId()) {
            case R.id.btn_home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_expert_rank1:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType",0));
                break;
            case R.id.ll_expert_rank2:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType",1));
                break;
            case R.id.ll_expert_rank3:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType",2));
                break;
            case R.id.btn_football:
                // Both buttons are reset before one is highlighted, so only the tapped sport looks
                // selected.
                clearStatusGamePlay();
                btn_football.setBackground(getResources().getDrawable(R.drawable.shape_4cbcbdbf_14dp));
                btn_football.setTextColor(getResources().getColor(R.color.color21242C));
                // gameType must be set before initData, because every request and list page built
                // there reads it. Tapping the sport that is already selected still reloads the
                // page.
                gameType = "fb";
                initData();
                break;
            case R.id.btn_basketball:
                clearStatusGamePlay();
                btn_basketball.setBackground(getResources().getDrawable(R.drawable.shape_4cbcbdbf_14dp));
                btn_basketball.setTextColor(getResources().getColor(R.color.color21242C));
                gameType = "bb";
                initData();
                break;
            case R.id.tv_more_expert:
                startActivity(new Intent(getActivity(), AllExpertListActivity.class));
                break;
        }
    }

    /**
     * Clears the background and greys the text of both sport buttons, which is the unselected
     * look.
     */
    private void clearStatusGamePlay() {
        btn_football.setBackground(null);
        btn_basketball.setBackground(null);
        btn_football.setTextColor(getResources().getColor(R.color.color797C81));
        btn_basketball.setTextColor(getResources().getColor(R.color.color797C81));
    }

    /**
     * Every answer stops the refresh spinner, so after one pull the first request to return ends
     * it. The branch is chosen by the runtime class of the bean.
     */
    @Override
    public void viewSuccess(Object object) {
        smart_refresh_layout.finishRefresh();
        if (object instanceof BannerSchemeBean) {
            BannerSchemeBean bannerSchemeBean = (BannerSchemeBean) object;
            List<BannerSchemeBean.DataBean> bannerList = bannerSchemeBean.data;
            //首页banner轮播
            home_scheme_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView iv = (ImageView) view;
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    displayFromWeb(bannerList.get(position).main_image, iv);
                }
            });
            // The loader is installed before the data is handed over, so pages built from the data
            // can use it.
            home_scheme_banner.setBannerData(bannerList);
            //设置圆角
            home_scheme_banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            //开启切圆角
            home_scheme_banner.setClipToOutline(true);
            //banner点击事件
            home_scheme_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Routes on target_type. HREF hands target_url to any app that handles
                    // ACTION_VIEW. INSIDE opens it in WebViewActivity. The other types pass
                    // activity_id as the id extra of their screen. An unknown type does nothing.
                    if (bannerSchemeBean.data.get(position).target_type.equals("HREF")) {
                        //跳外链
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(bannerSchemeBean.data.get(position).target_url));
                        startActivity(intent);
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("INSIDE")) {
                        //跳本站 内部
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",bannerSchemeBean.data.get(position).target_url));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("ACTIVITY")) {
                        //活动
                        if(!isCanClick()){
                            return;
                        }
                        // A user who is not logged in is sent to the login screen, and no coupon
                        // request is made.
                        if(!isLoginStatus()){
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        requestGetCoupons(bannerSchemeBean.data.get(position).activity_id);
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("MATCH")) {
                        //比赛
                        startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id",bannerSchemeBean.data.get(position).activity_id));

                    } else if (bannerSchemeBean.data.get(position).target_type.equals("BB_MATCH")) {
                        //篮球比赛详情
                        startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id",bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("EXPERT")) {
                        //专家
                        startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id",bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("LIVE_ROOM")) {
                        //直播室
                        startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id",bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("SCHEME")) {
                        //比赛方案
                        startActivity(new Intent(getActivity(), SchemeDetailsActivity.class).putExtra("recommendation_id",bannerSchemeBean.data.get(position).activity_id));
                    }
                }
            });
        } else if (object instanceof SchemeExpertListBean) {
            // Each answer replaces the grid adapter. The click listener reads from the expertList
            // captured here, so positions match the rows on screen.
            SchemeExpertListBean expertListBean = (SchemeExpertListBean) object;
            List<Expert> expertList = expertListBean.data;
            HomeExpertListAdapter homeExpertListAdapter = new HomeExpertListAdapter(R.layout.adapter_item_home_expert_scheme_list, expertList);
            rv_expert_scheme_list.setAdapter(homeExpertListAdapter);
            homeExpertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id",expertList.get(position).getExpertUserId()));
                }
            });
        } else if (object instanceof MatchFBImmediatelyListBean) {
            // The list is cut to at most four items even though the request already asks for four.
            // For example, six returned matches leave the first four.
            MatchFBImmediatelyListBean matchImmediatelyListBean = (MatchFBImmediatelyListBean) object;
            List<MatchFBImmediatelyListBean.DataBean> matchList = getLimitedList(matchImmediatelyListBean.data,4);
            HotMatchAdapter hotMatchAdapter = new HotMatchAdapter(R.layout.adapter_item_hot_match_new_list, matchList);
            rv_hot_match.setAdapter(hotMatchAdapter);
            hotMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens football match details with the id of the tapped item.
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id",matchList.get(position).id));
                }
            });
        } else if (object instanceof MatchBBImmediatelyListBean) {
            MatchBBImmediatelyListBean bbImmediatelyListBean = (MatchBBImmediatelyListBean) object;
            List<MatchBBImmediatelyListBean.DataBean> matchList = getBBLimitedList(bbImmediatelyListBean.data,4);
            HotMatchBBAdapter hotMatchAdapter = new HotMatchBBAdapter(R.layout.adapter_item_hot_match_bb_new_list, matchList);
            rv_hot_match.setAdapter(hotMatchAdapter);
            hotMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens basketball match details with the id of the tapped item.
                    startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id",matchList.get(position).id));
                }
            });
        }else if (object instanceof BaseBean){
            // This branch is checked last, so any result that matches an earlier class is handled
            // there. What reaches it is treated as a successful coupon claim: a toast is shown and
            // the coupon list opens with intentType 1.
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort("优惠券领取成功");
            startActivity(new Intent(getActivity(), MyCouponListActivity.class).putExtra("intentType",1));
        }
    }

    /**
     * On failure the spinner is stopped and every section keeps what it showed before.
     */
    @Override
    public void viewFaild(Object object, String error) {
        smart_refresh_layout.finishRefresh();
    }
    @Override
    protected int initLayout() {
        return R.layout.fragment_scheme;
    }

    /**
     * Always returns a new ArrayList, so the adapter never shares the response's list. For
     * example, a size of 3 with a limit of 4 copies all three items, and a size of 7 copies
     * indices 0 to 3.
     */
    private static List<MatchFBImmediatelyListBean.DataBean> getLimitedList(List<MatchFBImmediatelyListBean.DataBean> originalList, int limit) {
        if (originalList.size() <= limit) {
            return new ArrayList<>(originalList);
        } else {
            return new ArrayList<>(originalList.subList(0, limit));
        }
    }

    /**
     * Same copy-and-truncate rule as getLimitedList, applied to basketball items.
     */
    private static List<MatchBBImmediatelyListBean.DataBean> getBBLimitedList(List<MatchBBImmediatelyListBean.DataBean> originalList, int limit) {
        if (originalList.size() <= limit) {
            return new ArrayList<>(originalList);
        } else {
            return new ArrayList<>(originalList.subList(0, limit));
        }
    }

    /**
     * Loads a remote image into the view. Glide.with(this) ties the request to this fragment's
     * lifecycle. Skipping the memory cache means a banner image is fetched again rather than read
     * from memory.
     */
    public void displayFromWeb(String imagePath, ImageView imageView) {
        // 设置圆角角度
        Glide.with(this)
                .load(imagePath)//设置加载路径
                .skipMemoryCache(true)//设置不在缓存
                .dontAnimate()//设置不包含动画
                .centerCrop()//设置中心点图片的位置
                .transform(new GlideRoundTransform(8))//圆角角度
                .into(imageView);
    }

}
