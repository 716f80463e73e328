/*
 * Carries a list of LotteryIndexBean rows plus an outer date and is_concern flag. Each row holds
 * home and guest teams, scores, cards, index values, time strings and several serial numbers.
 * Every getter returns its field untouched and every setter assigns without checks, so any field
 * not supplied stays null, or 0 for hot_sort. All values except hot_sort are Strings, and no
 * sorting, parsing or cross-field consistency is done here, so readers must null-check and convert
 * for themselves.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

/**
 * Its own fields sit beside whatever BaseBean contributes. None are initialised, so a fresh
 * instance has null date, is_concern and data.
 */
public class ToolLotteryBean extends BaseBean {
    /**
     * Kept as a raw string; no date format is parsed or enforced.
     */
    private String date;
    /**
     * An outer-level flag, separate from each row's is_concern_match; setting one does not update
     * the other.
     */
    private String is_concern;
    /**
     * Rows keep whatever order the list was given in; this class never sorts by hot_sort or
     * start_time.
     */
    private List<LotteryIndexBean> data;

    public List<LotteryIndexBean> getData() {
        // Returns the live list or null, never an empty placeholder, unlike SelectBean.getData.
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getIs_concern() {
        return is_concern;
    }

    /**
     * Replaces the whole list reference; the new rows are not merged with any earlier list.
     */
    public void setData(List<LotteryIndexBean> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIs_concern(String is_concern) {
        this.is_concern = is_concern;
    }

    /**
     * One row. The fields are declared in one order while the accessors are grouped roughly
     * alphabetically, getters first and then setters, so look accessors up by name rather than by
     * position.
     */
    public static class LotteryIndexBean {
        private String bdsf_serial_num;
        /**
         * match_state and filtrate_match_state are separate strings with no derivation between
         * them; setting one leaves the other as it was.
         */
        private String match_state;
        /**
         * sclass_id, sclass_name and sclass_color are read together per row, but each has its own
         * setter, and nothing ties a name or colour to an id.
         */
        private String sclass_id;
        private String sclass_name;
        private String sclass_color;
        /**
         * Home and guest values are declared as mirrored pairs: ranking, team, image, red and
         * yellow cards, common, half, extra and point scores, and corners. Each side is set on its
         * own, so a half-filled pair is possible.
         */
        private String home_ranking;
        private String home_team;
        private String guest_ranking;
        private String guest_team;
        private String is_concern_match;
        /**
         * An ordinary String field. The class does not override equals or hashCode, so two rows
         * with the same schedule_id are still different objects to collections.
         */
        private String schedule_id;
        /**
         * start_time, match_time, open_time, time_of_play and time_seconds are separate strings
         * with no parsing, and no relation between them is checked here.
         */
        private String start_time;
        private String match_time;
        /**
         * The image fields hold strings only; nothing here loads them or checks their form.
         */
        private String home_img;
        private String guest_img;
        private String home_red_card_count;
        private String guest_red_card_count;
        private String home_yellow_card_count;
        private String guest_yellow_card_count;
        /**
         * Score fields are Strings, so summing or comparing scores needs parsing first. A null or
         * non-numeric value fails at that point rather than when it is set.
         */
        private String guest_common_score;
        private String home_common_score;
        private String guest_half_score;
        private String home_half_score;
        /**
         * The serial number fields are all stored independently: bdsf_serial_num, bd_serial_num
         * with its _first and _second parts, zc_serial_num with its parts, serial_num,
         * serial_num_second and origin_serial_num. Nothing here keeps a combined value and its
         * parts in step.
         */
        private String bd_serial_num;
        /**
         * flat_index, win_index and lose_index are stored as given; no arithmetic or range check
         * is applied to them.
         */
        private String flat_index;
        private String win_index;
        private String lose_index;
        /**
         * The four identical_index counts are independent: identical_index_match_num is not
         * computed from the win, flat and lose counts, so they can disagree.
         */
        private String identical_index_win_num;
        private String identical_index_flat_num;
        private String identical_index_lose_num;
        private String identical_index_match_num;
        private String home_extra_score;
        private String guest_extra_score;
        private String home_point_score;
        private String guest_point_score;
        private String home_corner_num;
        private String guest_corner_num;
        /**
         * The is_* flags are plain Strings and this class gives their values no meaning. Any
         * comparison against a particular value is done by callers, which must also handle a null
         * flag.
         */
        private String is_neutral;
        private String is_injured;
        private String is_jc_reverse;
        private String origin_serial_num;
        private String serial_num;
        private String date_txt;
        private String zc_serial_num;
        private String is_today;
        private String zc_serial_num_first;
        private String zc_serial_num_second;
        private String filtrate_match_state;
        /**
         * A count kept as a String like the others, so parse it before doing arithmetic.
         */
        private String interact_num;
        private String time_of_play;
        private String bd_serial_num_first;
        private String bd_serial_num_second;
        private String is_cartoon;
        private String open_time;
        private String serial_num_second;
        private String initial;
        private String is_overtime;
        private String is_hot_sclass;
        private String is_intelligence;
        /**
         * The only primitive field of the row: an absent hot_sort reads as 0, so a real zero and a
         * missing value cannot be told apart.
         */
        private int hot_sort;
        private String time_seconds;

        /**
         * Every getter below returns its field unchanged, possibly null. None substitutes an empty
         * string the way the getters in ToolNoticeBean.DataBean do.
         */
        public String getBd_serial_num() {
            return bd_serial_num;
        }

        public String getBd_serial_num_first() {
            return bd_serial_num_first;
        }

        public String getBd_serial_num_second() {
            return bd_serial_num_second;
        }

        public String getBdsf_serial_num() {
            return bdsf_serial_num;
        }

        public String getDate_txt() {
            return date_txt;
        }

        public String getFiltrate_match_state() {
            return filtrate_match_state;
        }

        public String getFlat_index() {
            return flat_index;
        }

        public String getGuest_common_score() {
            return guest_common_score;
        }

        public String getGuest_corner_num() {
            return guest_corner_num;
        }

        public String getGuest_extra_score() {
            return guest_extra_score;
        }

        public String getGuest_half_score() {
            return guest_half_score;
        }

        public String getGuest_img() {
            return guest_img;
        }

        public String getGuest_point_score() {
            return guest_point_score;
        }

        public String getGuest_ranking() {
            return guest_ranking;
        }

        public String getGuest_red_card_count() {
            return guest_red_card_count;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getGuest_yellow_card_count() {
            return guest_yellow_card_count;
        }

        public String getHome_common_score() {
            return home_common_score;
        }

        public String getHome_corner_num() {
            return home_corner_num;
        }

        public String getHome_extra_score() {
            return home_extra_score;
        }

        public String getHome_half_score() {
            return home_half_score;
        }

        public String getHome_img() {
            return home_img;
        }

        public String getHome_point_score() {
            return home_point_score;
        }

        public String getHome_ranking() {
            return home_ranking;
        }

        public String getHome_red_card_count() {
            return home_red_card_count;
        }

        public String getHome_team() {
            return home_team;
        }

        public String getHome_yellow_card_count() {
            return home_yellow_card_count;
        }

        public String getIdentical_index_flat_num() {
            return identical_index_flat_num;
        }

        public String getIdentical_index_lose_num() {
            return identical_index_lose_num;
        }

        public String getIdentical_index_match_num() {
            return identical_index_match_num;
        }

        public String getIdentical_index_win_num() {
            return identical_index_win_num;
        }

        public String getInitial() {
            return initial;
        }

        public String getInteract_num() {
            return interact_num;
        }

        public String getIs_cartoon() {
            return is_cartoon;
        }

        public String getIs_concern_match() {
            return is_concern_match;
        }

        public String getIs_hot_sclass() {
            return is_hot_sclass;
        }

        /**
         * Sits among the is_* getters but reads the int hot_sort, so it never returns null.
         */
        public int getHot_sort() {
            return hot_sort;
        }

        public String getIs_injured() {
            return is_injured;
        }

        public String getIs_intelligence() {
            return is_intelligence;
        }

        public String getIs_jc_reverse() {
            return is_jc_reverse;
        }

        public String getIs_neutral() {
            return is_neutral;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public String getIs_today() {
            return is_today;
        }

        public String getLose_index() {
            return lose_index;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOrigin_serial_num() {
            return origin_serial_num;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getSclass_color() {
            return sclass_color;
        }

        public String getSclass_id() {
            return sclass_id;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public String getSerial_num() {
            return serial_num;
        }

        public String getSerial_num_second() {
            return serial_num_second;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTime_of_play() {
            return time_of_play;
        }

        public String getTime_seconds() {
            return time_seconds;
        }

        public String getWin_index() {
            return win_index;
        }

        public String getZc_serial_num() {
            return zc_serial_num;
        }

        public String getZc_serial_num_first() {
            return zc_serial_num_first;
        }

        public String getZc_serial_num_second() {
            return zc_serial_num_second;
        }

        /**
         * Setters store the argument as given, null included, with no trimming or validation;
         * passing null clears a previously set value.
         */
        public void setBd_serial_num(String bd_serial_num) {
            this.bd_serial_num = bd_serial_num;
        }

        public void setBd_serial_num_first(String bd_serial_num_first) {
            this.bd_serial_num_first = bd_serial_num_first;
        }

        public void setBd_serial_num_second(String bd_serial_num_second) {
            this.bd_serial_num_second = bd_serial_num_second;
        }

        public void setBdsf_serial_num(String bdsf_serial_num) {
            this.bdsf_serial_num = bdsf_serial_num;
        }

        public void setDate_txt(String date_txt) {
            this.date_txt = date_txt;
        }

        public void setFiltrate_match_state(String filtrate_match_state) {
            this.filtrate_match_state = filtrate_match_state;
        }

        public void setFlat_index(String flat_index) {
            this.flat_index = flat_index;
        }

        public void setGuest_common_score(String guest_common_score) {
            this.guest_common_score = guest_common_score;
        }

        public void setGuest_corner_num(String guest_corner_num) {
            this.guest_corner_num = guest_corner_num;
        }

        public void setGuest_extra_score(String guest_extra_score) {
            this.guest_extra_score = guest_extra_score;
        }

        public void setGuest_half_score(String guest_half_score) {
            this.guest_half_score = guest_half_score;
        }

        public void setGuest_img(String guest_img) {
            this.guest_img = guest_img;
        }

        public void setGuest_point_score(String guest_point_score) {
            this.guest_point_score = guest_point_score;
        }

        public void setGuest_ranking(String guest_ranking) {
            this.guest_ranking = guest_ranking;
        }

        public void setGuest_red_card_count(String guest_red_card_count) {
            this.guest_red_card_count = guest_red_card_count;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setGuest_yellow_card_count(String guest_yellow_card_count) {
            this.guest_yellow_card_count = guest_yellow_card_count;
        }

        public void setHome_common_score(String home_common_score) {
            this.home_common_score = home_common_score;
        }

        public void setHome_corner_num(String home_corner_num) {
            this.home_corner_num = home_corner_num;
        }

        public void setHome_extra_score(String home_extra_score) {
            this.home_extra_score = home_extra_score;
        }

        public void setHome_half_score(String home_half_score) {
            this.home_half_score = home_half_score;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public void setHome_point_score(String home_point_score) {
            this.home_point_score = home_point_score;
        }

        public void setHome_ranking(String home_ranking) {
            this.home_ranking = home_ranking;
        }

        public void setHome_red_card_count(String home_red_card_count) {
            this.home_red_card_count = home_red_card_count;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        public void setHome_yellow_card_count(String home_yellow_card_count) {
            this.home_yellow_card_count = home_yellow_card_count;
        }

        /**
         * Setting one identical_index count leaves the other three unchanged.
         */
        public void setIdentical_index_flat_num(String identical_index_flat_num) {
            this.identical_index_flat_num = identical_index_flat_num;
        }

        public void setIdentical_index_lose_num(String identical_index_lose_num) {
            this.identical_index_lose_num = identical_index_lose_num;
        }

        public void setIdentical_index_match_num(String identical_index_match_num) {
            this.identical_index_match_num = identical_index_match_num;
        }

        public void setIdentical_index_win_num(String identical_index_win_num) {
            this.identical_index_win_num = identical_index_win_num;
        }


        /**
         * initial is stored independently of home_team and guest_team; nothing derives it from a
         * team name.
         */
        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setInteract_num(String interact_num) {
            this.interact_num = interact_num;
        }

        public void setIs_cartoon(String is_cartoon) {
            this.is_cartoon = is_cartoon;
        }

        public void setIs_concern_match(String is_concern_match) {
            this.is_concern_match = is_concern_match;
        }

        public void setIs_hot_sclass(String is_hot_sclass) {
            this.is_hot_sclass = is_hot_sclass;
        }

        /**
         * Takes an int, so a caller holding hot_sort as text must parse it before calling, and any
         * parse failure happens in the caller, not here.
         */
        public void setHot_sort(int hot_sort) {
            this.hot_sort = hot_sort;
        }

        public void setIs_injured(String is_injured) {
            this.is_injured = is_injured;
        }

        public void setIs_intelligence(String is_intelligence) {
            this.is_intelligence = is_intelligence;
        }

        public void setIs_jc_reverse(String is_jc_reverse) {
            this.is_jc_reverse = is_jc_reverse;
        }

        public void setIs_neutral(String is_neutral) {
            this.is_neutral = is_neutral;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setIs_today(String is_today) {
            this.is_today = is_today;
        }

        public void setLose_index(String lose_index) {
            this.lose_index = lose_index;
        }

        /**
         * Updates only match_state; filtrate_match_state keeps its old value until
         * setFiltrate_match_state is called.
         */
        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOrigin_serial_num(String origin_serial_num) {
            this.origin_serial_num = origin_serial_num;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSclass_color(String sclass_color) {
            this.sclass_color = sclass_color;
        }

        public void setSclass_id(String sclass_id) {
            this.sclass_id = sclass_id;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public void setSerial_num(String serial_num) {
            this.serial_num = serial_num;
        }

        public void setSerial_num_second(String serial_num_second) {
            this.serial_num_second = serial_num_second;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTime_of_play(String time_of_play) {
            this.time_of_play = time_of_play;
        }

        public void setTime_seconds(String time_seconds) {
            this.time_seconds = time_seconds;
        }

        public void setWin_index(String win_index) {
            this.win_index = win_index;
        }

        /**
         * Writes zc_serial_num alone. The _first and _second parts are not split out from it and
         * must be set separately.
         */
        public void setZc_serial_num(String zc_serial_num) {
            this.zc_serial_num = zc_serial_num;
        }

        public void setZc_serial_num_first(String zc_serial_num_first) {
            this.zc_serial_num_first = zc_serial_num_first;
        }

        public void setZc_serial_num_second(String zc_serial_num_second) {
            this.zc_serial_num_second = zc_serial_num_second;
        }
    }
}
