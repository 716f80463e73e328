// Stand-in for Aliyun IM's group manager: joining and leaving a group (a live room's chat) is
// local; the logged-in user is then its one member.
package com.aliyun.im;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImGroupInfo;
import com.aliyun.im.interaction.ImJoinGroupReq;
import com.aliyun.im.interaction.ImJoinGroupRsp;
import com.aliyun.im.interaction.ImLeaveGroupReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AliVCIMGroupInterface {
    private final AliVCIMEngine engine;
    private final Set<String> joined = Collections.synchronizedSet(new HashSet<>());

    AliVCIMGroupInterface(AliVCIMEngine engine) { this.engine = engine; }

    public void joinGroup(ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback) {
        Error error = engine.user() == null ? new Error(AliVCIMEngine.ERROR_NOT_LOGIN, "not logged in")
                : req == null || req.groupId == null || req.groupId.isEmpty()
                ? new Error(AliVCIMEngine.ERROR_INVALID_PARAM, "no group id") : null;
        if (error == null) joined.add(req.groupId);
        engine.post(() -> {
            if (error != null) {
                if (callback != null) callback.onFailure(error);
                return;
            }
            ImJoinGroupRsp rsp = new ImJoinGroupRsp();
            rsp.groupInfo = new ImGroupInfo();
            rsp.groupInfo.groupId = req.groupId;
            // In this stub onlineCount is always 1, because no server reports who else is in the
            // group; the real service gives the group's actual online count.
            rsp.groupInfo.onlineCount = 1;
            if (callback != null) callback.onSuccess(rsp);
        });
    }

    public void leaveGroup(ImLeaveGroupReq req, ImSdkCallback callback) {
        if (req != null) joined.remove(req.groupId);
        engine.answer(callback, null);
    }

    boolean isJoined(String groupId) { return joined.contains(groupId); }
}
