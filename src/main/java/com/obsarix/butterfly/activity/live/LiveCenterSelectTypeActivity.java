/*
 * Sets up a live broadcast: the user picks a sport and play type, a match, a title and a cover,
 * then either starts now or books a time. Intent extras supply the starting cover, the title
 * source and the sport and play-type lists, and the IM token is requested as soon as data loads.
 * Starting now runs a permission check, an IM login and a realityLive request, and that reply
 * opens PushStreamLiveActivity with the push config built here. Booking sends scheduleLive with
 * the picked time instead. Every server reply comes back through viewSuccess or viewFaild, and the
 * type of the reply object decides what happens next.
 */
package com.obsarix.butterfly.activity.live;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.push.PushStreamLiveActivity;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.LiveImTokenBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.RealityLiveBean;
import com.obsarix.butterfly.bean.StartLiveBean;
import com.obsarix.butterfly.bean.UpdateHeadIconBean;
import com.obsarix.butterfly.bean.UploadImageBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.GlideEngine;
import com.obsarix.butterfly.utils.GlideRoundTransform;
import com.obsarix.butterfly.utils.SignatureUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.popup.CustomAttachLiveGameTypePopup;
import com.obsarix.butterfly.widght.popup.CustomAttachLiveMatchSelectPopup;
import com.obsarix.butterfly.widght.popup.CustomAttachPopup;
import com.obsarix.butterfly.widght.popup.PermissionContentPopupView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.soli.permissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class LiveCenterSelectTypeActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.ll_live_cover)
    RelativeLayout ll_live_cover;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_select_live_now)
    TextView btn_select_live_now;
    @BindView(R.id.btn_select_live_subscribe)
    RelativeLayout btn_select_live_subscribe;
    @BindView(R.id.btn_select_live_type)
    TextView btn_select_live_type;
    @BindView(R.id.btn_match_select_fb)
    TextView btn_match_select_fb;
    @BindView(R.id.btn_match_select_bb)
    TextView btn_match_select_bb;
    @BindView(R.id.btn_select_game_type)
    TextView btn_select_game_type;
    @BindView(R.id.btn_select_play_type)
    TextView btn_select_play_type;
    @BindView(R.id.btn_open_live)
    TextView btn_open_live;
    @BindView(R.id.btn_subscribe_live)
    TextView btn_subscribe_live;
    @BindView(R.id.tv_select_live_subscribe)
    TextView tv_select_live_subscribe;
    @BindView(R.id.tv_select_live_subscribe_time)
    TextView tv_select_live_subscribe_time;
    @BindView(R.id.tv_live_tag)
    TextView tv_live_tag;
    @BindView(R.id.iv_live_cover)
    ImageView iv_live_cover;
    @BindView(R.id.btn_editor_cover)
    TextView btn_editor_cover;
    @BindView(R.id.edit_live_title)
    EditText edit_live_title;
    @BindView(R.id.rl_select_match)
    LinearLayout rl_select_match;
    @BindView(R.id.tv_event_name)
    TextView tv_event_name;
    /**
     * Sport key, "FB" or "BB" in this code. It is sent to the server as expert_type, not
     * game_type, and changing it to a different value wipes the chosen match.
     */
    private String selectGameType = "FB";
    /**
     * Play-type key from the current sport's list in gameTypeBean, sent as game_type. It keeps
     * "101" only until initData finds a first entry for the sport.
     */
    private String selectMatchType = "101";
    /**
     * Match selection fields are filled only from the match picker result under request code 123,
     * and set to empty strings whenever the sport or play type really changes. An empty match_id
     * blocks both starting and booking.
     */
    private String match_id;
    private String competition_id;
    private String match_event_name;
    private String home_team_name;
    private String away_team_name;
    /**
     * Live-type key sent as live_type. initData overwrites it with the "selectLiveType" extra,
     * which must be present, and a value of "2" there forces booking mode.
     */
    private String selectLiveType = "1";
    /**
     * Local path of the last picked image, chosen in onActivityResult and handed to the upload.
     */
    private String compressPath;
    /**
     * Booked time as "yyyy-MM-dd HH:mm", set only by an accepted time-picker pick. It stays set
     * even after the user switches back to start now.
     */
    private String selectedDate;
    private StartLiveBean.DataBean.GameTypeBean gameTypeBean;
    /**
     * "1" means start now and "2" means booked; the open-live branch of onBindClick switches on
     * this value.
     */
    private String liveTimeType = "1";
    /**
     * IM credentials from the getImToken reply. The field is null until that reply arrives, and
     * initIMLogin requests the token again if it is still null.
     */
    private LiveImTokenBean liveImTokenBean;
    /**
     * Built once in initLivePushConfig and passed whole to the push screen when realityLive
     * succeeds.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Cover URL sent with both live requests. It starts from the schedule bean and is replaced by
     * the URL that the cover-update reply returns.
     */
    private String live_cover;
    private String nick_name;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        // Binding must come first, because every @BindView field and every @OnClick route depends
        // on it.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("直播中心");
    }

    @Override
    protected void initData() {
        // Both extras are needed here. The schedule bean gives the current cover and the title
        // kept in nick_name, and gameTypeBean gives the sport list plus one play-type list for FB
        // and one for BB.
        StartLiveBean.DataBean.LiveScheduleBean liveScheduleBean = (StartLiveBean.DataBean.LiveScheduleBean) getIntent().getSerializableExtra("liveScheduleBean");
        live_cover = liveScheduleBean.live_cover;
        nick_name = liveScheduleBean.live_title;
        displayFromWeb(live_cover, iv_live_cover);
        gameTypeBean = (StartLiveBean.DataBean.GameTypeBean) getIntent().getSerializableExtra("gameTypeBean");
        // The defaults are the first sport and that sport's first play type, so a user who never
        // opens the popups still sends keys from the lists. If the sport list is empty, the field
        // defaults "FB" and "101" stay.
        if (gameTypeBean.type.size() > 0) {
            selectGameType = gameTypeBean.type.get(0).key;
            btn_select_game_type.setText(gameTypeBean.type.get(0).value);
            if (selectGameType.equals("FB")) {
                if (gameTypeBean.fb.size() > 0) {
                    selectMatchType = gameTypeBean.fb.get(0).key;
                    btn_select_play_type.setText(gameTypeBean.fb.get(0).value);
                }
            } else {
                if (gameTypeBean.bb.size() > 0) {
                    selectMatchType = gameTypeBean.bb.get(0).key;
                    btn_select_play_type.setText(gameTypeBean.bb.get(0).value);
                }
            }
        }

        selectLiveType = getIntent().getStringExtra("selectLiveType");
        // "2" forces booking: the start-now choice is hidden and a notice about OBS pushing is
        // shown instead.
        if (selectLiveType.equals("2")) {
            liveTimeType = "2";
            btn_select_live_now.setVisibility(View.GONE);
            tv_live_tag.setVisibility(View.VISIBLE);
            // The colour span covers indices 24 up to, but not including, 33 of this notice.
            // Editing the text changes which characters get the colour.
            SpannableString spannableString = new SpannableString("注：赛事直播，请使用OBS进行播放，推流地址请到专家后台-直播管理查看");
            // 在指定位置插入颜色span
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.colorDB2B23)),
                    24, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tv_live_tag.setText(spannableString);
        }

        // The push config is ready before any tap. The token request is sent now, before the user
        // can tap start, so the token may already be stored when initIMLogin checks it.
        initLivePushConfig();
        requestLiveIMToken();
    }

    /**
     * Fills the settings that the push screen receives: basic mode, 540p portrait at 25 fps,
     * hardware video with software AAC-LC audio, front camera, custom bitrates and fill-style
     * preview.
     */
    private void initLivePushConfig() {
        //创建配置实例
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        //设置推流模式
        mAlivcLivePushConfig.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);
        //设置分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        //帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);
        //GOP
        mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        //设置码率控制
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        //设置预览方向
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        //设置音频AAC profile
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        //设置视频硬编
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        // 设置音频编码模式 软编
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        //设置摄像头类型  前置
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
        // The SDK setters used below take file paths, so the bundled mipmaps are copied into the
        // app's files directory first. Each call rewrites these files.
        String pausePushImage = copyMipmapToFilesDir(R.mipmap.ic_live_error_bg, "ic_live_error_bg.png");
        String networkPoorImage = copyMipmapToFilesDir(R.mipmap.ic_live_web_error_bg, "ic_live_web_error_bg.png");
        // Only the first copy's result is checked. If that copy failed, neither the paused-push
        // image nor the poor-network image is set.
        if (pausePushImage != null) {
            //推流暂停及网络差时显示的图片
            mAlivcLivePushConfig.setPausePushImage(pausePushImage);
            mAlivcLivePushConfig.setNetworkPoorPushImage(networkPoorImage);
        }

        //自定义码率  目标码率/最低码率/开始码率
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        // QM_CUSTOM uses these values: the stream starts at the target of 1400, with the minimum
        // of 600 set on the next line as the lower limit for bitrate control.
        mAlivcLivePushConfig.setTargetVideoBitrate(1400);
        mAlivcLivePushConfig.setMinVideoBitrate(600); //设置最小优化码率
        mAlivcLivePushConfig.setInitialVideoBitrate(1400);
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);


    }

    /**
     * One handler serves every tappable view and switches on its id. Each click creates an
     * RxPermissions helper for the permission checks in the cover and open-live branches. Branches
     * that open a screen or send a request first pass isCanClick() and return silently when it is
     * false.
     */
    @OnClick({R.id.rl_back, R.id.iv_live_cover, R.id.btn_open_live, R.id.btn_select_game_type, R.id.btn_select_play_type, R.id.rl_select_match,
            R.id.btn_select_live_now, R.id.btn_select_live_type, R.id.btn_match_select_fb, R.id.btn_match_select_bb, R.id.btn_subscribe_live,
            R.id.btn_select_live_subscribe})
    void onBindClick(View view) {
        RxPermissions rxPermissions = new RxPermissions(this);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_live_cover:
                if (!isCanClick()) {
                    return;
                }
                // Any one of the storage or media-image permissions is enough to open the picker.
                // Without one, an explanation popup leads to the picture permission request, which
                // opens the picker itself once access is granted.
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES))) {
                    initPictureSelect();
                } else {
                    applyForPermission("picture");
                }
                break;
            case R.id.btn_open_live:
                if (!isCanClick()) {
                    return;
                }
                // Title and match are required for both start-now and booking, and they are
                // checked in this order, so only the first missing item is reported.
                if (TextUtils.isEmpty(edit_live_title.getText().toString())) {
                    ToastUtil.showShort("请输入直播标题");
                    return;
                }

                if (TextUtils.isEmpty(match_id)) {
                    ToastUtil.showShort("请选择赛事");
                    return;
                }

                // Start now: all five permissions must already be granted. The progress dialog is
                // then shown through the IM login and the realityLive request, until a reply or an
                // IM failure dismisses it. Otherwise the live explanation popup leads into the
                // one-by-one request chain, and the end of that chain also runs the IM login.
                if (liveTimeType.equals("1")) {
                    if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && rxPermissions.isGranted(Manifest.permission.CAMERA)
                            && rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)
                            && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        progressDialog.show();
                        initIMLogin();

                    } else {
                        applyForPermission("live");
                    }
                } else {
                    // Booking: with no time yet, the picker opens, and its confirm only stores the
                    // time. A second tap then sends scheduleLive with that time.
                    if (TextUtils.isEmpty(selectedDate)) {
                        selectLiveTime();
                    } else {
                        requestScheduleLive(selectedDate);
                    }
                }

                break;
            // Picking a different sport clears the match, since a match chosen for the old sport
            // would otherwise be sent. Example: FB with a match chosen, user picks BB, so match_id
            // becomes empty and open-live asks for a match again. The play type resets to the
            // chosen sport's first entry even when the sport did not change.
            case R.id.btn_select_game_type:
                //游戏类型
                CustomAttachLiveGameTypePopup customAttachLiveGameTypePopup = new CustomAttachLiveGameTypePopup(this, selectGameType, gameTypeBean, new CustomAttachLiveGameTypePopup.CallBack() {
                    @Override
                    public void confirm(String type, String typeStr) {
                        if (!selectGameType.equals(type)) {
                            match_id = "";
                            competition_id = "";
                            match_event_name = "";
                            home_team_name = "";
                            away_team_name = "";
                            tv_event_name.setText("选择赛事");
                        }
                        selectGameType = type;
                        btn_select_game_type.setText(typeStr);
                        if (selectGameType.equals("FB")) {
                            //足球
                            if (gameTypeBean.fb.size() > 0) {
                                selectMatchType = gameTypeBean.fb.get(0).key;
                                btn_select_play_type.setText(gameTypeBean.fb.get(0).value);
                            }
                        } else {
                            //篮球
                            if (gameTypeBean.bb.size() > 0) {
                                selectMatchType = gameTypeBean.bb.get(0).key;
                                btn_select_play_type.setText(gameTypeBean.bb.get(0).value);
                            }

                        }
                    }
                });
                new XPopup.Builder(this)
                        .offsetY(10)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .atView(btn_select_game_type)
                        .asCustom(customAttachLiveGameTypePopup)
                        .show();


                break;
            // Opens the match search seeded with the current selection. The result comes back in
            // onActivityResult under request code 123, so the two numbers must stay equal.
            case R.id.rl_select_match:
                if (!isCanClick()) {
                    return;
                }
                startActivityForResult(new Intent(LiveCenterSelectTypeActivity.this, LiveSearchSelectMatchActivity.class)
                        .putExtra("match_id", match_id)
                        .putExtra("game_type", selectGameType)
                        .putExtra("match_event_name", match_event_name)
                        .putExtra("home_team_name", home_team_name)
                        .putExtra("away_team_name", away_team_name), 123);
                break;
            // A different play type also clears the match, for the same reason as a sport change.
            // Picking the same type again keeps the match.
            case R.id.btn_select_play_type:
                //赛事类型
                CustomAttachLiveMatchSelectPopup customAttachLiveMatchSelectPopup = new CustomAttachLiveMatchSelectPopup(this, selectMatchType, gameTypeBean, selectGameType, new CustomAttachLiveMatchSelectPopup.CallBack() {
                    @Override
                    public void confirm(String type, String typeStr) {
                        if (!selectMatchType.equals(type)) {
                            match_id = "";
                            competition_id = "";
                            match_event_name = "";
                            home_team_name = "";
                            away_team_name = "";
                            tv_event_name.setText("选择赛事");
                        }
                        selectMatchType = type;
                        btn_select_play_type.setText(typeStr);
                    }
                });
                new XPopup.Builder(this)
                        .offsetY(10)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .atView(btn_select_play_type)
                        .asCustom(customAttachLiveMatchSelectPopup)
                        .show();
                break;
            // Switching to start now keeps selectedDate. Open-live ignores it while liveTimeType
            // is "1".
            case R.id.btn_select_live_now:
                clearStatusLiveTime();
                btn_select_live_now.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                btn_select_live_now.setTextColor(getResources().getColor(R.color.colorDB2B23));
                liveTimeType = "1";
                break;
            // The booked style is applied only when the picker accepts a time, not on this tap.
            case R.id.btn_select_live_subscribe:
                selectLiveTime();
                break;
            // Only stores the live type and its label. Unlike sport and play type, this choice
            // leaves the match untouched.
            case R.id.btn_select_live_type:
                CustomAttachPopup customAttachPopup = new CustomAttachPopup(this, selectLiveType, new CustomAttachPopup.CallBack() {
                    @Override
                    public void confirm(String type, String typeStr) {
                        selectLiveType = type;
                        btn_select_live_type.setText(typeStr);
                    }
                });
                new XPopup.Builder(this)
                        .offsetY(10)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .atView(btn_select_live_type)
                        .asCustom(customAttachPopup)
                        .show();
                break;
            // FB and BB act as a two-way toggle: both buttons are reset to the plain style, then
            // the tapped one is highlighted. Moving to the other sport clears the match.
            case R.id.btn_match_select_fb:
                clearStatusMatchSelect();
                btn_match_select_fb.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                btn_match_select_fb.setTextColor(getResources().getColor(R.color.colorDB2B23));
                if (!selectGameType.equals("FB")) {
                    match_id = "";
                    competition_id = "";
                    match_event_name = "";
                    home_team_name = "";
                    away_team_name = "";
                    tv_event_name.setText("选择赛事");
                }
                selectGameType = "FB";
                break;
            case R.id.btn_match_select_bb:
                clearStatusMatchSelect();
                btn_match_select_bb.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                btn_match_select_bb.setTextColor(getResources().getColor(R.color.colorDB2B23));
                if (!selectGameType.equals("BB")) {
                    match_id = "";
                    competition_id = "";
                    match_event_name = "";
                    home_team_name = "";
                    away_team_name = "";
                    tv_event_name.setText("选择赛事");
                }
                selectGameType = "BB";
                break;
            // Checks title and match the same way as open-live, but only opens the time picker.
            // The booking itself is sent later from open-live once selectedDate is set.
            case R.id.btn_subscribe_live:
                if (!isCanClick()) {
                    return;
                }
                if (TextUtils.isEmpty(edit_live_title.getText().toString())) {
                    ToastUtil.showShort("请输入直播标题");
                    return;
                }

                if (TextUtils.isEmpty(match_id)) {
                    ToastUtil.showShort("请选择赛事");
                    return;
                }
                selectLiveTime();
                break;
        }
    }

    /**
     * Puts both time choices back to the plain style and hides the booked-time label. Callers
     * clear first and highlight the chosen option afterwards, so the highlight is not overwritten.
     */
    private void clearStatusLiveTime() {
        btn_select_live_now.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        btn_select_live_subscribe.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        btn_select_live_now.setTextColor(getResources().getColor(R.color.color21242C));
        tv_select_live_subscribe.setTextColor(getResources().getColor(R.color.color21242C));
        tv_select_live_subscribe_time.setVisibility(View.GONE);
    }

    /**
     * Resets both sport buttons to the plain style before the caller highlights one.
     */
    private void clearStatusMatchSelect() {
        btn_match_select_fb.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        btn_match_select_bb.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_8dp));
        btn_match_select_fb.setTextColor(getResources().getColor(R.color.color21242C));
        btn_match_select_bb.setTextColor(getResources().getColor(R.color.color21242C));
    }

    /**
     * "picture" gets the storage/camera wording and leads to the batch picture request. Any other
     * value gets the wording that adds audio and leads to the one-by-one live request. Outside
     * taps and the back key do not dismiss the popup.
     */
    private void applyForPermission(String type) {
        String title = "”蝴蝶体育“想访问你的存储/相机权限";
        String content = "请点击【下一步】并允许访问存储/相机权限，用户入驻申请上传凭证及修改头像等功能的使用";
        if (!type.equals("picture")) {
            title = "”蝴蝶体育“想访问你的存储/相机/录音权限";
            content = "请点击【下一步】并允许访问存储/相机/录音权限，用户修改直播封面及真人直播等功能使用";
        }
        new XPopup.Builder(this).moveUpToKeyboard(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PermissionContentPopupView(this, title, content, new PermissionContentPopupView.CallBack() {
                    @Override
                    public void confirm() {
                        if (type.equals("picture")) {
                            requestCameraPermission();
                        } else {
                            requestPermission();
                        }
                    }

                })).show();
    }

    /**
     * Opens the gallery, with the camera available, in single-selection mode with free-style crop
     * and compression at quality 80. The result arrives in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST, and the compressed file name comes from the time of this call.
     */
    private void initPictureSelect() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .maxSelectNum(9)
                .minSelectNum(1)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .isCompress(true)
                .compressQuality(80)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Signs a JSON holding the current Unix time in seconds and sends the signature as signtoken
     * along with the file. The TreeMap keeps keys sorted, so the signed JSON has a stable key
     * order. The two checked signing exceptions are rethrown unchecked and reach the caller.
     */
    private void requestUploadImage(File file) {
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("timestamp", String.valueOf(timestamp));
            String signature = SignatureUtil.signatureData(new Gson().toJson(map));
            Map<String, Object> data = new HashMap<>();
            data.put("signtoken", signature);
            mPresenter.uploadAvatar("set/v1/uploadImage", data, file, UploadImageBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Second step of a cover change: the uploaded image URL is saved as the live cover. The data
     * field of the reply then becomes live_cover in viewSuccess.
     */
    private void requestUpdateLiveCover(String imageUrl) {
        TreeMap<String, Object> bizContent = new TreeMap<>();
        bizContent.put("image_url", imageUrl);
        mPresenter.postPresenter("personal/v1/anchor/updateLiveCover", bizContent, UpdateHeadIconBean.class);
    }

    /**
     * Requests IM credentials of type "user". viewSuccess stores the reply and initIMLogin reads
     * it.
     */
    private void requestLiveIMToken() {
        TreeMap<String, Object> bizContent = new TreeMap<>();
        bizContent.put("type", "user");
        mPresenter.postPresenter("personal/v1/anchor/getImToken", bizContent, LiveImTokenBean.class);
    }


    /**
     * Starts an immediate live session and is called only after a successful IM login.
     * selectMatchType goes out as game_type and selectGameType as expert_type. A RealityLiveBean
     * reply opens the push screen.
     */
    private void requestRealityLive() {
        TreeMap<String, Object> bizContent = new TreeMap<>();
        bizContent.put("live_type", selectLiveType);
        bizContent.put("game_type", selectMatchType);
        bizContent.put("live_title", edit_live_title.getText().toString());
        bizContent.put("live_cover", live_cover);
        bizContent.put("competition_id", competition_id);
        bizContent.put("match_id", match_id);
        bizContent.put("expert_type", selectGameType);
        mPresenter.postPresenter("personal/v2/anchor/realityLive", bizContent, RealityLiveBean.class);
    }

    /**
     * Sends the same fields as requestRealityLive plus time as "yyyy-MM-dd HH:mm". The reply is
     * parsed as BaseBean and handled by the last branch of viewSuccess.
     */
    private void requestScheduleLive(String time) {
        TreeMap<String, Object> bizContent = new TreeMap<>();
        bizContent.put("live_type", selectLiveType);
        bizContent.put("game_type", selectMatchType);
        bizContent.put("live_title", edit_live_title.getText().toString());
        bizContent.put("live_cover", live_cover);
        bizContent.put("competition_id", competition_id);
        bizContent.put("match_id", match_id);
        bizContent.put("time", time);
        bizContent.put("expert_type", selectGameType);
        mPresenter.postPresenter("personal/v2/anchor/scheduleLive", bizContent, BaseBean.class);
    }

    /**
     * Shows a year-to-minute wheel picker that opens at the current time and is bounded from ten
     * minutes after now to seven days after now. A pick earlier than the lower bound is refused
     * with a toast. An accepted pick is stored in selectedDate and switches the screen into
     * booking mode.
     */
    private void selectLiveTime() {
        Calendar currentDate = Calendar.getInstance();

        //设置 最小时间
        Calendar startDate = (Calendar) currentDate.clone();
        startDate.add(Calendar.MINUTE, 10);

        //设置 最大时间
        Calendar endDate = (Calendar) currentDate.clone();
        endDate.add(Calendar.DAY_OF_MONTH, 7);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Seconds and milliseconds are zeroed on both sides because the wheels have no
                // seconds. Example: opened at 14:03:45, the bound is 14:13:45 and picking 14:13
                // gives 14:13:00. After clearing, both are 14:13:00, so the pick passes; without
                // clearing it would be refused.
                Calendar selectedTime = Calendar.getInstance();
                selectedTime.setTime(date);
                clearMilliseconds(selectedTime);
                clearMilliseconds(startDate);

                if (selectedTime.before(startDate)) {
                    Toast.makeText(getApplicationContext(), "请选择在有效时间范围内的时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This one string is both the visible label and the time sent to scheduleLive.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                selectedDate = sf.format(date);

                clearStatusLiveTime();
                btn_select_live_subscribe.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_db2b23));
                tv_select_live_subscribe.setTextColor(getResources().getColor(R.color.colorDB2B23));

                // Setting "2" here is what makes the open-live button book instead of starting.
                liveTimeType = "2";
                tv_select_live_subscribe_time.setVisibility(View.VISIBLE);
                tv_select_live_subscribe_time.setText(selectedDate);
            }
        });
        // The boolean array turns on the year, month, day, hour and minute wheels and leaves
        // seconds off. setRangDate limits the wheels to the same bounds that the listener checks
        // again.
        TimePickerView pvCustomTime = timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})//分别是年 月 日 时 分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color333333))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color333333))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.colorWhite))//标题背景颜色
                .setBgColor(ContextCompat.getColor(this, R.color.colorWhite))//滚轮背景颜色
                .setDate(currentDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvCustomTime.show();

    }

    /**
     * Zeroes seconds and milliseconds in place and leaves minutes and larger fields unchanged.
     */
    private static void clearMilliseconds(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    /**
     * Requests, in one batch, the storage or media permissions that fit the running API level:
     * read and write below 10, read only for 10 to 12, media images, video and audio on 13, plus
     * partial visual access above 13. The combined result is true only when every requested
     * permission is granted, and above API 33 partial photo access alone is also accepted. On
     * success the picker opens after one second.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        List<String> permissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 低于Android 10
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //Android 10~ Android 12
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            //Android 13(TIRAMISU  )
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            //Android 14
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }

        rxPermissions.request(permissions.toArray(new String[0])).subscribe(granted -> {
            if (granted || (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
                    && rxPermissions.isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))) {
                new Handler().postDelayed(this::initPictureSelect, 1000);
            } else {
                ToastUtil.showLong("未授权权限，部分功能不能使用");
            }
        });
    }


    /**
     * Builds the same API-level media list as requestCameraPermission and appends camera, phone
     * state and audio. It then asks for them one at a time, starting at index 0.
     */
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 低于Android 10
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //Android 10~ Android 12
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            //Android 13(TIRAMISU  )
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            //Android 14
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // 开始申请权限
        requestNextPermission(rxPermissions, permissions, 0);
    }

    /**
     * Walks the list recursively: each grant moves on to index + 1, and passing the end shows the
     * progress dialog and runs the IM login after one second. A denial that still allows a
     * rationale shows an explanation, and its OK retries the same index. A permanent denial, or
     * Cancel in that explanation, shows a toast and ends the chain, so the IM login never runs.
     */
    private void requestNextPermission(RxPermissions rxPermissions, List<String> permissions, int index) {
        if (index >= permissions.size()) {
            // 所有权限已请求完毕
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                    initIMLogin();
                }
            }, 1000);

            return;
        }

        String permission = permissions.get(index);
        rxPermissions.requestEach(permission) // 申请当前权限
                .subscribe(permissionResult -> {
                    if (permissionResult.granted) {
                        // 授权成功，继续申请下一个权限
                        requestNextPermission(rxPermissions, permissions, index + 1);
                    } else if (permissionResult.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了权限，但未勾选“不再提醒”，显示说明
                        showPermissionRationale(permission, rxPermissions, permissions, index);
                    } else {
                        // 用户勾选了“不再提醒”并拒绝权限
                        showPermissionDenied(permission);
                    }
                });
    }

    /**
     * Only camera, audio, storage and phone state have a case here. Any other permission, such as
     * the READ_MEDIA ones, leaves the message empty.
     */
    private void showPermissionRationale(String permission, RxPermissions rxPermissions, List<String> permissions, int index) {
        String message = "";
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
        }

        // OK re-enters the chain at the same index, so the same permission is requested again.
        // Cancel ends the chain through showPermissionDenied.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // 重新申请当前权限
                    requestNextPermission(rxPermissions, permissions, index);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 拒绝权限后的处理
                    showPermissionDenied(permission);
                })
                .show();
    }

    /**
     * Same mapping as the explanation dialog, but for the final denial. Nothing continues the
     * chain after this toast.
     */
    private void showPermissionDenied(String permission) {
        String message = "";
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
        }
        ToastUtil.showLong(message);
    }


    /**
     * Streams a resource's raw bytes to a file under getFilesDir() in 1 KB chunks and returns the
     * absolute path, or null after an IOException. FileOutputStream replaces any earlier copy, and
     * try-with-resources closes both streams on every path.
     */
    private String copyMipmapToFilesDir(@DrawableRes int resId, String outFileName) {
        File file = new File(getFilesDir(), outFileName);

        // 确保父目录存在
        File parentDir = file.getParentFile();
        // With a plain file name the parent is the files directory itself, so folders are created
        // only when outFileName contains a path.
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        try (InputStream inputStream = getResources().openRawResource(resId);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two results: the match picker under 123 and the image picker. Both need
        // RESULT_OK, so a cancelled pick changes nothing.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // 在这里处理从子Activity返回的数据
            if (data != null) {
                String matchId = data.getStringExtra("match_id");
                String competitionId = data.getStringExtra("competition_id");
                String matchEventName = data.getStringExtra("match_event_name");
                String homeTeamName = data.getStringExtra("home_team_name");
                String awayTeamName = data.getStringExtra("away_team_name");

                // An empty match id only resets the label; the match fields stored earlier keep
                // their values.
                if (TextUtils.isEmpty(matchId)) {
                    tv_event_name.setText("请选择赛事");
                } else {
                    match_id = matchId;
                    competition_id = competitionId;
                    match_event_name = matchEventName;
                    home_team_name = homeTeamName;
                    away_team_name = awayTeamName;
                    // Label format is home team, two spaces, "VS", two spaces, away team.
                    tv_event_name.setText(home_team_name + "  VS  " + away_team_name);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                Log.i("图片上传地址", "是否压缩:" + media.isCompressed());
                Log.i("图片上传地址", "压缩:" + media.getCompressPath());
                Log.i("图片上传地址", "原图:" + media.getPath());
                Log.i("图片上传地址", "绝对路径:" + media.getRealPath());
                Log.i("图片上传地址", "是否裁剪:" + media.isCut());
                Log.i("图片上传地址", "裁剪:" + media.getCutPath());
                Log.i("图片上传地址", "是否开启原图:" + media.isOriginal());
                Log.i("图片上传地址", "原图路径:" + media.getOriginalPath());
                Log.i("图片上传地址", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i("图片上传地址", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i("图片上传地址", "Size: " + media.getSize());
                // Path priority is the compressed file, then the cropped file if cropping ran,
                // then the real path. Single selection gives one item; if the list held several,
                // the last item's path would be kept.
                compressPath = media.getCompressPath() != null ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getRealPath());
            }
            // One upload per accepted pick. Its reply drives the cover update in viewSuccess.
            File file = new File(compressPath);
            requestUploadImage(file);
        }
    }

    /**
     * Also toggles the edit-cover label: hidden for an empty URL and shown otherwise. Glide skips
     * its memory cache, center-crops and applies GlideRoundTransform with 8 before loading into
     * the view.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            btn_editor_cover.setVisibility(View.GONE);
        } else {
            btn_editor_cover.setVisibility(View.VISIBLE);
        }
        Glide.with(this)
                .load(url)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop() // 裁剪图片以适应ImageView
                .transform(new GlideRoundTransform( 8))
                .into(imageView);
    }

    @Override
    public void viewSuccess(Object object, String msg) {
        // Dismissing first means every success reply closes the dialog, including the realityLive
        // reply that ends the start flow.
        progressDialog.dismiss();
        // Cover change chain: the upload reply's data URL goes into the cover update, and the
        // cover update reply's data becomes live_cover and the shown image.
        if (object instanceof UploadImageBean) {
            UploadImageBean uploadImageBean = (UploadImageBean) object;
            requestUpdateLiveCover(uploadImageBean.data);
        } else if (object instanceof UpdateHeadIconBean) {
            UpdateHeadIconBean updateHeadIconBean = (UpdateHeadIconBean) object;
            ToastUtil.showShort(updateHeadIconBean.msg);
            live_cover = updateHeadIconBean.data;
            displayFromWeb(updateHeadIconBean.data, iv_live_cover);
        } else if (object instanceof LiveImTokenBean) {
            liveImTokenBean = (LiveImTokenBean) object;

        } else if (object instanceof RealityLiveBean) {
            RealityLiveBean realityLiveBean = (RealityLiveBean) object;
            // The config from initLivePushConfig travels in the Intent together with the session
            // data from the reply, and this screen finishes right after.
            startActivity(new Intent(LiveCenterSelectTypeActivity.this, PushStreamLiveActivity.class)
                    .putExtra("mAlivcLivePushConfig", mAlivcLivePushConfig)
                    .putExtra("realityLiveBean", realityLiveBean.data));
            finish();
        } else if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort("预约成功");
            EventBus.getDefault().post(new MessageEventBean("match_list_refresh"));
            finish();
        }
    }

    @Override
    public void viewFaild(Object object, String msg) {
        // Closes the dialog and shows the server message when the failure object is a BaseBean.
        // Other failure objects close the dialog without a message.
        progressDialog.dismiss();
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort(baseBean.msg);
        }
    }

    /**
     * Logs into the IM engine with the stored token, and only on success sends realityLive, so a
     * live session is always requested after a successful IM login. Without a token it closes the
     * dialog, asks the user to retry and requests the token again, so a later tap can go ahead. On
     * IM failure the error is logged and only the dialog closes.
     */
    private void initIMLogin() {
        if (liveImTokenBean == null) {
            progressDialog.dismiss();
            ToastUtil.showShort("请稍后重试");
            requestLiveIMToken();
            return;
        }
        ImLoginReq loginReq = new ImLoginReq();
        loginReq.user.userId =  liveImTokenBean.data.auth.user_id;
        Map map= new HashMap<>();
        loginReq.user.userExtension = new Gson().toJson(liveImTokenBean.data.auth.userExtension);
        // ImAuth takes nonce, timestamp, role and the app token from the token reply, in that
        // order. userExtension is sent as a JSON string.
        loginReq.userAuth = new ImAuth(liveImTokenBean.data.auth.nonce, liveImTokenBean.data.auth.timestamp, liveImTokenBean.data.auth.role, liveImTokenBean.data.app_token);
        AliVCIMEngine.instance().login(loginReq, new ImSdkCallback() {
            @Override
            public void onSuccess() {
                Log.i("直播间弹幕IM", "[Callback] login onSuccess: " + liveImTokenBean.data.auth.user_id);
                requestRealityLive();
            }

            @Override
            public void onFailure(com.aliyun.im.common.Error error) {
                Log.e("直播间弹幕IM", "[Callback] login onFailure: " + error);
                progressDialog.dismiss();
            }

        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_center_select_type;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

}
