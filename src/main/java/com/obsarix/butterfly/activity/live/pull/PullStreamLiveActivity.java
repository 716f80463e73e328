/*
 * initData reads the live id and fires two requests together, the live's info and the anchor's
 * recommended scheme, plus an IM token request if the user is signed in. Every server reply comes
 * back through viewSuccess and is dispatched by its bean type: the info decides whether the room
 * stays open and fills the header, and the token signs the chat in. Follow and chat clicks send a
 * signed-out user to LoginActivity, and a later "login_refresh" event requests the token again so
 * the chat can join without reopening the room. Sharing builds the link on click and lets the
 * popup pick the WeChat scene.
 */
package com.obsarix.butterfly.activity.live.pull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.InactiveLivePageActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.live.LiveRoomChat;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AnchorSaleSchemeListBean;
import com.obsarix.butterfly.bean.AnchorSchemeRecommendBean;
import com.obsarix.butterfly.bean.LiveImTokenBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.SubscribeLiveInfoBean;
import com.obsarix.butterfly.databinding.IncludeLiveControllerBinding;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.WxchatUtils;
import com.obsarix.butterfly.widght.popup.AnchorSchemeRecommendedPopupView;
import com.obsarix.butterfly.widght.popup.LiveAnchorSchemeListPopupView;
import com.obsarix.butterfly.widght.popup.WxSharePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

/**
 * Watching a live room: the stream (a plain view showing the cover here, the player being a
 * renderer), the anchor with follow, the chat over Aliyun IM (signed-in users only), the anchor's
 * schemes on sale and the scheme the anchor recommends, and WeChat sharing. A live not on air
 * hands over: an upcoming one to InactiveLivePageActivity, an ended or cancelled one closes.
 */
