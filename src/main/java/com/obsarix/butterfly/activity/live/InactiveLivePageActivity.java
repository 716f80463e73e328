/*
 * Shows one scheduled live broadcast by its live_schedule_id, with a header (blurred cover,
 * anchor, follow and subscribe buttons, countdown) and a paged two-column grid of other
 * broadcasts. initData sends the info and list requests through the presenter, and every reply
 * returns to viewSuccess, which picks a branch by the reply's bean class. Clicks, the countdown
 * and pull-to-refresh only send requests; all screen updates happen when replies arrive. Fields
 * such as page, clickFlag and isFollow carry state from a tap to its later reply. If the info
 * reply says the broadcast is live or neither pending nor live, the page opens the player or
 * closes.
 */
package com.obsarix.butterfly.activity.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.WonderfulLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.LiveSubscribeBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.bean.SubscribeLiveInfoBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.WxchatUtils;
import com.obsarix.butterfly.utils.glide.BlurTransformation;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.obsarix.butterfly.widght.popup.WxSharePopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.TreeMap;

public class InactiveLivePageActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {


    /**
     * Read from the launching intent in initData; it keys the info, subscribe and share actions,
     * and is removed from the grid so the page does not list itself.
     */
    private String live_schedule_id;
    private WonderfulLiveListAdapter wonderfulLiveListAdapter;
    /**
     * 1-based page for the grid request: onRefresh resets it to 1, onLoadMore increments it, and
     * an empty load-more reply steps it back.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Records which subscribe button sent the request still awaiting a reply: 1 for the header
     * button (reply reloads the grid), 2 for a grid item (reply hides that item's button).
     */
    private int clickFlag = 1;
    private int mPosition;
    /**
     * The grid item button from the latest child click, hidden when a subscribe reply arrives with
     * clickFlag 2.
     */
    private TextView btn_subscribe_item;
    /**
     * Filled from the info reply; stays null until then, so a follow tap before that reply sends a
     * null expert id.
     */
    private String expert_user_id;
    /**
     * Current follow state, first set by the info reply and then flipped on each follow reply.
     */
    private boolean isFollow;

    /**
     * Created in initData and used only when sharing.
     */
    private IWXAPI api;
    /**
     * These match the WeChat SDK scene constants, 0 for a chat session and 1 for the timeline;
     * shareWxSessionTimeLine passes them as the request scene.
     */
    private int mSession = 0;
    private int mTimeLine = 1;
    /**
     * Rebuilt on each share tap with live_schedule_id in its state parameter, then read by
     * shareWxSessionTimeLine.
     */
    private String shareUrl;
    /**
     * Taken from the info reply and used as the share title; it is null if sharing happens before
     * that reply.
     */
    private String liveTitle;
    /**
     * Kept so a new countdown or onDestroy can cancel the running one.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.iv_live_bg)
    ImageView iv_live_bg;
    @BindView(R.id.iv_anchor_head)
    ImageView iv_anchor_head;
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;
    @BindView(R.id.btn_follow)
    TextView btn_follow;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.btn_subscribe)
    TextView btn_subscribe;
    @BindView(R.id.tv_more_live)
    TextView tv_more_live;
    @BindView(R.id.rv_wonderful_live_list)
    RecyclerView rv_wonderful_live_list;
    @BindView(R.id.ll_count_down)
    LinearLayout ll_count_down;
    @BindView(R.id.tv_days_tens)
    TextView tv_days_tens;
    @BindView(R.id.tv_days_ones)
    TextView tv_days_ones;
    @BindView(R.id.tv_hours_tens)
    TextView tv_hours_tens;
    @BindView(R.id.tv_hours_ones)
    TextView tv_hours_ones;
    @BindView(R.id.tv_minutes_tens)
    TextView tv_minutes_tens;
    @BindView(R.id.tv_minutes_ones)
    TextView tv_minutes_ones;
    @BindView(R.id.tv_seconds_tens)
    TextView tv_seconds_tens;
    @BindView(R.id.tv_seconds_ones)
    TextView tv_seconds_ones;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;


    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        iv_back.setBackground(getResources().getDrawable(R.mipmap.ic_back2));
        iv_column_right.setBackground(getResources().getDrawable(R.mipmap.ic_share3));
        // Two grid columns, and the decoration is given the same count of 2 so spacing matches the
        // columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(InactiveLivePageActivity.this, 2);
        rv_wonderful_live_list.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        rv_wonderful_live_list.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        // The eight countdown digit views get one typeface here, once, before any countdown
        // updates them.
        initSetTypeFace();
    }

    private void initSetTypeFace() {
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_days_tens);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_days_ones);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_hours_tens);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_hours_ones);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_minutes_tens);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_minutes_ones);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_seconds_tens);
        TypeFaceUtils.setDinBoldItalic(InactiveLivePageActivity.this, tv_seconds_ones);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_inactive_live_page;
    }


    @Override
    protected void initData() {
        // The grid request goes out first and the info request second, but the replies may arrive
        // in either order because viewSuccess handles each by type.
        live_schedule_id = getIntent().getStringExtra("live_schedule_id");
        requestLiveWonderfulList();
        requestSubscribeLiveInfo(live_schedule_id);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

    }

    /**
     * Its reply fills the header and decides whether to count down, open the player, or close. It
     * is also sent on refresh, after each subscribe reply and when the countdown ends.
     */
    private void requestSubscribeLiveInfo(String live_schedule_id) {//订阅直播信息
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("live/v1/info/subscribe_info",
                treeMap, SubscribeLiveInfoBean.class);
    }

