/*
 * Runs a live room's chat over the Aliyun IM engine. login signs in, and only on success does
 * joinGroup register this object as the message listener and join the group, showing the online
 * count and a welcome line. send posts trimmed text as a group message, and incoming messages of
 * the joined group become AUIMessageModel rows in the messages view. leave removes the listener
 * and leaves the group; groupId and the left flag are the state these steps share.
 */
package com.obsarix.butterfly.adapter.live;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImAuth;
import com.aliyun.im.interaction.ImJoinGroupReq;
import com.aliyun.im.interaction.ImJoinGroupRsp;
import com.aliyun.im.interaction.ImLeaveGroupReq;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImMessage;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImSendMessageToGroupReq;
import com.aliyun.im.interaction.ImSendMessageToGroupRsp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obsarix.butterfly.bean.ImLiveSendMsgBean;
import com.obsarix.butterfly.bean.LiveImTokenBean;
import com.obsarix.butterfly.bean.live.AUIMessageModel;
import com.obsarix.butterfly.utils.ToastUtil;

/**
 * The chat of a live room (the watch and push screens): signs in to Aliyun IM with the token of
 * personal/v1/anchor/getImToken, joins the room's group (its live_schedule_id), sends the user's
 * lines as group messages and appends every group message that arrives to the room's
 * AutoScrollMessagesView.
 */
public class LiveRoomChat implements ImMessageListener {
    /** Message type of a chat line. */
    public static final int TYPE_CHAT = 10001;
    private static final String TAG = "直播间弹幕IM";
    private final Gson gson = new Gson();
    private final AutoScrollMessagesView messagesView;
    private final TextView onlineView;
    /**
     * Set by login; it names the group for joining, sending and leaving, and filters incoming
     * messages.
     */
    private String groupId;
    /**
     * Written by login and leave, and read in the login callback, which may arrive on another
     * thread; volatile makes the latest write visible there.
     */
    private volatile boolean left;

    public LiveRoomChat(AutoScrollMessagesView messagesView, TextView onlineView) {
        this.messagesView = messagesView;
        this.onlineView = onlineView;
    }

    /** Signs in with the token, then joins the group. */
    public void login(LiveImTokenBean token, String groupId) {
        this.groupId = groupId;
        // Clears an earlier leave so the same object can sign in again.
        this.left = false;
        ImLoginReq loginReq = new ImLoginReq();
        loginReq.user.userId = token.data.auth.user_id;
        loginReq.user.userExtension = gson.toJson(token.data.auth.userExtension);
        loginReq.userAuth = new ImAuth(token.data.auth.nonce, token.data.auth.timestamp, token.data.auth.role, token.data.app_token);
        AliVCIMEngine.instance().login(loginReq, new ImSdkCallback() {
            @Override
            public void onSuccess() {
                joinGroup();
            }

            @Override
            public void onFailure(Error error) {
                Log.e(TAG, "login onFailure: " + error);
            }
        });
    }

    private void joinGroup() {
        if (left) return;
        // Reached only after login succeeded and while leave has not been called, so a leave made
        // while login was pending prevents both the listener registration and the join.
        AliVCIMEngine.instance().getMessageManager().addMessageListener(this);
        ImJoinGroupReq req = new ImJoinGroupReq();
        req.groupId = groupId;
        AliVCIMEngine.instance().getGroupManager().joinGroup(req, new ImSdkValueCallback<ImJoinGroupRsp>() {
            @Override
            public void onSuccess(ImJoinGroupRsp rsp) {
                // The online count is set once from the join reply and is not refreshed by this
                // class.
                onlineView.setText(rsp.groupInfo.onlineCount + "人在线");
                // Added to this device's view only; it is not sent to the group.
                appendSystem("欢迎来到直播间，请文明发言，理性看球");
            }

            @Override
            public void onFailure(Error error) {
                Log.e(TAG, "joinGroup onFailure: " + error);
            }
        });
    }

    /** Sends a chat line; false when there is nothing to send. */
    public boolean send(String text) {
        // Whitespace-only text is rejected with a toast; text itself must not be null, since trim
        // is called on it.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.showShort("请输入内容");
            return false;
        }
        ImLiveSendMsgBean body = new ImLiveSendMsgBean();
        body.msg = text.trim();
        ImSendMessageToGroupReq req = new ImSendMessageToGroupReq();
        req.groupId = groupId;
        req.type = TYPE_CHAT;
        // The body is the JSON of an ImLiveSendMsgBean, the same shape onRecvGroupMessage parses
        // back from message.data.
        req.data = gson.toJson(body);
        AliVCIMEngine.instance().getMessageManager().sendGroupMessage(req, new ImSdkValueCallback<ImSendMessageToGroupRsp>() {
            @Override
            public void onSuccess(ImSendMessageToGroupRsp rsp) {
            }

            @Override
            public void onFailure(Error error) {
                Log.e(TAG, "sendGroupMessage onFailure: " + error);
                ToastUtil.showShort("发送失败");
            }
        });
        // True means the request was handed to the engine, not that it was delivered; a failure
        // shows a toast later.
        return true;
    }

    /** Leaves the group and stops listening. */
    public void leave() {
        left = true;
        AliVCIMEngine.instance().getMessageManager().removeMessageListener(this);
        // groupId is null only when login was never called. The listener is removed either way,
        // and the leave result is ignored.
        if (groupId == null) return;
        ImLeaveGroupReq req = new ImLeaveGroupReq();
        req.groupId = groupId;
        AliVCIMEngine.instance().getGroupManager().leaveGroup(req, null);
    }

    private void appendSystem(String text) {
        AUIMessageModel<ImLiveSendMsgBean> model = new AUIMessageModel<>();
        model.id = "system";
        model.senderInfo = new AUIMessageModel.SenderInfo();
        model.senderInfo.nickname = "系统消息";
        model.data = new ImLiveSendMsgBean();
        model.data.msg = text;
        messagesView.appendMessage(model);
    }

    @Override
    public void onRecvC2cMessage(ImMessage message) {
    }

    @Override
    public void onRecvGroupMessage(ImMessage message, String groupId) {
        // Messages for any group other than the one stored by login are dropped.
        if (!groupId.equals(this.groupId)) return;
        AUIMessageModel<ImLiveSendMsgBean> model = new AUIMessageModel<>();
        model.id = message.messageId;
        model.type = message.type;
        model.senderInfo = new AUIMessageModel.SenderInfo();
        model.senderInfo.hdUserId = message.sender.userId;
        // The nickname comes from the sender's userExtension JSON, which login fills from the
        // token's userExtension. When the extension is empty or has no nickname key, the sender's
        // userId is shown instead.
        JsonObject extension = TextUtils.isEmpty(message.sender.userExtension) ? null : gson.fromJson(message.sender.userExtension, JsonObject.class);
        model.senderInfo.nickname = extension != null && extension.has("nickname") ? extension.get("nickname").getAsString() : message.sender.userId;
        // Every message type is parsed as an ImLiveSendMsgBean, whatever its type value.
        model.data = gson.fromJson(message.data, ImLiveSendMsgBean.class);
        messagesView.appendMessage(model);
    }

    @Override
    public void onDeleteGroupMessage(String messageId, String groupId) {
        if (groupId.equals(this.groupId)) messagesView.deleteMessage(messageId);
    }
}
