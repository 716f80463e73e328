/*
 * Gives each football team's substitutes as rows of position, the player's name and logo, and the
 * player's match incidents, each a time and an image URL.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Substitutes of both football teams, each with the first of their match incidents.
 */
public class MatchLineupReserveSquadBean {
    public DataBean data;

    public static class DataBean {
        public List<PlayerInfoBean> home;
        public List<PlayerInfoBean> away;

        public static class PlayerInfoBean {
            public String position;
            public PlayerBean player_info;
            /**
             * A list, so a player may have no incidents or several.
             */
            public List<PlayerMatchIncidentsBean> player_match_incidents;

            public static class PlayerBean {
                public String name_zh;
                public String logo;
            }

            public static class PlayerMatchIncidentsBean {
                public String time;
                public String type_img_url;
            }
        }
    }
}
