package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Head-to-head record of two basketball teams: totals (count) and the matches (mL). The home and
 * away recent-record beans have the same shape.
 */
public class MatchBBClashesBean {
    public DataBean data;

    public static class DataBean {
        public int total;
        public CountBean count;
        public List<MLBean> mL;

        /** Wins/losses, handicap win/push/loss, over/under, odd/even, and the rates as shown. */
        public static class CountBean {
            public int sc;
            public int fc;
            public int y;
            public int z;
            public int s;
            public int d;
            public int x;
            public int oddCount;
            public int eventCount;
            public String sl_count;
            public String yl_count;
            public String dl_count;
            public String ds_count;
        }

        public static class MLBean {
            public String match_time_info;
            public String fb_com_name;
            public TeamBean home_team;
            public TeamBean away_team;
            public String zs_odds;
            /** 赢 or 输. */
            public String zs_result;
            public String dx_odds;
            /** 大 or 小. */
            public String dx_result;

            public static class TeamBean {
                public String name;
                public String total;
                public String bc_bf;
            }
        }
    }
}
