package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * The scheme an anchor recommends in the live room, with its matches.
 */
public class AnchorSchemeRecommendBean {
    public DataBean data;

    public static class DataBean {
        public String recommendation_id;
        public String recommendation_title;
        public String game_type;
        public String play_type;
        public String price;
        /** "0" means no discount. */
        public String dis_price;
        public int is_discount;
        public String activity_name;
        public String create_time;
        public String uv_base;
        /** The anchor's name. */
        public String nickname;
        public List<MatchBean> match;

        public static class MatchBean {
            /** "yyyy-MM-dd HH:mm"; the list shows the date part. */
            public String match_time;
            public String competition_name;
            public String home_team_name;
            public String away_team_name;
        }
    }
}
