/*
 * Shows a paged list of football matches with a floating filter menu, and lets a logged-in user
 * follow a match. initData sends the first list request. viewSuccess builds the adapter on the
 * first reply and installs the refresh and load-more listener. On later replies it replaces or
 * appends data, depending on page. Filter buttons restyle themselves, store a filter code and
 * trigger a refresh. Scrolling shows the menu, and an idle list hides it again after a delay
 * through a shared handler and runnable.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for its own Presenter, so list replies and follow replies both arrive in
 * viewSuccess and viewFaild, told apart by bean type or url.
 */
public class MatchFBImmediatelyFragment extends BaseMVPLazyFragment<Contract.View,Presenter> implements Contract.View {

    /**
     * Null until the first successful page-1 reply creates it; later replies reuse the same
     * instance.
     */
    private MatchFBImmediatelyAdapter matchFBImmediatelyAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set from the tapped child view just before a follow request, so a follow reply hides
     * whichever button was tapped last.
     */
    private ImageView btn_match_follow;
    @BindView(R.id.btn_open_menu)
    ImageView btn_open_menu;
    @BindView(R.id.ll_match_menu)
    LinearLayout ll_match_menu;
    @BindView(R.id.btn_screen_all)
    TextView btn_screen_all;
    @BindView(R.id.btn_screen_hot)
    TextView btn_screen_hot;
    @BindView(R.id.btn_screen_bd)
    TextView btn_screen_bd;
    @BindView(R.id.btn_screen_jz)
    TextView btn_screen_jz;
    /**
     * Posts to the main looper, so the delayed hide runs on the UI thread; hideRunnable is the
     * last scheduled hide and the only one that can be cancelled through a field.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable hideRunnable;

    @BindView(R.id.rv_immediately_list)
    RecyclerView rv_immediately_list;

    private String type;
    private String screenMatchType = "all";//all：所有赛事  hot:热门赛事  bd:北单  jc:竞彩
    /**
     * A reply that arrives while page is 1 replaces the list, and any higher page is appended;
     * limit is sent unchanged as the page size.
     */
    private int page = 1;
    private int limit = 30;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Stays false until the first list reply, so a refresh event that arrives before the refresh
     * listener exists is ignored.
     */
    private boolean matchRefreshType = false;


