/*
 * initData first builds the pusher from the extras: init, then camera preview, then push to the
 * stream URL. After that it asks for the anchor's IM token. The token reply fills the header with
 * the anchor's name and avatar and signs the chat in. Replies come back through viewSuccess by
 * bean type, and a plain BaseBean is told apart by its URL: a successful endLive stops the stream,
 * tells the live list to refresh and closes the screen. Both the finish button and Back go through
 * the same confirmation, so the anchor cannot leave without being asked.
 */
package com.obsarix.butterfly.activity.live.push;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePusher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.live.LiveRoomChat;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AnchorSaleSchemeListBean;
import com.obsarix.butterfly.bean.LiveImTokenBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.RealityLiveBean;
import com.obsarix.butterfly.databinding.IncludeLiveControllerBinding;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.CommonDialog;
import com.obsarix.butterfly.widght.popup.LiveAnchorSchemeListPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.TreeMap;

/**
 * The anchor on air: the Alibaba live pusher previews the camera into fl_push_preview and pushes
 * to the live's push_url (both from the "mAlivcLivePushConfig" and "realityLiveBean" extras), the
 * room's chat over Aliyun IM (personal/v1/anchor/getImToken), the anchor's schemes with a
 * recommend button, and ending the live (personal/v1/anchor/endLive) after a confirmation.
 */
public class PushStreamLiveActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    private IncludeLiveControllerBinding controller;
    /**
     * Created in initData and released in onDestroy; its methods assume init ran first.
     */
    private AlivcLivePusher mAlivcLivePusher;
    /**
     * Passed in by the previous screen; its live_schedule_id keys every request here and push_url
     * is the stream target.
     */
    private RealityLiveBean.DataBean realityLiveBean;
    private LiveRoomChat chat;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_push_stream_live;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(false);
        controller = IncludeLiveControllerBinding.bind(findViewById(R.id.include_live_controller));
        chat = new LiveRoomChat(controller.rvAutoScrollView, controller.tvCurrentLivePeople);
        // The anchor does not follow themself, so the follow button is hidden.
        controller.btnFollow.setVisibility(View.GONE);
        controller.ivLiveMatch.setVisibility(View.GONE);
        controller.ivSaleScheme.setImageResource(R.mipmap.ic_live_scheme);
        controller.ivFinish.setOnClickListener(v -> confirmEndLive());
        // The anchor is always signed in here, so the chat input opens without a login check.
        controller.llSendMsg.setOnClickListener(v -> {
            controller.llJianpan.setVisibility(View.VISIBLE);
            controller.editSendMsg.requestFocus();
        });
        controller.editSendMsg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // A failed send keeps the text and the open input bar for another try.
                if (chat.send(controller.editSendMsg.getText().toString())) {
                    controller.editSendMsg.setText("");
                    controller.llJianpan.setVisibility(View.GONE);
                }
                return true;
            }
            return false;
        });
        controller.ivSaleScheme.setOnClickListener(v -> {
            TreeMap<String, Object> map = new TreeMap<>();
            // The anchor's own list is asked for by live id alone, with no expert id.
            map.put("live_schedule_id", realityLiveBean.live_schedule_id);
            mPresenter.postPresenter("live/v2/scheme/getLivePaySchemeList", map, AnchorSaleSchemeListBean.class);
        });
    }

    @Override
    protected void initData() {
        AlivcLivePushConfig mAlivcLivePushConfig = (AlivcLivePushConfig) getIntent().getSerializableExtra("mAlivcLivePushConfig");
        realityLiveBean = (RealityLiveBean.DataBean) getIntent().getSerializableExtra("realityLiveBean");
        mAlivcLivePusher = new AlivcLivePusher();
        // init must come before startPreview and startPush; the pusher uses the config chosen on
        // the previous screen.
        mAlivcLivePusher.init(getApplicationContext(), mAlivcLivePushConfig);
        // The camera preview is drawn into fl_push_preview.
        mAlivcLivePusher.startPreview(this, (FrameLayout) findViewById(R.id.fl_push_preview), true);
        // Pushing starts at once, with no wait for the IM or any server reply.
        mAlivcLivePusher.startPush(realityLiveBean.push_url);
        TreeMap<String, Object> map = new TreeMap<>();
        // "sys" asks for the anchor's IM credentials; the viewer's screen asks with "user".
        map.put("type", "sys");
        mPresenter.postPresenter("personal/v1/anchor/getImToken", map, LiveImTokenBean.class);
    }

    private void confirmEndLive() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle("")
                .setMessage("确定结束本场直播?")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        // The progress dialog stays up until viewSuccess or viewFaild dismisses
                        // it.
                        progressDialog.show();
                        TreeMap<String, Object> map = new TreeMap<>();
                        map.put("live_schedule_id", realityLiveBean.live_schedule_id);
                        mPresenter.postPresenter("personal/v1/anchor/endLive", map, BaseBean.class);
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; it asks first, the same way the finish button
        // does.
        confirmEndLive();
    }

    @Override
    public void viewSuccess(Object data, String url) {
        progressDialog.dismiss();
        if (data instanceof LiveImTokenBean) {
            LiveImTokenBean token = (LiveImTokenBean) data;
            // userExtension is turned into a JSON tree so optional keys can be checked; a missing
            // nickname shows an empty name, and a missing avatar leaves the image unchanged.
            JsonObject extension = new Gson().toJsonTree(token.data.auth.userExtension).getAsJsonObject();
            controller.tvNickName.setText(extension.has("nickname") ? extension.get("nickname").getAsString() : "");
            if (extension.has("avatar")) {
                Glide.with(this).load(extension.get("avatar").getAsString()).apply(RequestOptions.bitmapTransform(new CircleTransform())).error(R.mipmap.ic_head_img).into(controller.ivHeadImg);
            }
            chat.login(token, realityLiveBean.live_schedule_id);
        } else if (data instanceof AnchorSaleSchemeListBean) {
            // Mode 1 with a callback lets the anchor pick a scheme; each pick is sent to the
            // server as the live's recommended scheme.
            new XPopup.Builder(this).asCustom(new LiveAnchorSchemeListPopupView(this, ((AnchorSaleSchemeListBean) data).data, 1, realityLiveBean.live_schedule_id, scheme -> {
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("live_schedule_id", realityLiveBean.live_schedule_id);
                map.put("recommendation_id", scheme.recommendation_id);
                mPresenter.postPresenter("live/v2/scheme/anchorRecommend", map, BaseBean.class);
            })).show();
        } else if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
            // Only endLive closes the room; the reply from recommending a scheme just shows its
            // message.
            if (url.equals("personal/v1/anchor/endLive")) {
                // The push is stopped before the preview, and both happen before finish so the
                // stream ends with the live.
                mAlivcLivePusher.stopPush();
                mAlivcLivePusher.stopPreview();
                // The live centre reloads its list of lives.
                EventBus.getDefault().post(new MessageEventBean("match_list_refresh"));
                finish();
            }
        }
    }

    @Override
    public void viewFaild(Object data, String url) {
        progressDialog.dismiss();
        if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat, then releases the pusher and its camera, before the base class tears
        // down.
        chat.leave();
        mAlivcLivePusher.destroy();
        super.onDestroy();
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
