package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * One page of live shows (wonderful, recent, an expert's or an anchor's own). status "0" not
 * started, "1" live, "2" ended; is_reservation 1 means not yet booked.
 */
public class LiveWonderFulListBean {
    public List<DataBean> data;
    /** Set by the screen: the page is appended rather than shown alone. */
    public transient boolean isLoadMore;

    public static class DataBean {
        public String live_schedule_id;
        public String expert_user_id;
        public String live_title;
        public String live_cover;
        public String live_time;
        public String live_times;
        public String status;
        public int is_reservation;
        public String subscribe_count;
        public String steamer_nickname;
        public String steamer_expert_avatar;
    }
}
