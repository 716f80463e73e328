// Stand-in for Aliyun IM's ImLeaveGroupReq: the group to leave.
package com.aliyun.im.interaction;

public class ImLeaveGroupReq {
    public String groupId;
}
