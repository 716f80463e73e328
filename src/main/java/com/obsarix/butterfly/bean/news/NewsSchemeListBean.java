/*
 * Flattens a scheme row: the scheme's fields and match list sit directly on each DataBean, and the
 * expert's name, avatar and extra figures hang under expert, whereas SchemeListBean puts the
 * schemes beneath an expert row.
 */
package com.obsarix.butterfly.bean.news;

import java.util.List;

/**
 * Schemes shown with the news, each with its expert. flag picks the figure shown, as in
 * SchemeListBean.
 */
public class NewsSchemeListBean {
    public List<DataBean> data;

    public static class DataBean {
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
        public int is_flag_data;
        public int is_scheme;
        public String competition_name;
        public String competition_red_number;
        public String flag;
        /**
         * flag_data repeats the FlagDataBean shape of SchemeListBean but is a separate class, so
         * the two cannot be passed to the same code without copying.
         */
        public FlagDataBean flag_data;
        public ExpertBean expert;
        public List<MatchBean> match;

        public static class FlagDataBean {
            public String hit_games;
            public String number_games;
            public String red_number;
        }

        public static class ExpertBean {
            public String nickname;
            public String expert_avatar;
            public ExtraBean extra;

            /**
             * Same fields as SchemeListBean.DataBean.ExtraBean; ten_games is an int, while the
             * rates and counts beside it are strings.
             */
            public static class ExtraBean {
                public String red_number;
                public String ten_hit_rate;
                public int ten_games;
                public String hb_ratio;
                public String hb_number;
            }
        }

        public static class MatchBean {
            public String match_date;
            public String competition_name;
            public String home_name;
            public String away_name;
        }
    }
}
