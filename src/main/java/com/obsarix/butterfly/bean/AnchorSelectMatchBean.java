package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Matches an anchor can pick for a live show.
 */
public class AnchorSelectMatchBean {
    public List<DataBean> data;

    public static class DataBean {
        public String match_id;
        public String competition_id;
        /** Competition name. */
        public String name_zh;
        public String match_time;
        public String home_team;
        public String away_team;
    }
}
