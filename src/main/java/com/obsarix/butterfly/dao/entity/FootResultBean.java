/*
 * Holds one match-result record as a mutable JavaBean with fifty-four private fields. Each field
 * has a plain getter and setter. The bean is filled either all at once through the positional
 * constructor or piecemeal after the no-argument constructor. No method touches any field besides
 * its own, so there is no derived state, validation or conversion, and whatever a caller stores
 * comes back unchanged. Only id (a boxed Long) and hot_sort (a primitive int) are not strings.
 * Equality and hashing are inherited from Object, so two beans holding identical values are still
 * distinct keys in a set or map.
 */
package com.obsarix.butterfly.dao.entity;

public class FootResultBean {
    /**
     * Boxed, so it stays null until assigned; a caller that unboxes it to a long throws
     * NullPointerException on a bean whose id was never set.
     */
    private Long id;
    /**
     * The is_ fields are free text rather than boolean, so no value is rejected and each consumer
     * decides which strings mean true; comparing them with == instead of equals only matches
     * identical instances.
     */
    private String is_injured;
    private String schedule_id;
    private String open_time;
    private String start_time;
    private String home_team;
    private String guest_team;
    private String match_state;
    /**
     * Scores and counts are held as strings in home/guest pairs; compared as text, "10" sorts
     * before "9", so callers must parse them before doing arithmetic or numeric ordering, and
     * parsing fails on null or non-numeric content.
     */
    private String home_half_score;
    private String guest_half_score;
    private String home_common_score;
    private String guest_common_score;
    private String home_extra_score;
    private String guest_extra_score;
    private String home_point_score;
    private String guest_point_score;
    private String home_corner_num;
    private String guest_corner_num;
    private String time_of_play;
    private String home_yellow_card_count;
    private String home_red_card_count;
    private String guest_yellow_card_count;
    private String guest_red_card_count;
    private String is_cartoon;
    private String is_concern_match;
    private String is_neutral;
    private String is_jc_reverse;
    private String is_intelligence;
    /**
     * sclass_id and sclass_name are independent strings; nothing keeps the name in step with the
     * id when either one changes.
     */
    private String sclass_id;
    private String sclass_name;
    private String is_hot_sclass;
    private String initial;
    private String sclass_color;
    /**
     * The serial-number fields form several prefixed families, each a separate string with no
     * ordering or uniqueness enforced between them.
     */
    private String serial_num;
    private String bd_serial_num;
    private String zc_serial_num;
    private String bdsf_serial_num;
    private String home_img;
    private String guest_img;
    private String is_overtime;
    private String serial_num_second;
    private String bd_serial_num_second;
    private String zc_serial_num_second;
    private String zc_serial_num_first;
    private String bd_serial_num_first;
    private String guest_ranking;
    private String home_ranking;
    private String time_seconds;
    private String filtrate_match_state;
    /**
     * The only primitive field: it is 0 after the no-argument constructor and can never hold null,
     * so unset beans tie with records given 0 when sorted by this value.
     */
    private int hot_sort;
    private String is_today;
    private String date_txt;
    private String match_time;
    private String interact_num;

