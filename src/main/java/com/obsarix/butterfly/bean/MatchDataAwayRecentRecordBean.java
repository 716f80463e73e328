/*
 * Carries the away football team's recent matches as plain fields: each row in mL holds the match
 * time, the competition, both teams with their scores, and the zs and dx odds with their results.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Recent record of the away football team (mL: its matches).
 */
public class MatchDataAwayRecentRecordBean {
    public DataBean data;

    public static class DataBean {
        public List<MLBean> mL;

        public static class MLBean {
            public String match_time_info;
            /**
             * The competition is a nested object here, unlike the flat fb_com_name of the
             * basketball record rows.
             */
            public FbComBean fb_com;
            public TeamBean home_team;
            public TeamBean away_team;
            public String zs_odds;
            public String zs_result;
            public String dx_odds;
            public String dx_result;
            public int jq_count;

            public static class FbComBean {
                public String name_zh;
            }

            public static class TeamBean {
                public String name;
                public String cg_bf;
                public String bc_bf;
                public String jq;
            }
        }
    }
}
