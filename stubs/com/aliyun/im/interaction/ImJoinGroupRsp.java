// Stand-in for Aliyun IM's ImJoinGroupRsp: the group joined.
package com.aliyun.im.interaction;

public class ImJoinGroupRsp {
    public ImGroupInfo groupInfo;
}
