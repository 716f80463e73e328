/*
 * Plain data holder for one basketball match row. Fields are set through the all-arguments
 * constructor or the setters and read back through the getters, with no checks or conversion.
 * Nearly every value, including scores and counts, is kept as a string exactly as supplied, so
 * callers must parse it themselves. Scores exist in two parallel forms, the numbered per-section
 * fields and the home_score/guest_score lists, and nothing here keeps them in step.
 */
package com.obsarix.butterfly.dao.entity;

import java.util.List;

public class BasketResultBean {
    /**
     * Boxed Long so it can be null until a value is assigned; the no-arg constructor leaves it
     * null.
     */
    private Long id;
    /**
     * Held as a string, so IDs must be compared with equals rather than ==.
     */
    private String schedule_id;     // : "2079219", 比赛ID
    private String open_time;     // : "2018-02-05 08:30", 比赛时间
    private String home_team;     // : "阿德雷德", 左侧球队名
    private String guest_team;     // : "布里斯班", 右侧球队名
    /**
     * Stored as a raw string code; this class does no mapping to the listed states.
     */
    private String match_state;     // : "1", 比赛状态，（分析中 未开 开 半 完 完 推迟 取消 改期 待定 中断 腰斩）
    /**
     * Totals are strings, so summing or comparing them needs parsing first, and a non-numeric or
     * empty value makes Integer.parseInt throw NumberFormatException.
     */
    private String home_total;     // : "63", 主队总得分
    private String guest_total;     // : "73", 客队总得分
    private String home_half_total;     // : "", 主队半场得分
    private String guest_half_total;     // : "", 客队半场得分
    private String home_img;     // 主队logo
    private String guest_img;     // 客队logo
    private String cartoon_url;     // : ,  动画url
    /**
     * Flag fields like this one stay as text; nothing here turns them into booleans, so readers
     * compare the strings themselves.
     */
    private String is_cartoon;     // : "1", 是否有动画
    private String is_concern_match;     // : "0",  是否登录 已收藏赛事
    private String sclass_id;     // : "15",  赛事id
    private String sclass_name;     // : "NBL",  赛事名称
    private String initial;     // : "AO",  首字母
    /**
     * Turning this text into a colour is left to callers; its format is not checked here.
     */
    private String sclass_color;     // : "#478c58",  联赛颜色
    private String serial_num;     // : "01",  赛事轮数数
    private String is_intelligence;     // : "0",  是否有统计数据
    private String is_close;     // : "0",  收盘
    private String point;     // : "",  积分
    /**
     * Kept as a string even though the sample value is written as a bare number.
     */
    private String section_num;     // : 4,  总节数
    private String is_hot_sclass;     // : 1,  是否热门赛事
    private String is_NBA;     // : 1,  是否参加nba连接
    /**
     * The five numbered guest and home fields are independent slots; any slot never set stays
     * null, so readers must null-check the higher-numbered ones.
     */
    private String guest_score1;     // : 15,  left_first
    private String guest_score2;     // : 24,  left_second
    private String guest_score3;
    private String guest_score4;
    private String guest_score5;
    private String home_score1;     // : 11,  right_first
    private String home_score2;     // : 9,  right_self
    private String home_score3;
    private String home_score4;
    private String home_score5;
    private String serial_num_second;     // : "01",  赛事第几轮
    /**
     * Also a string despite its numeric sample, so a test for the opening state has to compare
     * text.
     */
    private String filtrate_match_state;     // : 0,    0表示 未开场  1表示 开场
    /**
     * The only primitive field: it defaults to 0 when never set, while every other field defaults
     * to null.
     */
    private int hot_sort;     //     根据赛事id 比较大小
    private String is_today;    //     是否是今天
    private String date_txt;    //     比赛日期  如11月22日
    private String match_time;    //     比赛时间  如 13:30
    private String interact_num;    // 多少人已竞猜，多少人已推荐 interact_data
    /**
     * The setter and the constructor keep the caller's list reference itself, so later changes to
     * that list show through this bean and the reverse.
     */
    private List<String> home_score;    // 主队得分  left_score
    private List<String> guest_score;    //     客队得分   right_score

