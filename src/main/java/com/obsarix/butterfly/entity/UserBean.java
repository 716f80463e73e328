/*
 * Wraps a user record in two UserInfo slots, data and request_params, on top of BaseBean, with
 * UserInfo nesting a list of LabelBean id and name pairs. Every UserInfo field is a String except
 * the label list, so any numeric, flag or date reading is left to callers. Only some UserInfo
 * getters swap null for an empty string; the rest, and both outer getters, return null when a
 * field was never set, so callers must check. UserInfo and LabelBean implement Serializable,
 * though whether a whole UserInfo serializes also depends on the List implementation held in
 * label_list.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

public class UserBean extends BaseBean {

    /**
     * Both slots share the UserInfo type; each is set on its own and neither is derived from the
     * other.
     */
    private UserInfo data;
    private UserInfo request_params;

    /**
     * Returns the field as stored, null if never set, so callers must check it before reading any
     * UserInfo field.
     */
    public UserInfo getData() {
        return data;
    }

    /**
     * Same as getData: null when request_params was never set.
     */
    public UserInfo getRequest_params() {
        return request_params;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public void setRequest_params(UserInfo request_params) {
        this.request_params = request_params;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping fields here changes it, and copies serialized before such a change will not read
     * back.
     */
    public static class UserInfo implements Serializable {

        /**
         * Every scalar field is a String, including ones whose names suggest counts, ages or
         * flags, so callers parse them and must handle null or non-numeric text themselves.
         */
        private String user_id;
        private String user_identity;
        private String age;
        private String fans;
        private String concern_num;
        private String praise_num;
        private String my_comment;
        private String gender;
        private String birthday;
        private String province;
        private String reporter_id;
        private String head_state;
        private String town;
        private String approve_state;
        private String approve_txt;
        private String phone;
        private String duty;
        private String identity_card;
        /**
         * nickname and nick_name are separate fields with separate accessors; setting one leaves
         * the other untouched, and only getNick_name maps null to an empty string.
         */
        private String nickname;
        private String nick_name;
        private String balance;
        private String comment_num;
        private String is_approve_reporter;
        private String reporter_is_up;
        private String synopsis;
        private String face;
        private String signature;
        private String pic_url;
        private String publish_num;
        private String name;
        private String txt;
        private String is_not_apply;


        private String is_first;
        private String is_concern;
        private String picture;

        /**
         * The only non-String field; its getter returns it as stored, so it can be null.
         */
        private List<LabelBean> label_list;
        private String qiniu_token;
        private String url_head;
        private String update_txt;
        private String token;
        private String topic_num;
        private String reporter_message_num;
        private String is_message_user;
        private String page_concern_num;
        private String fish_num;
        private String jump_url;
        private String nick_name_state;

        /**
         * Returns null when unset; this getter and the others without a ternary do no defaulting.
         */
        public String getAge() {
            return age;
        }

        public String getApprove_state() {
            return approve_state;
        }

        public String getApprove_txt() {
            return approve_txt;
        }

        public String getBalance() {
            return balance;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getConcern_num() {
            return concern_num;
        }

        public String getDuty() {
            return duty;
        }

        public String getFace() {
            return face;
        }

        public String getFans() {
            return fans;
        }

        /**
         * One of the getters that return an empty string instead of null; code testing this value
         * for null will never see a match.
         */
        public String getFish_num() {
            return fish_num == null ? "" : fish_num;
        }

        public String getGender() {
            return gender;
        }

        public String getHead_state() {
            return head_state == null ? "" : head_state;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public String getIs_approve_reporter() {
            return is_approve_reporter;
        }

        public String getIs_concern() {
            return is_concern;
        }

        /**
         * Defaults to an empty string, so compare the result with equals against the expected text
         * rather than checking for null.
         */
        public String getIs_first() {
            return is_first == null ? "" : is_first;
        }

        public String getIs_message_user() {
            return is_message_user;
        }

        public String getIs_not_apply() {
            return is_not_apply;
        }

        public String getJump_url() {
            return jump_url == null ? "" : jump_url;
        }

        /**
         * May return null, so callers iterating it need a null check; when set, it is the stored
         * list itself, so changes made through it change this UserInfo.
         */
        public List<LabelBean> getLabel_list() {
            return label_list;
        }

        public String getMy_comment() {
            return my_comment;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name == null ? "" : nick_name;
        }

        public String getNick_name_state() {
            return nick_name_state == null ? "" : nick_name_state;
        }

        /**
         * Returns null when unset, unlike getNick_name, which defaults to an empty string.
         */
        public String getNickname() {
            return nickname;
        }

        public String getPage_concern_num() {
            return page_concern_num;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getPicture() {
            return picture;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getProvince() {
            return province;
        }

        public String getPublish_num() {
            return publish_num;
        }

        public String getQiniu_token() {
            return qiniu_token == null ? "" : qiniu_token;
        }

        public String getReporter_id() {
            return reporter_id;
        }

        public String getReporter_is_up() {
            return reporter_is_up;
        }

        public String getReporter_message_num() {
            return reporter_message_num;
        }

        public String getSignature() {
            return signature;
        }

        public String getSynopsis() {
            return synopsis;
        }

        /**
         * An unset token and one set to empty text both come back as an empty string, so test
         * isEmpty rather than null.
         */
        public String getToken() {
            return token == null ? "" : token;
        }

        public String getTopic_num() {
            return topic_num;
        }

        public String getTown() {
            return town;
        }

        public String getTxt() {
            return txt;
        }

        public String getUpdate_txt() {
            return update_txt;
        }

        public String getUrl_head() {
            return url_head == null ? "" : url_head;
        }

        /**
         * An empty result covers both a missing id and one set to empty text.
         */
        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public String getUser_identity() {
            return user_identity;
        }

        /**
         * Setters store the value as given, with no trimming, validation or null check; a null set
         * here is what the matching getter later returns or replaces with an empty string.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setApprove_state(String approve_state) {
            this.approve_state = approve_state;
        }

        public void setApprove_txt(String approve_txt) {
            this.approve_txt = approve_txt;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setConcern_num(String concern_num) {
            this.concern_num = concern_num;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setFish_num(String fish_num) {
            this.fish_num = fish_num;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHead_state(String head_state) {
            this.head_state = head_state;
        }

        public void setIdentity_card(String identity_card) {
            this.identity_card = identity_card;
        }

        public void setIs_approve_reporter(String is_approve_reporter) {
            this.is_approve_reporter = is_approve_reporter;
        }

        public void setIs_concern(String is_concern) {
            this.is_concern = is_concern;
        }

        public void setIs_first(String is_first) {
            this.is_first = is_first;
        }

        public void setIs_message_user(String is_message_user) {
            this.is_message_user = is_message_user;
        }

        public void setIs_not_apply(String is_not_apply) {
            this.is_not_apply = is_not_apply;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes by the caller show
         * through getLabel_list.
         */
        public void setLabel_list(List<LabelBean> label_list) {
            this.label_list = label_list;
        }

        public void setMy_comment(String my_comment) {
            this.my_comment = my_comment;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes only nick_name; nickname keeps whatever value it had.
         */
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNick_name_state(String nick_name_state) {
            this.nick_name_state = nick_name_state;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPage_concern_num(String page_concern_num) {
            this.page_concern_num = page_concern_num;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPublish_num(String publish_num) {
            this.publish_num = publish_num;
        }

        public void setQiniu_token(String qiniu_token) {
            this.qiniu_token = qiniu_token;
        }

        public void setReporter_id(String reporter_id) {
            this.reporter_id = reporter_id;
        }

        public void setReporter_is_up(String reporter_is_up) {
            this.reporter_is_up = reporter_is_up;
        }

        public void setReporter_message_num(String reporter_message_num) {
            this.reporter_message_num = reporter_message_num;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        /**
         * Passing null here makes getToken return an empty string rather than null.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public void setTopic_num(String topic_num) {
            this.topic_num = topic_num;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setUpdate_txt(String update_txt) {
            this.update_txt = update_txt;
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

        /**
         * Pairs a label id with a label name; both getters return null when unset, and the class
         * is Serializable so it can travel inside a serialized UserInfo.
         */
        public static class LabelBean implements Serializable {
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
    }

}
