/*
 * Holds one match row as plain fields with no logic of its own: the long constructor assigns every
 * field from its argument, the empty one leaves them all unset, and each getter and setter reads
 * or writes exactly one field. Nothing is checked, parsed, trimmed or copied. Whatever text or
 * list a caller passes in, null included, is exactly what later callers get back.
 */
package com.obsarix.butterfly.dao.entity;

import java.util.List;

/**
 * One basketball match row of the home list, as HomeBasketGoBeanDao stores it (HomeBasketBean
 * without the banner fields; hot_sort is text here). The constructor takes the columns in the
 * DAO's order.
 */
public class HomeBasketGoBean {

    /**
     * A boxed Long rather than long, so an unset id reads as null rather than 0. Unboxing it into
     * a long before it has been set throws a NullPointerException.
     */
    private Long id;
    private String timeTag;
    private String time;
    private String timeLast;
    /**
     * Every value from here on is held as a String, counts and totals included. The class never
     * converts them, so a caller needing arithmetic must parse them, and must handle a null or
     * empty value before parsing.
     */
    private String schedule_id;
    private String open_time;
    private String home_team;
    private String guest_team;
    private String match_state;
    /**
     * Totals are text, so String.compareTo puts "98" after "102", because '9' is greater than '1'.
     * Numeric order needs Integer.parseInt first.
     */
    private String home_total;
    private String guest_total;
    private String home_half_total;
    private String guest_half_total;
    private String home_img;
    private String guest_img;
    private String cartoon_url;
    /**
     * Flags such as this one are Strings, not booleans, and the class accepts any value including
     * null. Tests on them must compare text and guard against null.
     */
    private String is_cartoon;
    private String is_concern_match;
    private String sclass_id;
    private String sclass_name;
    private String initial;
    private String sclass_color;
    private String serial_num;
    private String is_intelligence;
    private String is_close;
    private String point;
    private String section_num;
    private String is_hot_sclass;
    private String is_NBA;
    /**
     * Five per-period scores per side are kept as separate fields, alongside the home_score and
     * guest_score lists below. Nothing here keeps the two forms in step: setting guest_score3
     * leaves the guest_score list unchanged, and changing the list leaves guest_score3 unchanged.
     */
    private String guest_score1;
    private String guest_score2;
    private String guest_score3;
    private String guest_score4;
    private String guest_score5;
    private String home_score1;
    private String home_score2;
    private String home_score3;
    private String home_score4;
    private String home_score5;
    private String serial_num_second;
    private String filtrate_match_state;
    /**
     * Compared as a String, "10" orders before "9", so parse this value if rows are ranked by it.
     */
    private String hot_sort;
    private String is_today;
    private String date_txt;
    private String match_time;
    private String interact_num;
    /**
     * The list is stored by reference, as the constructor or setter received it. Later changes the
     * caller makes to that list show up in this row, and a null list stays null.
     */
    private List<String> home_score;
    private List<String> guest_score;

