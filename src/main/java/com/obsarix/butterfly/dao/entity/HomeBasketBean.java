/*
 * Holds one basketball match row for a home list screen, plus fields for a picture or link item
 * (url_pic, url, site, type, title), as a plain mutable bean. Callers fill it either through the
 * all-fields constructor or through the no-argument constructor followed by setters, and then read
 * it back through getters. No method checks, converts or derives anything. Nearly every value,
 * including scores, counts and yes/no flags, is kept as a String, so any arithmetic, comparison or
 * boolean test has to parse the text where it is used.
 */
package com.obsarix.butterfly.dao.entity;

import java.util.List;

/**
 * Fields get only Java's own defaults: after the no-argument constructor every object field is
 * null and hot_sort is 0.
 */
public class HomeBasketBean {

    /**
     * A boxed Long, so unlike hot_sort it can be null; code that unboxes it must check for null
     * first.
     */
    private Long id;                    //主键Id
    private String timeTag;                //新闻，体育，专题用 这个tag
    private String time;                //时间
    private String timeLast;            //体育改为几分钟
    /**
     * Kept as text, so matching on this id compares strings, and "0123" and "123" count as
     * different ids.
     */
    private String schedule_id;            //比赛ID
    /**
     * Sorting on this string orders it character by character, which matches time order only when
     * every value uses the same fixed-width format.
     */
    private String open_time;            //比赛时间(用于排序)
    private String home_team;            //主队
    private String guest_team;        //客队
    private String match_state;        //比赛状态
    /**
     * The totals are text, so a sum or a difference needs parsing first, and the caller has to
     * handle an empty or null value.
     */
    private String home_total;        //主队总比分
    private String guest_total;    //客队总比分
    private String home_half_total;    //主队上半场比分
    private String guest_half_total;    //客队上半场比分
    private String home_img;    //主队队标
    private String guest_img;        //客队队标
    private String cartoon_url;    //直播地址
    /**
     * Flags in this class are strings rather than booleans, and the class does not fix which texts
     * mean yes or no, apart from the values noted on is_close.
     */
    private String is_cartoon;        //是否有直播
    private String is_concern_match;    //是否关注
    private String sclass_id;        //篮球类型  ID
    private String sclass_name;        //篮球类型
    private String initial;        //篮球类型首字母
    private String sclass_color;    //背景颜色
    private String serial_num;        //第几节
    private String is_intelligence;//是否有文字直播
    private String is_close;        // 0 未关闭, 1关闭
    private String point;            //推荐策略
    private String section_num;    //节数
    /**
     * The five per-period guest fields and the five home fields are separate from the home_score
     * and guest_score lists. Setting one form never updates the other, so code that writes one
     * form must also write the other if readers use both.
     */
    private String guest_score1;    //客队第一节
    private String guest_score2;    //客
    private String guest_score3;    //客
    private String guest_score4;    //客
    private String guest_score5;    //客
    private String home_score1;    //主队第一节
    private String home_score2;
    private String home_score3;
    private String home_score4;
    private String home_score5;
    private String serial_num_second;//第几秒
    private String filtrate_match_state;
    /**
     * The only primitive int field, so it reads 0, never null, when nobody has set it, and 0
     * cannot be told apart from a value that was never given.
     */
    private int hot_sort;
    /**
     * Null is one of the meaningful states here, so a null check must come before any comparison
     * on this value.
     */
    private String is_today; //是否当天,依据服务端是否返回该字段判断  true 代表当天，false 代表明天，返回为空代表都不是
    private String date_txt; //配置区域选中的日期 ，格式：mm-dd
    private String match_time;//区域时间
    /**
     * Both lists are held by reference as passed in, with no copy on construction, on get or on
     * set.
     */
    private List<String> home_score;
    private List<String> guest_score;
    private String is_hot_sclass;    //是否为热门联赛，是则显示橙色
    private String is_NBA;            //是否为NBA，是则显示蓝色
    private String interact_num;//互动直播
    private String url_pic;//图片地址
    private String url;//链接地址
    private String site;//图片位置
    private String type;//图片类型
    private String title;//标题

