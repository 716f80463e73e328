package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * One page of the scheme list, grouped by expert. flag picks the figure shown: redAnchorPriority
 * and redPriority (extra.red_number), hitRatePriority (extra.ten_hit_rate over extra.ten_games),
 * hbRatePriority (extra.hb_ratio over extra.hb_number).
 */
public class SchemeListBean {
    public List<DataBean> data;
    /** Set by the screen: the page is appended rather than shown alone. */
    public transient boolean isLoadMore;

    public static class DataBean {
        public String expert_user_id;
        public String nickname;
        public String expert_avatar;
        public int is_flag_data;
        public int is_scheme;
        public String competition_name;
        public String competition_red_number;
        public String flag;
        public ExtraBean extra;
        public FlagDataBean flag_data;
        public List<SchemeBean> scheme;
        /** Set by the screen: all schemes of the row are shown. */
        public transient boolean isCollapsed;

        public static class ExtraBean {
            public String red_number;
            public String ten_hit_rate;
            public int ten_games;
            public String hb_ratio;
            public String hb_number;
        }

        public static class FlagDataBean {
            public String hit_games;
            public String number_games;
            public String red_number;
        }

        public static class SchemeBean {
            public String recommendation_id;
            public String recommendation_title;
            public String game_type;
            public String play_type;
            public String price;
            public String dis_price;
            public int is_discount;
            public String activity_name;
            public String create_time;
            public String uv_base;
            public List<MatchBean> match;

            public static class MatchBean {
                public String match_date;
                public String competition_name;
                public String home_name;
                public String away_name;
            }
        }
    }
}
