package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Per-game averages of two basketball teams, one row per figure (key "points", ...).
 */
public class MatchBBAveragesBean {
    public DataBean data;

    public static class DataBean {
        public String home_name;
        public String home_logo;
        public String away_name;
        public String away_logo;
        public List<TeamDateBean> team_date;

        public static class TeamDateBean {
            public String key;
            public String name;
            public String home;
            public String away;
        }
    }
}