    /**
     * Assigns each of the 53 arguments to the field of the same name, in declaration order, with
     * no checks. Since almost all parameters are Strings, two adjacent values passed in swapped
     * order still compile, so callers must match parameter positions carefully.
     */
    public HomeBasketBean(Long id, String timeTag, String time, String timeLast,
            String schedule_id, String open_time, String home_team, String guest_team,
            String match_state, String home_total, String guest_total,
            String home_half_total, String guest_half_total, String home_img,
            String guest_img, String cartoon_url, String is_cartoon,
            String is_concern_match, String sclass_id, String sclass_name,
            String initial, String sclass_color, String serial_num,
            String is_intelligence, String is_close, String point, String section_num,
            String guest_score1, String guest_score2, String guest_score3,
            String guest_score4, String guest_score5, String home_score1,
            String home_score2, String home_score3, String home_score4,
            String home_score5, String serial_num_second,
            String filtrate_match_state, int hot_sort, String is_today,
            String date_txt, String match_time, List<String> home_score,
            List<String> guest_score, String is_hot_sclass, String is_NBA,
            String interact_num, String url_pic, String url, String site,
            String type, String title) {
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
        this.home_score = home_score;
        this.guest_score = guest_score;
        this.is_hot_sclass = is_hot_sclass;
        this.is_NBA = is_NBA;
        this.interact_num = interact_num;
        this.url_pic = url_pic;
        this.url = url;
        this.site = site;
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves every reference field null and hot_sort at 0, for callers that fill the fields one by
     * one with setters.
     */
    public HomeBasketBean() {
    }

    public String getCartoon_url() {
        return this.cartoon_url;
    }

    public String getDate_txt() {
        return this.date_txt;
    }

    public String getFiltrate_match_state() {
        return this.filtrate_match_state;
    }

    public String getGuest_half_total() {
        return this.guest_half_total;
    }

    public String getGuest_img() {
        return this.guest_img;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result also changes this bean's
     * state.
     */
    public List<String> getGuest_score() {
        return this.guest_score;
    }

    public String getGuest_score1() {
        return this.guest_score1;
    }

    public String getGuest_score2() {
        return this.guest_score2;
    }

    public String getGuest_score3() {
        return this.guest_score3;
    }

    public String getGuest_score4() {
        return this.guest_score4;
    }

    public String getGuest_score5() {
        return this.guest_score5;
    }

    public String getGuest_team() {
        return this.guest_team;
    }

    public String getGuest_total() {
        return this.guest_total;
    }

    public String getHome_half_total() {
        return this.home_half_total;
    }

    public String getHome_img() {
        return this.home_img;
    }

    /**
     * As with getGuest_score, the live list is returned, and it is null unless one was supplied.
     */
    public List<String> getHome_score() {
        return this.home_score;
    }

    public String getHome_score1() {
        return this.home_score1;
    }

    public String getHome_score2() {
        return this.home_score2;
    }

    public String getHome_score3() {
        return this.home_score3;
    }

    public String getHome_score4() {
        return this.home_score4;
    }

    public String getHome_score5() {
        return this.home_score5;
    }

    public String getHome_team() {
        return this.home_team;
    }

    public String getHome_total() {
        return this.home_total;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getHot_sort() {
        return this.hot_sort;
    }

    /**
     * May return null, and unboxing that result into a long throws NullPointerException.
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

    public String getIs_NBA() {
        return this.is_NBA;
    }

    public String getIs_cartoon() {
        return this.is_cartoon;
    }

    /**
     * Returns the text exactly as stored; a null or any other value is neither of the two states
     * noted on the field.
     */
    public String getIs_close() {
        return this.is_close;
    }

    public String getIs_concern_match() {
        return this.is_concern_match;
    }

    public String getIs_hot_sclass() {
        return this.is_hot_sclass;
    }

    public String getIs_intelligence() {
        return this.is_intelligence;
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

    public String getPoint() {
        return this.point;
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

    public String getSection_num() {
        return this.section_num;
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

    public String getTime() {
        return this.time;
    }

    public String getTimeLast() {
        return this.timeLast;
    }

    public String getTimeTag() {
        return this.timeTag;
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

    /**
     * Setters store the argument as given, with no trimming or validation, and they accept null.
     */
    public void setCartoon_url(String cartoon_url) {
        this.cartoon_url = cartoon_url;
    }

    public void setDate_txt(String date_txt) {
        this.date_txt = date_txt;
    }

    public void setFiltrate_match_state(String filtrate_match_state) {
        this.filtrate_match_state = filtrate_match_state;
    }

    public void setGuest_half_total(String guest_half_total) {
        this.guest_half_total = guest_half_total;
    }

    public void setGuest_img(String guest_img) {
        this.guest_img = guest_img;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * getGuest_score.
     */
    public void setGuest_score(List<String> guest_score) {
        this.guest_score = guest_score;
    }

    public void setGuest_score1(String guest_score1) {
        this.guest_score1 = guest_score1;
    }

    public void setGuest_score2(String guest_score2) {
        this.guest_score2 = guest_score2;
    }

    public void setGuest_score3(String guest_score3) {
        this.guest_score3 = guest_score3;
    }

    public void setGuest_score4(String guest_score4) {
        this.guest_score4 = guest_score4;
    }

    public void setGuest_score5(String guest_score5) {
        this.guest_score5 = guest_score5;
    }

    public void setGuest_team(String guest_team) {
        this.guest_team = guest_team;
    }

    public void setGuest_total(String guest_total) {
        this.guest_total = guest_total;
    }

    public void setHome_half_total(String home_half_total) {
        this.home_half_total = home_half_total;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    /**
     * The home list is shared in the same way as in setGuest_score.
     */
    public void setHome_score(List<String> home_score) {
        this.home_score = home_score;
    }

    public void setHome_score1(String home_score1) {
        this.home_score1 = home_score1;
    }

    public void setHome_score2(String home_score2) {
        this.home_score2 = home_score2;
    }

    public void setHome_score3(String home_score3) {
        this.home_score3 = home_score3;
    }

    public void setHome_score4(String home_score4) {
        this.home_score4 = home_score4;
    }

    public void setHome_score5(String home_score5) {
        this.home_score5 = home_score5;
    }

    public void setHome_team(String home_team) {
        this.home_team = home_team;
    }

    public void setHome_total(String home_total) {
        this.home_total = home_total;
    }

    /**
     * Writing 0 is the only way to bring this back to its unset reading.
     */
    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

    /**
     * Passing null clears the id, since the field is a boxed Long.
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

    public void setIs_NBA(String is_NBA) {
        this.is_NBA = is_NBA;
    }

    public void setIs_cartoon(String is_cartoon) {
        this.is_cartoon = is_cartoon;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIs_concern_match(String is_concern_match) {
        this.is_concern_match = is_concern_match;
    }

    public void setIs_hot_sclass(String is_hot_sclass) {
        this.is_hot_sclass = is_hot_sclass;
    }

    public void setIs_intelligence(String is_intelligence) {
        this.is_intelligence = is_intelligence;
    }

    /**
     * Writing null here stores the meaningful neither-day state rather than leaving the value
     * unknown.
     */
    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setPoint(String point) {
        this.point = point;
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

    public void setSection_num(String section_num) {
        this.section_num = section_num;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeLast(String timeLast) {
        this.timeLast = timeLast;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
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

    /**
     * The picture and link fields have no tie to the match fields, so one bean may carry both sets
     * or only one of them.
     */
    public void setUrl_pic(String url_pic) {
        this.url_pic = url_pic;
    }
}
