package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * One page of basketball matches. status_id 1 not started, 2 to 9 the quarters and breaks;
 * section_time is the seconds played in the quarter.
 */
public class MatchBBImmediatelyListBean {
    public List<DataBean> data;
    /** Set by the screen: the page is appended rather than shown alone. */
    public transient boolean isLoadMore;

    public static class DataBean {
        public String id;
        public int status_id;
        /** Competition and tip-off time, shown on the match rows. */
        public String bb_com_name;
        public String match_times;
        public String section_time;
        public int is_focus;
        public int is_scheme;
        public String scheme_number;
        public TeamBean home_team;
        public TeamBean away_team;

        public static class TeamBean {
            public String name;
            public String logo;
            public String total;
        }
    }
}
