/*
 * Holds one row of a list response as string fields, three nested lists and one nested comment
 * object, all read and written through getter and setter pairs. Many string getters turn a stored
 * null into "" on read, and content_num into "0", so callers can use the result without a null
 * check. The remaining string getters and all three list getters return the field exactly as
 * stored. The class implements Serializable, and so does each of the four nested types whose
 * instances its fields hold. One nested field is bound to a differently named JSON key through a
 * Gson annotation.
 */
package com.obsarix.butterfly.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are private and reached only through the accessors below. Defaults exist only in what a
 * getter returns; the stored state still holds null wherever nothing was set.
 */
public class ListBean extends BaseArrBean implements Serializable {

    /**
     * Plain getters like this one return the field as stored, so they yield null when the value
     * was never set. A caller must check for null before calling methods on the result.
     */
    public String getAge() {
        return age;
    }

    public String getApprove_state() {
        return approve_state;
    }

    public String getBy_critics_nickname() {
        // Null is swapped for "" only on read. The field itself keeps null, so Java serialization
        // and later setter calls still see the raw value.
        if (by_critics_nickname == null) {
            return "";
        }
        return by_critics_nickname;
    }

    public String getBy_critics_user_id() {
        // Through this getter, a field that was never set cannot be told apart from one that was
        // set to "", because both return "".
        if (by_critics_user_id == null) {
            return "";
        }
        return by_critics_user_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getComment_txt1() {
        // The three numbered comment text getters share this guard, so their results can go
        // straight into string concatenation. For example, "a" + getComment_txt2() gives "a" when
        // the field is null, where the raw field would give "anull".
        if (comment_txt1 == null) {
            return "";
        }
        return comment_txt1;
    }

    public String getComment_txt2() {
        if (comment_txt2 == null) {
            return "";
        }
        return comment_txt2;
    }

    public String getComment_txt3() {
        if (comment_txt3 == null) {
            return "";
        }
        return comment_txt3;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getContent_num() {
        // This guard alone falls back to "0" rather than "", so a missing count reads as zero. A
        // null field gives "0", and a stored "7" gives "7". Only null is replaced; any other
        // stored value passes through unchanged.
        if (content_num == null) {
            return "0";
        }
        return content_num;
    }

    public String getContents() {
        return contents;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public String getDuty() {
        return duty;
    }

    public String getFans() {
        return fans;
    }

    public String getFree_pic() {
        if (free_pic == null) {
            return "";
        }
        return free_pic;
    }

    public String getGender() {
        return gender;
    }

    public String getGroup_describe() {
        return group_describe;
    }

    public String getGroup_id() {
        if (group_id == null) {
            return "";
        }
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGuest_team() {
        // The team and score getters in this part all default to "", so a row missing either team
        // can still be placed into text. getOpen_time and getTimes, by contrast, return their raw
        // values and may be null.
        if (guest_team == null) {
            return "";
        }
        return guest_team;
    }

    public String getHalf_score() {
        if (half_score == null) {
            return "";
        }
        return half_score;
    }

    public String getHome_team() {
        if (home_team == null) {
            return "";
        }
        return home_team;
    }

    public String getId() {
        // Unlike ToolsListBean.getId, this id has no guard, so it is null when absent.
        return id;
    }

    public String getImg_url() {
        if (img_url == null) {
            return "";
        }
        return img_url;
    }

    public String getIs_author() {
        if (is_author == null) {
            return "";
        }
        return is_author;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getIs_comment_praise() {
        return is_comment_praise;
    }

    public String getIs_concern() {
        return is_concern;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getIs_stick() {
        return is_stick;
    }

    public String getIs_yt_praise() {
        return is_yt_praise;
    }

    /**
     * Returns the stored list reference itself, or null if none was set. No copy is made, so
     * adding to or clearing the returned list changes this bean.
     */
    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public String getLabel_pic() {
        if (label_pic == null) {
            return "";
        }
        return label_pic;
    }

    public String getMatch_id() {
        return match_id;
    }

    /**
     * Same rule as getLabel_list: the result may be null and shares its list with this bean.
     * Nothing here keeps it in step with getMultistage_count; the two are set separately.
     */
    public List<MultistageCommentListBean> getMultistage_comment_list() {
        return multistage_comment_list;
    }

    public String getMultistage_count() {
        return multistage_count;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPicture() {
        return picture;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getPublish_num() {
        return publish_num;
    }

    public String getR_concede() {
        if (r_concede == null) {
            return "";
        }
        return r_concede;
    }

    public String getReporter_id() {
        return reporter_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getSclass_color() {
        return sclass_color;
    }

    public String getSclass_name() {
        return sclass_name;
    }

    public String getScore() {
        if (score == null) {
            return "";
        }
        return score;
    }

    public String getSerial_num() {
        if (serial_num == null) {
            return "";
        }
        return serial_num;
    }

    public String getSpf() {
        if (spf == null) {
            return "";
        }
        return spf;
    }

    public String getTeam() {
        return team;
    }

    public String getTime() {
        return time;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public String getTools_id() {
        if (tools_id == null) {
            return "";
        }
        return tools_id;
    }

    /**
     * May be null. Its elements use ToolsListBean, whose own getters mostly default to "".
     */
    public List<ToolsListBean> getTools_list() {
        return tools_list;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopic_colour() {
        return topic_colour;
    }

    public String getTopic_id() {
        // getTopic_id, getTopic_label_id, getTopic_label_name and getTopic_name default to "".
        // getTopic and getTopic_colour above return raw values.
        if (topic_id == null) {
            return "";
        }
        return topic_id;
    }

    public String getTopic_label_id() {
        if (topic_label_id == null) {
            return "";
        }
        return topic_label_id;
    }

    public String getTopic_label_name() {
        if (topic_label_name == null) {
            return "";
        }
        return topic_label_name;
    }

    public String getTopic_name() {
        if (topic_name == null) {
            return "";
        }
        return topic_name;
    }

    public String getTown() {
        return town;
    }

    public String getType_id() {
        return type_id;
    }

    public String getUp_comment_id() {
        return up_comment_id;
    }

    public String getUp_comment_num() {
        return up_comment_num;
    }

    public String getUrl_head() {
        return url_head;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public String getVisit_num() {
        // Unlike content_num, a missing visit count comes back as "" rather than "0", so code that
        // parses it as a number must handle that case separately.
        if (visit_num == null) {
            return "";
        }
        return visit_num;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class's members. Adding or
     * removing fields or methods changes that value, and streams written before the change no
     * longer read back. If Gson fills these fields, it matches each one by its exact name, so
     * renaming a field changes which key it binds to.
     */
    private String age;
    private String times;
    private String serial_num;
    private String home_team;
    private String open_time;
    private String guest_team;
    private String score;
    private String half_score;
    private String contents;
    private String content_num;
    private String topic_id;
    private String visit_num;
    private String spf;
    private String is_delete;
    private String publish_num;
    private String duty;
    private String group_name;
    private String group_describe;
    private String is_concern;
    private String user_id;
    private String label_pic;
    private List<MultistageCommentListBean> multistage_comment_list;
    private String multistage_count;
    private String topic_name;
    private String topic_colour;
    private String topic_label_id;
    private String topic_label_name;
    private String title;
    private String fans;
    private String free_pic;
    private String gender;
    private String is_author;
    private String town;
    private String url_head;
    private String reporter_id;
    private String schedule_id;
    private String approve_state;
    private String r_concede;

    /**
     * Setters store the argument as given, null included, and do no checking. Any defaulting
     * happens later, in the matching getter.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setApprove_state(String approve_state) {
        this.approve_state = approve_state;
    }

    public void setBy_critics_nickname(String by_critics_nickname) {
        this.by_critics_nickname = by_critics_nickname;
    }

    public void setBy_critics_user_id(String by_critics_user_id) {
        this.by_critics_user_id = by_critics_user_id;
    }

    public void setR_concede(String r_concede) {
        this.r_concede = r_concede;
    }

    private String match_id;
    /**
     * The only single nested object in the row, unlike the lists around it. getComment returns
     * null until setComment stores a value.
     */
    private CommentBean comment;

    public void setLabel_list(List<LabelListBean> label_list) {
        this.label_list = label_list;
    }

    /**
     * Declared among the setters, but Java field order does not affect how either Gson or Java
     * serialization binds it.
     */
    private List<LabelListBean> label_list;
    private String time;
    private String topic;
    private String comment_num;
    private String up_comment_num;
    private String comment_type;
    private String up_comment_id;
    private String by_critics_user_id;
    private String by_critics_nickname;
    private String sclass_name;
    private String name;
    private String team;
    private String is_comment;
    private String nickname;
    private String comment_id;
    private String is_comment_praise;
    private String sclass_color;
    private String tools_id;
    private List<ToolsListBean> tools_list;
    private String praise_num;
    private String is_stick;
    private String user_identity;
    private String is_yt_praise;
    private String group_id;
    private String community_id;
    private String img_url;
    private String comment_txt1;
    private String comment_txt2;
    private String comment_txt3;
    private String picture;
    private String description;
    private String id;
    private String type_id;
    /** "1" when the comment is the signed-in user's own ("" until known). */
    private String is_mine;

    public String getIs_mine() {
        // This ternary does the same null-to-"" swap as the if blocks above. Because of it,
        // getIs_mine().equals("1") never throws, even before a value is known.
        return is_mine == null ? "" : is_mine;
    }

    public void setIs_mine(String is_mine) {
        this.is_mine = is_mine;
    }

    /**
     * Stores the caller's CommentBean reference, so later changes to that object show through
     * getComment.
     */
    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setComment_txt1(String comment_txt1) {
        this.comment_txt1 = comment_txt1;
    }

    public void setComment_txt2(String comment_txt2) {
        this.comment_txt2 = comment_txt2;
    }

    public void setComment_txt3(String comment_txt3) {
        this.comment_txt3 = comment_txt3;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    /**
     * Storing null here makes getContent_num report "0" again.
     */
    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setFree_pic(String free_pic) {
        this.free_pic = free_pic;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup_describe(String group_describe) {
        this.group_describe = group_describe;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGuest_team(String guest_team) {
        this.guest_team = guest_team;
    }

    public void setHalf_score(String half_score) {
        this.half_score = half_score;
    }

    public void setHome_team(String home_team) {
        this.home_team = home_team;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_author(String is_author) {
        this.is_author = is_author;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_comment_praise(String is_comment_praise) {
        this.is_comment_praise = is_comment_praise;
    }

    public void setIs_concern(String is_concern) {
        this.is_concern = is_concern;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_stick(String is_stick) {
        this.is_stick = is_stick;
    }

    public void setIs_yt_praise(String is_yt_praise) {
        this.is_yt_praise = is_yt_praise;
    }

    public void setLabel_pic(String label_pic) {
        this.label_pic = label_pic;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to that list show through
     * this bean.
     */
    public void setMultistage_comment_list(List<MultistageCommentListBean> multistage_comment_list) {
        this.multistage_comment_list = multistage_comment_list;
    }

    public void setMultistage_count(String multistage_count) {
        this.multistage_count = multistage_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setPublish_num(String publish_num) {
        this.publish_num = publish_num;
    }

    public void setReporter_id(String reporter_id) {
        this.reporter_id = reporter_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setSclass_color(String sclass_color) {
        this.sclass_color = sclass_color;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public void setSpf(String spf) {
        this.spf = spf;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTools_id(String tools_id) {
        this.tools_id = tools_id;
    }

    public void setTools_list(List<ToolsListBean> tools_list) {
        this.tools_list = tools_list;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopic_colour(String topic_colour) {
        this.topic_colour = topic_colour;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_label_id(String topic_label_id) {
        this.topic_label_id = topic_label_id;
    }

    public void setTopic_label_name(String topic_label_name) {
        this.topic_label_name = topic_label_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setUp_comment_id(String up_comment_id) {
        this.up_comment_id = up_comment_id;
    }

    public void setUp_comment_num(String up_comment_num) {
        this.up_comment_num = up_comment_num;
    }

    public void setUrl_head(String url_head) {
        this.url_head = url_head;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

    /**
     * Element type of tools_list. getMember_pic is its only getter without a null guard; the group
     * id, id, image url and title getters all return "" for null.
     */
    public static class ToolsListBean implements Serializable {

        private String group_id;
        private String id;
        private String img_url;
        private String member_pic;
        private String title;

        /**
         * Follows the same null-to-"" rule as the outer class's getGroup_id, so at both levels an
         * absent value reads as "".
         */
        public String getGroup_id() {
            if (group_id == null) {
                return "";
            }
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            if (img_url == null) {
                return "";
            }
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getMember_pic() {
            return member_pic;
        }

        public void setMember_pic(String member_pic) {
            this.member_pic = member_pic;
        }

        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element type of label_list, with an id and a name. Both getters return raw values, so either
     * may be null.
     */
    public static class  LabelListBean implements Serializable {

        private String label_id;
        private String label_name;

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }

    /**
     * Element type of multistage_comment_list. It carries a critics user id and nickname as well
     * as a by_critics user id and nickname, and only getBy_critics_nickname guards against null.
     */
    public static class MultistageCommentListBean implements Serializable {
        private String critics_user_id;
        private String critics_nickname;
        private String by_critics_user_id;
        private String by_critics_nickname;
        private String concern;

        /**
         * The X suffix appears only in Java names. The stored value comes from the key named in
         * the annotation below, so renaming this field or its accessors leaves parsing unchanged,
         * while editing the annotation string changes it.
         */
        public String getIs_comment_praiseX() {
            return is_comment_praiseX;
        }

        public void setIs_comment_praiseX(String is_comment_praiseX) {
            this.is_comment_praiseX = is_comment_praiseX;
        }

        // read from the JSON key "is_comment_praise"
        @SerializedName("is_comment_praise")
        private String is_comment_praiseX;

        public String getCritics_user_id() {
            return critics_user_id;
        }

        public void setCritics_user_id(String critics_user_id) {
            this.critics_user_id = critics_user_id;
        }

        public String getCritics_nickname() {
            return critics_nickname;
        }

        public void setCritics_nickname(String critics_nickname) {
            this.critics_nickname = critics_nickname;
        }

        public String getBy_critics_user_id() {
            return by_critics_user_id;
        }

        public void setBy_critics_user_id(String by_critics_user_id) {
            this.by_critics_user_id = by_critics_user_id;
        }

        /**
         * The only guarded getter in this nested type; getCritics_nickname above returns null as
         * is.
         */
        public String getBy_critics_nickname() {
            if (by_critics_nickname == null) {
                return "";
            }
            return by_critics_nickname;
        }

        public void setBy_critics_nickname(String by_critics_nickname) {
            this.by_critics_nickname = by_critics_nickname;
        }

        public String getConcern() {
            return concern;
        }

        public void setConcern(String concern) {
            this.concern = concern;
        }
    }

    /**
     * Type of the single comment field. All six getters return raw values, so any of them may be
     * null.
     */
    public static class CommentBean implements Serializable {
        private String comment_contents;
        private String comment_id;
        private String nickname;
        private String praise_num;
        private String comment_num;
        private String is_comment_praise;

        /**
         * Separate from the outer row's contents field; setting one never changes the other.
         */
        public String getComment_contents() {
            return comment_contents;
        }

        public void setComment_contents(String comment_contents) {
            this.comment_contents = comment_contents;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getIs_comment_praise() {
            return is_comment_praise;
        }

        public void setIs_comment_praise(String is_comment_praise) {
            this.is_comment_praise = is_comment_praise;
        }
    }
}