    /**
     * Getters and setters are ordered alphabetically by field name, not in declaration order, so
     * look members up by name.
     */
    public String getCartoon_url() {
        return cartoon_url;
    }

    public String getDate_txt() {
        return date_txt;
    }

    public String getFiltrate_match_state() {
        return filtrate_match_state;
    }

    public String getGuest_half_total() {
        return guest_half_total;
    }

    public String getGuest_img() {
        return guest_img;
    }

    /**
     * Returns the stored list itself, not a copy; changing it changes this bean, and it is null
     * until set.
     */
    public List<String> getGuest_score() {
        return guest_score;
    }

    public String getGuest_score1() {
        return guest_score1;
    }

    public String getGuest_score2() {
        return guest_score2;
    }

    public String getGuest_score3() {
        return guest_score3;
    }

    public String getGuest_score4() {
        return guest_score4;
    }

    public String getGuest_score5() {
        return guest_score5;
    }

    public String getGuest_team() {
        return guest_team;
    }

    public String getGuest_total() {
        return guest_total;
    }

    public String getHome_half_total() {
        return home_half_total;
    }

    public String getHome_img() {
        return home_img;
    }

    public List<String> getHome_score() {
        return home_score;
    }

    public String getHome_score1() {
        return home_score1;
    }

    public String getHome_score2() {
        return home_score2;
    }

    public String getHome_score3() {
        return home_score3;
    }

    public String getHome_score4() {
        return home_score4;
    }

    public String getHome_score5() {
        return home_score5;
    }

    public String getHome_team() {
        return home_team;
    }

    public String getHome_total() {
        return home_total;
    }

    /**
     * Returns 0 when never set, so 0 cannot be told apart from an unset value.
     */
    public int getHot_sort() {
        return hot_sort;
    }

    /**
     * May return null; unboxing it to long without a check throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    public String getInteract_num() {
        return interact_num;
    }

    public String getIs_NBA() {
        return is_NBA;
    }

    public String getIs_cartoon() {
        return is_cartoon;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIs_concern_match() {
        return is_concern_match;
    }

    public String getIs_hot_sclass() {
        return is_hot_sclass;
    }

    public String getIs_intelligence() {
        return is_intelligence;
    }

    public String getIs_today() {
        return is_today;
    }

    /**
     * Returns the raw code string as stored, with no translation.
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

    public String getPoint() {
        return point;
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

    public String getSection_num() {
        return section_num;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public String getSerial_num_second() {
        return serial_num_second;
    }

    /**
     * Each setter assigns its argument directly with no null or format check, so any string,
     * including null, is accepted.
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
     * Keeps the passed list by reference; pass a copy if the caller will keep changing its own
     * list.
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

    public void setHot_sort(int hot_sort) {
        this.hot_sort = hot_sort;
    }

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



    /**
     * Takes 45 parameters in field declaration order, almost all of them String, so swapping two
     * neighbours still compiles. The guest per-section scores come before the home ones here, the
     * reverse of home_team before guest_team.
     */
    public BasketResultBean(Long id, String schedule_id, String open_time, String home_team, String guest_team, String match_state, String home_total, String guest_total, String home_half_total, String guest_half_total, String home_img, String guest_img, String cartoon_url, String is_cartoon, String is_concern_match, String sclass_id, String sclass_name, String initial, String sclass_color, String serial_num, String is_intelligence, String is_close, String point, String section_num, String is_hot_sclass, String is_NBA, String guest_score1, String guest_score2, String guest_score3, String guest_score4, String guest_score5, String home_score1, String home_score2, String home_score3, String home_score4, String home_score5, String serial_num_second, String filtrate_match_state, int hot_sort, String is_today, String date_txt, String match_time, String interact_num, List<String> home_score, List<String> guest_score) {
        // Pure assignment: no defaults are filled in, so null arguments stay null.
        this.id = id;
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
        // Both score lists are stored by reference and stay shared with the caller.
        this.home_score = home_score;
        this.guest_score = guest_score;
    }

    /**
     * Leaves every reference field null and hot_sort at 0; fill it through the setters before
     * reading.
     */
    public BasketResultBean() {
    }

}
