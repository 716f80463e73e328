/*
 * Drives a home tab that shows a banner carousel, a grid of featured live broadcasts and a paged
 * set of scheme lists, all filtered by a game type taken from the fragment arguments. initData
 * reads that type, registers for EventBus and sends the banner and live-list requests through the
 * presenter, then builds the scheme tab pages locally. Every presenter reply comes back through
 * viewSuccess or viewFaild, which branch on the class of the result. The fields gamePlay,
 * usage_scenarios and isCollapsed carry state across requests, tab rebuilds and list reloads, and
 * pull-to-refresh repeats the whole initData path.
 */
package com.obsarix.butterfly.fragment.home;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.adapter.WonderfulLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.BannerSchemeBean;
import com.obsarix.butterfly.bean.LiveSubscribeBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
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
 * Serves as the presenter's view callback as well as a lazily initialised fragment, so every
 * network reply for the banner, live list, subscription and coupon lands in the same viewSuccess
 * method.
 */
public class LiveContentFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.home_scheme_banner)
    XBanner home_scheme_banner;
    @BindView(R.id.rv_wonderful_live_list)
    RecyclerView rv_wonderful_live_list;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.btn_unfold)
    RelativeLayout btn_unfold;
    @BindView(R.id.tv_unfold_status)
    TextView tv_unfold_status;
    @BindView(R.id.scheme_type_tab)
    SlidingTabLayout scheme_type_tab;
    @BindView(R.id.rb_all_scheme)
    RadioButton rb_all_scheme;
    @BindView(R.id.rb_anchor_scheme)
    RadioButton rb_anchor_scheme;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.tv_more_live)
    TextView tv_more_live;
    @BindView(R.id.rl_scheme_banner)
    RelativeLayout rl_scheme_banner;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * A new instance replaces this on every live-list reply, and the unfold handler always acts on
     * the current one.
     */
    private WonderfulLiveListAdapter wonderfulLiveListAdapter;
    private LiveWonderFulListBean liveWonderFulListBean;
    private FragmentPageAdapter mFragmentAdapteradapter;
    /**
     * True after the list has been switched with toggleExpand(true) and the up-arrow label shown;
     * it survives reloads so a freshly built adapter reopens in the same state.
     */
    private boolean isCollapsed;
    /**
     * Passed to every scheme page: "scheme" by default and "anchor" after the second radio button
     * is chosen.
     */
    private String usage_scenarios = "scheme";
    /**
     * Game type sent with the live-list request and to each scheme page; it starts as "fb" and is
     * overwritten from the "type" argument in initData.
     */
    private String gamePlay = "fb";

    @Override
    public void onMessageEvent(MessageEventBean event) {
        super.onMessageEvent(event);
        // Only live_list_refresh is handled here, reloading the featured list with the current
        // gamePlay; any other event name has already been passed to the base class and is
        // otherwise ignored.
        switch (event.event_name) {
            case "live_list_refresh":
                requestLiveWonderfulList();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration happens in initData, so events arrive only between initData and stop; the
        // check keeps a stop without a prior registration from calling unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The type string is read back in initData under the same "type" key, with "fb" used when the
     * key is absent.
     */
    public static LiveContentFragment newInstance(String type) {
        LiveContentFragment fragment = new LiveContentFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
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
        int mStatusBarHeight = BarUtils.getStatusBarHeight();
        Log.d("FragmentView", "Fits System Windows: "+mStatusBarHeight);
        // Two columns, matching the span count given to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_wonderful_live_list.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        int spanCount = 2;
        // Spacing comes from the hot_recyclerview_width dimension; the decoration is added here
        // only, once per view, rather than on each list reload.
        rv_wonderful_live_list.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacingInPixels, true));
        initListener();
    }

    private void initListener() {
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh replays the full initData path and then posts refresh_live_scheme_list
                // on the bus for other subscribers; the spinner stops when a reply reaches
                // viewSuccess or viewFaild.
                initData();
                EventBus.getDefault().post(new MessageEventBean("refresh_live_scheme_list"));
            }
        });
    }

    @Override
    protected void initData() {
        // Each reply in viewSuccess or viewFaild dismisses progressDialog, so the dialog closes as
        // soon as the first of the requests below answers.
        loadDialog();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments are reread on every call, so gamePlay always matches the type given to
            // newInstance.
            gamePlay = arguments.getString("type", "fb");
        }
        // initData runs again on each refresh, and the check stops a second register call for the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requestBanner();
        requestLiveWonderfulList();
        // Built locally with no request; it must follow the gamePlay assignment above because each
        // page receives gamePlay when created.
        initLiveSchemeList();
    }

    private void initLiveSchemeList() {
        // The loop index, sent as "0" to "3", tells each SchemeListFragment which of the four
        // titled orderings it shows.
        final String[] mTitles = {"默认", "连红", "命中", "回报"};
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(SchemeListFragment.newInstance(String.valueOf(i), usage_scenarios, gamePlay));
        }
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments, mTitles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // With four pages a limit of 4 keeps every page and its loaded data in memory while the
        // user swipes between tabs.
        view_pager.setOffscreenPageLimit(4);
        scheme_type_tab.setViewPager(view_pager);
        // Selecting tab 0 without animation puts the user back on the first page whenever the
        // pages are rebuilt, such as after a radio switch.
        scheme_type_tab.setCurrentTab(0, false);
        scheme_type_tab.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color21242C));
        scheme_type_tab.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.color797C81));
    }

    private void requestLiveWonderfulList() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Only the first page of four items is requested; the reply comes back as a
        // LiveWonderFulListBean in viewSuccess.
        map.put("page", 1);
        map.put("limit", 4);
        map.put("type", gamePlay);
        mPresenter.postPresenter("live/v2/info/getExcitingLive", map, LiveWonderFulListBean.class);
    }
    private void requestSubscribeLive(String live_schedule_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("live_schedule_id", live_schedule_id);
        // A LiveSubscribeBean reply shows a toast and reloads the featured list.
        mPresenter.postPresenter("live/v1/info/subscribe_schedule", map, LiveSubscribeBean.class);
    }

    private void requestBanner() {
        // Sent with no parameter map; the reply is parsed as BannerSchemeBean.
        mPresenter.postPresenter("live/v1/info/get_live_banner", BannerSchemeBean.class);
    }

    private void requestGetCoupons(String active_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("active_id", active_id);
        // The reply is parsed as a plain BaseBean, which viewSuccess treats as a successful coupon
        // claim.
        mPresenter.postPresenter("personal/v1/receiveCoupon", map, BaseBean.class);
    }

    @OnClick({R.id.btn_unfold, R.id.rb_all_scheme, R.id.rb_anchor_scheme, R.id.tv_more_live})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unfold:
                // Flips between the two list states; each branch updates the label, the arrow icon
                // and the adapter, then calls notifyDataSetChanged so the grid re-binds with the
                // new state.
                if (isCollapsed) {
                    tv_unfold_status.setText("展开更多");
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                    wonderfulLiveListAdapter.toggleExpand(false);
                    isCollapsed = false;
                    wonderfulLiveListAdapter.notifyDataSetChanged();

                } else {
                    wonderfulLiveListAdapter.toggleExpand(true);

                    tv_unfold_status.setText("收起更多");
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_arrow_up);
                    tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                    isCollapsed = true;
                    wonderfulLiveListAdapter.notifyDataSetChanged();
                }
                break;
            // Both radio buttons rebuild all four scheme pages with the new usage_scenarios;
            // clearStatus first resets both typefaces so only the chosen button ends up bold.
            case R.id.rb_all_scheme:
                clearStatus();
                rb_all_scheme.setChecked(true);
                rb_all_scheme.setTypeface(null, Typeface.BOLD);
                usage_scenarios = "scheme";
                initLiveSchemeList();
                break;
            case R.id.rb_anchor_scheme:
                clearStatus();
                rb_anchor_scheme.setChecked(true);
                rb_anchor_scheme.setTypeface(null, Typeface.BOLD);
                usage_scenarios = "anchor";
                initLiveSchemeList();
                break;
            case R.id.tv_more_live:
                startActivity(new Intent(getActivity(), LiveCalendarActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void viewSuccess(Object obj, String tag) {
        // Runs for every reply type, so the dialog and the refresh spinner end whichever request
        // finishes.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
        if (obj instanceof BannerSchemeBean) {
            BannerSchemeBean bannerSchemeBean = (BannerSchemeBean) obj;
            List<BannerSchemeBean.DataBean> bannerList = bannerSchemeBean.data;
            // A null or empty list hides the whole banner container and skips the adapter, outline
            // and click setup.
            if (bannerList == null || bannerList.size() == 0) {
                rl_scheme_banner.setVisibility(View.GONE);
                return;
            } else {
                rl_scheme_banner.setVisibility(View.VISIBLE);
            }
            home_scheme_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView img = (ImageView) view;
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // bannerList is captured by the loader, so each page loads main_image from the
                    // list of this reply.
                    displayFromWeb(bannerList.get(position).main_image, img);
                }
            });
            home_scheme_banner.setBannerData(bannerList);
            home_scheme_banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Corners are rounded to 16 pixels, and setClipToOutline below makes the
                    // banner content follow that shape.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            home_scheme_banner.setClipToOutline(true);
            home_scheme_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Dispatches on target_type: HREF opens target_url through an ACTION_VIEW
                    // intent, INSIDE loads it in WebViewActivity, and the remaining types pass
                    // activity_id as a match, expert, live-room or scheme id; an unmatched type
                    // does nothing.
                    if (bannerSchemeBean.data.get(position).target_type.equals("HREF")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(bannerSchemeBean.data.get(position).target_url));
                        startActivity(intent);
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("INSIDE")) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", bannerSchemeBean.data.get(position).target_url));
                    } else if (bannerSchemeBean.data.get(position).target_type.equals("ACTIVITY")) {
                        // ACTIVITY banners claim a coupon: clicks are throttled by isCanClick, a
                        // logged-out user is sent to LoginActivity, and otherwise activity_id is
                        // sent as the active_id.
                        if (!isCanClick()) return;
                        if (!isLoginStatus()) {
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

        } else if (obj instanceof LiveWonderFulListBean) {
            liveWonderFulListBean = (LiveWonderFulListBean) obj;
            List<LiveWonderFulListBean.DataBean> dataList = liveWonderFulListBean.data;
            // The unfold button appears only when the reply holds more than four items; with four
            // or fewer it stays hidden.
            if (dataList.size() > 4) {
                btn_unfold.setVisibility(View.VISIBLE);
            } else {
                btn_unfold.setVisibility(View.GONE);
            }

            // Click and child-click listeners below read dataList from this reply, so positions
            // always index the list the adapter was built with.
            wonderfulLiveListAdapter = new WonderfulLiveListAdapter(R.layout.adapter_item_home_wonderful_live_list, dataList);
            // The empty view is shown by the adapter when dataList has no items.
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无直播");
            wonderfulLiveListAdapter.setEmptyView(emptyView);
            rv_wonderful_live_list.setAdapter(wonderfulLiveListAdapter);
            wonderfulLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Status "0" opens the inactive page, "1" the live stream and "2" the
                    // playback, which also gets expert_user_id; any other status does nothing.
                    switch (dataList.get(position).status) {
                        case "0":
                            startActivity(new Intent(getActivity(), InactiveLivePageActivity.class).putExtra("live_schedule_id", dataList.get(position).live_schedule_id));
                            break;
                        case "1":
                            startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id", dataList.get(position).live_schedule_id));
                            break;
                        case "2":
                            startActivity(new Intent(getActivity(), PlayBackVideoActivity.class).putExtra("live_schedule_id", dataList.get(position).live_schedule_id).putExtra("expert_user_id", dataList.get(position).expert_user_id));
                            break;
                    }
                }
            });
            wonderfulLiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the subscribe button is handled; a logged-out user goes to
                    // LoginActivity instead of sending the request.
                    if (view.getId() == R.id.btn_subscribe) {
                        if (!isLoginStatus()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        requestSubscribeLive(dataList.get(position).live_schedule_id);
                    }
                }
            });

            // Reapplies the saved expand state to the new adapter, so a reload after subscribing
            // or refreshing keeps what the user had chosen.
            if (isCollapsed) {

                wonderfulLiveListAdapter.toggleExpand(true);

                tv_unfold_status.setText("收起更多");
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_arrow_up);
                tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            } else {
                tv_unfold_status.setText("展开更多");
                Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                tv_unfold_status.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

                wonderfulLiveListAdapter.toggleExpand(false);

            }
        }else if(obj instanceof  BaseBean){
            BaseBean bean=(BaseBean)obj;
            // The claim is treated as successful and the user is taken straight to the coupon
            // list, with intentType 1.
            ToastUtil.showShort("优惠券领取成功");
            startActivity(new Intent(getActivity(),MyCouponListActivity.class).putExtra("intentType",1));
        }else if(obj instanceof LiveSubscribeBean){
            LiveSubscribeBean bean=(LiveSubscribeBean)obj;
            ToastUtil.showShort("预约成功");
            // Reloading the list lets the grid show the item's new state after a subscription.
            requestLiveWonderfulList();
        }
    }

    @Override
    public void viewFaild(Object obj, String tag) {
        // Failures only stop the dialog and the refresh spinner; the views keep whatever data they
        // had.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
    }

    /**
     * Returns a new list of at most limit items from the head: 6 items with limit 4 gives items 0
     * to 3, and 3 items gives all three, so later changes never touch the input.
     */
    private static List<LiveWonderFulListBean.DataBean> getLimitedList(List<LiveWonderFulListBean.DataBean> dataList, int limit) {
        if (dataList.size() <= limit) {
            return new ArrayList<>(dataList);
        } else {
            return new ArrayList<>(dataList.subList(0, limit));
        }
    }

    public void displayFromWeb(String imageUrl, ImageView imageView) {
        // Bypasses the memory cache and applies a center crop followed by an 8-pixel
        // rounded-corner transform.
        Glide.with(this)
                .load(imageUrl)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .transform(new GlideRoundTransform(8))
                .into(imageView);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_live_content;
    }

    /**
     * Only the typefaces are reset; the caller then sets the checked state and bold style on the
     * chosen button.
     */
    private void clearStatus() {
        rb_all_scheme.setTypeface(null, Typeface.NORMAL);
        rb_anchor_scheme.setTypeface(null, Typeface.NORMAL);
    }
}
