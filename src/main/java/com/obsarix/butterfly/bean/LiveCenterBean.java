/*
 * Holds an anchor's live-centre answer as plain public fields: the outer data wraps a second data
 * level, DataBeanX, beside the ban flag and the ban details.
 */
package com.obsarix.butterfly.bean;

/**
 * An anchor's live centre: figures (data) and, when is_ban, the ban.
 */
public class LiveCenterBean {
    public DataBean data;

    public static class DataBean {
        public boolean is_ban;
        public BanBean ban;
        public DataBeanX data;

        public static class BanBean {
            public String ban_time;
            public String ban_begin;
            public String ban_content;
            public String ban_title;
        }

        public static class DataBeanX {
            /**
             * All six figures are kept as strings, with no numeric parsing here.
             */
            public String gmv_sum;
            public String gmv_average;
            public String order_sum;
            public String live_frequency;
            public String average_times;
            public String uv_average;
        }
    }
}
