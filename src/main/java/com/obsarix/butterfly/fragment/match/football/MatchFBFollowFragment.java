/*
 * Shows the user's followed football matches as a paged, pull-to-refresh list fetched from
 * "events/v1/fb/focus" through the presenter and filtered by screenMatchType. initData registers
 * for EventBus and loads page 1. Each response comes back through viewSuccess or viewFaild, which
 * either replace or append rows depending on page. The first successful response creates the
 * adapter and installs the combined refresh/load-more listener. A floating filter menu hides while
 * the list scrolls, and after a delay a runnable on the main-thread handler brings back its open
 * button; the pending runnable is cancelled on scroll, on a filter change and when the view is
 * destroyed.
 */
package com.obsarix.butterfly.fragment.match.football;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.adapter.MatchFBImmediatelyAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Contract.View so the presenter delivers request results to viewSuccess and viewFaild.
 */
public class MatchFBFollowFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;

    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;

    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;

    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;

    @BindView(R.id.btn_screen_bd)
    TextView btn_screen_bd;

    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;

    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;


    /**
     * Kept so triggerRefresh can jump back to the top of the list.
     */
    private LinearLayoutManager linearLayoutManager;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the most recently scheduled hide, because each hideMenu call replaces it; earlier
     * runnables can no longer be cancelled through this field.
     */
    private Runnable hideRunnable;

    private String type;
    /**
     * Sent as the "type" request parameter; the filter buttons set it to "all", "bd", "hot" or
     * "jc".
     */
    private String screenMatchType = "all";

    private MatchFBImmediatelyAdapter matchFBImmediatelyAdapter;

    /**
     * 1-based page index; it goes back to 1 on refresh, goes up on load-more, and is stepped back
     * when a load-more fails.
     */
    private int page = 1;
    private int limit = 20;

    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        switch (bean.event_name) {

            case "match_list_refresh":

                // "0" is the follow tab's index in the parent tab strip.
                if (bean.event_value.equals("0")) {
                    // Ignored until the first successful response, so a tab selection during the
                    // initial load does not start a second request.
                    if (matchRefreshType) {
                        //请求数据
                        triggerRefresh();
                    }
                }

                break;

            // Re-requests the first page with the current filter, so the response replaces the
            // list.
            case "login_refresh":

                //刷新赛事
                page = 1;
                requestMatchFollowList();

                break;
        }
    }

    /**
     * Set to true in viewSuccess, and this fragment never sets it back to false.
     */
    private boolean matchRefreshType = false;

    public static MatchFBFollowFragment newInstance(String type) {
        MatchFBFollowFragment fragment = new MatchFBFollowFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        setTranslucentStatus();
        setStatusBarFontDark(true);

        // Vertical, not reversed, so position 0 is the top row.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);

        initListener();
    }

    private void initListener() {
        // Until the first list response installs the full listener, a pull or a filter change still
        // reloads page 1.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestMatchFollowList();
            }
        });

        //监听列表
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Cancels any pending hide so an older countdown cannot bring the open button back
                // in the middle of a scroll.
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //停止滚动
                        Log.i("RecyclerView的状态", "停止滚动");
                        // Restarts the 2-second countdown once scrolling stops: if the list
                        // settles at time t, the open button reappears at t plus 2 seconds.
                        hideMenu();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //拖拽
                        Log.i("RecyclerView的状态", "拖拽");
                        // While the list moves, both the open button and the menu are hidden.
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.GONE);

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //滑行
                        Log.i("RecyclerView的状态", "惯性滑动");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.GONE);

                        break;
                }
            }
        });


    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        // The guard stops a second registration when initData runs again; EventBus throws on a
        // duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both viewSuccess and viewFaild dismiss progressDialog when the response arrives.
        loadDialog();
        //请求赛事列表
        requestMatchFollowList();
    }

    private void requestMatchFollowList() {

        // TreeMap keeps the parameters in key order: limit, page, type.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", screenMatchType);
        map.put("page", page);
        map.put("limit", limit);
        // The result comes back through viewSuccess or viewFaild together with this URL.
        mPresenter.postPresenter("events/v1/fb/focus", map, MatchFBImmediatelyListBean.class);

    }

    @OnClick({R.id.btn_open_menu, R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_bd, R.id.btn_screen_jz})
    void onBindClick(View view) {


        switch (view.getId()) {

            case R.id.btn_open_menu:

                // Opens the filter menu and hides the open button, then starts the countdown that
                // reverses this after 2 seconds.
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);

                //隐藏菜单
                hideMenu();

                break;
            // Each filter case follows the same order: reset all four buttons, highlight the
            // tapped one, store its filter value, then reload from page 1.
            case R.id.btn_screen_all:
                //全部

                clearStatus();
                btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag2), null, null, null);
                btn_screen_all.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_all.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "all";

                triggerRefresh();

                break;
            case R.id.btn_screen_bd:

                //北单
                clearStatus();
                btn_screen_bd.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag4), null, null, null);
                btn_screen_bd.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_bd.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "bd";

                triggerRefresh();

                break;
            case R.id.btn_screen_hot:
                //热门
                clearStatus();
                btn_screen_hot.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag3), null, null, null);
                btn_screen_hot.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_hot.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "hot";


                triggerRefresh();
                break;
            case R.id.btn_screen_jz:

                clearStatus();
                btn_screen_jz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag5), null, null, null);
                btn_screen_jz.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_jz.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "jc";

                triggerRefresh();

                break;
        }
    }

    /**
     * autoRefresh shows the refresh header and calls the installed onRefresh, which sets page to 1
     * and sends the request. Posting the scroll runs it after the current layout pass.
     */
    private void triggerRefresh() {
        smart_refresh_layout.autoRefresh();
        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }

    /**
     * Besides clearing all four buttons, this cancels the pending hide and schedules a new one, so
     * the menu closes 2 seconds after a filter is chosen.
     */
    private void clearStatus() {

        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        hideMenu();

        btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_hot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_bd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_jz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        btn_screen_all.setBackground(null);
        btn_screen_hot.setBackground(null);
        btn_screen_bd.setBackground(null);
        btn_screen_jz.setBackground(null);

        btn_screen_all.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_hot.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_bd.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_jz.setTextColor(getResources().getColor(R.color.colorWhite));

    }

    /**
     * Each call makes a new runnable and stores it in hideRunnable before posting it.
     */
    public void hideMenu() {
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                btn_open_menu.setVisibility(View.VISIBLE);
                ll_match_menu.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(hideRunnable, 2000);
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending hide so it cannot touch views after the view has been destroyed.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void viewSuccess(Object bean, String url) {
        progressDialog.dismiss();

        if (bean instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean regionBean = (MatchFBImmediatelyListBean) bean;
            List<MatchFBImmediatelyListBean.DataBean> data = regionBean.data;
            // Any page other than 1 is treated as a load-more response. For example, page 2 is
            // appended and page 1 replaces the list.
            regionBean.isLoadMore = page != 1;

            // Replaced on every successful response. Unlike the listener from initListener, these
            // requests also send a "user_id" parameter and support load-more.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page goes up before the request; a failure or null data steps it back.
                    page += 1;

                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("user_id", "1");
                    map.put("type", screenMatchType);
                    map.put("page", page);
                    map.put("limit", limit);
                    mPresenter.postPresenter("events/v1/fb/focus", map, MatchFBImmediatelyListBean.class);


                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;

                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("user_id", "1");
                    map.put("type", screenMatchType);
                    map.put("page", page);
                    map.put("limit", limit);
                    mPresenter.postPresenter("events/v1/fb/focus", map, MatchFBImmediatelyListBean.class);

                }
            });

            // Null data on a load-more undoes the increment, so the next load-more asks for the
            // same page again. For example, if page 2 returns null, page goes back to 1 and the
            // next load-more requests 2.
            if (regionBean.isLoadMore) {

                if (data != null) {
                    matchFBImmediatelyAdapter.addData(data);
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                    matchFBImmediatelyAdapter.loadMoreComplete();
                } else {
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                /**
                 * 首次加载
                 *
                 */
                if (matchFBImmediatelyAdapter != null) {
                    matchFBImmediatelyAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                } else {

                    // The adapter is created on the first page-1 response, and its empty view
                    // shows the no-matches text whenever the list has no rows.
                    matchFBImmediatelyAdapter = new MatchFBImmediatelyAdapter(R.layout.adapter_item_match_fb_immediately, data);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);

                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);

                    TextView tv_content = inflate.findViewById(R.id.tv_content);
                    tv_content.setText("暂无赛事");

                    matchFBImmediatelyAdapter.setEmptyView(inflate);
                    rv_immediately_list.setAdapter(matchFBImmediatelyAdapter);

                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                }
            }

            // Set again on every success. The match_id comes from the adapter's current data at
            // the tapped position, so it follows any appended or replaced rows.
            matchFBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", matchFBImmediatelyAdapter.getData().get(position).match_id));
                }
            });

            // From now on, "match_list_refresh" events for tab 0 start a refresh.
            matchRefreshType = true;

        }

    }

    @Override
    public void viewFaild(Object bean, String url) {
        progressDialog.dismiss();

        if (bean instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) bean;
            // The toast appears only for the "events/v2/matchFocus" URL, not for the list request.
            if (url.equals("events/v2/matchFocus")) {
                ToastUtil.showShort(baseBean.msg);
            }
        }

        // A failed load-more steps the page back, for example from 3 to 2, so the next load-more
        // retries page 3. A failed page-1 request only stops the refresh spinner.
        if ("events/v1/fb/focus".equals(url)) {
            if (page > 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }


    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_fb_immediately;
    }
}
