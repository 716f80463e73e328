package com.obsarix.butterfly.bean.live;

/**
 * A live-room IM message: its id, its type (66666 and 77777 are highlighted), the sender and the
 * body.
 */
public class AUIMessageModel<T> {
    public String id;
    public int type;
    public SenderInfo senderInfo;
    public T data;

    public static class SenderInfo {
        public String hdUserId;
        public String nickname;
    }
}