    /**
     * Requests one page of the grid using the current page and limit; viewSuccess treats any page
     * other than 1 as a load-more.
     */
    private void requestLiveWonderfulList() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("page", page);
        treeMap.put("limit", limit);
        mPresenter.postPresenter(
                "live/v1/info/get_live_list",
                treeMap, LiveWonderFulListBean.class);
    }

    /**
     * Both the header button and grid item buttons use this; clickFlag, set before the call, tells
     * the reply which one it came from.
     */
    private void requestSubscribeLive(String live_schedule_id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("live/v1/info/subscribe_schedule",
                treeMap, LiveSubscribeBean.class);
    }

    /**
     * The reply is parsed as plain BaseBean, and viewSuccess handles it in its last branch by
     * flipping the follow button.
     */
    private void requestFocusExpert(String expert_user_id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("expert_user_id", expert_user_id);
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert",
                treeMap, BaseBean.class);
    }


    @OnClick({R.id.rl_back, R.id.btn_follow, R.id.btn_subscribe, R.id.iv_column_right})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_follow:
                // Following is blocked without login and opens LoginActivity instead; subscribe
                // has no such check here.
                if (!isLoginStatus()) {
                    Intent intentLogin = new Intent(this, LoginActivity.class);
                    startActivity(intentLogin);
                    return;
                }
                requestFocusExpert(expert_user_id);
                break;
            case R.id.btn_subscribe:
                // Marks the header button as the source so the subscribe reply reloads the grid
                // from page 1.
                clickFlag = 1;
                requestSubscribeLive(live_schedule_id);
                break;
            case R.id.iv_column_right:
                // The URL is built on each tap so it always carries the current live_schedule_id.
                shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_OAUTH_APP_ID&response_type=code&scope=snsapi_userinfo&state=" + live_schedule_id + "&redirect_uri=https%3A%2F%2Fshare.example%2Fh5%23%2Flive%3F#wechat_redirect";
                shareDialog();
                break;
        }
    }

    private void shareDialog() {
        // The popup cannot be dismissed by an outside touch or the back key, so it closes through
        // its own controls.
        new XPopup.Builder(this).moveUpToKeyboard(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new WxSharePopupView(this, new WxSharePopupView.CallBack() {
            @Override
            public void shareWxSession() {
                shareWxSessionTimeLine(mSession);
            }

            @Override
            public void shareWxTimeline() {
                shareWxSessionTimeLine(mTimeLine);
            }
        })).show();
    }

    /**
     * Shares shareUrl as a webpage with liveTitle as title and an empty description; wxSTiType is
     * the scene, 0 for a chat session and 1 for the timeline.
     */
    private void shareWxSessionTimeLine(int wxSTiType) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage conversionObj = new WXMediaMessage(webpageObject);
        conversionObj.title = liveTitle;
        conversionObj.description = "";
        // The app logo is decoded and scaled to 150 by 150 pixels before it is turned into the
        // byte array used as thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        conversionObj.thumbData = WxchatUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = conversionObj;
        req.scene = wxSTiType;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, giving "webpage" followed by the
        // millisecond count; with a null type only the number is used.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 模糊图片
     */
    private void blurImage(String url) {
        // Loads the cover through BlurTransformation into the header background, and shows
        // ic_head_img if loading fails.
        Glide.with(this).load(url)
                .apply(new RequestOptions().transform(new BlurTransformation(InactiveLivePageActivity.this, 25, 3))).error(R.mipmap.ic_head_img)
                .into(iv_live_bg);
    }

    @Override
    public void viewSuccess(Object data, String tag) {
        progressDialog.dismiss();
        if (data instanceof LiveWonderFulListBean) {
            LiveWonderFulListBean liveWonderFulListBean = (LiveWonderFulListBean) data;
            List<LiveWonderFulListBean.DataBean> listBeans = liveWonderFulListBean.data;
            // Removes the schedule shown in the header from the list; i-- re-checks the slot after
            // a removal. For ids [A, X, X, B] with X current, i=1 removes X, i goes back to 0 and
            // then to 1, the second X is removed, and [A, B] is left.
            for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                if (listBeans.get(i).live_schedule_id.equals(live_schedule_id)) {
                    listBeans.remove(i);
                    i--;
                }
            }
            // Any page other than 1 counts as a load-more reply, so page 1 replaces the grid data
            // and later pages append.
            liveWonderFulListBean.isLoadMore = page != 1;
            // The listener is set again on every list reply. Refresh resets page and reloads both
            // the grid and the header info; load-more only fetches the next page.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    requestLiveWonderfulList();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    requestLiveWonderfulList();
                    requestSubscribeLiveInfo(live_schedule_id);
                }
            });
            // Load-more branch: a null list means nothing arrived, so page is stepped back and the
            // adapter is told loading has ended; otherwise rows are appended.
            if (liveWonderFulListBean.isLoadMore) {
                if (listBeans != null) {
                    wonderfulLiveListAdapter.addData(listBeans);
                    wonderfulLiveListAdapter.notifyDataSetChanged();
                    wonderfulLiveListAdapter.loadMoreComplete();
                } else {
                    page -= 1;
                    wonderfulLiveListAdapter.loadMoreEnd(true);
                }
                smart_refresh_layout.finishLoadMore();
            } else if (wonderfulLiveListAdapter != null) {
                wonderfulLiveListAdapter.setNewData(listBeans);
                smart_refresh_layout.finishRefresh();
                wonderfulLiveListAdapter.notifyDataSetChanged();
            } else {
                wonderfulLiveListAdapter = new WonderfulLiveListAdapter(R.layout.adapter_item_home_wonderful_live_list, listBeans);
                View noDataView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
                TextView tv_content = (TextView) noDataView.findViewById(R.id.tv_content);
                tv_content.setText("暂无回放");
                wonderfulLiveListAdapter.setEmptyView(noDataView);
                rv_wonderful_live_list.setAdapter(wonderfulLiveListAdapter);
                smart_refresh_layout.finishRefresh();
                wonderfulLiveListAdapter.notifyDataSetChanged();
            }
            // Item taps go by the item's status string: "0" opens a new copy of this page for that
            // schedule and "1" opens the player, and each finishes this page. Other statuses do
            // nothing.
            wonderfulLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (wonderfulLiveListAdapter.getData().get(position).status) {
                        case "0":
                            startActivity(new Intent(InactiveLivePageActivity.this, InactiveLivePageActivity.class)
                                    .putExtra("live_schedule_id", wonderfulLiveListAdapter.getData().get(position).live_schedule_id));
                            finish();
                            break;
                        case "1":
                            startActivity(new Intent(InactiveLivePageActivity.this, PullStreamLiveActivity.class)
                                    .putExtra("live_schedule_id", wonderfulLiveListAdapter.getData().get(position).live_schedule_id));
                            finish();
                            break;

                    }

                }
            });
            wonderfulLiveListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Saves the tapped child view. Because findViewById on a view returns that
                    // view when its id matches, btn_subscribe_item is the tapped button itself.
                    mPosition = position;
                    btn_subscribe_item = (TextView) view.findViewById(R.id.btn_subscribe);
                    switch (view.getId()) {
                        case R.id.btn_subscribe:
                            // Marks a grid item as the source, so the reply hides this item's
                            // button rather than reloading the grid.
                            clickFlag = 2;
                            requestSubscribeLive(wonderfulLiveListAdapter.getData().get(position).live_schedule_id);
                            break;
                    }
                }
            });
        } else if (data instanceof LiveSubscribeBean) {
            LiveSubscribeBean liveSubscribeBean = (LiveSubscribeBean) data;
            ToastUtil.showShort(liveSubscribeBean.msg);
            // clickFlag is read when the reply arrives, so it reflects the most recent subscribe
            // tap. In both cases the header info is fetched again afterward.
            if (clickFlag == 1) {
                page = 1;
                requestLiveWonderfulList();
            } else {
                btn_subscribe_item.setVisibility(View.GONE);
            }
            requestSubscribeLiveInfo(live_schedule_id);

        } else if (data instanceof SubscribeLiveInfoBean) {
            SubscribeLiveInfoBean subscribeLiveInfoBean = (SubscribeLiveInfoBean) data;
            // expert_user_id and liveTitle are saved here for the later follow and share actions.
            expert_user_id = subscribeLiveInfoBean.data.expert_user_id;
            liveTitle = subscribeLiveInfoBean.data.live_title;
            blurImage(subscribeLiveInfoBean.data.live_cover);
            tv_live_title.setText(subscribeLiveInfoBean.data.live_title);
            tv_anchor_name.setText(subscribeLiveInfoBean.data.steamer_nickname);
            displayCircleFromWeb(subscribeLiveInfoBean.data.steamer_expert_avatar, iv_anchor_head);
            // is_concern sets both isFollow and the button's look, giving the starting state that
            // follow replies then flip.
            if (subscribeLiveInfoBean.data.is_concern) {
                isFollow = true;
                btn_follow.setText("已关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorBCBDBF));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp_border_bcbdbf));
            } else {
                isFollow = false;
                btn_follow.setText("关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorDB2B23));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp_border_db2b23));
            }
            // live_status "0" starts a countdown, "1" replaces this page with the player, and any
            // other value shows a toast and closes the page.
            if (subscribeLiveInfoBean.data.live_status.equals("0")) {
                // Adding three zeros turns the seconds value into milliseconds as a string before
                // parsing; for example 90 becomes "90000", a 90000 ms timer.
                initCountDown(Long.valueOf(subscribeLiveInfoBean.data.live_show_timestamp + "000"));
            } else if (subscribeLiveInfoBean.data.live_status.equals("1")) {
                startActivity(new Intent(this, PullStreamLiveActivity.class)
                        .putExtra("live_schedule_id", live_schedule_id));
                this.finish();

            } else {
                ToastUtil.showShort("直播已取消");
                finish();
            }
            // Only is_reservation equal to 1 gives the first label; any other value gives the
            // second.
            if (subscribeLiveInfoBean.data.is_reservation == 1) {
                btn_subscribe.setText("预约");

            } else {
                btn_subscribe.setText("已预约");
            }
        } else if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            ToastUtil.showShort(baseBean.msg);
            // Follow reply: flips isFollow and switches the button between the two looks used by
            // the info branch, whatever message the reply carries.
            if (isFollow) {
                isFollow = false;
                btn_follow.setText("关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorDB2B23));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp_border_db2b23));
            } else {
                isFollow = true;
                btn_follow.setText("已关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorBCBDBF));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp_border_bcbdbf));
            }
        }
    }

    @Override
    public void viewFaild(Object data, String tag) {
        // A failed reply of any type only closes the progress dialog.
        progressDialog.dismiss();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    /**
     * Each call cancels the previous timer and starts a new one. When it finishes it re-requests the
     * info; that reply either opens the player or starts another countdown.
     */
    private void initCountDown(long timer) {
        // 使用CountDownTimer进行倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms. onFinish requests the info again, and that reply decides the next
        // step.
        countDownTimer = new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into day, hour, minute and second parts. For
                // 93,784,000 ms that is 1 day, 26 hours mod 24 = 2, 3 minutes and 4 seconds, shown
                // as digits 0 1, 0 2, 0 3, 0 4.
                long days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                // 更新倒计时文本视图
                updateTextView(tv_days_tens, (int) (days / 10));
                updateTextView(tv_days_ones, (int) (days % 10));
                updateTextView(tv_hours_tens, (int) (hours / 10));
                updateTextView(tv_hours_ones, (int) (hours % 10));
                updateTextView(tv_minutes_tens, (int) (minutes / 10));
                updateTextView(tv_minutes_ones, (int) (minutes % 10));
                updateTextView(tv_seconds_tens, (int) (seconds / 10));
                updateTextView(tv_seconds_ones, (int) (seconds % 10)); // 剩余秒的个位数
            }

            public void onFinish() {
                // 倒计时结束
                requestSubscribeLiveInfo(live_schedule_id);
            }
        };

        countDownTimer.start();
    }

    private void updateTextView(TextView textView, long value) {
        textView.setText(String.valueOf(value));
    }


    /**
     * Loads the image from the URL cropped by CircleTransform; here it is used for the anchor
     * avatar.
     */
    public void displayCircleFromWeb(String url, ImageView img) {
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new CircleTransform())).into(img);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick from writing to views and onFinish from sending a request
        // after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
