/*
 * Wraps a response, extending BaseBean, whose single data block pairs a home side with a guest
 * side. Each side has an id, an image string, a team string and a full
 * MatchStatisticsBean.StatisticsBean of play data, so any field added to that type appears here
 * for both teams. All getters return the stored values unchanged, null included.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;

public class MatchTipBean extends BaseBean implements Serializable {

    private MatchTipData data;

    public MatchTipData getData() {
        return data;
    }

    public void setData(MatchTipData data) {
        this.data = data;
    }

    /**
     * Home and guest fields mirror each other one for one; each play_data block is stored by its
     * own setter, so setting one side never changes the other.
     */
    public static class MatchTipData {
        private String guest_id;
        private String guest_img;
        /**
         * Stored by reference, so edits made through getGuest_play_data change the object this
         * bean holds.
         */
        private MatchStatisticsBean.StatisticsBean guest_play_data;
        private String guest_team;
        private String home_id;
        private String home_img;
        private MatchStatisticsBean.StatisticsBean home_play_data;
        private String home_team;

        public String getGuest_id() {
            return guest_id;
        }

        public String getGuest_img() {
            return guest_img;
        }

        public MatchStatisticsBean.StatisticsBean getGuest_play_data() {
            return guest_play_data;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_img() {
            return home_img;
        }

        public MatchStatisticsBean.StatisticsBean getHome_play_data() {
            return home_play_data;
        }

        public String getHome_team() {
            return home_team;
        }

        public void setGuest_id(String guest_id) {
            this.guest_id = guest_id;
        }

        public void setGuest_img(String guest_img) {
            this.guest_img = guest_img;
        }

        public void setGuest_play_data(MatchStatisticsBean.StatisticsBean guest_play_data) {
            this.guest_play_data = guest_play_data;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public void setHome_play_data(MatchStatisticsBean.StatisticsBean home_play_data) {
            this.home_play_data = home_play_data;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }
    }
}
