package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * One page of football matches (live, schedule, results, followed, hot). status_id 1 not started,
 * 2 first half, 3 half time, 4 second half, 5 overtime, 7 penalties, 8 ended; the followed list
 * carries the match id as match_id, the others as id.
 */
public class MatchFBImmediatelyListBean {
    public List<DataBean> data;
    /** Set by the screen: the page is appended rather than shown alone. */
    public transient boolean isLoadMore;

    public static class DataBean {
        public String id;
        public String match_id;
        public int status_id;
        public String fb_com_name;
        public String fb_com_color;
        public String match_times;
        /** Kick-off of each half, as the timer reads it. */
        public String first_half_time;
        public String second_half_time;
        /** plive or slive. */
        public String live;
        public int is_live;
        public int is_focus;
        public int lineup;
        public int is_scheme;
        public String scheme_number;
        public int overtime;
        public int penalty;
        public TeamBean home_team;
        public TeamBean away_team;

        public static class TeamBean {
            /** The team, as the match details send it on to the statistics. */
            public String id;
            public String name;
            public String logo;
            /** Full-time, half-time, overtime and penalty scores. */
            public int cg_bf;
            public int bc_bf;
            public int js_bf;
            public int dq_bf;
            /** Corners, "-1" when unknown. */
            public String jq;
            public int yellow;
            public int red;
        }
    }
}
