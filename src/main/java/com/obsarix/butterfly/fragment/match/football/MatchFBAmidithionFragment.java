/*
 * Shows one day's football match results as a paged list that can be filtered and refreshed, and
 * lets the user follow a match. Each list request reads the shared fields date, screenMatchType,
 * page and limit, goes out through mPresenter, and comes back to viewSuccess or viewFaild, which
 * either replace the list or append to it depending on page. The filter menu appears while the
 * list scrolls and collapses into btn_open_menu 2000 ms after scrolling stops, using handler and
 * hideRunnable. EventBus refresh requests are acted on only after the first list reply has created
 * the adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity;
import com.obsarix.butterfly.adapter.MatchFBImmediatelyAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPLazyFragment;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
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
 * Description：足球Amidithion类
 */
public class MatchFBAmidithionFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * The bound view fields are assigned when ButterKnife.bind runs in initView and are set back
     * to null by the binding's unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * Stays null until the first successful list reply creates it, which is why viewSuccess checks
     * for null before replacing data.
     */
    private MatchFBImmediatelyAdapter matchFBImmediatelyAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<String> list;

    /**
     * A 1-based page number sent with every list request. Page 1 means the reply replaces the
     * list; any higher page means it is appended. The value is stepped back when a load-more reply
     * is empty or fails.
     */
    private int page = 1;
    /**
     * The page size sent as "limit" with every list request.
     */
    private int limit = 20;
    /**
     * Read from the arguments in initData; it stays null if the fragment was created without
     * arguments.
     */
    private String date;

    // Icon
    @BindView(R.id.circularRingView)
    DynamicCircularRingView circularRingView;

    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;
    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;
    @BindView(R.id.btn_screen_bd)
    TextView btn_screen_bd;
    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;

    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;
    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;


    // Icon 赋值
    private ImageView btn_match_follow;

    // 菜单状态
    private String screenMatchType = "all";

    // handler
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently posted hide task so that the scroll listener and clearStatus can
     * cancel it with removeCallbacks.
     */
    private Runnable hideRunnable;


    /**
     * Becomes true after the first list reply, so an EventBus refresh arriving before the adapter
     * exists is ignored.
     */
    private boolean matchRefreshType = false;

    /**
     * 接收EventBus消息
     *
     * @param messageEvent
     */
    @Override
    public void onMessageEvent(MessageEventBean messageEvent) {
        super.onMessageEvent(messageEvent);
        switch (messageEvent.event_name) {
            case "match_list_refresh":
                // Reacts only when the event value is "3" and the list has loaded at least once;
                // every other event is ignored here.
                if (messageEvent.event_value.equals("3") && matchRefreshType) {
                    triggerRefresh();
                }
                break;
        }
    }

    /**
     * 静态方法创建实例
     */
    public static MatchFBAmidithionFragment newInstance(String date) {
        // Stores the date under the key "date", which initData reads back.
        MatchFBAmidithionFragment matchFBAllFragment = new MatchFBAmidithionFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        matchFBAllFragment.setArguments(args);
        return matchFBAllFragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_fb_schedule;
    }

    @Override
    protected void initView(View view) {
        // Must run first, because initListener and every later step use the bound fields.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        // Kept in a field because triggerRefresh scrolls through it.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);

        initListener();
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            date = getArguments().getString("date");//获取参数
        }

        // Shows progressDialog, which both viewSuccess and viewFaild dismiss.
        loadDialog();
        requestMatchFBAmidithion();
    }

    private void requestMatchFBAmidithion() {
        // page and screenMatchType are read at call time, so callers must set them before calling.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("date", date);
        params.put("type", screenMatchType);
        params.put("page", page);
        params.put("limit", limit);
        // The reply reaches viewSuccess as a MatchFBImmediatelyListBean, or viewFaild with this
        // url.
        mPresenter.postPresenter("events/v1/fb/results", params, MatchFBImmediatelyListBean.class);
    }

    // 关注比赛
    private void requestFocusMatch(String match_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("match_id", match_id);
        params.put("type", "fb");
        // In this fragment only this request asks for BaseBean, so a BaseBean reaching viewSuccess
        // is treated as a follow result.
        mPresenter.postPresenter("events/v2/matchFocus", params, BaseBean.class);
    }

    // 监听列表
    private void initListener() {
        // Until the first list reply installs the full listener, a refresh still reloads page 1.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestMatchFBAmidithion();
            }
        });
        // Every state change first cancels any pending hide. Dragging or settling shows the menu,
        // and idle schedules a new hide. For example, a fling goes through SETTLING, which shows
        // the menu, then IDLE posts the hide, and 2000 ms later only btn_open_menu is visible.
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Without this cancel, a hide scheduled by an earlier idle could collapse the menu
                // in the middle of a new scroll.
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                }

                switch (newState) {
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
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void viewSuccess(Object obj, String url) {
        progressDialog.dismiss();
        //即时
        if (obj instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean listBean = (MatchFBImmediatelyListBean) obj;
            List<MatchFBImmediatelyListBean.DataBean> listData = listBean.data;

            // Worked from page: a page of 1 gives a replace, while a page of 3 gives an append.
            listBean.isLoadMore = page != 1;
            // Replaces the refresh-only listener from initListener with one that also supports
            // load-more. It is installed again on every list reply.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Advances the page before requesting it, so page 1 becomes 2; viewSuccess
                    // then sees page != 1 and appends.
                    page += 1;
                    requestMatchFBAmidithion();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    requestMatchFBAmidithion();
                }
            });
            if (listBean.isLoadMore) {
                if (listData != null) {
                    matchFBImmediatelyAdapter.addData(listData);
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                    matchFBImmediatelyAdapter.loadMoreComplete();
                } else {
                    // A load-more reply with null data rolls the page back, so the next load-more
                    // asks for the same page again. For example, a null reply for page 3 returns
                    // page to 2.
                    page--;
                }
                smart_refresh_layout.finishLoadMore();//完成加载更多
            } else {
                // The first reply goes to the else branch and creates the adapter; later page-1
                // replies replace its data.
                if (matchFBImmediatelyAdapter != null) {
                    matchFBImmediatelyAdapter.setNewData(listData);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                } else {
                    matchFBImmediatelyAdapter = new MatchFBImmediatelyAdapter(R.layout.adapter_item_match_fb_immediately, listData);

                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);

                    // Set as the adapter's empty view, so an empty page-1 reply shows a
                    // placeholder message instead of a blank list.
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    ((TextView) contentView.findViewById(R.id.tv_content)).setText("暂无赛事");
                    matchFBImmediatelyAdapter.setEmptyView(contentView);

                    rv_immediately_list.setAdapter(matchFBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                }
            }

            // The match id is looked up in the adapter's current data at the tapped position, so
            // items added by later load-mores resolve correctly. Both listeners are reattached on
            // every list reply.
            matchFBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class)
                            .putExtra("match_id", matchFBImmediatelyAdapter.getData().get(position).id)
                    );
                }
            });

            matchFBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Remembers the tapped follow icon so that the BaseBean branch of viewSuccess
                    // can hide it once the follow succeeds.
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    switch (view.getId()) {
                        case R.id.btn_match_follow:
                            // A user who is not logged in is sent to LoginActivity and no follow
                            // request is made.
                            if (!isLoginStatus()) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else {
                                requestFocusMatch(matchFBImmediatelyAdapter.getData().get(position).id);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            matchRefreshType = true;
        } else if (obj instanceof BaseBean) {
            // A successful follow shows the server message and hides the icon remembered in the
            // child-click handler.
            ToastUtil.showShort(((BaseBean) obj).msg);
            btn_match_follow.setVisibility(View.GONE);
        }
    }

    /**
     * Only follow failures show a message. A failed list request dismisses the dialog, finishes
     * the refresh or load-more indicator and rolls back a load-more page.
     */
    @Override
    public void viewFaild(Object obj, String url) {
        progressDialog.dismiss();
        if ("events/v1/fb/results".equals(url)) {
            // For example, if page 4 fails, page returns to 3, so the next load-more retries 4.
            if (page != 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        if (obj instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) obj;
            switch (url) {
                case "events/v2/matchFocus":
                    ToastUtil.showShort(baseBean.msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each filter button resets all four buttons, highlights itself, stores its type value ("jc"
     * for btn_screen_jz) and reloads from page 1 through triggerRefresh.
     */
    @OnClick({R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_bd, R.id.btn_screen_jz, R.id.btn_open_menu})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_screen_all:
                clearStatus();
                btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag2), null, null, null);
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
            case R.id.btn_screen_bd:
                clearStatus();
                btn_screen_bd.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag4), null, null, null);
                btn_screen_bd.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_bd.setTextColor(getResources().getColor(R.color.colorEA4E4F));

                screenMatchType = "bd";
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
            // Shows the menu right away and schedules it to collapse again after 2000 ms.
            case R.id.btn_open_menu:
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
            default:
                break;
        }
    }

    private void triggerRefresh() {
        // autoRefresh fires the current refresh listener, which sets page to 1 and requests the
        // list. The scroll to the top is posted so that it runs after the RecyclerView's pending
        // work.
        smart_refresh_layout.autoRefresh();

        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }


    /**
     * Cancels any pending hide, then schedules a fresh one through hideMenu, so the menu collapses
     * 2000 ms after a filter is picked.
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
     * Posts a new hide without cancelling the one held in hideRunnable. Callers that need only one
     * pending hide remove the old task before calling.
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
