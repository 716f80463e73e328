/*
 * Shows an anchor's live-streaming dashboard: headline stats and ban status, a two-column list of
 * scheduled lives with start and cancel buttons, and a ready button that begins creating a new
 * live. Every server call goes through mPresenter.postPresenter with a response class, and each
 * result returns to viewSuccess or viewFaild, which branch on that class. Starting a scheduled
 * live is a chain: store the schedule id, fetch an IM token, request permissions one at a time,
 * log in to IM after a one-second delay, request the live endpoint, then build the push config and
 * open the push screen. Each step stores what the next one reads in fields (liveScheduleId,
 * liveImTokenBean, startLiveBean, mAlivcLivePushConfig), so the steps only work in that order.
 */
package com.obsarix.butterfly.activity.live;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.interaction.ImAuth;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.push.PushStreamLiveActivity;
import com.obsarix.butterfly.adapter.LiveCenterListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.LiveCenterBean;
import com.obsarix.butterfly.bean.LiveImTokenBean;
import com.obsarix.butterfly.bean.LiveWonderFulListBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.RealityLiveBean;
import com.obsarix.butterfly.bean.StartLiveBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.obsarix.butterfly.widght.CommonDialog;
import com.obsarix.butterfly.widght.popup.LiveSelectPeopleOrMatchPopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.soli.permissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LiveCenterActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.tv_gmv_count)
    TextView tv_gmv_count;
    @BindView(R.id.tv_gmv_average)
    TextView tv_gmv_average;
    @BindView(R.id.tv_total_order)
    TextView tv_total_order;
    @BindView(R.id.tv_live_session)
    TextView tv_live_session;
    @BindView(R.id.tv_duration_average)
    TextView tv_duration_average;
    @BindView(R.id.tv_average_uv)
    TextView tv_average_uv;
    @BindView(R.id.btn_ready)
    ImageView btn_ready;
    @BindView(R.id.rv_live_center_list)
    RecyclerView rv_live_center_list;
    @BindView(R.id.tv_live_ban_title)
    TextView tv_live_ban_title;
    @BindView(R.id.ll_live_ban_content)
    LinearLayout ll_live_ban_content;
    @BindView(R.id.tv_ban_duration)
    TextView tv_ban_duration;
    @BindView(R.id.tv_ban_time)
    TextView tv_ban_time;
    @BindView(R.id.tv_ban_reason)
    TextView tv_ban_reason;
    @BindView(R.id.tv_ban_live_name)
    TextView tv_ban_live_name;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    /**
     * Set when the startLive response arrives and read later by the popup callback in
     * selectLiveType, which only runs after that assignment.
     */
    private StartLiveBean startLiveBean;
    /**
     * Created on the first list response and reused afterwards, so the empty view and the
     * RecyclerView adapter are attached only once.
     */
    private LiveCenterListAdapter liveCenterListAdapter;
    /**
     * Filled by the IM token response and read by initIMLogin once every permission has been
     * granted.
     */
    private LiveImTokenBean liveImTokenBean;
    /**
     * Set when a row's start button is tapped and read only after a successful IM login, so it
     * names the row the user picked.
     */
    private String liveScheduleId;
    /**
     * Rebuilt by initLivePushConfig just before each launch of the push activity, which receives
     * it as an intent extra.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;

    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        // Only the "match_list_refresh" event is handled here; it reloads the schedule list, and
        // any other event name does nothing beyond the base class handling.
        switch (bean.event_name) {
            case "match_list_refresh":
                requestLiveManagerList();
                break;
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("直播中心");
        // Two columns; the spacing decoration below uses the same column count, and its true flag
        // also applies the spacing at the outer edges.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_live_center_list.setLayoutManager(manager);
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        rv_live_center_list.addItemDecoration(new GridSpacingItemDecoration(2, verticalSpacing, true));
    }

    @Override
    protected void initData() {
        // Both requests are posted without waiting, so their responses can reach viewSuccess in
        // either order.
        requestLiveCenter();
        requestLiveManagerList();

        //设置加载中、下拉的背景颜色
        swipe_refresh_layout.setRefreshing(false);
        swipe_refresh_layout.setEnabled(true); //使能刷新
        swipe_refresh_layout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        swipe_refresh_layout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Registered again on every call, because a refresh calls initData itself; the new
        // listener simply replaces the old one.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second on the current thread's looper, then reloads both sections and
                // hides the pull-to-refresh spinner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        swipe_refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_center;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void requestLiveCenter() {
        // The response class passed with each endpoint decides which instanceof branch in
        // viewSuccess or viewFaild handles the result.
        mPresenter.postPresenter("personal/v1/anchor/centerLive", LiveCenterBean.class);
    }

    private void requestStartLive() {
        mPresenter.postPresenter("personal/v2/anchor/startLive", StartLiveBean.class);
    }

    private void requestLiveManagerList() {
        mPresenter.postPresenter("personal/v1/anchor/liveManage", LiveWonderFulListBean.class);
    }

    private void requestCancelLive(String id) {
        // The TreeMap keeps request parameters sorted by key; only the schedule id is sent.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("live_schedule_id", id);
        mPresenter.postPresenter("personal/v1/anchor/cancelLive", map, BaseBean.class);
    }

    /**
     * 获取im token
     */
    private void requestLiveIMToken() {
        TreeMap<String, Object> map = new TreeMap<>();
        // The "type" value "sys" is sent as given; the result arrives as a LiveImTokenBean and
        // leads on to the permission requests.
        map.put("type", "sys");
        mPresenter.postPresenter("personal/v1/anchor/getImToken", map, LiveImTokenBean.class);
    }

    @OnClick({R.id.rl_back, R.id.btn_ready})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ready:
                // The progress dialog shown here is dismissed at the start of viewSuccess or
                // viewFaild, whichever receives the startLive result.
                progressDialog.show();
                requestStartLive();
                break;
        }
    }

    @Override
    public void viewSuccess(Object response, String msg) {
        // Dismissed for every response, including background list reloads, so any dialog that is
        // showing closes when any result arrives.
        progressDialog.dismiss();
        if (response instanceof LiveCenterBean) {
            LiveCenterBean bean = (LiveCenterBean) response;
            TypeFaceUtils.setDinBoldItalic(this, tv_gmv_count);
            TypeFaceUtils.setDinBoldItalic(this, tv_gmv_average);
            TypeFaceUtils.setDinBoldItalic(this, tv_total_order);
            TypeFaceUtils.setDinBoldItalic(this, tv_live_session);
            TypeFaceUtils.setDinBoldItalic(this, tv_duration_average);
            TypeFaceUtils.setDinBoldItalic(this, tv_average_uv);
            // Stats come from the nested data.data object and are shown as strings exactly as
            // received, in the bold italic face set just above.
            tv_gmv_count.setText(bean.data.data.gmv_sum);
            tv_gmv_average.setText(bean.data.data.gmv_average);
            tv_total_order.setText(bean.data.data.order_sum);
            tv_live_session.setText(bean.data.data.live_frequency);
            tv_duration_average.setText(bean.data.data.average_times);
            tv_average_uv.setText(bean.data.data.uv_average);
            // While banned, the ready button is disabled and the ban duration, start, reason and
            // room title are shown; both branches hide the plain ban title.
            if (bean.data.is_ban) {
                btn_ready.setEnabled(false);
                tv_live_ban_title.setVisibility(View.GONE);
                ll_live_ban_content.setVisibility(View.VISIBLE);
                tv_ban_duration.setText("封禁时长：" + bean.data.ban.ban_time);
                tv_ban_time.setText("封禁时间：" + bean.data.ban.ban_begin);
                tv_ban_reason.setText("封禁原因：" + bean.data.ban.ban_content);
                tv_ban_live_name.setText("封禁直播间：" + bean.data.ban.ban_title);
            } else {
                tv_live_ban_title.setVisibility(View.GONE);
                ll_live_ban_content.setVisibility(View.GONE);
                btn_ready.setEnabled(true);
            }
        } else if (response instanceof StartLiveBean) {
            // Stored so the popup callback can pass its live_schedule and game_type to the next
            // screen.
            startLiveBean = (StartLiveBean) response;
            //选择直播类型
            selectLiveType();
        } else if (response instanceof LiveWonderFulListBean) {
            List<LiveWonderFulListBean.DataBean> liveList = ((LiveWonderFulListBean) response).data;
            if (liveCenterListAdapter != null) {
                // Later list responses only swap the data and keep the existing adapter and empty
                // view.
                liveCenterListAdapter.setNewData(liveList);
            } else {
                liveCenterListAdapter = new LiveCenterListAdapter(R.layout.adapter_item_live_center_list, liveList);

                // Used when the list is empty and shows "暂无记录" in place of rows.
                View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_content.setText("暂无记录");

                liveCenterListAdapter.setEmptyView(view);
                rv_live_center_list.setAdapter(liveCenterListAdapter);
            }
            // Set again on every list response so the click handlers capture the newest liveList;
            // position indexes into that same list.
            liveCenterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.btn_start_live:
                            // The list reload posted next runs alongside the token request and
                            // does not wait for it.
                            liveScheduleId = liveList.get(position).live_schedule_id;
                            requestLiveIMToken();
                            requestLiveManagerList();
                            break;
                        case R.id.btn_cancel_live:
                            CommonDialog commonDialog = new CommonDialog(LiveCenterActivity.this);
                            // The title is an empty string and the message asks the user to
                            // confirm cancelling this live.
                            commonDialog.setTitle("")
                                    .setMessage("确定取消本场直播?")
                                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            commonDialog.dismiss();
                                            // Uses the id of the row that was tapped when the
                                            // dialog opened; its BaseBean response reaches the
                                            // branch below.
                                            requestCancelLive(liveList.get(position).live_schedule_id);
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            commonDialog.dismiss();
                                        }
                                    }).show();
                            break;
                    }
                }
            });
        } else if (response instanceof BaseBean) {
            BaseBean bean = (BaseBean) response;
            ToastUtil.showShort("取消成功");
            requestLiveManagerList();
        } else if (response instanceof LiveImTokenBean) {
            liveImTokenBean = (LiveImTokenBean) response;
            // Permissions are requested only after the token is stored, since the IM login at the
            // end of the permission chain reads it.
            requestPermission();
        } else if (response instanceof RealityLiveBean) {
            RealityLiveBean realityLiveBean = (RealityLiveBean) response;
            // A fresh push config is built for each launch and sent, with the live data, to the
            // push activity as intent extras.
            initLivePushConfig();
            startActivity(new Intent(this, PushStreamLiveActivity.class)
                    .putExtra("mAlivcLivePushConfig", mAlivcLivePushConfig)
                    .putExtra("realityLiveBean", realityLiveBean.data));
        }
    }

    @Override
    public void viewFaild(Object response, String msg) {
        // Every failure dismisses the dialog, but only a BaseBean failure shows the server's msg
        // text.
        progressDialog.dismiss();
        if (response instanceof BaseBean) {
            BaseBean bean = (BaseBean) response;
            ToastUtil.showShort(bean.msg);
        }
    }

    private void selectLiveType() {
        // Tapping outside or pressing back closes the popup without starting anything; only a
        // choice made in the popup opens the type screen.
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new LiveSelectPeopleOrMatchPopupView(this, new LiveSelectPeopleOrMatchPopupView.CallBack() {

                    @Override
                    public void selectLiveType(String type) {
                        // Passes the schedule and game type from the stored startLive response
                        // plus the chosen type string; startLiveBean was set just before this
                        // popup was shown.
                        startActivity(new Intent(LiveCenterActivity.this, LiveCenterSelectTypeActivity.class)
                                .putExtra("liveScheduleBean", startLiveBean.data.live_schedule)
                                .putExtra("gameTypeBean", startLiveBean.data.game_type)
                                .putExtra("selectLiveType", type));
                    }
                })).show();
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The list depends on the SDK level: below 29 both storage permissions; 29 to 32 read
        // storage only; 33 three media permissions; 34 and above a fourth, user-selected visual
        // media. Camera, phone state and audio are added for every level. On API 34 this gives
        // seven entries, at indexes 0 to 6.
        List<String> permissions = new ArrayList<>();

        // 根据版本添加权限
        if (Build.VERSION.SDK_INT < 29) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT < 33) { // Android 10-12
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT == 33) { // Android 13
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else { // Android 14+
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }

        // 添加其他通用权限
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // 开始依次请求权限
        requestNextPermission(rxPermissions, permissions, 0);
    }

    /**
     * 依次请求权限的递归方法
     */
    private void requestNextPermission(RxPermissions rxPermissions, List<String> permissions, int index) {
        // 如果所有权限都已请求完毕，开始登录
        if (index >= permissions.size()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                    initIMLogin();
                }
            }, 1000);
            return;
        }

        String currentPermission = permissions.get(index);
        // Each step subscribes to the result for one permission. A grant recurses with index + 1,
        // a denial that can still be asked opens a rationale dialog for the same index, and a
        // permanent denial shows a toast and ends the chain, so IM login never runs.
        rxPermissions.requestEach(currentPermission)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 权限已授予，继续请求下一个权限
                        requestNextPermission(rxPermissions, permissions, index + 1);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 权限被拒绝但可以再次请求，显示说明并再次请求
                        showPermissionRationale(currentPermission, rxPermissions, permissions, index);
                    } else {
                        // 权限被永久拒绝，提示用户
                        showPermissionDenied(currentPermission);
                    }
                });
    }

    /**
     * 显示权限说明
     */
    private void showPermissionRationale(String permission, RxPermissions rxPermissions, List<String> permissions, int index) {
        String message = "";
        // Every permission that requestPermission adds has a case here, so the message is never
        // empty for those; the storage and media groups share one text each.
        switch (permission) {
            case Manifest.permission.CAMERA:
                message = "需要相机权限来进行直播，请授予权限。";
                break;
            case Manifest.permission.RECORD_AUDIO:
                message = "需要录音权限来录制直播音频，请授予权限。";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                message = "需要存储权限来保存直播相关文件，请授予权限。";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                message = "需要读取手机状态权限来保证直播功能正常运行，请授予权限。";
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                message = "需要读取媒体权限来保存直播相关文件，请授予权限。";
                break;
        }

        // Confirming retries the same index, so the chain resumes where it stopped; cancelling
        // shows the denial toast and the chain ends there.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // 再次请求权限
                    requestNextPermission(rxPermissions, permissions, index);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 用户取消，提示权限被拒绝
                    showPermissionDenied(permission);
                })
                .show();
    }

    /**
     * 显示权限被拒绝的消息
     */
    private void showPermissionDenied(String permission) {
        String message = "";
        // Uses the same permission groups as the rationale dialog; the long toast is the last step
        // when a permission is refused.
        switch (permission) {
            case Manifest.permission.CAMERA:
                message = "相机权限被拒绝，无法进行直播。请在设置中手动开启。";
                break;
            case Manifest.permission.RECORD_AUDIO:
                message = "录音权限被拒绝，无法录制直播音频。请在设置中手动开启。";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                message = "存储权限被拒绝，部分功能将无法使用。请在设置中手动开启。";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                message = "读取手机状态权限被拒绝，部分功能将无法使用。请在设置中手动开启。";
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                message = "读取媒体权限被拒绝，无法保存直播相关文件。请在设置中手动开启。";
                break;
        }
        ToastUtil.showLong(message);
    }

    private void initIMLogin() {
        ImLoginReq loginReq = new ImLoginReq();
        // The login user is built from the token response: its user id, and its extension object
        // serialised to a JSON string with Gson.
        loginReq.user.userId = liveImTokenBean.data.auth.user_id;
        Map<String, String> extension = new HashMap<>();
        loginReq.user.userExtension = new Gson().toJson(liveImTokenBean.data.auth.userExtension);

        // The auth object takes the nonce, timestamp and role from the token's auth block and the
        // app token from its data, in that constructor order.
        ImAuth imAuth = new ImAuth(liveImTokenBean.data.auth.nonce, liveImTokenBean.data.auth.timestamp, liveImTokenBean.data.auth.role, liveImTokenBean.data.app_token);
        loginReq.userAuth = imAuth;

        // On success the live endpoint is requested for the stored liveScheduleId; on failure the
        // error is logged and the progress dialog closed, so the flow stops there.
        AliVCIMEngine.instance().login(loginReq, new ImSdkCallback() {
            @Override
            public void onSuccess() {
                Log.i("直播间弹幕IM", "[Callback] login onSuccess: ");
                requestRealityLive(liveScheduleId);
            }

            @Override
            public void onFailure(com.aliyun.im.common.Error error) {
                Log.e("直播间弹幕IM", "[Callback] login onFailure: " + error);
                progressDialog.dismiss();
            }
        });
    }

    private void requestRealityLive(String id) {
        // The RealityLiveBean returned by this call leads viewSuccess to build the push config and
        // open the push screen.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("live_schedule_id", id);
        mPresenter.postPresenter("personal/v2/anchor/live", map, RealityLiveBean.class);
    }

    private void initLivePushConfig() {
        // A new config object is made every time, so no setting carries over from a previous
        // launch.
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        //  设置推流模式为基本模式
        mAlivcLivePushConfig.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);
        // Video is 540p at 25 fps with a GOP setting of two, portrait preview, front camera,
        // hardware video encoding, and AAC-LC audio with software encoding.
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);
        mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);

        // The two background images are copied from mipmaps into the files directory, because the
        // setters below take file paths, not resource ids.
        String errorImagePath = copyMipmapToFilesDir(R.mipmap.ic_live_error_bg, "ic_live_error_bg.png");
        String webErrorImagePath = copyMipmapToFilesDir(R.mipmap.ic_live_web_error_bg, "ic_live_web_error_bg.png");
        // The images are applied only when the first copy returned a path; the second path is
        // passed exactly as returned.
        if (errorImagePath != null) {
            //设置暂停推流和弱网推流时的图片
            mAlivcLivePushConfig.setPausePushImage(errorImagePath);
            mAlivcLivePushConfig.setNetworkPoorPushImage(webErrorImagePath);
        }

        // The custom quality mode makes the encoder use the explicit bitrates below: it starts at
        // 1400, aims for 1400 and may drop as low as 600 when bitrate control adjusts.
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        //目标码率1400
        mAlivcLivePushConfig.setTargetVideoBitrate(1400);
        //最低码率600
        mAlivcLivePushConfig.setMinVideoBitrate(600);
        //起始码率1400
        mAlivcLivePushConfig.setInitialVideoBitrate(1400);
        // Aspect fill fills the preview area and may crop the camera image rather than show bars.
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
    }

    /**
     * 私有方法：把 mipmap 资源复制到内部存储并返回可读路径
     *
     * @param resId    mipmap 资源 ID，例如 R.mipmap.ic_live_error_bg
     * @param destName 在 files 目录下保存的文件名，例如 "ic_live_error_bg.png"
     * @return 保存成功后的文件绝对路径；如果失败则返回 null
     */
    private String copyMipmapToFilesDir(int resId, String destName) {
        // The file goes directly under getFilesDir(), so its parent is that directory unless
        // destName contains a path separator.
        File outFile = new File(getFilesDir(), destName);
        File parent = outFile.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, so each call overwrites the previous copy;
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream is = getResources().openRawResource(resId);
             OutputStream os = new FileOutputStream(outFile)) {
            // 注意：mipmap 里如果是 XML 或者 <vector>，openRawResource() 可能只能读到一份“原始”数据

            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
            // The absolute path is returned only after the whole resource has been written.
            return outFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