public class PullStreamLiveActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    /**
     * Binding of the shared live-controller overlay, the same layout the anchor's screen uses.
     */
    private IncludeLiveControllerBinding controller;
    private ImageView iv_live_bg;
    private LiveRoomChat chat;
    private String live_schedule_id;
    /**
     * Empty until the live info arrives, so follow and scheme-list requests sent before that carry
     * a null anchor id.
     */
    private String expert_user_id;
    private String liveTitle;
    /**
     * Mirrors the server's follow state; it starts from is_concern in the live info and is flipped
     * on each successful follow reply.
     */
    private boolean isFollow;
    private IWXAPI api;
    /**
     * Built on each share click and read by shareWx, so it always carries the current live id.
     */
    private String shareUrl;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pull_stream_live;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(false);
        // The overlay is an included layout, so its binding is made from the include's root view
        // rather than from the activity's content.
        controller = IncludeLiveControllerBinding.bind(findViewById(R.id.include_live_controller));
        iv_live_bg = findViewById(R.id.iv_live_bg);
        chat = new LiveRoomChat(controller.rvAutoScrollView, controller.tvCurrentLivePeople);
        // The match button is not used while watching a live.
        controller.ivLiveMatch.setVisibility(View.GONE);
        controller.ivSaleScheme.setImageResource(R.mipmap.ic_live_scheme);
        controller.ivFinish.setOnClickListener(v -> finish());
        controller.btnFollow.setOnClickListener(v -> {
            if (!isLoginStatus()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("expert_user_id", expert_user_id);
            mPresenter.postPresenter("scheme/v1/scheme/focus_expert", map, BaseBean.class);
        });
        controller.llSendMsg.setOnClickListener(v -> {
            // Chatting needs a signed-in user: the IM sign-in comes from the user's token.
            if (!isLoginStatus()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            controller.llJianpan.setVisibility(View.VISIBLE);
            controller.editSendMsg.requestFocus();
        });
        // Only the keyboard's send action is handled; other actions return false so the IME keeps
        // its default behaviour.
        controller.editSendMsg.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // When send returns false the text and the open input bar are kept, so the user
                // can try again.
                if (chat.send(controller.editSendMsg.getText().toString())) {
                    controller.editSendMsg.setText("");
                    controller.llJianpan.setVisibility(View.GONE);
                }
                // Consuming the send action stops the keyboard from doing its own default for it.
                return true;
            }
            return false;
        });
        controller.ivSaleScheme.setOnClickListener(v -> {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("live_schedule_id", live_schedule_id);
            map.put("expert_user_id", expert_user_id);
            mPresenter.postPresenter("live/v2/scheme/getLivePaySchemeList", map, AnchorSaleSchemeListBean.class);
        });
        findViewById(R.id.iv_live_share).setOnClickListener(v -> {
            // The live id travels in the state parameter of the WeChat authorise link.
            shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_OAUTH_APP_ID&response_type=code&scope=snsapi_userinfo&state=" + live_schedule_id + "&redirect_uri=https%3A%2F%2Fshare.example%2Fh5%23%2Flive%3F#wechat_redirect";
            new XPopup.Builder(this).moveUpToKeyboard(true).asCustom(new WxSharePopupView(this, new WxSharePopupView.CallBack() {
                @Override
                public void shareWxSession() {
                    shareWx(SendMessageToWX.Req.WXSceneSession);
                }

                @Override
                public void shareWxTimeline() {
                    shareWx(SendMessageToWX.Req.WXSceneTimeline);
                }
            })).show();
        });
    }

    @Override
    protected void initData() {
        live_schedule_id = getIntent().getStringExtra("live_schedule_id");
        // The WeChat API object is created before any share, since shareWx needs it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("live_schedule_id", live_schedule_id);
        // Both requests use the same map; the recommend reply opens its popup only when the server
        // returns a scheme.
        mPresenter.postPresenter("live/v1/info/subscribe_info", map, SubscribeLiveInfoBean.class);
        mPresenter.postPresenter("live/v2/scheme/anchorRecommend", map, AnchorSchemeRecommendBean.class);
        // A signed-out viewer gets no IM token, so the chat stays offline until the login event
        // below.
        if (isLoginStatus()) {
            requestImToken();
        }
    }

    private void requestImToken() {
        TreeMap<String, Object> token = new TreeMap<>();
        // "user" asks for a viewer's IM credentials; the anchor's screen asks with "sys".
        token.put("type", "user");
        mPresenter.postPresenter("personal/v1/anchor/getImToken", token, LiveImTokenBean.class);
    }

    /** A sign-in from the room (chat and follow open the login): the chat signs in and joins as on opening. */
    @Override
    public void onMessageEvent(MessageEventBean bean) {
        // Other events on the bus are ignored here.
        if ("login_refresh".equals(bean.event_name)) {
            requestImToken();
        }
    }

    /**
     * Shares the room as a WeChat web page into the session or timeline scene chosen in the popup.
     */
    private void shareWx(int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        // liveTitle stays null if the share is used before the live info has arrived.
        message.title = liveTitle;
        message.description = "";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo);
        // The logo is scaled to 150×150 before it is turned into bytes, which keeps the thumbnail
        // small.
        message.thumbData = WxchatUtils.bmpToByteArray(Bitmap.createScaledBitmap(thumb, 150, 150, true), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction tag lets each request be told apart in the reply.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private void showFollow() {
        controller.btnFollow.setText(isFollow ? "已关注" : "关注");
        // Followed shows grey, not followed shows red.
        controller.btnFollow.setTextColor(getResources().getColor(isFollow ? R.color.colorBCBDBF : R.color.colorDB2B23));
    }

    @Override
    public void viewSuccess(Object data, String url) {
        progressDialog.dismiss();
        if (data instanceof SubscribeLiveInfoBean) {
            SubscribeLiveInfoBean.DataBean info = ((SubscribeLiveInfoBean) data).data;
            // Status "0" is treated as not yet started and "1" as on air; any other value ends the
            // room.
            if (info.live_status.equals("0")) {
                startActivity(new Intent(this, InactiveLivePageActivity.class).putExtra("live_schedule_id", live_schedule_id));
                // finish() follows so that Back from the upcoming page does not return to this
                // empty room.
                finish();
                return;
            } else if (!info.live_status.equals("1")) {
                ToastUtil.showShort("直播已结束");
                finish();
                return;
            }
            expert_user_id = info.expert_user_id;
            liveTitle = info.live_title;
            controller.tvNickName.setText(info.steamer_nickname);
            // Circle-cropped avatar, with the default head image shown if loading fails.
            Glide.with(this).load(info.steamer_expert_avatar).apply(RequestOptions.bitmapTransform(new CircleTransform())).error(R.mipmap.ic_head_img).into(controller.ivHeadImg);
            Glide.with(this).load(info.live_cover).centerCrop().into(iv_live_bg);
            isFollow = info.is_concern;
            showFollow();
        } else if (data instanceof LiveImTokenBean) {
            // The chat needs the live id to join this room's channel after signing in.
            chat.login((LiveImTokenBean) data, live_schedule_id);
        } else if (data instanceof AnchorSchemeRecommendBean) {
            AnchorSchemeRecommendBean.DataBean scheme = ((AnchorSchemeRecommendBean) data).data;
            if (scheme != null) {
                new XPopup.Builder(this).asCustom(new AnchorSchemeRecommendedPopupView(this, scheme, live_schedule_id)).show();
            }
        } else if (data instanceof AnchorSaleSchemeListBean) {
            // Mode 0 opens the list for a viewer, with no recommend callback; the anchor's screen
            // uses mode 1 with a callback.
            new XPopup.Builder(this).asCustom(new LiveAnchorSchemeListPopupView(this, ((AnchorSaleSchemeListBean) data).data, 0, live_schedule_id, null)).show();
        } else if (data instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) data).msg);
            isFollow = !isFollow;
            showFollow();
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
        // Leaves the chat room before the activity goes, so no further messages reach the
        // destroyed views.
        chat.leave();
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
