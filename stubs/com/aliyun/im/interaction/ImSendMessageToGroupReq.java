// Stand-in for Aliyun IM's ImSendMessageToGroupReq: a message (app-defined type and data text)
// for a group.
package com.aliyun.im.interaction;

public class ImSendMessageToGroupReq {
    public String groupId;
    public int type;
    public String data;
}
