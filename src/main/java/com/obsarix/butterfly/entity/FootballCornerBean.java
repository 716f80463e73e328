/*
 * Holds the corner-kick comparison for one match: the outer bean carries a single DataBean, and
 * that DataBean names the home and guest sides and holds two lists of recent-match records, one
 * list per side. Both record types have identical fields. Each record stores its own home and
 * guest ids and corner counts, so the side being described can appear on either side of a past
 * match. The setters only store values and the getters only return them, with no parsing,
 * defaulting or checks. Any field never set reads back as null.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

/**
 * The response payload sits in data. Whatever else the response carries comes from BaseBean, which
 * this class does not touch.
 */
public class FootballCornerBean extends BaseBean {

    /**
     * Null until setData is called, so getData returns null for a response with no payload.
     * Callers must check it before reading the team fields or the recent lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two sides of the current match. guest_recent belongs to the guest side and
     * home_recent to the home side, and each list holds records of its own type.
     */
    public static class DataBean {
        /**
         * Ids, image references and team names are plain strings, kept as given. Nothing here
         * checks that home_id and guest_id differ or are non-empty.
         */
        private String guest_id;
        private String guest_img;
        private String guest_team;
        private String home_id;
        private String home_img;
        private String home_team;
        /**
         * Kept as an opaque string; no code in this class reads or compares it.
         */
        private String sclass_id;

        /**
         * May be null or empty when no recent matches were supplied. Code that iterates it needs a
         * null check first.
         */
        private List<GuestRecentBean> guest_recent;

        /**
         * A List<GuestRecentBean> cannot be passed here even though the record fields match.
         * Moving records between the two lists means copying each field into a HomeRecentBean.
         */
        private List<HomeRecentBean> home_recent;

        public String getGuest_id() {
            return guest_id;
        }

        public void setGuest_id(String guest_id) {
            this.guest_id = guest_id;
        }

        public String getGuest_img() {
            return guest_img;
        }

        public void setGuest_img(String guest_img) {
            this.guest_img = guest_img;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getHome_img() {
            return home_img;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public String getHome_team() {
            return home_team;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        public String getSclass_id() {
            return sclass_id;
        }

        public void setSclass_id(String sclass_id) {
            this.sclass_id = sclass_id;
        }

        /**
         * Returns the stored list reference itself, so adding or removing items through it changes
         * the list inside this bean.
         */
        public List<GuestRecentBean> getGuest_recent() {
            return guest_recent;
        }

        public void setGuest_recent(List<GuestRecentBean> guest_recent) {
            this.guest_recent = guest_recent;
        }

        /**
         * Like getGuest_recent, this hands out the live list, not a copy.
         */
        public List<HomeRecentBean> getHome_recent() {
            return home_recent;
        }

        public void setHome_recent(List<HomeRecentBean> home_recent) {
            this.home_recent = home_recent;
        }

        /**
         * One past match from the guest side's history. To find that side's corners in it, compare
         * the outer guest_id with this record's home_id and guest_id. For example, if the outer
         * guest_id equals this record's home_id, that side's count is home_corner_num.
         */
        public static class GuestRecentBean {
            /**
             * Corner counts are strings, so they must be parsed before any arithmetic. Writing "3"
             * + "5" directly concatenates to "35" instead of adding to 8.
             */
            private String guest_corner_num;
            private String guest_id;
            private String guest_team;
            private String home_corner_num;
            private String home_id;
            private String home_team;
            /**
             * The record's own id, separate from the home_id and guest_id of the teams that played
             * it.
             */
            private String id;
            private String sclass_name;
            /**
             * Stored as received. No date format or time zone is applied or checked.
             */
            private String time;
            /**
             * Stored independently of the two per-side counts. Nothing ties it to their sum, so
             * home "3", guest "5" and total "9" can coexist in one record.
             */
            private String total_corner;

            public String getGuest_corner_num() {
                return guest_corner_num;
            }

            public void setGuest_corner_num(String guest_corner_num) {
                this.guest_corner_num = guest_corner_num;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public String getGuest_team() {
                return guest_team;
            }

            public void setGuest_team(String guest_team) {
                this.guest_team = guest_team;
            }

            public String getHome_corner_num() {
                return home_corner_num;
            }

            public void setHome_corner_num(String home_corner_num) {
                this.home_corner_num = home_corner_num;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getHome_team() {
                return home_team;
            }

            public void setHome_team(String home_team) {
                this.home_team = home_team;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSclass_name() {
                return sclass_name;
            }

            public void setSclass_name(String sclass_name) {
                this.sclass_name = sclass_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTotal_corner() {
                return total_corner;
            }

            public void setTotal_corner(String total_corner) {
                this.total_corner = total_corner;
            }
        }

        /**
         * Same field set and behaviour as GuestRecentBean, used for the home side's history. The
         * same rule applies: compare the outer home_id with this record's home_id and guest_id to
         * pick the matching count.
         */
        public static class HomeRecentBean {
            /**
             * As in GuestRecentBean, the counts are strings that need Integer.parseInt or a
             * similar call before they can be summed or compared numerically.
             */
            private String guest_corner_num;
            private String guest_id;
            private String guest_team;
            private String home_corner_num;
            private String home_id;
            private String home_team;
            private String id;
            private String sclass_name;
            private String time;
            /**
             * Held separately from home_corner_num and guest_corner_num, with no consistency check
             * between them.
             */
            private String total_corner;

            public String getGuest_corner_num() {
                return guest_corner_num;
            }

            public void setGuest_corner_num(String guest_corner_num) {
                this.guest_corner_num = guest_corner_num;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public String getGuest_team() {
                return guest_team;
            }

            public void setGuest_team(String guest_team) {
                this.guest_team = guest_team;
            }

            public String getHome_corner_num() {
                return home_corner_num;
            }

            public void setHome_corner_num(String home_corner_num) {
                this.home_corner_num = home_corner_num;
            }

            public String getHome_id() {
                return home_id;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public String getHome_team() {
                return home_team;
            }

            public void setHome_team(String home_team) {
                this.home_team = home_team;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSclass_name() {
                return sclass_name;
            }

            public void setSclass_name(String sclass_name) {
                this.sclass_name = sclass_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTotal_corner() {
                return total_corner;
            }

            public void setTotal_corner(String total_corner) {
                this.total_corner = total_corner;
            }
        }
    }
}
