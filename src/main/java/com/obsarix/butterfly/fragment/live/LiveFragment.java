/*
 * Builds a live-streaming page inside an Android fragment, with a promotional banner, a two-column
 * grid of featured live sessions and a tabbed pager of scheme lists. initData registers for
 * EventBus events, asks the shared Presenter for the banner and the live list, and then builds the
 * pager. Replies come back through viewSuccess, which branches on the response bean's class to
 * fill the matching views. Two fields, gamePlay ("fb" or "bb") and usage_scenarios ("scheme" or
 * "anchor"), are read when requests and pager pages are built, so the click handlers change them
 * first and rebuild afterwards. Pull-to-refresh and the "live_list_refresh" event both re-run
 * requests, and each success or failure callback ends the refresh spinner.
 */
package com.obsarix.butterfly.fragment.live;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.live.InactiveLivePageActivity;
import com.obsarix.butterfly.activity.live.LiveCalendarActivity;
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.activity.scheme.search.SearchActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.adapter.WonderfulLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.BannerSchemeBean;
import com.obsarix.butterfly.bean.LiveSubscribeBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.fragment.home.SchemeListFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view: requests go out through the inherited mPresenter, and replies arrive through the
 * Contract.View callbacks viewSuccess and viewFaild.
 */
@Deprecated
public class LiveFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.scheme_type_tab)
    SlidingTabLayout scheme_type_tab;
    @BindView(R.id.rb_anchor_scheme)
    RadioButton rb_anchor_scheme;
    @BindView(R.id.rb_all_scheme)
    RadioButton rb_all_scheme;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.btn_home_search)
    TextView btn_home_search;
    @BindView(R.id.rv_wonderful_live_list)
    RecyclerView rv_wonderful_live_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.btn_football)
    TextView btn_football;
    @BindView(R.id.btn_basketball)
    TextView btn_basketball;
    @BindView(R.id.tv_more_live)
    TextView tv_more_live;
    @BindView(R.id.btn_unfold)
    RelativeLayout btn_unfold;
    @BindView(R.id.tv_unfold_status)
    TextView tv_unfold_status;
    @BindView(R.id.vBar)
    View vBar;

    /**
     * Scene passed to every SchemeListFragment page; the two radio buttons switch it between
     * "anchor" and "scheme" and then rebuild the pager.
     */
    private String usage_scenarios = "scheme";//"anchor"
    /**
     * Sport filter, "fb" or "bb", sent as "type" in the live-list request and passed to every
     * scheme page.
     */
    private String gamePlay = "fb";
    /**
     * Replaced on every live-list response; the unfold click acts on whichever instance is current
     * at that moment.
     */
    private WonderfulLiveListAdapter wonderfulLiveListAdapter;
    /**
     * When true, the grid shows all of its items: both the unfold handler and viewSuccess call
     * toggleExpand(true) and show the up arrow in that case. The field outlives each adapter, so a
     * reloaded list reopens in the same state.
     */
    private boolean isCollapsed;

    /**
     * Holds the most recent live-list response.
     */
    private LiveWonderFulListBean liveWonderFulListBean;
    /**
     * Replaced each time initLiveSchemeList runs.
     */
    private FragmentPageAdapter mFragmentAdapteradapter;
    @BindView(R.id.home_scheme_banner)
    XBanner home_scheme_banner;

    /**
     * Only "live_list_refresh" does anything here: it reloads the live grid with the current
     * gamePlay. Other event names are left to the base class handling.
     */
    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        switch (bean.event_name) {
            case "live_list_refresh":
                requestLiveWonderfulList();
                break;

        }

    }

    /**
     * Unregistering on stop keeps events from reaching a hidden page. initData registers again on
     * its next run, and it checks isRegistered first because EventBus throws when the same
     * subscriber registers twice.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_live;
    }

    /**
     * Stores the given type under the "type" argument key.
     */
    public static LiveFragment newInstance(String type) {
        LiveFragment pageFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    /**
     * ButterKnife must bind first, because every later step touches bound views. The grid gets two
     * columns, with spacing read from a dimension resource, and includeEdge set to true also pads
     * the outer edges.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        Log.d("FragmentView", "Fits System Windows: " + BarUtils.getStatusBarHeight());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rv_wonderful_live_list.setLayoutManager(manager);
        int space = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        rv_wonderful_live_list.addItemDecoration(new GridSpacingItemDecoration(2, space, true));
        initListener();
    }

    /**
     * A pull reruns initData, which reloads the banner and live list and rebuilds the pager. It
     * also posts "refresh_live_scheme_list" so that subscribers can reload. The spinner stops in
     * viewSuccess or viewFaild.
     */
    private void initListener() {
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                EventBus.getDefault().post(new MessageEventBean("refresh_live_scheme_list"));
            }
        });
    }


    /**
     * The register check makes repeated calls harmless, since this runs both on first load and on
     * every pull-to-refresh.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requestBanner();
        requestLiveWonderfulList();
        initLiveSchemeList();

    }

    /**
     * Creates four SchemeListFragment pages with indices "0" to "3", one for each tab title, and
     * each takes the current usage_scenarios and gamePlay. Pages keep those values from the moment
     * they are created, so any change to either field needs this method run again.
     */
    private void initLiveSchemeList() {
        String[] mTitles = {"默认", "连红", "命中", "回报"};
        List<Fragment> fragmentsList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Fragment liveSchemeFragment = SchemeListFragment.newInstance(String.valueOf(i), usage_scenarios, gamePlay);
            fragmentsList.add(liveSchemeFragment);
        }
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentsList, mTitles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // A limit of 4 keeps all four pages alive, because with four pages no more than three ever
        // sit off screen.
        view_pager.setOffscreenPageLimit(4);
        scheme_type_tab.setViewPager(view_pager);
        // Every rebuild jumps back to the first tab, without animation.
        scheme_type_tab.setCurrentTab(0, false);
        scheme_type_tab.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color21242C));
        scheme_type_tab.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color797C81));
    }

    /**
     * Asks for page 1 with at most 4 items, filtered by gamePlay. The LiveWonderFulListBean reply
     * is handled in viewSuccess.
     */
    private void requestLiveWonderfulList() {
        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
        stringObjectTreeMap.put("page", 1);
        stringObjectTreeMap.put("limit", 4);
        stringObjectTreeMap.put("type", gamePlay);
        mPresenter.postPresenter("live/v2/info/getExcitingLive", stringObjectTreeMap, LiveWonderFulListBean.class);
    }


    /**
     * A LiveSubscribeBean reply shows a toast and reloads the live grid.
     */
    private void requestSubscribeLive(String live_schedule_id) {
        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
        stringObjectTreeMap.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("live/v1/info/subscribe_schedule", stringObjectTreeMap, LiveSubscribeBean.class);
    }

    /**
     * Takes no parameters; the BannerSchemeBean reply fills home_scheme_banner.
     */
    private void requestBanner() {
        mPresenter.postPresenter("live/v1/info/get_live_banner", BannerSchemeBean.class);
    }

    /**
     * The banner's activity_id is sent under the key "active_id". On success, the BaseBean branch
     * of viewSuccess shows a toast and opens the coupon list.
     */
    private void requestGetCoupons(String activity_id) {
        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
        stringObjectTreeMap.put("active_id", activity_id);
        mPresenter.postPresenter("personal/v1/receiveCoupon", stringObjectTreeMap, BaseBean.class);
    }

    /**
     * One handler serves seven bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_unfold, R.id.btn_football, R.id.btn_basketball, R.id.tv_more_live, R.id.btn_home_search, R.id.rb_anchor_scheme, R.id.rb_all_scheme})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_live:
                startActivity(new Intent(getActivity(), LiveCalendarActivity.class));
                break;
            // clearStatusGamePlay resets both sport buttons before one is highlighted. gamePlay
            // has to be set before the request and the rebuild because both read the field.
            case R.id.btn_basketball:
                clearStatusGamePlay();
                btn_basketball.setBackground(getResources().getDrawable(R.drawable.shape_4cbcbdbf_14dp));
                btn_basketball.setTextColor(getResources().getColor(R.color.color21242C));
                gamePlay = "bb";
                requestLiveWonderfulList();
                initLiveSchemeList();
                break;
            case R.id.btn_football:
                clearStatusGamePlay();
                btn_football.setBackground(getResources().getDrawable(R.drawable.shape_4cbcbdbf_14dp));
                btn_football.setTextColor(getResources().getColor(R.color.color21242C));
                gamePlay = "fb";
                requestLiveWonderfulList();
                initLiveSchemeList();
                break;
            case R.id.btn_home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // clearStatus resets both typefaces, and then only the chosen button is made bold. The
            // scene changes before the rebuild so the new pages take it up.
            case R.id.rb_anchor_scheme:
                clearStatus();
                rb_anchor_scheme.setChecked(true);
                rb_anchor_scheme.setTypeface(null, Typeface.BOLD);
                usage_scenarios = "anchor";
                initLiveSchemeList();
                break;
            case R.id.rb_all_scheme:
                clearStatus();
                rb_all_scheme.setChecked(true);
                rb_all_scheme.setTypeface(null, Typeface.BOLD);
                usage_scenarios = "scheme";
                initLiveSchemeList();
                break;
            // Flips isCollapsed and updates the label, the arrow and the adapter's expand state
            // together, then calls notifyDataSetChanged so the grid redraws with the new item
            // count.
            case R.id.btn_unfold:
                if (isCollapsed) {
                    tv_unfold_status.setText("展开更多");
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);
                    wonderfulLiveListAdapter.toggleExpand(false);
                    isCollapsed = false;
                    wonderfulLiveListAdapter.notifyDataSetChanged();
                } else {
                    wonderfulLiveListAdapter.toggleExpand(true);
                    tv_unfold_status.setText("收起更多");
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_up), null);
                    isCollapsed = true;
                    wonderfulLiveListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Returns both sport buttons to the unselected look: no background and the grey text color.
     */
    private void clearStatusGamePlay() {
        btn_football.setBackground(null);
        btn_basketball.setBackground(null);
        btn_football.setTextColor(getResources().getColor(R.color.color797C81));
        btn_basketball.setTextColor(getResources().getColor(R.color.color797C81));
    }


    /**
     * finishRefresh runs first for every reply type. The banner and live-list branches are checked
     * before the BaseBean branch.
     */
    @Override
    public void viewSuccess(Object bean, String action) {
        smart_refresh_layout.finishRefresh();
        if (bean instanceof BannerSchemeBean) {
            BannerSchemeBean bannerSchemeBean = (BannerSchemeBean) bean;
            List<BannerSchemeBean.DataBean> dataList = bannerSchemeBean.data;
            // The loader reads images by position from the dataList of this same response.
            home_scheme_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    displayFromWeb(dataList.get(position).main_image, imageView);
                }
            });
            home_scheme_banner.setBannerData(dataList);
            // Clips the banner to corners with a 16-pixel radius; setClipToOutline is what makes
            // the outline take effect.
            home_scheme_banner.setOutlineProvider(new ViewOutlineProvider() {

                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            home_scheme_banner.setClipToOutline(true);
            home_scheme_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // target_type chooses where a banner goes. "HREF" opens target_url with a
                    // system ACTION_VIEW intent, and "INSIDE" opens it in WebViewActivity. The
                    // remaining types reuse activity_id as the id for the target screen, and a
                    // type not listed does nothing.
                    if (bannerSchemeBean.data.get(position).target_type.equals("HREF")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bannerSchemeBean.data.get(position).target_url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("INSIDE")) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", bannerSchemeBean.data.get(position).target_url));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("ACTIVITY")) {
                        // The click is dropped when isCanClick says no, and a user who is not
                        // logged in is sent to login instead of claiming the coupon.
                        if (!isCanClick()) {
                            return;
                        }
                        if(!isLoginStatus()){
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        requestGetCoupons(bannerSchemeBean.data.get(position).activity_id);

                    } else if (bannerSchemeBean.data.get(position).target_type.equals("MATCH")) {
                        startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("BB_MATCH")) {
                        startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id", bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("EXPERT")) {
                        startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("LIVE_ROOM")) {
                        startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id", bannerSchemeBean.data.get(position).activity_id));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("SCHEME")) {
                        startActivity(new Intent(getActivity(), SchemeDetailsActivity.class).putExtra("recommendation_id", bannerSchemeBean.data.get(position).activity_id));
                    }
                }
            });
        } else if (bean instanceof LiveWonderFulListBean) {
            liveWonderFulListBean = (LiveWonderFulListBean) bean;
            List<LiveWonderFulListBean.DataBean> liveList = liveWonderFulListBean.data;
            // The unfold button appears only when there are more than four items: six items show
            // it, four hide it.
            if (liveList.size() > 4) {
                btn_unfold.setVisibility(View.VISIBLE);
            } else {
                btn_unfold.setVisibility(View.GONE);
            }

            // A new adapter is built for each response, and its empty view with a message shows
            // when liveList is empty.
            wonderfulLiveListAdapter = new WonderfulLiveListAdapter(R.layout.adapter_item_home_wonderful_live_list, liveList);
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
            TextView tv_content = emptyView.findViewById(R.id.tv_content);
            tv_content.setText("暂无直播");
            wonderfulLiveListAdapter.setEmptyView(emptyView);
            rv_wonderful_live_list.setAdapter(wonderfulLiveListAdapter);
            wonderfulLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Routes by status: "0" opens the not-yet-live page, "1" opens the live stream
                    // and "2" opens playback along with the expert id. Any other status does
                    // nothing.
                    switch (liveList.get(position).status) {
                        case "0":
                            startActivity(new Intent(getActivity(), InactiveLivePageActivity.class).putExtra("live_schedule_id", liveList.get(position).live_schedule_id));
                            break;
                        case "1":
                            startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id", liveList.get(position).live_schedule_id));
                            break;
                        case "2":
                            startActivity(new Intent(getActivity(), PlayBackVideoActivity.class)
                                    .putExtra("live_schedule_id", liveList.get(position).live_schedule_id)
                                    .putExtra("expert_user_id", liveList.get(position).expert_user_id)
                            );
                            break;
                    }
                }
            });
            wonderfulLiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the subscribe button reacts, and a user who is not logged in goes to
                    // login first.
                    if (view.getId() == R.id.btn_subscribe) {
                        if(!isLoginStatus()){
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        requestSubscribeLive(liveList.get(position).live_schedule_id);
                    }
                }
            });

            // Gives the new adapter the expand state saved in isCollapsed, so a reload keeps the
            // grid open or closed as the user left it.
            if (isCollapsed) {
                wonderfulLiveListAdapter.toggleExpand(true);
                tv_unfold_status.setText("收起更多");
                tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_up), null);
            } else {
                tv_unfold_status.setText("展开更多");
                tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_down), null);
                wonderfulLiveListAdapter.toggleExpand(false);
            }
        } else if (bean instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) bean;
            ToastUtil.showShort("优惠券领取成功");
            startActivity(new Intent(getActivity(), MyCouponListActivity.class).putExtra("intentType",1));
        } else if (bean instanceof LiveSubscribeBean) {
            LiveSubscribeBean baseBean = (LiveSubscribeBean) bean;
            ToastUtil.showShort("预约成功");
            requestLiveWonderfulList();
        }

    }

    /**
     * A failure only stops the refresh spinner; no message is shown here.
     */
    @Override
    public void viewFaild(Object bean, String message) {
        smart_refresh_layout.finishRefresh();
    }

    /**
     * Returns a new list: the whole input when it has size items or fewer, otherwise its first
     * size items. For example, six items with size 4 give the first four.
     */
    private static List<LiveWonderFulListBean.DataBean> getLimitedList(List<LiveWonderFulListBean.DataBean> originalList, int size) {
        if (originalList.size() <= size) {
            return new ArrayList<>(originalList);
        } else {
            return new ArrayList<>(originalList.subList(0, size));
        }
    }

    /**
     * Loads without the memory cache, without animation, center-cropped and then rounded with
     * GlideRoundTransform(8).
     */
    public void displayFromWeb(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform(8))
                .into(imageView);
    }

    /**
     * Resets only the bold style; the checked state is set by the click handler.
     */
    private void clearStatus() {
        rb_all_scheme.setTypeface(null, Typeface.NORMAL);
        rb_anchor_scheme.setTypeface(null, Typeface.NORMAL);
    }
}