    /**
     * Stores param under the key type, which initData reads back.
     */
    public static MatchFBImmediatelyFragment newInstance(String param) {
        MatchFBImmediatelyFragment fragment = new MatchFBImmediatelyFragment();
        Bundle args = new Bundle();
        args.putString("type", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_match_fb_immediately;
    }

    @Override
    protected void initView(View v) {
        ButterKnife.bind(this, v);

        setTranslucentStatus();
        setStatusBarFontDark(true);

        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_immediately_list.setLayoutManager(linearLayoutManager);

        initListener();

    }

    private void initListener() {
        rv_immediately_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change first cancels the pending hide. Example: going idle
                // posts a hide, and a drag within 2000 ms cancels it and shows the menu again.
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
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The isRegistered check stops a repeated call from registering the same subscriber twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        loadDialog();

        // With the field defaults this first request asks for filter all, page 1, limit 30.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", screenMatchType);
        params.put("page", page);
        params.put("limit", limit);
        mPresenter.postPresenter("events/v1/fb/imRace", params, MatchFBImmediatelyListBean.class);

    }


    /**
     * Sends the match id with the sport code fb; the reply arrives in viewSuccess as a BaseBean or
     * in viewFaild.
     */
    private void requestFocusMatch(String str) {
        TreeMap<String, Object> mapParams = new TreeMap<>();
        mapParams.put("match_id", str);
        mapParams.put("type", "fb");
        mPresenter.postPresenter("events/v2/matchFocus", mapParams, BaseBean.class);
    }


    @OnClick({R.id.btn_open_menu, R.id.btn_screen_all, R.id.btn_screen_bd, R.id.btn_screen_hot, R.id.btn_screen_jz})
    void onBindClick(View v) {
        switch (v.getId()) {
            // Opening the menu also schedules a hide, so without a scroll it collapses back to the
            // button after 2000 ms.
            case R.id.btn_open_menu:
                ll_match_menu.setVisibility(View.VISIBLE);
                btn_open_menu.setVisibility(View.GONE);
                hideMenu();
                break;
            case R.id.btn_screen_all:
                // clearStatus runs first so only the tapped button keeps the highlight; the stored
                // code is what the following refresh sends.
                clearStatus();
                btn_screen_all.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_match_screen_tag2), null, null, null);
                btn_screen_all.setBackground(getResources().getDrawable(R.drawable.shape_white_14dp));
                btn_screen_all.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                screenMatchType = "all";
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
                // The jz button stores the code jc.
                screenMatchType = "jc";
                triggerRefresh();
                break;
        }
    }

    private void triggerRefresh() {
        // autoRefresh fires the layout's refresh listener, which refetches page 1 with the current
        // filter; that listener is installed only by the first list reply.
        smart_refresh_layout.autoRefresh();
        // The scroll to the top is posted so it runs after the list's pending layout work.
        rv_immediately_list.post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(0);
            }
        });
    }

    private void clearStatus() {
        // Cancelling before hideMenu schedules a new hide keeps just one hide pending from this
        // path.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        hideMenu();

        // All four buttons lose their icon, background and highlight colour, and the caller then
        // styles the chosen one.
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

    public void hideMenu() {
        // Each call replaces hideRunnable and posts the new hide 2000 ms later; a runnable that
        // was already posted still fires unless removed before this call.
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
    public void onMessageEvent(MessageEventBean messageEventBean) {
        super.onMessageEvent(messageEventBean);
        switch (messageEventBean.event_name) {
            case "match_list_refresh":
                // Acts only when the value is 1 and the first list reply has already set
                // matchRefreshType.
                if ((messageEventBean.event_value).equals("1") && matchRefreshType){
                    triggerRefresh();
                }
                break;
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending hide keeps it from changing this fragment's views after
        // onDestroyView.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void viewSuccess(Object data, String url) {
        // The progress dialog is dismissed on every reply, whether list or follow.
        progressDialog.dismiss();
        if (data instanceof MatchFBImmediatelyListBean) {
            MatchFBImmediatelyListBean bean = (MatchFBImmediatelyListBean) data;
            List<MatchFBImmediatelyListBean.DataBean> item = bean.data;
            // isLoadMore comes from page. Example: after two load-mores page is 3, so this reply
            // is appended rather than replacing the list.
            bean.isLoadMore = (page != 1);
            // The listener is reinstalled on every list reply, and both handlers read
            // screenMatchType and page when they run, so a filter change applies to the next
            // refresh or load-more.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page is advanced before the request and rolled back if the reply has no data
                    // or the request fails.
                    page++;
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("type", screenMatchType);
                    params.put("page", page);
                    params.put("limit", limit);
                    mPresenter.postPresenter("events/v1/fb/imRace", params, MatchFBImmediatelyListBean.class);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting page to 1 makes the reply replace the list instead of appending.
                    page = 1;
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("type", screenMatchType);
                    params.put("page", page);
                    params.put("limit", limit);
                    mPresenter.postPresenter("events/v1/fb/imRace", params, MatchFBImmediatelyListBean.class);
                }
            });
            if (bean.isLoadMore) {
                // A null data list on a later page returns page to its previous value, so the next
                // load-more asks for the same page again. Example: page 3 with null data goes back
                // to 2.
                if (item != null) {
                    matchFBImmediatelyAdapter.addData(item);
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                    matchFBImmediatelyAdapter.loadMoreComplete();
                } else {
                    page--;
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // The adapter and its empty view are created only once, on a page-1 reply; later
                // page-1 replies just swap in the new data.
                if (matchFBImmediatelyAdapter != null) {
                    matchFBImmediatelyAdapter.setNewData(item);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                } else {
                    matchFBImmediatelyAdapter = new MatchFBImmediatelyAdapter(R.layout.adapter_item_match_fb_immediately, item);
                    rv_immediately_list.setHasFixedSize(true);
                    rv_immediately_list.setNestedScrollingEnabled(true);
                    // Inflated with no parent; the adapter shows it when the list has no rows.
                    View emptyView = LayoutInflater.from((getActivity())).inflate(R.layout.empty_layout, null);
                    TextView textView = emptyView.findViewById(R.id.tv_content);
                    textView.setText("暂无赛事");
                    matchFBImmediatelyAdapter.setEmptyView(emptyView);
                    rv_immediately_list.setAdapter(matchFBImmediatelyAdapter);
                    smart_refresh_layout.finishRefresh();
                    matchFBImmediatelyAdapter.notifyDataSetChanged();
                }
            }

            // Item listeners are reset on every list reply and read the row by position from the
            // adapter's current data, so appended rows are covered.
            matchFBImmediatelyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), MatchFBDetailsActivity.class).putExtra("match_id", matchFBImmediatelyAdapter.getData().get(position).id));
                }
            });
            matchFBImmediatelyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    btn_match_follow = view.findViewById(R.id.btn_match_follow);
                    switch (view.getId()) {
                        case R.id.btn_match_follow:
                            // A user who is not logged in is sent to the login screen instead, and
                            // no follow request is made.
                            if (!isLoginStatus()){
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                            requestFocusMatch(matchFBImmediatelyAdapter.getData().get(position).id);
                            break;
                    }
                }
            });

            // From here on a match_list_refresh event can trigger a refresh.
            matchRefreshType = true;
        } else if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            ToastUtil.showShort(bean.msg);
            btn_match_follow.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageEventBean("match_follow_refresh"));
        }
    }


    @Override
    public void viewFaild(Object data, String url) {
        progressDialog.dismiss();
        // A failed list request rolls back a load-more page and finishes the refresh or load-more.
        if ("events/v1/fb/imRace".equals(url)) {
            // A page above 1 means the failed call was a load-more. Example: a failed request for
            // page 4 returns page to 3.
            if (page > 1) {
                page--;
                smart_refresh_layout.finishLoadMore();
            } else {
                smart_refresh_layout.finishRefresh();
            }
        }
        // Only follow failures show a message.
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            switch (url) {
                case "events/v2/matchFocus":
                    ToastUtil.showShort(bean.msg);
                    break;
            }
        }
    }

}
