/*
 * Lists each football team's coming matches; both lists use the one row type, AwayTeamAnoBean,
 * despite its name.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Upcoming matches of both football teams; xg_date_number is the days until the match.
 */
public class MatchDataFutureScheduleBean {
    public DataBean data;

    public static class DataBean {
        public List<AwayTeamAnoBean> home_team_ano;
        public List<AwayTeamAnoBean> away_team_ano;

        public static class AwayTeamAnoBean {
            public String match_id;
            public String match_time_info;
            public String xg_date_number;
            public int match_is_start;
            public FbComBean fb_com;
            public TeamBean home_team;
            public TeamBean away_team;

            /**
             * Only the short competition name is carried, where the recent-record rows carry
             * name_zh.
             */
            public static class FbComBean {
                public String short_name_zh;
            }

            public static class TeamBean {
                public String name;
                /**
                 * cg_bf is a string here, while the match-list TeamBean holds it as an int.
                 */
                public String cg_bf;
            }
        }
    }
}
