package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Viewers in a live room.
 */
public class LiveUserOnlineListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String user_im_id;
        public String username;
        public String avatar_url;
        /** Watch time as shown. */
        public String time;
    }
}
