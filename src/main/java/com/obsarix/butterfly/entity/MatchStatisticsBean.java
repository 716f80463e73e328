/*
 * Holds a statistics response that extends BaseBean and carries two StatisticsBean blocks, data
 * and statistics_data. Each block bundles many scalar values, all kept as Strings, with three
 * lists: line-chart entries, MatchListData rows and year strings. StatisticsBean and MatchListData
 * are plain getter/setter holders with no logic except two getters that turn null into an empty
 * string. The outer class and both nested classes implement Serializable, so Java serialization
 * can write an instance whole, provided the objects in its lists are serializable too.
 * MatchTipBean reuses StatisticsBean for its per-team blocks, so a field added here appears there
 * as well.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

public class MatchStatisticsBean extends BaseBean implements Serializable {

    /**
     * Main statistics block; it is null until setData runs, and getData returns whatever was
     * stored, null included, so readers must check before dereferencing it.
     */
    private StatisticsBean data;
    /** The win/lose statistics tool's block (WinOrLoseStatisticsAct). */
    private StatisticsBean statistics_data;

    public StatisticsBean getData() {
        return data;
    }

    /**
     * Only a getter exists for statistics_data; nothing in this class assigns the field, so it is
     * null unless written directly, and any caller reading it needs a null check.
     */
    public StatisticsBean getStatistics_data() {
        return statistics_data;
    }

    /**
     * Stores the reference as given, with no copy, so the caller and this bean share one
     * StatisticsBean object.
     */
    public void setData(StatisticsBean data) {
        this.data = data;
    }

    /**
     * Shared shape for one statistics block. Every scalar value is a String, so a caller doing
     * arithmetic must parse each one and cope with null, because only getPlay_txt and getSp_txt
     * substitute an empty string. The three lists, line_chart, match_list_data and year_type_list,
     * are stored and returned as the same references the setters received, so a change made
     * through a returned list is seen by every holder of this bean. As a static nested class it
     * can be created without an outer MatchStatisticsBean.
     */
    public static class StatisticsBean implements Serializable {
        /**
         * Fields are declared in alphabetical order, with an underscore sorting before letters,
         * and the getters and setters below follow the same order; keeping that order when adding
         * a field makes the three groups easy to compare.
         */
        private String average_omit;
        private String extreme_score_num;
        private String extreme_score_percent;
        private String flat_profit;
        private String half_all_fs_num;
        private String half_all_fs_percent;
        private String half_all_sf_num;
        private String half_all_sf_percent;
        /**
         * These values are text rather than booleans, so testing one is a string comparison and a
         * null field must be treated as its own case.
         */
        private String is_concern;
        private String is_data;
        /**
         * Null when never set; getLine_chart returns it unchanged with no empty-list substitution,
         * so iterate only after a null check.
         */
        private List<LineChartBean> line_chart;
        private String lose_profit;
        /**
         * Rows for this block; the same null and shared-reference rules apply as for line_chart.
         */
        private List<MatchListData> match_list_data;
        private String maximum_continuous;
        private String maximum_omit;
        private String play;
        private String play_txt;
        private String profit;
        private String r_spf_field_num_percent;
        private String r_spf_field_num_statistics;
        private String rank;
        private String result;
        private String seven_goal_num;
        private String seven_goal_percent;
        private String sp_txt;
        private String spf_field_num_percent;
        private String spf_field_num_statistics;
        /**
         * Kept as a String, so comparing or ordering times needs parsing by the caller; this class
         * does no conversion.
         */
        private String timestamp;
        private String title;
        private String total_number;
        /**
         * Five separate text slots, txt and txt1 to txt4, rather than a list, so each is read
         * through its own getter and adding a slot means adding a field, a getter and a setter.
         */
        private String txt;
        private String txt1;
        private String txt2;
        private String txt3;
        private String txt4;
        private String win_profit;
        /**
         * Plain strings; null when never set and returned as stored.
         */
        private List<String> year_type_list;

        public String getAverage_omit() {
            return average_omit;
        }

        public String getExtreme_score_num() {
            return extreme_score_num;
        }

        public String getExtreme_score_percent() {
            return extreme_score_percent;
        }

        public String getFlat_profit() {
            return flat_profit;
        }

        public String getHalf_all_fs_num() {
            return half_all_fs_num;
        }

        public String getHalf_all_fs_percent() {
            return half_all_fs_percent;
        }

        public String getHalf_all_sf_num() {
            return half_all_sf_num;
        }

        public String getHalf_all_sf_percent() {
            return half_all_sf_percent;
        }

        public String getIs_concern() {
            return is_concern;
        }

        public String getIs_data() {
            return is_data;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this bean for every other holder.
         */
        public List<LineChartBean> getLine_chart() {
            return line_chart;
        }

        public String getLose_profit() {
            return lose_profit;
        }

        public List<MatchListData> getMatch_list_data() {
            return match_list_data;
        }

        public String getMaximum_continuous() {
            return maximum_continuous;
        }

        public String getMaximum_omit() {
            return maximum_omit;
        }

        public String getPlay() {
            return play;
        }

        /**
         * Returns an empty string instead of null, so the value can be placed in text or
         * concatenated without a check; an unset play_txt yields "" rather than the four
         * characters "null" that string concatenation of a null would produce.
         */
        public String getPlay_txt() {
            return null == play_txt ? "" : play_txt;
        }

        public String getProfit() {
            return profit;
        }

        public String getR_spf_field_num_percent() {
            return r_spf_field_num_percent;
        }

        public String getR_spf_field_num_statistics() {
            return r_spf_field_num_statistics;
        }

        public String getRank() {
            return rank;
        }

        public String getResult() {
            return result;
        }

        public String getSeven_goal_num() {
            return seven_goal_num;
        }

        public String getSeven_goal_percent() {
            return seven_goal_percent;
        }

        /**
         * Same null-to-empty rule as getPlay_txt: after setSp_txt(null) the field holds null and
         * this getter returns "".
         */
        public String getSp_txt() {
            return null == sp_txt ? "" : sp_txt;
        }

        public String getSpf_field_num_percent() {
            return spf_field_num_percent;
        }

        public String getSpf_field_num_statistics() {
            return spf_field_num_statistics;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_number() {
            return total_number;
        }

        public String getTxt() {
            return txt;
        }

        public String getTxt1() {
            return txt1;
        }

        public String getTxt2() {
            return txt2;
        }

        public String getTxt3() {
            return txt3;
        }

        public String getTxt4() {
            return txt4;
        }

        public String getWin_profit() {
            return win_profit;
        }

        public List<String> getYear_type_list() {
            return year_type_list;
        }

        public void setAverage_omit(String average_omit) {
            this.average_omit = average_omit;
        }

        public void setExtreme_score_num(String extreme_score_num) {
            this.extreme_score_num = extreme_score_num;
        }

        public void setExtreme_score_percent(String extreme_score_percent) {
            this.extreme_score_percent = extreme_score_percent;
        }

        public void setFlat_profit(String flat_profit) {
            this.flat_profit = flat_profit;
        }

        public void setHalf_all_fs_num(String half_all_fs_num) {
            this.half_all_fs_num = half_all_fs_num;
        }

        public void setHalf_all_fs_percent(String half_all_fs_percent) {
            this.half_all_fs_percent = half_all_fs_percent;
        }

        public void setHalf_all_sf_num(String half_all_sf_num) {
            this.half_all_sf_num = half_all_sf_num;
        }

        public void setHalf_all_sf_percent(String half_all_sf_percent) {
            this.half_all_sf_percent = half_all_sf_percent;
        }

        public void setIs_concern(String is_concern) {
            this.is_concern = is_concern;
        }

        public void setIs_data(String is_data) {
            this.is_data = is_data;
        }

        public void setLine_chart(List<LineChartBean> line_chart) {
            this.line_chart = line_chart;
        }

        public void setLose_profit(String lose_profit) {
            this.lose_profit = lose_profit;
        }

        public void setMatch_list_data(List<MatchListData> match_list_data) {
            this.match_list_data = match_list_data;
        }

        public void setMaximum_continuous(String maximum_continuous) {
            this.maximum_continuous = maximum_continuous;
        }

        public void setMaximum_omit(String maximum_omit) {
            this.maximum_omit = maximum_omit;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        /**
         * Stores the argument as given, null included; only the getter normalises it.
         */
        public void setPlay_txt(String play_txt) {
            this.play_txt = play_txt;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setR_spf_field_num_percent(String r_spf_field_num_percent) {
            this.r_spf_field_num_percent = r_spf_field_num_percent;
        }

        public void setR_spf_field_num_statistics(String r_spf_field_num_statistics) {
            this.r_spf_field_num_statistics = r_spf_field_num_statistics;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSeven_goal_num(String seven_goal_num) {
            this.seven_goal_num = seven_goal_num;
        }

        public void setSeven_goal_percent(String seven_goal_percent) {
            this.seven_goal_percent = seven_goal_percent;
        }

        public void setSp_txt(String sp_txt) {
            this.sp_txt = sp_txt;
        }

        public void setSpf_field_num_percent(String spf_field_num_percent) {
            this.spf_field_num_percent = spf_field_num_percent;
        }

        public void setSpf_field_num_statistics(String spf_field_num_statistics) {
            this.spf_field_num_statistics = spf_field_num_statistics;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setTxt1(String txt1) {
            this.txt1 = txt1;
        }

        public void setTxt2(String txt2) {
            this.txt2 = txt2;
        }

        public void setTxt3(String txt3) {
            this.txt3 = txt3;
        }

        public void setTxt4(String txt4) {
            this.txt4 = txt4;
        }

        public void setWin_profit(String win_profit) {
            this.win_profit = win_profit;
        }

        public void setYear_type_list(List<String> year_type_list) {
            this.year_type_list = year_type_list;
        }

        /**
         * One row inside a statistics block, made of thirteen String fields with plain getters and
         * setters and no null substitution, so every getter here may return null. Being a static
         * nested class, it holds no reference to an enclosing StatisticsBean and can be built on
         * its own.
         */
        public static class MatchListData implements Serializable {
            private String concede;
            /**
             * The home and guest values form matching pairs, home_id with guest_id and home_team
             * with guest_team, so code that swaps the two sides must swap both members of each
             * pair.
             */
            private String guest_id;
            private String guest_team;
            private String half_score;
            private String home_id;
            private String home_team;
            private String origin_serial_num;
            /**
             * Two independent result strings; neither getter derives its value from the other.
             */
            private String result1;
            private String result2;
            /**
             * sclass_id and sclass_name are stored separately; nothing here keeps them consistent
             * with each other.
             */
            private String sclass_id;
            private String sclass_name;
            private String score;
            private String time;

            public String getConcede() {
                return concede;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_team() {
                return guest_team;
            }

            public String getHalf_score() {
                return half_score;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_team() {
                return home_team;
            }

            public String getOrigin_serial_num() {
                return origin_serial_num;
            }

            public String getResult1() {
                return result1;
            }

            public String getResult2() {
                return result2;
            }

            public String getSclass_id() {
                return sclass_id;
            }

            public String getSclass_name() {
                return sclass_name;
            }

            public String getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }

            public void setConcede(String concede) {
                this.concede = concede;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_team(String guest_team) {
                this.guest_team = guest_team;
            }

            public void setHalf_score(String half_score) {
                this.half_score = half_score;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public void setHome_team(String home_team) {
                this.home_team = home_team;
            }

            public void setOrigin_serial_num(String origin_serial_num) {
                this.origin_serial_num = origin_serial_num;
            }

            public void setResult1(String result1) {
                this.result1 = result1;
            }

            public void setResult2(String result2) {
                this.result2 = result2;
            }

            public void setSclass_id(String sclass_id) {
                this.sclass_id = sclass_id;
            }

            public void setSclass_name(String sclass_name) {
                this.sclass_name = sclass_name;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
