/*
 * Lists each basketball team's coming matches in two lists, beside both teams' names and logos.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Upcoming matches of both basketball teams; xg_date_number is the days until the match.
 */
public class MatchDataBBFutureScheduleBean {
    public DataBean data;

    public static class DataBean {
        public String home_team_name;
        public String home_team_logo;
        public String away_team_name;
        public String away_team_logo;
        public List<HomeTeamAnoBean> home_team_ano;
        public List<AwayTeamAnoBean> away_team_ano;

        public static class HomeTeamAnoBean {
            public String match_time_info;
            public String fb_com_name;
            public String home_name;
            public String away_name;
            /**
             * Kept as a string, so counting with it needs parsing first.
             */
            public String xg_date_number;
        }

        /**
         * Adds nothing, so away rows have exactly the home rows' fields and the same code can
         * handle both lists.
         */
        public static class AwayTeamAnoBean extends HomeTeamAnoBean {
        }
    }
}
