/*
 * Shows a paged list of live basketball matches, with a floating filter menu (all, hot, jc) and a
 * follow button on each row. initData registers for events and posts the first list request
 * through the presenter. viewSuccess and viewFaild receive both list and follow results and tell
 * them apart by result class or url. The page field is shared by refresh, load-more and the
 * failure paths, which step it back so the next load retries the same page. The filter menu shows
 * while the list scrolls and hides two seconds after it stops, using one main-thread handler and
 * the last scheduled hideRunnable.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MatchBBImmediatelyFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;
    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;
    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;
    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;
    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;

    //延时消息
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the most recently scheduled hide task, and every cancel in this class removes
     * just that one from the handler.
     */
    private Runnable hideRunnable;
    /**
     * Sent as the list request's type; it starts as "all", and the jz button sets it to "jc".
     */
    private String screenMatchType = "all";
    private MatchBBImmediatelyAdapter matchBBImmediatelyAdapter;
    private String type;
    /**
     * 1-based page of the list; 1 means a full refresh and anything higher means load-more, a rule
     * that viewSuccess and viewFaild both rely on.
     */
    private int page = 1;
    /**
     * Rows requested per page.
     */
    private int limit = 30;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays false until the first list response arrives, so a match_list_refresh event before then
     * is ignored rather than refreshing a list that has no adapter yet.
     */
    private boolean matchRefreshType = false;
    /**
     * Follow button of the row whose child was clicked last; the follow success branch of
     * viewSuccess hides it.
     */
    private ImageView btn_match_follow;

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_bb_immediately;
    }

    /**
     * Stores the type in the arguments bundle so it survives fragment re-creation; initData reads
     * it back.
     */
    public static MatchBBImmediatelyFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        MatchBBImmediatelyFragment matchBBImmediatelyFragment = new MatchBBImmediatelyFragment();
        matchBBImmediatelyFragment.setArguments(bundle);
        return matchBBImmediatelyFragment;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        // Vertical and not reversed; triggerRefresh scrolls this manager back to row 0.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);
        initListener();
    }

    private void initListener() {
        // Until the first list response installs the full listener, a refresh still reloads page 1.
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestBasketBallImmediately();
            }
        });
        // Every state change first cancels the pending hide, so the menu stays open for the whole
        // scroll; only the idle state schedules a new two-second hide.
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (hideRunnable != null)
                    handler.removeCallbacks(hideRunnable);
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
                }
            }
        });
    }

    @Override
    protected void initData() {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first in case initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }


        // Shows the progress dialog that viewSuccess and viewFaild dismiss.
        loadDialog();
        requestBasketBallImmediately();
    }

    @Override
    public void onMessageEvent(MessageEventBean messageEventBean) {
        super.onMessageEvent(messageEventBean);
        switch (messageEventBean.event_name) {
            case "match_list_refresh":
                // Only the value "1" refreshes; any other value is ignored.
                if (messageEventBean.event_value.equals("1")) {
                    if (matchRefreshType) {
                        triggerRefresh();
                    }
                }
                break;
        }
    }

    private void requestBasketBallImmediately() {
        // TreeMap hands the params to the presenter sorted by key (limit, page, type); a second
        // load-more with the hot filter sends limit=30, page=2, type=hot.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", screenMatchType);
        map.put("page", page);
        map.put("limit", limit);
        mPresenter.postPresenter("events/v1/bb/imRace", map, MatchBBImmediatelyListBean.class);
    }

    private void requestFocusMatch(String id) {
        // Asks the server to follow one match; the result comes back in viewSuccess or viewFaild
        // under the url events/v2/matchFocus.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id", id);
        map.put("type", "bb");
        mPresenter.postPresenter("events/v2/matchFocus", map, BaseBean.class);
    }

    @OnClick({R.id.btn_open_menu, R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_jz})
    void onBindClick(View view) {
        switch (view.getId()) {
            // Shows the menu at once and schedules it to hide again two seconds later.
            case R.id.btn_open_menu:
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
            // Each filter button resets all three styles, highlights itself, stores its filter and
            // reloads from page 1 at the top of the list.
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
        }
    }

    /**
     * autoRefresh plays the pull animation and calls the installed onRefresh, which sets page to 1
     * and reloads. The scroll to row 0 is posted, so it runs after the current main-thread task
     * has finished.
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
     * Cancels the pending hide and schedules a fresh two-second one, then strips icon, background
     * and highlight colour from all three buttons so that only the button styled afterwards stands
     * out.
     */
    private void clearStatus() {
        if (hideRunnable != null)
            handler.removeCallbacks(hideRunnable);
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
     * Replaces hideRunnable with a new task that shows the open button and hides the menu after
     * 2000 ms; a caller that wants only one hide pending must cancel the old one first.
     */
    public void hideMenu() {
        hideRunnable = () -> {
            btn_open_menu.setVisibility(View.VISIBLE);
            ll_match_menu.setVisibility(View.GONE);
        };
        handler.postDelayed(hideRunnable, 2000);
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    public void onDestroyView() {
        // Removing the pending hide keeps it from running after the view is gone.
        super.onDestroyView();
        if (hideRunnable != null)
            handler.removeCallbacks(hideRunnable);
    }

    @Override
    public void viewSuccess(Object o, String url) {
        // List and follow results both arrive here, so the dialog is dismissed before the two are
        // told apart.
        progressDialog.dismiss();
        // The list result is tested first; anything else that is a BaseBean is taken as a follow
        // result.
        if (o instanceof MatchBBImmediatelyListBean) {
            MatchBBImmediatelyListBean matchBBImmediatelyListBean = (MatchBBImmediatelyListBean) o;
            List<MatchBBImmediatelyListBean.DataBean> data = matchBBImmediatelyListBean.data;

            // A page above 1 means this response answers a load-more.
            matchBBImmediatelyListBean.isLoadMore = page != 1;
            // Installed again on every list response, replacing the refresh-only listener from
            // initListener; it adds load-more, which bumps page and requests the next 30 rows.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    requestBasketBallImmediately();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    requestBasketBallImmediately();
                }
            });

            if (matchBBImmediatelyListBean.isLoadMore) {
                // Null data rolls page back: if a load-more for page 3 returns null, page drops to
                // 2, and the next load-more asks for page 3 again.
                if (data != null) {
                    matchBBImmediatelyAdapter.addData(data);
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                    matchBBImmediatelyAdapter.loadMoreComplete();
                } else {
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // A refresh reuses the adapter and replaces its rows; only the first successful
                // page-1 response builds the adapter.
                if (matchBBImmediatelyAdapter != null) {
                    matchBBImmediatelyAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                } else {
                    matchBBImmediatelyAdapter = new MatchBBImmediatelyAdapter(R.layout.adapter_item_match_bb_immediately, data);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);

                    //空布局
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    ((TextView) view.findViewById(R.id.tv_content)).setText("暂无赛事");
                    // The empty view is what the list shows when the response has no rows.
                    matchBBImmediatelyAdapter.setEmptyView(view);

                    rv_immediately_list.setAdapter(matchBBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchBBImmediatelyAdapter.notifyDataSetChanged();
                }
            }

            // Click listeners are set again on every list response; position indexes the adapter's
            // current data, so the id is the tapped row's.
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
                    // Kept so that the follow success branch can hide this row's button.
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    if (view.getId() == R.id.btn_match_follow) {
                        // A user who is not logged in is sent to the login screen, and no follow
                        // request is made.
                        if (!isLoginStatus()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            requestFocusMatch(matchBBImmediatelyAdapter.getData().get(position).id);
                        }
                    }
                }
            });
            // From here on, match_list_refresh events may refresh the list.
            matchRefreshType = true;
        } else if (o instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) o).msg);
            // Hides the last clicked follow button and posts an event telling other screens that
            // follows changed.
            btn_match_follow.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new MessageEventBean("match_follow_refresh"));
        }
    }

    @Override
    public void viewFaild(Object o, String url) {
        progressDialog.dismiss();
        // Only list failures touch page and the refresh layout: a failed load-more steps page
        // back, for example from 4 to 3, so the next pull asks for page 4 again.
        if ("events/v1/bb/imRace".equals(url)) {
            if (page != 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            // Only follow failures show a message; a failed list request ends the refresh or
            // load-more without one.
            switch (url) {
                case "events/v2/matchFocus":
                    ToastUtil.showShort(baseBean.msg);
                    break;
            }
        }
    }
}
