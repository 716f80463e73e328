/*
 * Holds one record of match data as plain mutable state: a boxed Long id plus a long run of String
 * fields for teams, scores, card and corner counts, flags, serial numbers, images, links and
 * titles. Values go in either all at once through the positional constructor, or one by one
 * through setters after the empty constructor, and come out through matching getters. Nothing is
 * parsed, checked or derived on the way in or out, so whatever text a caller stores, including
 * null or an empty string, is exactly what later readers get back. No equals, hashCode or toString
 * is declared, so two instances with identical fields are still unequal under equals.
 */
package com.obsarix.butterfly.dao.entity;

/**
 * Each getter and setter name is its field name with the first letter upper-cased, so standard
 * JavaBeans introspection reports properties under the same snake_case names as the fields; for
 * example, getBd_serial_num and setBd_serial_num give the property bd_serial_num. Renaming a field
 * without renaming its accessor pair changes that property name.
 */
public class ZcDataBean {
    /**
     * Copies every argument straight into the field of the same name with no null or format check.
     * The parameter order matches the field declaration order below, not the alphabetical order of
     * the accessors. All but the first parameter are Strings, so swapping two arguments, such as
     * home_team and guest_team, still compiles and silently stores values under the wrong fields;
     * callers must keep positions exact. Adding a field here changes this signature, so every
     * positional call must be updated.
     */
    public ZcDataBean(Long id, String is_injured, String schedule_id, String open_time, String start_time, String home_team, String guest_team, String match_state, String home_half_score, String guest_half_score, String home_common_score, String guest_common_score, String home_extra_score, String guest_extra_score, String home_point_score, String guest_point_score, String home_corner_num, String guest_corner_num, String time_of_play, String home_yellow_card_count, String home_red_card_count, String guest_yellow_card_count, String guest_red_card_count, String is_cartoon, String is_concern_match, String is_neutral, String is_jc_reverse, String is_intelligence, String sclass_id, String sclass_name, String is_hot_sclass, String initial, String sclass_color, String serial_num, String bd_serial_num, String zc_serial_num, String bdsf_serial_num, String home_img, String guest_img, String is_overtime, String serial_num_second, String bd_serial_num_second, String bd_serial_num_first, String zc_serial_num_second, String zc_serial_num_first, String guest_ranking, String home_ranking, String time_seconds, String filtrate_match_state, String hot_sort, String is_today, String date_txt, String match_time, String interact_num, String url_pic, String url, String site, String type, String title) {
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
        this.bd_serial_num_first = bd_serial_num_first;
        this.zc_serial_num_second = zc_serial_num_second;
        this.zc_serial_num_first = zc_serial_num_first;
        this.guest_ranking = guest_ranking;
        this.home_ranking = home_ranking;
        this.time_seconds = time_seconds;
        this.filtrate_match_state = filtrate_match_state;
        this.hot_sort = hot_sort;
        this.is_today = is_today;
        this.date_txt = date_txt;
        this.match_time = match_time;
        this.interact_num = interact_num;
        this.url_pic = url_pic;
        this.url = url;
        this.site = site;
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves every field null, including id. Each getter on an instance built this way returns
     * null until the matching setter is called, so readers must handle null for any field that was
     * never set.
     */
    public ZcDataBean() {
    }


    /**
     * id is the only field that is not a String. Being a boxed Long it may be null, and unboxing a
     * null id into a long throws NullPointerException.
     */
    private Long id;
    private String is_injured;

    /**
     * Kept as a String, unlike id. Comparing or sorting two of these compares text, so "100"
     * orders before "99".
     */
    private String schedule_id;

    /**
     * Times are stored as text with no format enforced. Ordering them with String.compareTo only
     * matches chronological order when every value shares one fixed-width layout.
     */
    private String open_time;
    private String start_time;
    private String home_team;
    private String guest_team;
    private String match_state;
    /**
     * Each score is a home and guest pair of Strings, so arithmetic needs parsing first.
     * Integer.parseInt on "2" and "1" gives values that sum to 3, while joining the raw Strings
     * with + gives "21". Integer.parseInt throws NumberFormatException for null or an empty
     * string.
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
    /**
     * Card counts are stored per team and per colour with no total field, so any total must be
     * computed by parsing the separate Strings. Nothing stops a negative or non-numeric value from
     * being stored.
     */
    private String home_yellow_card_count;
    private String home_red_card_count;
    private String guest_yellow_card_count;
    private String guest_red_card_count;
    /**
     * The is_ fields are Strings rather than booleans, so whatever marker text a caller chooses is
     * kept as is. Boolean.parseBoolean returns false for anything but a case-insensitive "true",
     * so a value such as "1" would read as false through that call.
     */
    private String is_cartoon;
    private String is_concern_match;
    private String is_neutral;
    private String is_jc_reverse;
    private String is_intelligence;
    /**
     * sclass_id, sclass_name, is_hot_sclass, initial and sclass_color are set independently.
     * Nothing ties the name or colour to the id, so updating one through its setter leaves the
     * others unchanged.
     */
    private String sclass_id;
    private String sclass_name;
    private String is_hot_sclass;
    private String initial;
    private String sclass_color;
    /**
     * These serial number fields sit side by side with no link between them; each is read and
     * written only through its own accessor pair, so setting one never fills another.
     */
    private String serial_num;
    private String bd_serial_num;
    private String zc_serial_num;
    private String bdsf_serial_num;
    private String home_img;
    private String guest_img;
    private String is_overtime;
    /**
     * These _first and _second variants are fields separate from the plain serial numbers above.
     * serial_num has only a _second counterpart, while bd_serial_num and zc_serial_num have both.
     */
    private String serial_num_second;
    private String bd_serial_num_second;
    private String bd_serial_num_first;
    private String zc_serial_num_second;
    private String zc_serial_num_first;
    /**
     * Rankings are text, so a numeric sort needs parsing; as Strings, "10" sorts before "2".
     */
    private String guest_ranking;
    private String home_ranking;
    /**
     * Arithmetic on time_seconds needs parsing first. Long.parseLong throws NumberFormatException
     * for null or an empty string, so callers must guard values that were never set.
     */
    private String time_seconds;
    private String filtrate_match_state;
    /**
     * hot_sort and interact_num are text as well, so sorting records on them without parsing gives
     * lexicographic rather than numeric order, placing "9" after "12".
     */
    private String hot_sort;
    private String is_today;
    private String date_txt;
    private String match_time;
    private String interact_num;
    /**
     * Links, site, type and title are stored exactly as given, with no encoding, trimming or
     * validation; an empty string and a malformed link are kept unchanged.
     */
    private String url_pic;
    private String url;
    private String site;
    private String type;
    private String title;
    /**
     * Getters return the stored reference directly. Strings are immutable, so a caller cannot
     * change this object through a returned value, only through a setter. Accessors are sorted
     * alphabetically by field name rather than in declaration order.
     */
    public String getBd_serial_num() {
        return this.bd_serial_num;
    }
    public String getBd_serial_num_first() {
        return this.bd_serial_num_first;
    }
    public String getBd_serial_num_second() {
        return this.bd_serial_num_second;
    }
    public String getBdsf_serial_num() {
        return this.bdsf_serial_num;
    }
    public String getDate_txt() {
        return this.date_txt;
    }
    /**
     * filtrate_match_state is read separately from match_state; neither getter consults the other
     * field.
     */
    public String getFiltrate_match_state() {
        return this.filtrate_match_state;
    }
    public String getGuest_common_score() {
        return this.guest_common_score;
    }
    public String getGuest_corner_num() {
        return this.guest_corner_num;
    }
    public String getGuest_extra_score() {
        return this.guest_extra_score;
    }
    public String getGuest_half_score() {
        return this.guest_half_score;
    }
    public String getGuest_img() {
        return this.guest_img;
    }
    public String getGuest_point_score() {
        return this.guest_point_score;
    }
    public String getGuest_ranking() {
        return this.guest_ranking;
    }
    public String getGuest_red_card_count() {
        return this.guest_red_card_count;
    }
    public String getGuest_team() {
        return this.guest_team;
    }
    public String getGuest_yellow_card_count() {
        return this.guest_yellow_card_count;
    }
    public String getHome_common_score() {
        return this.home_common_score;
    }
    public String getHome_corner_num() {
        return this.home_corner_num;
    }
    public String getHome_extra_score() {
        return this.home_extra_score;
    }
    public String getHome_half_score() {
        return this.home_half_score;
    }
    public String getHome_img() {
        return this.home_img;
    }
    public String getHome_point_score() {
        return this.home_point_score;
    }
    public String getHome_ranking() {
        return this.home_ranking;
    }
    public String getHome_red_card_count() {
        return this.home_red_card_count;
    }
    public String getHome_team() {
        return this.home_team;
    }
    public String getHome_yellow_card_count() {
        return this.home_yellow_card_count;
    }
    public String getHot_sort() {
        return this.hot_sort;
    }
    /**
     * Returns null on an instance from the empty constructor until setId is called.
     */
    public Long getId() {
        return this.id;
    }
    public String getInitial() {
        return this.initial;
    }
    public String getInteract_num() {
        return this.interact_num;
    }
    public String getIs_cartoon() {
        return this.is_cartoon;
    }
    public String getIs_concern_match() {
        return this.is_concern_match;
    }
    public String getIs_hot_sclass() {
        return this.is_hot_sclass;
    }
    public String getIs_injured() {
        return this.is_injured;
    }
    public String getIs_intelligence() {
        return this.is_intelligence;
    }
    public String getIs_jc_reverse() {
        return this.is_jc_reverse;
    }
    public String getIs_neutral() {
        return this.is_neutral;
    }
    public String getIs_overtime() {
        return this.is_overtime;
    }
    public String getIs_today() {
        return this.is_today;
    }
    public String getMatch_state() {
        return this.match_state;
    }
    public String getMatch_time() {
        return this.match_time;
    }
    public String getOpen_time() {
        return this.open_time;
    }
    public String getSchedule_id() {
        return this.schedule_id;
    }
    public String getSclass_color() {
        return this.sclass_color;
    }
    public String getSclass_id() {
        return this.sclass_id;
    }
    public String getSclass_name() {
        return this.sclass_name;
    }
    public String getSerial_num() {
        return this.serial_num;
    }
    public String getSerial_num_second() {
        return this.serial_num_second;
    }
    public String getSite() {
        return this.site;
    }
    public String getStart_time() {
        return this.start_time;
    }
    public String getTime_of_play() {
        return this.time_of_play;
    }
    public String getTime_seconds() {
        return this.time_seconds;
    }
    public String getTitle() {
        return this.title;
    }
    public String getType() {
        return this.type;
    }
    public String getUrl() {
        return this.url;
    }
    public String getUrl_pic() {
        return this.url_pic;
    }
    public String getZc_serial_num() {
        return this.zc_serial_num;
    }
    public String getZc_serial_num_first() {
        return this.zc_serial_num_first;
    }
    public String getZc_serial_num_second() {
        return this.zc_serial_num_second;
    }
    /**
     * Setters overwrite the field unconditionally, accepting null and empty text. No method
     * synchronizes, so one instance written from several threads needs outside coordination for
     * readers to see a consistent set of fields.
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
    public void setHot_sort(String hot_sort) {
        this.hot_sort = hot_sort;
    }
    /**
     * Accepts any Long, including null; nothing here prevents two instances from holding the same
     * id.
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
     * Setting match_state never changes filtrate_match_state, so both must be set where both
     * should change.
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
    public void setSite(String site) {
        this.site = site;
    }
    /**
     * Setting start_time does not touch open_time, match_time, date_txt or time_seconds; none of
     * the time-related fields is derived from another.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
    public void setTime_of_play(String time_of_play) {
        this.time_of_play = time_of_play;
    }
    public void setTime_seconds(String time_seconds) {
        this.time_seconds = time_seconds;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setUrl_pic(String url_pic) {
        this.url_pic = url_pic;
    }
    public void setZc_serial_num(String zc_serial_num) {
        this.zc_serial_num = zc_serial_num;
    }
    public void setZc_serial_num_first(String zc_serial_num_first) {
        this.zc_serial_num_first = zc_serial_num_first;
    }
    /**
     * Placing a new field's setter in this alphabetical run, alongside its getter and constructor
     * parameter, keeps the three ways of reaching a field in step.
     */
    public void setZc_serial_num_second(String zc_serial_num_second) {
        this.zc_serial_num_second = zc_serial_num_second;
    }
}