    /**
     * Assigns every parameter to the same-named field with no checks. The 54 arguments are
     * positional and mostly consecutive strings, so swapping two of them, for example passing
     * home_half_score where guest_half_score belongs, still compiles and silently stores values in
     * the wrong fields. Parameter order follows field declaration order, so adding a field means
     * updating that order, this body and every call site.
     */
    public FootResultBean(Long id, String is_injured, String schedule_id, String open_time, String start_time, String home_team, String guest_team, String match_state, String home_half_score, String guest_half_score, String home_common_score,
            String guest_common_score, String home_extra_score, String guest_extra_score, String home_point_score, String guest_point_score, String home_corner_num, String guest_corner_num, String time_of_play,
            String home_yellow_card_count, String home_red_card_count, String guest_yellow_card_count, String guest_red_card_count, String is_cartoon, String is_concern_match, String is_neutral, String is_jc_reverse,
            String is_intelligence, String sclass_id, String sclass_name, String is_hot_sclass, String initial, String sclass_color, String serial_num, String bd_serial_num, String zc_serial_num, String bdsf_serial_num,
            String home_img, String guest_img, String is_overtime, String serial_num_second, String bd_serial_num_second, String zc_serial_num_second, String zc_serial_num_first, String bd_serial_num_first, String guest_ranking,
            String home_ranking, String time_seconds, String filtrate_match_state, int hot_sort, String is_today, String date_txt, String match_time, String interact_num) {
        this.id = id;
        this.is_injured = is_injured;
        this.schedule_id = schedule_id;
        this.open_time = open_time;
        this.start_time = start_time;
        this.home_team = home_team;
        this.guest_team = guest_team;
        this.match_state = match_state;
        this.home_half_score = home_half_score;
        this.guest_half_score = guest_half_score;
        this.home_common_score = home_common_score;
        this.guest_common_score = guest_common_score;
        this.home_extra_score = home_extra_score;
        this.guest_extra_score = guest_extra_score;
        this.home_point_score = home_point_score;
        this.guest_point_score = guest_point_score;
        this.home_corner_num = home_corner_num;
        this.guest_corner_num = guest_corner_num;
        this.time_of_play = time_of_play;
        this.home_yellow_card_count = home_yellow_card_count;
        this.home_red_card_count = home_red_card_count;
        this.guest_yellow_card_count = guest_yellow_card_count;
        this.guest_red_card_count = guest_red_card_count;
        this.is_cartoon = is_cartoon;
        this.is_concern_match = is_concern_match;
        this.is_neutral = is_neutral;
        this.is_jc_reverse = is_jc_reverse;
        this.is_intelligence = is_intelligence;
        this.sclass_id = sclass_id;
        this.sclass_name = sclass_name;
        this.is_hot_sclass = is_hot_sclass;
        this.initial = initial;
        this.sclass_color = sclass_color;
        this.serial_num = serial_num;
        this.bd_serial_num = bd_serial_num;
        this.zc_serial_num = zc_serial_num;
        this.bdsf_serial_num = bdsf_serial_num;
        this.home_img = home_img;
        this.guest_img = guest_img;
        this.is_overtime = is_overtime;
        this.serial_num_second = serial_num_second;
        this.bd_serial_num_second = bd_serial_num_second;
        this.zc_serial_num_second = zc_serial_num_second;
        this.zc_serial_num_first = zc_serial_num_first;
        this.bd_serial_num_first = bd_serial_num_first;
        this.guest_ranking = guest_ranking;
        this.home_ranking = home_ranking;
        this.time_seconds = time_seconds;
        this.filtrate_match_state = filtrate_match_state;
        // hot_sort is the one int parameter; a caller passing a null Integer fails with
        // NullPointerException during unboxing, before any bean is created.
        this.hot_sort = hot_sort;
        this.is_today = is_today;
        this.date_txt = date_txt;
        this.match_time = match_time;
        this.interact_num = interact_num;
    }

    /**
     * Leaves every reference field null and hot_sort at 0; any field a caller does not later set
     * through its setter keeps those defaults.
     */
    public FootResultBean() {
    }

    /**
     * Getters run in alphabetical order of property name rather than field order. Their names keep
     * the underscores, so JavaBeans introspection turns getBd_serial_num into the property
     * bd_serial_num, matching the field. Renaming a field without its accessors makes the two
     * names diverge.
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

    /**
     * Returns the primitive value, so a caller cannot tell a bean whose hot_sort was never set
     * from one set to 0.
     */
    public int getHot_sort() {
        return hot_sort;
    }

    /**
     * Returns null for a bean that has not been given an id; there is no check here.
     */
    public Long getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * Returns the stored text as is, with no numeric conversion, so a caller needing a number must
     * parse it.
     */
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

    /**
     * match_state and filtrate_match_state are separate fields with separate setters, and neither
     * is derived from the other.
     */
    public String getMatch_state() {
        return match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getOpen_time() {
        return open_time;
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
     * Setters, also alphabetical, store the argument directly with no null check, trimming or
     * validation, so null or an empty string replaces the previous value. Fields are neither
     * volatile nor synchronized, so a write from one thread has no guaranteed visibility to
     * another without outside synchronization.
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
     * Takes a primitive int; passing a null Integer throws NullPointerException during unboxing,
     * and the field keeps its old value.
     */
    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

    /**
     * Accepts null, which puts the bean back into the unassigned-id state.
     */
    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Leaves filtrate_match_state and the time fields untouched; callers that want these
     * consistent must set each one.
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

    /**
     * Stored independently of time_of_play and match_time; no setter recomputes one of these from
     * another.
     */
    public void setTime_seconds(String time_seconds) {
        this.time_seconds = time_seconds;
    }

    public void setZc_serial_num(String zc_serial_num) {
        this.zc_serial_num = zc_serial_num;
    }

    public void setZc_serial_num_first(String zc_serial_num_first) {
        this.zc_serial_num_first = zc_serial_num_first;
    }

    /**
     * The _first, _second and unsuffixed serial-number variants are separate fields, so setting
     * zc_serial_num_second leaves zc_serial_num and zc_serial_num_first as they were.
     */
    public void setZc_serial_num_second(String zc_serial_num_second) {
        this.zc_serial_num_second = zc_serial_num_second;
    }
}
