// Stand-in for Aliyun IM's ImGroupInfo: a joined group.
package com.aliyun.im.interaction;

public class ImGroupInfo {
    public String groupId;
    public int onlineCount;
}
