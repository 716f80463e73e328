/*
 * Shows a paged list of basketball matches for one date, filtered by a type string, above a
 * three-button filter menu that hides itself two seconds after scrolling stops. initData registers
 * with EventBus, reads the date and sends the first page request; the Presenter answers through
 * viewSuccess or viewFaild, which tell list results from follow results by bean type or by tag.
 * The fields page, screenMatchType and matchRefreshType are shared between the request builder,
 * the refresh listeners and the result handlers. Filter taps and EventBus refresh events both go
 * through triggerRefresh, which depends on a refresh listener being installed to reset page and
 * send the request.
 */
package com.obsarix.butterfly.fragment.match.basketball;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity;
import com.obsarix.butterfly.adapter.basketball.MatchBBImmediatelyAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchBBImmediatelyListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.DynamicCircularRingView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 篮球赛程-赛事-即时：即时赛事的碎片
 */
public class MatchBBAmidithionFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.circularRingView)
    DynamicCircularRingView circularRingView;

    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;
    /**
     * Sent as the "type" request parameter; set to "all", "hot" or "jc" by the filter buttons in
     * onBindClick.
     */
    private String screenMatchType = "all";

    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;

    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;

    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;

    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;

    private MatchBBImmediatelyAdapter matchBBImmediatelyAdapter;

    private LinearLayoutManager linearLayoutManager;

    private List<String> list;

    /**
     * One-based page number; reset to 1 on refresh, incremented on load-more, and stepped back
     * when a load-more returns no data or fails.
     */
    private int page = 1;

    /**
     * Page size sent as "limit" with every list request.
     */
    private int limit = 20;

    /**
     * Read from the fragment arguments in initData and sent as "date" with every list request.
     */
    private String date;

    /**
     * Holds the follow icon from the most recent item child click, so the follow success branch in
     * viewSuccess can hide it.
     */
    private ImageView btn_match_follow;

    /**
     * Stores the date in the arguments Bundle rather than a field, so it survives the fragment
     * being recreated, and initData reads it back under the same "date" key.
     */
    public static MatchBBAmidithionFragment newInstance(String date) {
        MatchBBAmidithionFragment matchBBAmidithionFragment = new MatchBBAmidithionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        matchBBAmidithionFragment.setArguments(bundle);
        return matchBBAmidithionFragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_bb_schedule;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView(View view) {
        // Binding must run first, because every later step in this method and in initListener uses
        // the bound views.
        ButterKnife.bind(this, view);

        setTranslucentStatus();
        setStatusBarFontDark(true);

        linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);

        initListener();

    }

    @Override
    protected void initData() {
        // The check keeps initData from registering the same instance twice, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            date = getArguments().getString("date");
        }

        //赛程-篮球列表Loading弹框
        loadDialog();

        requestMatchBBAmidithion();

    }

    @Override
    public void onMessageEvent(MessageEventBean eventBean) {
        super.onMessageEvent(eventBean);
        String event_name = eventBean.event_name;
        // Only a "match_list_refresh" event whose value is "3" reloads this list. The reload also
        // waits until matchRefreshType is true, meaning at least one list response has already
        // arrived.
        switch (event_name) {
            case "match_list_refresh":
                String event_value = eventBean.event_value;
                if (event_value.equals("3")) {
                    //刷新列表
                    if (matchRefreshType) {
                        triggerRefresh();
                    }
                }
                break;
        }
    }

    //请求 日程-篮球
    private void requestMatchBBAmidithion() {
        // A TreeMap keeps the parameters sorted by key: date, limit, page, type.
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("date", date);
        maps.put("type", screenMatchType);
        maps.put("page", page);
        maps.put("limit", limit);
        mPresenter.postPresenter("events/v1/bb/results",
                maps,
                MatchBBImmediatelyListBean.class);
    }

    //关注赛事 events/v2/matchFocus
    private void requestFocusMatch(String id) {
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("match_id", id);
        // The fixed "bb" type marks the follow request as basketball; the answer returns as a
        // BaseBean and goes to the BaseBean branch of viewSuccess or to viewFaild.
        maps.put("type", "bb");
        mPresenter.postPresenter("events/v2/matchFocus",
                maps,
                BaseBean.class);
    }

    private void initListener() {
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any scroll state change cancels the pending auto-hide first, so the menu is not
                // hidden while the user is still scrolling.
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                }
                switch (newState) {
                    // Idle schedules the hide two seconds later; dragging and settling show the
                    // full menu and hide the open button straight away.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("RecyclerView的状态", "停止滚动");
                        hideMenu();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i("RecyclerView的状态", "拖拽");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i("RecyclerView的状态", "惯性滑动");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);

                        break;
                }

            }
        });
        // This refresh-only listener covers the first pull before any response arrives;
        // viewSuccess later replaces it with a listener that also handles load-more.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestMatchBBAmidithion();
            }
        });
    }

    @Override
    public void viewSuccess(Object bean, String tag) {
        progressDialog.dismiss();

        if (bean instanceof MatchBBImmediatelyListBean) {

            MatchBBImmediatelyListBean resultBean = (MatchBBImmediatelyListBean) bean;
            List<MatchBBImmediatelyListBean.DataBean> data = resultBean.data;
            // The page number decides the mode: page 1 replaces the list, and any higher page
            // appends. For example, after one load-more page is 2, so the response is treated as
            // load-more.
            resultBean.isLoadMore = page != 1;

            // Installed on every successful list response; it replaces the refresh listener from
            // initListener and adds load-more paging.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    requestMatchBBAmidithion();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    requestMatchBBAmidithion();
                }
            });

            if (resultBean.isLoadMore) {
                if (null != data) {
                    matchBBImmediatelyAdapter.addData(data);
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                    matchBBImmediatelyAdapter.loadMoreComplete();
                } else {
                    // With no data the page counter is stepped back. For example, page 2 becomes 1
                    // again, so the next load-more asks for page 2 again.
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                if (null != matchBBImmediatelyAdapter) {
                    matchBBImmediatelyAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                } else {
                    // The adapter is created lazily on the first page-1 response, together with an
                    // empty view showing "暂无赛事", and is reused for every later response.
                    matchBBImmediatelyAdapter = new MatchBBImmediatelyAdapter(R.layout.adapter_item_match_bb_immediately, data);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout,null);
                    TextView tv_content = inflate.findViewById(R.id.tv_content);
                    tv_content.setText("暂无赛事");
                    matchBBImmediatelyAdapter.setEmptyView(inflate);
                    rv_immediately_list.setAdapter(matchBBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                }

            }
            // Click listeners are set again after each list response. Both look up the match id
            // from the adapter's current data at the clicked position.
            matchBBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class)
                            .putExtra("match_id", matchBBImmediatelyAdapter.getData().get(position).id));
                }
            });
            matchBBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    btn_match_follow = (ImageView) view.findViewById(R.id.btn_match_follow);
                    switch (view.getId()) {
                        case R.id.btn_match_follow:
                            //关注赛事，收藏
                            if (!isLoginStatus()) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                //跳转登录
                            } else {
                                String id = matchBBImmediatelyAdapter.getData().get(position).id;
                                //关注请求
                                requestFocusMatch(id);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // Lets EventBus refresh events call triggerRefresh from now on.
            matchRefreshType = true;
        } else if (bean instanceof BaseBean) {
            BaseBean resultBean = (BaseBean) bean;
            ToastUtil.showShort(resultBean.msg);
            // Hides the follow icon captured in the last child click, so that item no longer shows
            // a follow button.
            btn_match_follow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void viewFaild(Object object, String tag) {
        progressDialog.dismiss();

        // A list failure undoes the page step when it was a load-more. For example, a failed
        // request for page 3 leaves page at 2. On page 1 it just ends the refresh animation.
        if ("events/v1/bb/results".equals(tag)) {
            if (page > 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }

        // Only a follow failure that carries a BaseBean shows the server message; other failures
        // end silently.
        if (object instanceof BaseBean) {
            BaseBean resultBean = (BaseBean) object;
            switch (tag) {
                case "events/v2/matchFocus":
                    ToastUtil.showShort(resultBean.msg);
                    break;
                default:
                    break;
            }

        }

    }

    //控件点击事件
    @OnClick({R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_jz, R.id.btn_open_menu})
    void onBindClick(View view) {
        // Each filter tap resets all three buttons with clearStatus, highlights the tapped one,
        // stores its type and reloads from page 1 through triggerRefresh.
        switch (view.getId()) {
            case R.id.btn_screen_all:
                clearStatus();
                btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag7), null, null, null);
                btn_screen_all.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_all.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "all";
                triggerRefresh();
                break;
            case R.id.btn_screen_hot:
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
            case R.id.btn_open_menu:
                // Opening the menu also starts the two-second auto-hide, so the menu closes again
                // unless scrolling cancels the hide.
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
            default:
                break;
        }
    }

    private void triggerRefresh() {
        // The page reset and request come from the refresh listener installed in initListener
        // and viewSuccess.
        smart_refresh_layout.autoRefresh();
        // The scroll to the top is posted so it runs after the list's pending layout work rather
        // than during the current call.
        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }

    private void clearStatus() {
        // Cancels any pending hide before hideMenu schedules a new one, so only one two-second
        // hide is queued.
        if (null != hideRunnable){
            handler.removeCallbacks(hideRunnable);
        }
        hideMenu();
        btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_hot.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_jz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btn_screen_all.setBackground(null);
        btn_screen_hot.setBackground(null);
        btn_screen_jz.setBackground(null);
        btn_screen_all.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_hot.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_jz.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * Stays false until the first list response succeeds.
     */
    private boolean matchRefreshType = false;

    /**
     * Bound to the main looper, so the hide runnable can change view visibility.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable hideRunnable;

    /**
     * A new Runnable is created on each call and only the latest is kept in hideRunnable. That
     * latest one is the runnable that the scroll listener and clearStatus cancel.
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

}
