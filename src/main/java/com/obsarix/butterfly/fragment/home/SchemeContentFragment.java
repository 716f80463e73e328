/*
 * Builds a home-tab screen of expert schemes for one sport, chosen by the "type" argument: "fb",
 * or any other value, which selects the basketball requests. initData reads that argument, sends
 * three requests through the presenter (banner, hot experts, hot matches for the sport) and builds
 * four scheme-list pages in a tabbed pager. A fourth request, the coupon claim, is sent from a
 * banner click. All responses return through viewSuccess, which picks a handler by tag or by
 * response class and fills the banner, the expert grid or the hot-match row. Pull-to-refresh
 * re-runs initData and posts an event for the scheme lists.
 */
package com.obsarix.butterfly.fragment.home;

import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.activity.mine.MyCouponListActivity;
import com.obsarix.butterfly.activity.mine.expert.AllExpertListActivity;
import com.obsarix.butterfly.activity.scheme.ExpertRankingActivity;
import com.obsarix.butterfly.activity.scheme.SchemeDetailsActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.adapter.HomeExpertListAdapter;
import com.obsarix.butterfly.adapter.HotMatchAdapter;
import com.obsarix.butterfly.adapter.HotMatchBBAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.BannerSchemeBean;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SchemeContentFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.scheme_type_tab)
    SlidingTabLayout scheme_type_tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.rv_expert_scheme_list)
    RecyclerView rv_expert_scheme_list;
    @BindView(R.id.tv_more_expert)
    TextView tv_more_expert;
    @BindView(R.id.ll_expert_rank1)
    LinearLayout ll_expert_rank1;
    @BindView(R.id.ll_expert_rank2)
    LinearLayout ll_expert_rank2;
    @BindView(R.id.ll_expert_rank3)
    LinearLayout ll_expert_rank3;

    @BindView(R.id.rv_home_banner)
    RelativeLayout rv_home_banner;
    @BindView(R.id.home_scheme_banner)
    XBanner home_scheme_banner;
    @BindView(R.id.rm_tv_title_line)
    View rm_tv_title_line;
    @BindView(R.id.rv_hot_match)
    RecyclerView rv_hot_match;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.rm_tv_title)
    TextView rm_tv_title;

    /**
     * Sport code used for the requests and the scheme pages. It is "fb" until initData reads the
     * argument, and any value other than "fb" selects the basketball endpoints.
     */
    private String gameType = "fb";

    private FragmentPageAdapter mFragmentAdapteradapter;

    /**
     * The type is stored under the "type" key that initData reads; with no arguments the fragment
     * falls back to "fb".
     */
    public static SchemeContentFragment newInstance(String type) {
        SchemeContentFragment fragment = new SchemeContentFragment();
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
    protected int initLayout() {
        return R.layout.fragment_scheme_content;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Four columns; with the expert request's limit of 8, the grid shows at most two rows of
        // four.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rv_expert_scheme_list.setLayoutManager(manager);
        LinearLayoutManager hotMatchManage = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_hot_match.setLayoutManager(hotMatchManage);

        initListener();
    }

    private void initListener() {
        // A refresh reloads everything through initData, so new page fragments and a new pager
        // adapter are created each time. The posted event asks listening scheme lists to reload
        // too.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();

                //刷新方案列表
                EventBus.getDefault().post(new MessageEventBean("refresh_scheme_list"));
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog opened here is dismissed by viewSuccess or viewFaild, and both of those also
        // end a running pull-to-refresh.
        loadDialog();
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameType = arguments.getString("type", "fb");
        }

        requestBanner();
        requestExertList();
        // Only "fb" gets football hot matches; "bb" or any other string takes the basketball
        // request.
        if (gameType.equals("fb"))
            requestHotMatch();
        else
            requestHotMatchBB();
        String[] titles = {"默认", "连红", "命中", "回报"};
        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its tab index as a string, "0" to "3", matching the four titles in order,
        // plus the list kind and the sport.
        for (int i = 0; i < titles.length; i++)
            fragments.add(SchemeListFragment.newInstance(String.valueOf(i), "scheme", gameType));
        mFragmentAdapteradapter = new FragmentPageAdapter(getChildFragmentManager(), fragments, titles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        // The limit equals the page count, 4, so every page stays alive once created instead of
        // being rebuilt when swiped away.
        view_pager.setOffscreenPageLimit(fragments.size());//设置预加载个数
        scheme_type_tab.setViewPager(view_pager);
        // Each load or reload resets the tabs to the first page without animation.
        scheme_type_tab.setCurrentTab(0, false);//设置当前页面
    }

    private void requestHotMatch() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Asks for the first page of four hot matches; handleFBMatchList trims to four again, so
        // the row never shows more.
        map.put("type", "hot");
        map.put("page", 1);
        map.put("limit", 4);
        mPresenter.postPresenter("events/v1/fb/imRace", map, MatchFBImmediatelyListBean.class);
    }

    private void requestHotMatchBB() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", "hot");
        map.put("page", 1);
        map.put("limit", 4);
        mPresenter.postPresenter("events/v1/bb/imRace", map, MatchBBImmediatelyListBean.class);
    }

    private void requestExertList(){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("page", 1);
        map.put("limit", 8);
        map.put("usage_scenarios", "hot");
        map.put("type", gameType);
        // The TypeToken keeps the generic type at runtime so the presenter can parse the wrapped
        // expert list. viewSuccess recognises this response by its tag, not by instanceof.
        Type type = new TypeToken<BaseBeanK<List<Expert>>>() {}.getType();
        mPresenter.postPresenter("scheme/v2/expert/getExpertListV4", map, type);
    }

    private void requestBanner() {
        // Sent without parameters; the result reaches viewSuccess as a BannerSchemeBean.
        mPresenter.postPresenter("scheme/v1/active/get_scheme_banner", BannerSchemeBean.class);
    }

    private void requestGetCoupons(String activeId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("active_id", activeId);
        // Parsed as a plain BaseBean; viewSuccess treats a BaseBean that matches none of the
        // earlier response classes as a successful claim.
        mPresenter.postPresenter("personal/v1/receiveCoupon", map, BaseBean.class);
    }


    @OnClick({R.id.tv_more_expert, R.id.ll_expert_rank1, R.id.ll_expert_rank2, R.id.ll_expert_rank3})
    void onBindClick(View view) {
        // The three ranking entries open the same ranking screen with intentType 0, 1 or 2 in
        // order, so ll_expert_rank2 passes 1.
        switch (view.getId()) {
            case R.id.tv_more_expert:
                startActivity(new Intent(getActivity(), AllExpertListActivity.class));
                break;
            case R.id.ll_expert_rank1:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType", 0));
                break;
            case R.id.ll_expert_rank2:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType", 1));
                break;
            case R.id.ll_expert_rank3:
                startActivity(new Intent(getActivity(), ExpertRankingActivity.class).putExtra("intentType", 2));
                break;
        }
    }

    @Override
    public void viewSuccess(Object response, String tag) {
        // Any success closes the dialog and ends the refresh, even while other requests are still
        // pending.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
        // The tag is the request path, so only the expert list is matched here; the other
        // responses are told apart by class below.
        switch (tag){
            case "scheme/v2/expert/getExpertListV4":
                List<Expert> list = (List<Expert>) response;
                setExpertList(list);
                break;
        }
        if (response instanceof BannerSchemeBean) {
            BannerSchemeBean bannerSchemeBean = (BannerSchemeBean) response;
            List<BannerSchemeBean.DataBean> bannerList = bannerSchemeBean.data;
            // With no banner items, the container is hidden and the method returns early.
            if (bannerList == null || bannerList.size() == 0) {
                rv_home_banner.setVisibility(View.GONE);
                return;
            }
            rv_home_banner.setVisibility(View.VISIBLE);
            // The adapter is called per page and takes that page's image by position from the same
            // list given to setBannerData.
            home_scheme_banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    displayFromWeb(bannerList.get(position).main_image, imageView);
                }
            });

            home_scheme_banner.setBannerData(bannerList);
            home_scheme_banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Radius in pixels, as Outline.setRoundRect expects. Clipping to this outline
                    // below is what rounds the banner's visible corners.
                    int corner = 16; //圆角半径
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
                }
            });
            home_scheme_banner.setClipToOutline(true);
            home_scheme_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(final XBanner banner, Object banner1, View view, int position) {
                    // The position indexes the same data list given to setBannerData, so it
                    // selects the tapped item.
                    handleBannerClick(bannerSchemeBean.data.get(position));
                }
            });
        } else if (response instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean response1 = (MatchFBImmediatelyListBean) response;
            handleFBMatchList(response1);
        }  else if (response instanceof MatchBBImmediatelyListBean) {
            MatchBBImmediatelyListBean response1 = (MatchBBImmediatelyListBean) response;
            handleBBMatchList(response1);
        } else if (response instanceof BaseBean) {
            //领取优惠券
            ToastUtil.showShort("优惠券领取成功");
            // A BaseBean is reached only after the banner and match classes fail to match. On a
            // successful claim the user goes to the coupon list with intentType 1.
            startActivity(new Intent(getActivity(), MyCouponListActivity.class).putExtra("intentType", 1));
        }
    }

    private void setExpertList(List<Expert> data){
        // A new adapter replaces the old one on every response. Clicks use the same data list to
        // find the expert id by position.
        HomeExpertListAdapter homeExpertListAdapter = new HomeExpertListAdapter(R.layout.adapter_item_home_expert_scheme_list, data);
        rv_expert_scheme_list.setAdapter(homeExpertListAdapter);
        homeExpertListAdapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", data.get(position).getExpertUserId()));
        });
    }

    private void handleBannerClick(BannerSchemeBean.DataBean dataBean) {

        // When isCanClick returns false, the banner tap is ignored entirely.
        if (!isCanClick( ))
            return;

        // target_type picks the destination. activity_id serves as the coupon activity, match,
        // expert, scheme or live schedule id depending on the type, and unknown types do nothing.
        switch (dataBean.target_type) {
            case "ACTIVITY":
                //领取优惠券
                if (!isLoginStatus()) {
                    // A coupon claim needs a logged-in user; otherwise the login screen opens and
                    // no claim is sent.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The claim's result is handled in viewSuccess under the BaseBean branch.
                requestGetCoupons(dataBean.activity_id);
                break;
            case "HREF":
                //第三方链接
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // HREF opens target_url outside the app through whatever handles ACTION_VIEW for
                // that URI, while INSIDE below opens it in the in-app web view.
                Uri content_url = Uri.parse(dataBean.target_url);
                intent.setData(content_url);
                startActivity(intent);
                break;
            case "MATCH":
                //赛事详情
                startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", dataBean.activity_id));
                break;
            case "BB_MATCH":
                // 篮球赛事详情
                startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id", dataBean.activity_id));
                break;
            case "EXPERT":
                //专家详情
                startActivity(new Intent(getActivity(), ExpertHomeActivity.class).putExtra("expert_user_id", dataBean.activity_id));
                break;
            case "INSIDE":
                //站内链接h5
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", dataBean.target_url));
                break;
            case "SCHEME":
                //方案详情
                startActivity(new Intent(getActivity(), SchemeDetailsActivity.class).putExtra("recommendation_id", dataBean.activity_id));
                break;
            case "LIVE_ROOM":
                startActivity(new Intent(getActivity(), PullStreamLiveActivity.class).putExtra("live_schedule_id", dataBean.activity_id));
                break;
            default:
                break;
        }

    }

    /**
     * 处理热门赛事
     */
    private void handleFBMatchList(MatchFBImmediatelyListBean response) {

        List<MatchFBImmediatelyListBean.DataBean> data = response.data;

        // The title, its divider and the row show together only when at least one match came back.
        // An empty list hides all three but still installs an empty adapter.
        rm_tv_title.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        rv_hot_match.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        rm_tv_title_line.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);

        // Copies at most four items: for 6 matches the first 4 are kept, and for 3 all 3 are kept.
        List<MatchFBImmediatelyListBean.DataBean> list = getLimitedList(data, 4);

        HotMatchAdapter homeLiveListAdapter = new HotMatchAdapter(R.layout.adapter_item_hot_match_new_list, list);
        rv_hot_match.setAdapter(homeLiveListAdapter);
        // Clicks look up the match id in the trimmed copy, whose positions match the adapter's.
        homeLiveListAdapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", list.get(position).id)));
    }

    /**
     * Same steps as handleFBMatchList, using the basketball adapter, item layout and details
     * screen.
     */
    private void handleBBMatchList(MatchBBImmediatelyListBean response) {

        List<MatchBBImmediatelyListBean.DataBean> data = response.data;

        rm_tv_title.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);

        rm_tv_title.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        rv_hot_match.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        rm_tv_title_line.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);

        List<MatchBBImmediatelyListBean.DataBean> list = getBBLimitedList(data, 4);

        HotMatchBBAdapter homeLiveListAdapter = new HotMatchBBAdapter(R.layout.adapter_item_hot_match_bb_new_list, list);
        rv_hot_match.setAdapter(homeLiveListAdapter);
        homeLiveListAdapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class).putExtra("match_id", list.get(position).id)));
    }

    @Override
    public void viewFaild(Object response, String tag) {
        // On failure only the dialog and refresh indicator are cleared; the views keep their
        // earlier content.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
    }

    private static List<MatchFBImmediatelyListBean.DataBean> getLimitedList(List<MatchFBImmediatelyListBean.DataBean> list, int limit) {
        // A list no longer than limit is copied whole, and a longer one is copied from subList(0,
        // limit). Either way, the result never shares storage with the response list.
        if (list.size() <= limit) {
            return new ArrayList<>(list);
        } else {
            return new ArrayList<>(list.subList(0, limit));
        }
    }

    private static List<MatchBBImmediatelyListBean.DataBean> getBBLimitedList(List<MatchBBImmediatelyListBean.DataBean> list, int limit) {
        // Same trimming as getLimitedList, for basketball items.
        if (list.size() <= limit) {
            return new ArrayList<>(list);
        } else {
            return new ArrayList<>(list.subList(0, limit));
        }
    }

    /**
     * Loads the URL with Glide and skips the memory cache, so each call fetches the image again
     * from disk or network. The image is cropped to fill the view and passed through
     * GlideRoundTransform with an argument of 8.
     */
    public void displayFromWeb(String path, ImageView img) {
        // 直接显示网络图片
        Glide.with(this).load(path).skipMemoryCache(true).dontAnimate().centerCrop().transform(new GlideRoundTransform(8)).into(img);
    }

}
