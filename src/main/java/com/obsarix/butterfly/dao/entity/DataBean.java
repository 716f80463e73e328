package com.obsarix.butterfly.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DataBean {

	/**
	 * 自增长id
	 */
	@Id(autoincrement = true)
	private Long id;

	/**
	 * 伤兵
	 */
    private String is_injured;
	/**
	 * 赛程id
	 */
    private String schedule_id;
	/**
	 * 开赛时间
	 */
    private String open_time;
	/**
	 * 开始时间
	 */
    private String start_time;
	/**
	 * 主队
	 */
    private String home_team;
	/**
	 * 客队
	 */
    private String guest_team;
	/**
	 * 比赛状态
	 */
    private String match_state;
	/**
	 * 主队半场
	 */
    private String home_half_score;
	/**
	 * 客队半场
	 */
    private String guest_half_score;
	/**
	 * 主队全场
	 */
    private String home_common_score;
	/**
	 * 客队全场
	 */
    private String guest_common_score;
	/**
	 * 主加时
	 */
    private String home_extra_score;
	/**
	 * 客加时
	 */
    private String guest_extra_score;
	/**
	 * 主点球
	 */
    private String home_point_score;
	/**
	 * 客队点球
	 */
    private String guest_point_score;
	/**
	 * 主方角球
	 */
    private String home_corner_num;
	/**
	 * 客队角球
	 */
    private String guest_corner_num;
	/**
	 * 实时比赛进行时间
	 */
    private String time_of_play;
	/**
	 * 主队黄牌
	 */
    private String home_yellow_card_count;
	/**
	 * 主队红牌
	 */
    private String home_red_card_count;
	/**
	 * 客队黄牌
	 */
    private String guest_yellow_card_count;
	/**
	 * 客队红牌
	 */
    private String guest_red_card_count;
	/**
	 * 动画
	 */
    private String is_cartoon;
	/**
	 * 关注比赛
	 */
    private String is_concern_match;
	/**
	 * 中立
	 */
    private String is_neutral;
	/**
	 * 竞彩反向
	 */
    private String is_jc_reverse;
	/**
	 * 情报
	 */
    private String is_intelligence;
	/**
	 * 赛事id
	 */
    private String sclass_id;
	/**
	 * 赛事名称
	 */
    private String sclass_name;
	/**
	 * 赛事热门赛事
	 */
    private String is_hot_sclass;
	/**
	 * 赛事首字母
	 */
    private String initial;
	/**
	 * 赛事颜色
	 */
    private String sclass_color;
	/**
	 * 竞彩编号
	 */
    private String serial_num;
	/**
	 * 竞彩北单编号
	 */
    private String bd_serial_num;
	/**
	 * 竞彩足彩编号
	 */
    private String zc_serial_num;
	/**
	 * 竞彩北单胜负编号
	 */
    private String bdsf_serial_num;
	/**
	 * 主队图标
	 */
    private String home_img;
	/**
	 * 客队图标
	 */
    private String guest_img;
	/**
	 * 是否加时
	 */
    private String is_overtime;
	/**
	 * 第二竞彩编号
	 */
    private String serial_num_second;
	/**
	 * 第二竞彩北单编号
	 */
    private String bd_serial_num_second;
	/**
	 * 第一竞彩北单编号
	 */
    private String bd_serial_num_first;
	/**
	 * 第二竞彩足彩编号
	 */
    private String zc_serial_num_second;
	/**
	 * 第一竞彩足彩编号
	 */
    private String zc_serial_num_first;
	/**
	 * 客队联赛排名
	 */
    private String guest_ranking;
	/**
	 * 主队联赛排名
	 */
    private String home_ranking;
	/**
	 * 秒数
	 */
    private String time_seconds;
	/**
	 * 筛选比赛状态
	 */
    private String filtrate_match_state;
	/**
	 * 热度排序
	 */
    private int hot_sort;
	/**
	 * 今天
	 */
    private String is_today;
	/**
	 * 日期
	 */
    private String date_txt;
	/**
	 * 比赛时间
	 */
    private String match_time;
	/**
	 * 收藏数量
	 */
    private String interact_num;
	/**
	 * 收藏图标
	 */
    private String url_pic;
	/**
	 * 地址
	 */
    private String url;
	/**
	 * 广告地址
	 */
    private String site;
	/**
	 * 广告标签
	 */
    private String type;
	/**
	 * 广告标题
	 */
    private String title;

    @Generated(hash = 256280107)
    public DataBean(Long id, String is_injured, String schedule_id,
            String open_time, String start_time, String home_team,
            String guest_team, String match_state, String home_half_score,
            String guest_half_score, String home_common_score,
            String guest_common_score, String home_extra_score,
            String guest_extra_score, String home_point_score,
            String guest_point_score, String home_corner_num,
            String guest_corner_num, String time_of_play,
            String home_yellow_card_count, String home_red_card_count,
            String guest_yellow_card_count, String guest_red_card_count,
            String is_cartoon, String is_concern_match, String is_neutral,
            String is_jc_reverse, String is_intelligence, String sclass_id,
            String sclass_name, String is_hot_sclass, String initial,
            String sclass_color, String serial_num, String bd_serial_num,
            String zc_serial_num, String bdsf_serial_num, String home_img,
            String guest_img, String is_overtime, String serial_num_second,
            String bd_serial_num_second, String bd_serial_num_first,
            String zc_serial_num_second, String zc_serial_num_first,
            String guest_ranking, String home_ranking, String time_seconds,
            String filtrate_match_state, int hot_sort, String is_today,
            String date_txt, String match_time, String interact_num,
            String url_pic, String url, String site, String type, String title) {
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
    public int getHot_sort() {
        return this.hot_sort;
    }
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
    public void setZc_serial_num_second(String zc_serial_num_second) {
        this.zc_serial_num_second = zc_serial_num_second;
    }
    @Generated(hash = 1544235107)
    public DataBean() {
    }
}
