/*
 * Shows one date's basketball schedule as a paged list, with a filter menu and a follow button on
 * each match. `requestMatchBBSchedule` sends the request to the presenter using the shared fields
 * `date`, `screenMatchType`, `page` and `limit`, and replies come back to `viewSuccess` or
 * `viewFaild`. A refresh sets `page` to 1 and replaces the list. A load-more raises `page` and
 * appends, and an empty or failed page lowers it again. The filter menu shows while the list
 * scrolls and is hidden again 2000 ms after scrolling stops, by a single shared `Handler` task.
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

import androidx.annotation.NonNull;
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

public class MatchBBScheduleFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.circularRingView)
    DynamicCircularRingView circularRingView;
    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;
    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;
    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;
    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;
    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;
    /**
     * Holds the follow button tapped most recently; `viewSuccess` reads it when the follow reply
     * arrives.
     */
    private ImageView btn_match_follow;
    private LinearLayoutManager linearLayoutManager;
    private List<String> list;
    /**
     * Bound to the main looper, so the hide task changes views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The hide task posted last; `removeCallbacks` can cancel only this one, because each
     * `hideMenu` call replaces it.
     */
    private Runnable hideRunnable;
    /**
     * Sent to the server as "type"; the filter buttons set it to "all", "hot" or "jc".
     */
    private String screenMatchType = "all";
    private MatchBBImmediatelyAdapter matchBBImmediatelyAdapter;
    /**
     * Counts from 1, and page 1 means the response replaces the list instead of adding to it.
     */
    private int page = 1;
    private String date;
    private int limit = 20;
    /**
     * Stays false until the first schedule response succeeds, so refresh events that arrive
     * earlier are ignored.
     */
    private boolean matchRefreshType = false;

    @Override
    public void onMessageEvent(MessageEventBean messageEventBean) {
        super.onMessageEvent(messageEventBean);
        switch (messageEventBean.event_name) {
            case "match_list_refresh":
                // Reacts only to the value "2", and only once a list has loaded.
                if (messageEventBean.event_value.equals("2")) {
                    if (matchRefreshType) {
                        triggerRefresh();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * `autoRefresh` shows the spinner and fires the refresh listener, which resets `page` to 1 and
     * asks for the schedule again. The scroll to the top is queued on the list so that it runs
     * after the current layout pass.
     */
    private void triggerRefresh() {
        smart_refresh_layout.autoRefresh();
        //滑动到列表第一个位置
        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }

    /**
     * The date goes into the arguments, where `initData` reads it back.
     */
    public static MatchBBScheduleFragment newInstance(String date) {
        MatchBBScheduleFragment fragment = new MatchBBScheduleFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_bb_schedule;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        // Kept in a field because `triggerRefresh` scrolls through it.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);
        initListener();
    }

    @Override
    protected void initData() {
        // The check stops a second registration if `initData` runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            date = getArguments().getString("date");
        }
        loadDialog();
        requestMatchBBSchedule();
    }

    private void requestMatchBBSchedule() {
        // A `TreeMap` keeps the keys sorted, so page 2 of the "hot" filter is sent as date,
        // limit=20, page=2, type=hot in that order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("date", date);
        map.put("type", screenMatchType);
        map.put("page", page);
        map.put("limit", limit);
        // The reply comes back to `viewSuccess` as a `MatchBBImmediatelyListBean`, or to
        // `viewFaild` with this url.
        mPresenter.postPresenter("events/v1/bb/schedule", map, MatchBBImmediatelyListBean.class);
    }

    private void requestFocusMatch(String match_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", match_id);
        map.put("type", "bb");
        // The reply is parsed as a `BaseBean`. `viewSuccess` tests for the list bean first, so
        // this reply reaches its `BaseBean` branch.
        mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
    }

    private void initListener() {
        // Handles pull-to-refresh until the first success, when `viewSuccess` replaces it with a
        // listener that handles both refresh and load-more.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestMatchBBSchedule();
            }
        });
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state cancels the pending hide, so the menu does not vanish
                // mid-scroll; only the idle state posts a new hide.
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 停止滚动
                        Log.i("RecyclerView的状态", "停止滚动");
                        hideMenu();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 拖拽
                        Log.i("RecyclerView的状态", "拖拽");
                        // Both active scroll states show the menu and hide the button that opens
                        // it.
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滑动
                        Log.i("RecyclerView的状态", "惯性滑动");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void viewSuccess(Object object, String url) {
        progressDialog.dismiss();
        if (object instanceof MatchBBImmediatelyListBean) {
            MatchBBImmediatelyListBean matchBBImmediatelyListBean = (MatchBBImmediatelyListBean) object;
            List<MatchBBImmediatelyListBean.DataBean> beanList = matchBBImmediatelyListBean.data;
            // The mode comes from `page`: page 1 replaces the list, and any later page, such as 3,
            // appends to it.
            matchBBImmediatelyListBean.isLoadMore = page != 1;
            // This listener is installed again after each schedule success, which turns load-more
            // on from the first success onward.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page = page + 1;
                    requestMatchBBSchedule();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    requestMatchBBSchedule();
                }

            });
            if (matchBBImmediatelyListBean.isLoadMore) {
                if (beanList != null) {
                    matchBBImmediatelyAdapter.addData(beanList);
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                    matchBBImmediatelyAdapter.loadMoreComplete();
                } else {
                    // An empty page undoes the increment from `onLoadMore`; for example, a null
                    // page 3 sets `page` back to 2, so the next load-more asks for page 3 again.
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // The adapter is null only before the first success. That branch creates it,
                // attaches an empty view reading "暂无赛事" for an empty list, and sets it on the
                // `RecyclerView`.
                if (matchBBImmediatelyAdapter != null) {
                    matchBBImmediatelyAdapter.setNewData(beanList);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                } else {
                    matchBBImmediatelyAdapter = new MatchBBImmediatelyAdapter(R.layout.adapter_item_match_bb_immediately, beanList);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    tv_content.setText("暂无赛事");
                    matchBBImmediatelyAdapter.setEmptyView(view);
                    rv_immediately_list.setAdapter(matchBBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                }
            }
            // The position indexes the adapter's current data, so appended pages still map to the
            // right match id.
            matchBBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchBBDetailsActivity.class)
                            .putExtra("match_id", matchBBImmediatelyAdapter.getData().get(position).id)
                    );
                }
            });
            matchBBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The lookup starts from the clicked child. For the follow button this returns
                    // that button itself, which is kept so the success branch can hide it.
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    switch (view.getId()) {
                        case R.id.btn_match_follow:
                            // A user who is not logged in is sent to the login screen, and no
                            // follow request is made.
                            if (!isLoginStatus()) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                            requestFocusMatch(matchBBImmediatelyAdapter.getData().get(position).id);
                            break;
                    }
                }
            });
            // From here on, "match_list_refresh" events can trigger a refresh.
            matchRefreshType = true;

        } else if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort(baseBean.msg);
            // Hides the follow button that was tapped most recently once the server accepts the
            // follow.
            btn_match_follow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        progressDialog.dismiss();
        // A failed schedule request on a later page lowers `page` again, for example 2 back to 1,
        // and stops the load-more spinner. On page 1 it stops the refresh spinner instead.
        if ("events/v1/bb/schedule".equals(url)) {
            if (page != 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            // Only follow failures show a message. A failed schedule request closes the dialog
            // and finishes the spinner without a message.
            if (url.equals("events/v2/matchFocus")) {
                ToastUtil.showShort(baseBean.msg);
            }
        }

    }

    @OnClick({R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_jz, R.id.btn_open_menu})
    void onBindClick(View view) {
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
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
        }
    }

    /**
     * Cancels the pending hide and schedules a fresh one, so the menu stays for 2000 ms after a
     * filter is picked. It then resets all three filters to no icon, no background and white text.
     */
    private void clearStatus() {
        if (hideRunnable != null) {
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
     * Replaces `hideRunnable` with a new task that hides the menu and shows the open button after
     * 2000 ms. It does not cancel an earlier task itself; the scroll listener and `clearStatus` do
     * that before calling it.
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
