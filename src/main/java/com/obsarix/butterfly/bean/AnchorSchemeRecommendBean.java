package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * The scheme an anchor recommends in the live room, with its matches.
 */
public class AnchorSchemeRecommendBean {
    public DataBean data;

    public static class DataBean {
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
