// Stand-in for Aliyun IM's ImMessageListener: messages arriving for the logged-in user.
package com.aliyun.im.interaction;

public interface ImMessageListener {
    void onRecvC2cMessage(ImMessage message);

    void onRecvGroupMessage(ImMessage message, String groupId);

    void onDeleteGroupMessage(String messageId, String groupId);
}
