package com.obsarix.butterfly.bean;

/**
 * A live show that has not started: live_status "0" waiting (live_show_timestamp seconds left),
 * "1" live, else cancelled; is_reservation 1 means not yet booked.
 */
public class SubscribeLiveInfoBean {
    public DataBean data;

    public static class DataBean {
        public String expert_user_id;
        public String live_title;
        public String live_cover;
        public String steamer_nickname;
        public String steamer_expert_avatar;
        public boolean is_concern;
        public String live_status;
        public String live_show_timestamp;
        public int is_reservation;
    }
}
