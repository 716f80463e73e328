package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Banner list of the scheme and live pages. target_type (HREF, INSIDE, ACTIVITY, MATCH, BB_MATCH,
 * EXPERT, SCHEME, LIVE_ROOM) says what a tap opens; activity_id is the id that target needs.
 */
public class BannerSchemeBean {
    public List<DataBean> data;

    public static class DataBean {
        public String main_image;
        public String target_type;
        public String target_url;
        public String activity_id;
    }
}