    /**
     * Takes all 48 fields by position, and 47 of them are String or List<String>, so swapping two
     * arguments still compiles. Mind the order: home_team comes before guest_team and home_total
     * before guest_total. But guest_score1 to guest_score5 come before home_score1 to home_score5,
     * while the home_score list again comes before guest_score.
     */
    public HomeBasketGoBean(Long id, String timeTag, String time, String timeLast, String schedule_id, String open_time, String home_team, String guest_team, String match_state, String home_total, String guest_total, String home_half_total, String guest_half_total, String home_img, String guest_img, String cartoon_url, String is_cartoon, String is_concern_match, String sclass_id, String sclass_name, String initial, String sclass_color, String serial_num, String is_intelligence, String is_close, String point, String section_num, String is_hot_sclass, String is_NBA, String guest_score1, String guest_score2, String guest_score3, String guest_score4, String guest_score5, String home_score1, String home_score2, String home_score3, String home_score4, String home_score5, String serial_num_second, String filtrate_match_state, String hot_sort, String is_today, String date_txt, String match_time, String interact_num, List<String> home_score, List<String> guest_score) {
        // The assignments follow the parameter list one to one. A new field needs a parameter at
        // the matching position here, an assignment, and a getter and setter pair.
        this.id = id;
        this.timeTag = timeTag;
        this.time = time;
        this.timeLast = timeLast;
        this.schedule_id = schedule_id;
        this.open_time = open_time;
        this.home_team = home_team;
        this.guest_team = guest_team;
        this.match_state = match_state;
        this.home_total = home_total;
        this.guest_total = guest_total;
        this.home_half_total = home_half_total;
        this.guest_half_total = guest_half_total;
        this.home_img = home_img;
        this.guest_img = guest_img;
        this.cartoon_url = cartoon_url;
        this.is_cartoon = is_cartoon;
        this.is_concern_match = is_concern_match;
        this.sclass_id = sclass_id;
        this.sclass_name = sclass_name;
        this.initial = initial;
        this.sclass_color = sclass_color;
        this.serial_num = serial_num;
        this.is_intelligence = is_intelligence;
        this.is_close = is_close;
        this.point = point;
        this.section_num = section_num;
        this.is_hot_sclass = is_hot_sclass;
        this.is_NBA = is_NBA;
        this.guest_score1 = guest_score1;
        this.guest_score2 = guest_score2;
        this.guest_score3 = guest_score3;
        this.guest_score4 = guest_score4;
        this.guest_score5 = guest_score5;
        this.home_score1 = home_score1;
        this.home_score2 = home_score2;
        this.home_score3 = home_score3;
        this.home_score4 = home_score4;
        this.home_score5 = home_score5;
        this.serial_num_second = serial_num_second;
        this.filtrate_match_state = filtrate_match_state;
        this.hot_sort = hot_sort;
        this.is_today = is_today;
        this.date_txt = date_txt;
        this.match_time = match_time;
        this.interact_num = interact_num;
        this.home_score = home_score;
        this.guest_score = guest_score;
    }

    /**
     * Leaves every field null, including id and both lists. Fill the row through the setters
     * before using any getter result unguarded.
     */
    public HomeBasketGoBean() {
    }

