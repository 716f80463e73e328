/*
 * Carries a list of past matches, each with three index strings (win, flat, lose), the team names
 * and scores, a result, a match time and sclass fields. The outer bean only stores and returns the
 * list. Inside each DataBean, match_result and match_time never read back as null, because their
 * getters substitute an empty string; every other getter returns null when unset.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

public class FootballSameIndexBean extends BaseBean {

    /**
     * Null until set. An empty list and a null list are different states, and getData passes
     * either through unchanged.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three index values are kept as strings with no parsing. Comparing them numerically,
         * for example "1.85" against "2.10", needs Double.parseDouble first, because string
         * comparison orders by characters.
         */
        private String flat_index;
        /**
         * Scores are strings too. A display like "2:1" has to be built from home_score and
         * guest_score by the caller.
         */
        private String guest_score;
        private String guest_team;
        private String home_score;
        private String home_team;
        private String lose_index;
        /**
         * Stored raw, but read through a getter that turns null into "".
         */
        private String match_result;
        private String match_time;
        private String sclass_id;
        private String sclass_name;
        private String win_index;

        public String getFlat_index() {
            return flat_index;
        }

        public void setFlat_index(String flat_index) {
            this.flat_index = flat_index;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getHome_team() {
            return home_team;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        public String getLose_index() {
            return lose_index;
        }

        public void setLose_index(String lose_index) {
            this.lose_index = lose_index;
        }

        /**
         * Returning "" instead of null lets callers call equals or length on the result directly.
         * It also means an unset result and an explicitly empty one look the same.
         */
        public String getMatch_result() {
            if (match_result == null) {
               return "";
            }
            return match_result;
        }

        public void setMatch_result(String match_result) {
            this.match_result = match_result;
        }

        /**
         * Same null-to-"" substitution as getMatch_result, so a missing time shows as empty text
         * rather than causing a NullPointerException.
         */
        public String getMatch_time() {
            if (match_time == null) {
                return "";
            }
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * Unlike the two getters above, this and the remaining getters return null when the field
         * was never set.
         */
        public String getSclass_id() {
            return sclass_id;
        }

        public void setSclass_id(String sclass_id) {
            this.sclass_id = sclass_id;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public void setSclass_nameX(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public String getWin_index() {
            return win_index;
        }

        public void setWin_index(String win_index) {
            this.win_index = win_index;
        }
    }
}
