/*
 * Shows one date's football schedule as a paged list, with a floating filter menu that chooses
 * which match type is requested. initData sends the first page request, and viewSuccess handles
 * the replies: it builds or refills the adapter and installs pull-to-refresh and load-more
 * handlers that resend the same request with a changed page. The fields page, screenMatchType and
 * date are shared by those handlers and by viewFaild, which undoes a failed page step. Filter taps
 * and a "match_list_refresh" event both go through triggerRefresh. Scrolling shows the menu, and
 * it is hidden again after a delay on a main-thread handler.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MatchFBScheduleFragment extends BaseMVPLazyFragment<Contract.View, Presenter> implements Contract.View {

    /**
     * These are filled by ButterKnife.bind in initView and are null before it runs, so the
     * listeners and callbacks below rely on initView having run first.
     */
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
    @BindView(R.id.btn_screen_bd)
    TextView btn_screen_bd;
    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;

    @BindView(R.id.circularRingView)
    DynamicCircularRingView circularRingView;

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread, where view visibility
     * may be changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The most recently scheduled hide, kept so a new scroll or filter tap can cancel it; hideMenu
     * replaces it on each call.
     */
    private Runnable hideRunnable;
    private List<String> list;
    private MatchFBImmediatelyAdapter matchFBImmediatelyAdapter;
    /**
     * Set on every item child click from the tapped view, so the follow reply in viewSuccess hides
     * that button.
     */
    private ImageView btn_match_follow;

    private String date;
    /**
     * Sent as "type"; the four filter buttons set it to all, hot, bd or jc.
     */
    private String screenMatchType = "all";
    /**
     * Page numbers start at 1; any other value makes viewSuccess append the reply instead of
     * replacing the list.
     */
    private int page = 1;
    private int limit = 20;

    @Override
    public void onMessageEvent(MessageEventBean eventBean) {
        super.onMessageEvent(eventBean);
        switch (eventBean.event_name)
        {
            case "match_list_refresh":
                if (eventBean.event_value.equals("2") && matchRefreshType)triggerRefresh();
                break;
        }
    }

    public MatchFBScheduleFragment(){}

    /**
     * The date is stored in the arguments and read back in initData, so it survives the fragment
     * being recreated by the system.
     */
    public static MatchFBScheduleFragment newInstance(String date){
        MatchFBScheduleFragment matchFBScheduleFragment = new MatchFBScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        matchFBScheduleFragment.setArguments(bundle);
        return matchFBScheduleFragment;
    }


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_fb_schedule;
    }

    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView(View view) {
        // Binding must come before initListener and anything else that touches a bound view.
        ButterKnife.bind(this, view);
        setTranslucentStatus();
        setStatusBarFontDark(true);

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);
        initListener();
    }

    @Override
    protected void initData() {
        // The guard prevents a second registration when initData runs again, because EventBus
        // throws on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments, date stays null and is put into the request map as null.
        if (getArguments() != null) {
            date = getArguments().getString("date");
        }
        // The dialog opened here is dismissed in both viewSuccess and viewFaild.
        loadDialog();
        // TreeMap keeps the parameters sorted by key, so they are always in the order date, limit,
        // page, type.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("date",date);
        map.put("type",screenMatchType);
        map.put("page",page);
        map.put("limit",limit);
        mPresenter.postPresenter("events/v1/fb/schedule",map, MatchFBImmediatelyListBean.class);
    }

    private boolean matchRefreshType = false;

    /**
     * Sends the match id with type "fb"; the reply comes back to viewSuccess as a BaseBean or to
     * viewFaild under the "events/v2/matchFocus" name.
     */
    private void requestFocusMatch(String id)
    {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("match_id",id);
        map.put("type","fb");
        mPresenter.postPresenter("events/v2/matchFocus",map,BaseBean.class);
    }

    private void initListener() {
        // Every state change first cancels any pending hide. Dragging or settling shows the menu,
        // and going idle schedules a new hide, so the menu stays open while the list moves and
        // closes about two seconds after it stops.
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (hideRunnable!=null)
                    handler.removeCallbacks(hideRunnable);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("RecyclerView的状态","停止滚动");
                        hideMenu();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i("RecyclerView的状态","拖拽");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i("RecyclerView的状态","惯性滑动");
                        btn_open_menu.setVisibility(View.GONE);
                        ll_match_menu.setVisibility(View.VISIBLE);
                        break;
                }
            }

        });
    }

    @Override
    public void viewSuccess(Object o, String name) {
        // Runs for every reply, including the follow request's.
        progressDialog.dismiss();
        if (o instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean matchFBImmediatelyListBean = ((MatchFBImmediatelyListBean) o);
            List<MatchFBImmediatelyListBean.DataBean> data = matchFBImmediatelyListBean.data;
            // With page 1 the reply is a first load or a refresh; with page 3, after two
            // load-mores, the data is appended.
            matchFBImmediatelyListBean.isLoadMore = page!=1;
            // The listener is replaced on each list reply. Its handlers read date, screenMatchType
            // and page when they fire, so a filter change applies to the next refresh.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request, and viewFaild or a null reply steps
                    // it back. For example, from page 2 this asks for 3, and a failure returns
                    // page to 2.
                    page++;
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("date",date);
                    map.put("type",screenMatchType);
                    map.put("page",page);
                    map.put("limit",limit);
                    mPresenter.postPresenter("events/v1/fb/schedule",map, MatchFBImmediatelyListBean.class);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Reset to 1 so viewSuccess treats the reply as a fresh list rather than
                    // appending it.
                    page = 1;
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("date",date);
                    map.put("type",screenMatchType);
                    map.put("page",page);
                    map.put("limit",limit);
                    mPresenter.postPresenter("events/v1/fb/schedule",map, MatchFBImmediatelyListBean.class);
                }
            });
            if (matchFBImmediatelyListBean.isLoadMore)
            {
                if (data != null) {
                    matchFBImmediatelyAdapter.addData(data);
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                    matchFBImmediatelyAdapter.loadMoreComplete();
                }else {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // The adapter exists after the first list reply, so later page-1 replies only
                // replace its data.
                if (matchFBImmediatelyAdapter!=null){
                    matchFBImmediatelyAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                }else {
                    // The first reply creates the adapter and gives it an empty-state view with a
                    // fixed message, which is shown when the data is empty.
                    matchFBImmediatelyAdapter = new MatchFBImmediatelyAdapter(R.layout.adapter_item_match_fb_immediately, data);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvContent.setText("暂无赛事");
                    matchFBImmediatelyAdapter.setEmptyView(view);
                    rv_immediately_list.setAdapter(matchFBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                }
            }
            // Both click listeners are set again on each list reply and look items up by position
            // in the adapter's current data.
            matchFBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id",matchFBImmediatelyAdapter.getData().get(position).id));
                }
            });
            matchFBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    int id = view.getId();
                    if (id == R.id.btn_match_follow) {
                        // A user who is not logged in is sent to the login screen, and no follow
                        // request is made.
                        if (!isLoginStatus()){
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        requestFocusMatch(matchFBImmediatelyAdapter.getData().get(position).id);
                    }
                }
            });
            // Marks that the list and its refresh listener are ready for triggerRefresh from
            // events.
            matchRefreshType = true;
        }else if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            ToastUtil.showShort(baseBean.msg);
            btn_match_follow.setVisibility(View.GONE);
        }
    }

    @Override
    public void viewFaild(Object o, String name) {
        progressDialog.dismiss();
        if ("events/v1/fb/schedule".equals(name)) {
            // A failure with page above 1 was a load-more, so the page step is undone; for
            // example, a failed request for page 3 leaves page at 2.
            if (page != 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            // Only follow failures are shown; a failed list request closes the dialog and ends the
            // refresh or load-more.
            if (name.equals("events/v2/matchFocus")){
                ToastUtil.showShort(baseBean.msg);
            }
        }
    }

    @OnClick({R.id.btn_open_menu, R.id.btn_screen_all, R.id.btn_screen_hot, R.id.btn_screen_bd, R.id.btn_screen_jz})
    void onBindClick(View view) {
        // The open button shows the menu and schedules its hide. Each filter button resets all
        // four button styles, highlights itself, sets screenMatchType and refreshes the list.
        switch (view.getId()) {
            case R.id.btn_open_menu:
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
            case R.id.btn_screen_all:
                clearStatus();
                btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag2),null,null,null);
                btn_screen_all.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_all.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType="all";
                triggerRefresh();
                break;
            case R.id.btn_screen_hot:
                clearStatus();
                btn_screen_hot.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag3),null,null,null);
                btn_screen_hot.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_hot.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType="hot";
                triggerRefresh();
                break;
            case R.id.btn_screen_bd:
                clearStatus();
                btn_screen_bd.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag4),null,null,null);
                btn_screen_bd.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_bd.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType="bd";
                triggerRefresh();
                break;
            case R.id.btn_screen_jz:
                clearStatus();
                btn_screen_jz.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag5),null,null,null);
                btn_screen_jz.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_jz.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType="jc";
                triggerRefresh();
                break;
        }
    }

    private void triggerRefresh() {
        // autoRefresh runs onRefresh on the listener installed in viewSuccess, which resets page
        // to 1 and requests with the current screenMatchType. The scroll to the top is posted so
        // it runs after the pending layout pass.
        smart_refresh_layout.autoRefresh();
        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }

    private void clearStatus() {
        // The pending hide is cancelled before a fresh one is scheduled, so the menu closes two
        // seconds after the latest tap rather than an earlier one.
        if (hideRunnable!=null)handler.removeCallbacks(hideRunnable);
        hideMenu();
        btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_screen_hot.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_screen_bd.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_screen_jz.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        btn_screen_all.setBackground(null);
        btn_screen_hot.setBackground(null);
        btn_screen_bd.setBackground(null);
        btn_screen_jz.setBackground(null);
        btn_screen_all.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_hot.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_bd.setTextColor(getResources().getColor(R.color.colorWhite));
        btn_screen_jz.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    // Collapses the filter menu back to the open button after a short delay.
    public void hideMenu()
    {
        // Only the newest runnable is reachable through the field, so callers that need to cancel
        // it, such as the scroll listener and clearStatus, do so before calling again.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                btn_open_menu.setVisibility(View.VISIBLE);
                ll_match_menu.setVisibility(View.GONE);
            }
        };
        // The delay is 2000 ms.
        handler.postDelayed(hideRunnable, 2000);
    }

}
