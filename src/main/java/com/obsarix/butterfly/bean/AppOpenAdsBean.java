package com.obsarix.butterfly.bean;

/**
 * Start-up configuration: whether an opening ad shows (is_ads 1) and the switches the app saves.
 */
public class AppOpenAdsBean {
    public DataBean data;

    public static class DataBean {
        public int is_ads;
        public int is_scheme;
        public int is_mine_activity;
        public DetailBean detail;

        public static class DetailBean {
            public String main_image;
            public String target_type;
            public String target_url;
            public String activity_id;
        }
    }
}
