package com.obsarix.butterfly.bean;

/**
 * The promotion popped up on the main screen (coupons_tag 1 shows it). target_type says what a tap
 * opens (HREF, INSIDE, ACTIVITY, MATCH, BB_MATCH, EXPERT, LIVE_ROOM, SCHEME); activity_id is the id
 * that target needs.
 */
public class ActiveSchemeBean {
    public DataBean data;

    public static class DataBean {
        public int coupons_tag;
        public String main_image;
        public String target_type;
        public String target_url;
        public String activity_id;
    }
}
