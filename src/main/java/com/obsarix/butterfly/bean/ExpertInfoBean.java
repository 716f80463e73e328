package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * An expert's details (data); {@link SchemeBean} is the answer of the expert's scheme lists.
 */
public class ExpertInfoBean {
    public DataBean data;

    public static class DataBean {
        public String nickname;
        public String expert_avatar;
        public String expert_introduce;
        public String focus_total;
        public String recom_total;
        public int is_focus;
        public int is_live;
        public String live_schedule_id;

        public static class SchemeBean {
            public String recommendation_id;
            public String recommendation_title;
            public String game_type;
            public String play_type;
            /** red, black, stop, sale, expired, or a text shown as it is. */
            public String buy_status;
            public String price;
            public String dis_price;
            public int is_discount;
            public String activity_name;
            public String create_time;
            public String uv_base;
            /** Lottery schemes: issue number and draw dates. */
            public String issue;
            public String open_date;
            public String official_open_date;
            public List<MatchBean> match;

            public static class MatchBean {
                public String match_date;
                public String competition_name;
                public String home_name;
                public String away_name;
            }
        }
    }

    /** Answer of an expert's scheme list: {"data":[scheme, ...]}. */
    public static class SchemeBean {
        public List<DataBean.SchemeBean> data;
    }
}
