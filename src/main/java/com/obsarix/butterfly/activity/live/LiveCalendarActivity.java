/*
 * Builds a strip of ten date buttons and loads the lives of the checked day into a two-column
 * grid. Checking a button stores its yyyy-MM-dd tag in selectDate and calls requestLiveList, which
 * mPresenter answers through viewSuccess or viewFaild; pull-to-refresh reloads the same date. A
 * second presenter, subscribePresenter, sends bookings, and each successful booking reloads the
 * list. liveList is the adapter's backing list, so it is cleared and refilled in place before each
 * notify.
 */
package com.obsarix.butterfly.activity.live;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.playback.PlayBackVideoActivity;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.WonderfulLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.LiveSubscribeBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The live calendar (首页 → 直播 → 更多): a strip of days from three days ago to six days ahead,
 * today first selected, and the lives of the chosen day (live/v1/info/get_live_list with "date").
 * A live opens as on the live home: upcoming, on air or replay; an upcoming one can be booked.
 */
public class LiveCalendarActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) is index 0 and Saturday (7) is index 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private RadioGroup rg_live_date;
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView rv_wonderful_live_list;
    private WonderfulLiveListAdapter wonderfulLiveListAdapter;
    /**
     * Handed to the adapter and never replaced; item and child clicks index into it by adapter
     * position.
     */
    private final List<LiveWonderFulListBean.DataBean> liveList = new ArrayList<>();
    /**
     * The yyyy-MM-dd tag of the checked button; null until the first check, which initData
     * triggers.
     */
    private String selectDate;
    /**
     * A separate Presenter for bookings, so the detach in requestLiveList does not cut off a
     * booking answer still due. It is attached in initView and detached in onDestroy.
     */
    private Presenter subscribePresenter;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_calendar;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(true);
        ((TextView) findViewById(R.id.tv_column_title)).setText("直播日历");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        subscribePresenter = new Presenter();
        subscribePresenter.attachView(this);
        rg_live_date = findViewById(R.id.rg_live_date);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        rv_wonderful_live_list = findViewById(R.id.rv_wonderful_live_list);
        rv_wonderful_live_list.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns, with the spacing dimen between cells and around the edges (includeEdge
        // true).
        rv_wonderful_live_list.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width), true));
        wonderfulLiveListAdapter = new WonderfulLiveListAdapter(R.layout.adapter_item_home_wonderful_live_list, liveList);
        wonderfulLiveListAdapter.toggleExpand(true);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("当天暂无直播");
        // Shown by the adapter whenever liveList is empty, including after an answer with null
        // data.
        wonderfulLiveListAdapter.setEmptyView(emptyView);
        rv_wonderful_live_list.setAdapter(wonderfulLiveListAdapter);
        wonderfulLiveListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveWonderFulListBean.DataBean live = liveList.get(position);
            // status picks the screen: "0" opens the upcoming page, "1" the live player, "2" the
            // replay, which also needs expert_user_id. Any other value does nothing.
            switch (live.status) {
                case "0":
                    startActivity(new Intent(this, InactiveLivePageActivity.class).putExtra("live_schedule_id", live.live_schedule_id));
                    break;
                case "1":
                    startActivity(new Intent(this, PullStreamLiveActivity.class).putExtra("live_schedule_id", live.live_schedule_id));
                    break;
                case "2":
                    startActivity(new Intent(this, PlayBackVideoActivity.class).putExtra("live_schedule_id", live.live_schedule_id).putExtra("expert_user_id", live.expert_user_id));
                    break;
            }
        });
        wonderfulLiveListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_subscribe) {
                // A guest is sent to login and nothing is posted; the tap has to be repeated after
                // logging in.
                if (!isLoginStatus()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("live_schedule_id", liveList.get(position).live_schedule_id);
                // The answer comes back to viewSuccess as a LiveSubscribeBean.
                subscribePresenter.postPresenter("live/v1/info/subscribe_schedule", map, LiveSubscribeBean.class);
            }
        });
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the day held in selectDate.
                requestLiveList();
            }
        });
        initDates();
    }

    /** One button a day; a checked one loads its day. */
    private void initDates() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat labelFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Starts three days back. The loop then steps one day per button, and add carries over
        // month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        int padding = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        // i runs from -3 to 6, giving ten buttons; i == 0 is today and lands at child index 3.
        for (int i = -3; i <= 6; i++) {
            RadioButton button = new RadioButton(this);
            // RadioGroup tracks the checked button by id, so each button needs a unique one.
            button.setId(View.generateViewId());
            // Removes the radio circle so only the text shows.
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding * 2, 0, padding * 2, 0);
            // The label is the weekday name, or the today label when i == 0, then a line break and
            // MM-dd. For a Wednesday, DAY_OF_WEEK is 4, so the name is WEEK[3].
            button.setText((i == 0 ? "今天" : WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]) + "\n" + labelFormat.format(calendar.getTime()));
            // The tag holds the full date that is later sent as the date parameter.
            button.setTag(dayFormat.format(calendar.getTime()));
            rg_live_date.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Set after all buttons are added. It recolours every child, giving the checked one
        // colorDB2B23 and the rest color21242C, then loads the checked day.
        rg_live_date.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                button.setTextColor(getResources().getColor(button.getId() == checkedId ? R.color.colorDB2B23 : R.color.color21242C));
            }
            selectDate = (String) group.findViewById(checkedId).getTag();
            requestLiveList();
        });
    }

    @Override
    protected void initData() {
        // Checking child 3, today, fires the listener above and so makes the first load; initView
        // must already have added the buttons and the listener.
        rg_live_date.check(rg_live_date.getChildAt(3).getId());
    }

    private void requestLiveList() {
        // The answer still due for the day shown before is dropped: answers may come in any order.
        mPresenter.detachView();
        mPresenter.attachView(this);
        TreeMap<String, Object> map = new TreeMap<>();
        // Always page 1 with limit 50, so at most 50 lives of a day are shown and there is no
        // paging.
        map.put("page", 1);
        map.put("limit", 50);
        map.put("date", selectDate);
        mPresenter.postPresenter("live/v1/info/get_live_list", map, LiveWonderFulListBean.class);
    }

    @Override
    public void viewSuccess(Object object, String url) {
        progressDialog.dismiss();
        // Ends the pull animation for every answer, even when the load came from a date tap.
        smart_refresh_layout.finishRefresh();
        if (object instanceof LiveWonderFulListBean) {
            // Cleared in place because the adapter holds this same list.
            liveList.clear();
            if (((LiveWonderFulListBean) object).data != null) liveList.addAll(((LiveWonderFulListBean) object).data);
            wonderfulLiveListAdapter.notifyDataSetChanged();
        } else if (object instanceof LiveSubscribeBean) {
            ToastUtil.showShort(((LiveSubscribeBean) object).msg);
            // Reloads the day so the grid reflects the new booking.
            requestLiveList();
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        // On failure the grid keeps what it showed; a toast appears only when the answer is a
        // BaseBean.
        progressDialog.dismiss();
        smart_refresh_layout.finishRefresh();
        if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscribePresenter was attached by this class, so it is detached here after
        // super.onDestroy.
        subscribePresenter.detachView();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, false picks height rather than width as the sizing base.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
