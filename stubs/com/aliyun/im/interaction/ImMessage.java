// Stand-in for Aliyun IM's ImMessage: a received message.
package com.aliyun.im.interaction;

public class ImMessage {
    public String messageId;
    public String groupId;
    public int type;
    public String data;
    public ImUser sender;
    public long timestamp;
}
