// Stand-in for Aliyun IM's ImJoinGroupReq: the group (a live room's chat) to join.
package com.aliyun.im.interaction;

public class ImJoinGroupReq {
    public String groupId;
}
