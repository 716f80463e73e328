package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Schemes the user bought. buy_status: red, black, expired, sale, stop, or a text shown as it is.
 */
public class MySchemeListBean {
    public List<DataBean> data;

    public static class DataBean {
        /** The scheme's recommendation_id. */
        public String id;
        public String recommendation_title;
        public String game_type;
        public String play_type;
        public String buy_status;
        public List<MatchBean> match;

        public static class MatchBean {
            public String match_date;
            public String competition_name;
            public String home_name;
            public String away_name;
        }
    }
}
