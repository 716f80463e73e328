package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * One page of live replays.
 */
public class LivePlayBackListBean {
    public List<DataBean> data;
    /** Set by the screen: the page is appended rather than shown alone. */
    public transient boolean isLoadMore;

    public static class DataBean {
        public String live_schedule_id;
        public String expert_user_id;
        public String live_title;
        public String live_cover;
        public String steamer_nickname;
        public String steamer_expert_avatar;
        public String back_number;
    }
}