    /**
     * Each getter returns the field as stored and each setter overwrites it without checks, so
     * null, empty text and duplicate values all pass through unchanged.
     */
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTimeTag() { return timeTag; }
    public void setTimeTag(String timeTag) { this.timeTag = timeTag; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getTimeLast() { return timeLast; }
    public void setTimeLast(String timeLast) { this.timeLast = timeLast; }
    public String getSchedule_id() { return schedule_id; }
    public void setSchedule_id(String schedule_id) { this.schedule_id = schedule_id; }
    public String getOpen_time() { return open_time; }
    public void setOpen_time(String open_time) { this.open_time = open_time; }
    public String getHome_team() { return home_team; }
    public void setHome_team(String home_team) { this.home_team = home_team; }
    public String getGuest_team() { return guest_team; }
    public void setGuest_team(String guest_team) { this.guest_team = guest_team; }
    public String getMatch_state() { return match_state; }
    public void setMatch_state(String match_state) { this.match_state = match_state; }
    public String getHome_total() { return home_total; }
    public void setHome_total(String home_total) { this.home_total = home_total; }
    public String getGuest_total() { return guest_total; }
    public void setGuest_total(String guest_total) { this.guest_total = guest_total; }
    public String getHome_half_total() { return home_half_total; }
    public void setHome_half_total(String home_half_total) { this.home_half_total = home_half_total; }
    public String getGuest_half_total() { return guest_half_total; }
    public void setGuest_half_total(String guest_half_total) { this.guest_half_total = guest_half_total; }
    public String getHome_img() { return home_img; }
    public void setHome_img(String home_img) { this.home_img = home_img; }
    public String getGuest_img() { return guest_img; }
    public void setGuest_img(String guest_img) { this.guest_img = guest_img; }
    public String getCartoon_url() { return cartoon_url; }
    public void setCartoon_url(String cartoon_url) { this.cartoon_url = cartoon_url; }
    public String getIs_cartoon() { return is_cartoon; }
    public void setIs_cartoon(String is_cartoon) { this.is_cartoon = is_cartoon; }
    public String getIs_concern_match() { return is_concern_match; }
    public void setIs_concern_match(String is_concern_match) { this.is_concern_match = is_concern_match; }
    public String getSclass_id() { return sclass_id; }
    public void setSclass_id(String sclass_id) { this.sclass_id = sclass_id; }
    public String getSclass_name() { return sclass_name; }
    public void setSclass_name(String sclass_name) { this.sclass_name = sclass_name; }
    public String getInitial() { return initial; }
    public void setInitial(String initial) { this.initial = initial; }
    public String getSclass_color() { return sclass_color; }
    public void setSclass_color(String sclass_color) { this.sclass_color = sclass_color; }
    public String getSerial_num() { return serial_num; }
    public void setSerial_num(String serial_num) { this.serial_num = serial_num; }
    public String getIs_intelligence() { return is_intelligence; }
    public void setIs_intelligence(String is_intelligence) { this.is_intelligence = is_intelligence; }
    public String getIs_close() { return is_close; }
    public void setIs_close(String is_close) { this.is_close = is_close; }
    public String getPoint() { return point; }
    public void setPoint(String point) { this.point = point; }
    public String getSection_num() { return section_num; }
    public void setSection_num(String section_num) { this.section_num = section_num; }
    public String getIs_hot_sclass() { return is_hot_sclass; }
    public void setIs_hot_sclass(String is_hot_sclass) { this.is_hot_sclass = is_hot_sclass; }
    public String getIs_NBA() { return is_NBA; }
    public void setIs_NBA(String is_NBA) { this.is_NBA = is_NBA; }
    public String getGuest_score1() { return guest_score1; }
    public void setGuest_score1(String guest_score1) { this.guest_score1 = guest_score1; }
    public String getGuest_score2() { return guest_score2; }
    public void setGuest_score2(String guest_score2) { this.guest_score2 = guest_score2; }
    public String getGuest_score3() { return guest_score3; }
    public void setGuest_score3(String guest_score3) { this.guest_score3 = guest_score3; }
    public String getGuest_score4() { return guest_score4; }
    public void setGuest_score4(String guest_score4) { this.guest_score4 = guest_score4; }
    public String getGuest_score5() { return guest_score5; }
    public void setGuest_score5(String guest_score5) { this.guest_score5 = guest_score5; }
    public String getHome_score1() { return home_score1; }
    public void setHome_score1(String home_score1) { this.home_score1 = home_score1; }
    public String getHome_score2() { return home_score2; }
    public void setHome_score2(String home_score2) { this.home_score2 = home_score2; }
    public String getHome_score3() { return home_score3; }
    public void setHome_score3(String home_score3) { this.home_score3 = home_score3; }
    public String getHome_score4() { return home_score4; }
    public void setHome_score4(String home_score4) { this.home_score4 = home_score4; }
    public String getHome_score5() { return home_score5; }
    public void setHome_score5(String home_score5) { this.home_score5 = home_score5; }
    public String getSerial_num_second() { return serial_num_second; }
    public void setSerial_num_second(String serial_num_second) { this.serial_num_second = serial_num_second; }
    public String getFiltrate_match_state() { return filtrate_match_state; }
    public void setFiltrate_match_state(String filtrate_match_state) { this.filtrate_match_state = filtrate_match_state; }
    public String getHot_sort() { return hot_sort; }
    public void setHot_sort(String hot_sort) { this.hot_sort = hot_sort; }
    public String getIs_today() { return is_today; }
    public void setIs_today(String is_today) { this.is_today = is_today; }
    public String getDate_txt() { return date_txt; }
    public void setDate_txt(String date_txt) { this.date_txt = date_txt; }
    public String getMatch_time() { return match_time; }
    public void setMatch_time(String match_time) { this.match_time = match_time; }
    public String getInteract_num() { return interact_num; }
    public void setInteract_num(String interact_num) { this.interact_num = interact_num; }
    /**
     * Returns the bean's own list, not a copy, so adding to or clearing the result changes this
     * row.
     */
    public List<String> getHome_score() { return home_score; }
    public void setHome_score(List<String> home_score) { this.home_score = home_score; }
    /**
     * Like getHome_score, this returns the live list. It is null when the row was built with the
     * empty constructor or set to null.
     */
    public List<String> getGuest_score() { return guest_score; }
    public void setGuest_score(List<String> guest_score) { this.guest_score = guest_score; }
}
