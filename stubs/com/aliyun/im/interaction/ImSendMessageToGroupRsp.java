// Stand-in for Aliyun IM's ImSendMessageToGroupRsp: the id the sent message got.
package com.aliyun.im.interaction;

public class ImSendMessageToGroupRsp {
    public String messageId;
}
