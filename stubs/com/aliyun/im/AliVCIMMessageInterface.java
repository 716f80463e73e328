// Stand-in for Aliyun IM's message manager, in process: a group message sent by the logged-in user
// to a group they joined gets an id and is echoed back: the send callback first, then every
// registered ImMessageListener.onRecvGroupMessage(message, groupId), with the sender set to the
// logged-in user. That is how a sent chat line reaches the room's list. No one else's messages
// arrive, as there is no server.
package com.aliyun.im;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImMessage;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImSendMessageToGroupReq;
import com.aliyun.im.interaction.ImSendMessageToGroupRsp;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImUser;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliVCIMMessageInterface {
    private final AliVCIMEngine engine;
    private final List<ImMessageListener> listeners = new CopyOnWriteArrayList<>();

    AliVCIMMessageInterface(AliVCIMEngine engine) { this.engine = engine; }

    public void addMessageListener(ImMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(ImMessageListener listener) { listeners.remove(listener); }

    public void sendGroupMessage(ImSendMessageToGroupReq req, ImSdkValueCallback<ImSendMessageToGroupRsp> callback) {
        ImUser me = engine.user();
        Error error = me == null ? new Error(AliVCIMEngine.ERROR_NOT_LOGIN, "not logged in")
                : req == null || !engine.getGroupManager().isJoined(req.groupId)
                ? new Error(AliVCIMEngine.ERROR_NOT_IN_GROUP, "not in this group") : null;
        engine.post(() -> {
            if (error != null) {
                if (callback != null) callback.onFailure(error);
                return;
            }
            ImMessage msg = new ImMessage();
            msg.messageId = UUID.randomUUID().toString();
            msg.groupId = req.groupId;
            msg.type = req.type;
            msg.data = req.data;
            msg.sender = me;
            msg.timestamp = System.currentTimeMillis();
            if (callback != null) {
                ImSendMessageToGroupRsp rsp = new ImSendMessageToGroupRsp();
                rsp.messageId = msg.messageId;
                callback.onSuccess(rsp);
            }
            for (ImMessageListener l : listeners) l.onRecvGroupMessage(msg, req.groupId);
        });
    }
}
