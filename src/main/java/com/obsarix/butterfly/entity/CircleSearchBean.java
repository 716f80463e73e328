/*
 * Carries one search reply in the BaseBean envelope, split by DataBean into three result lists:
 * team results, topic results and author results. The outer class and DataBean only hold and hand
 * back these lists. Each element type is a flat set of string fields with plain getters and
 * setters, so nothing here parses, validates or defaults a value. Any field or list may be null
 * when absent.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

public class CircleSearchBean extends BaseBean {

    /**
     * Null until set. getData does not substitute an empty object, so check it before reading the
     * three lists.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes to its lists are visible to every holder of
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three lists are set and read independently, and any of them may be null, so check each
     * before use.
     */
    public static class DataBean {

        /**
         * Team results come first in field order only; nothing here ranks or merges the three
         * lists.
         */
        private List<TeamSearchBean> team_search;
        private List<TopicSearchBean> topic_search;
        private List<AuthorSearchBean> author_search;

        public List<AuthorSearchBean> getAuthor_search() {
            return author_search;
        }

        public List<TeamSearchBean> getTeam_search() {
            return team_search;
        }

        public List<TopicSearchBean> getTopic_search() {
            return topic_search;
        }

        public void setAuthor_search(List<AuthorSearchBean> author_search) {
            this.author_search = author_search;
        }

        public void setTeam_search(List<TeamSearchBean> team_search) {
            this.team_search = team_search;
        }

        public void setTopic_search(List<TopicSearchBean> topic_search) {
            this.topic_search = topic_search;
        }

        /**
         * One team entry. Every field is a String, including those holding numbers, so the caller
         * must parse ids and counts. Times are kept as display text in the form shown in the
         * sample.
         */
        public static class TeamSearchBean {
            /**
             * type_id : 1
             * team : 奥格斯堡
             * sclass_color : #FC0000
             * sclass_name : 德乙
             * schedule_id : 186348
             * open_time : 01-05 04:00
             * comment_num : 0
             */

            private String type_id;
            private String team;
            /**
             * A colour code stored as text. Turning it into a colour, and handling a null or
             * malformed value, is left to the caller.
             */
            private String sclass_color;
            private String sclass_name;
            private String schedule_id;
            private String open_time;
            /**
             * comment_num stays a string: a sample value of 0 arrives as "0", so compare or parse
             * it rather than treat it as an int.
             */
            private String comment_num;

            public String getComment_num() {
                return comment_num;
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

            public String getSclass_name() {
                return sclass_name;
            }

            public String getTeam() {
                return team;
            }

            /**
             * type_id is text, so compare it with equals, as in "1".equals(getType_id()), which
             * also avoids dereferencing a null.
             */
            public String getType_id() {
                return type_id;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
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

            public void setSclass_name(String sclass_name) {
                this.sclass_name = sclass_name;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }

        /**
         * One topic entry. img_url can be empty, as in the sample, and its getter passes an empty
         * string or null through unchanged.
         */
        public static class TopicSearchBean {
            /**
             * topic_id : 10341
             * img_url :
             * topic_name : 德外
             */

            private String topic_id;
            private String img_url;
            private String topic_name;

            public String getImg_url() {
                return img_url;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }
        }

        /**
         * One author entry. It shares most fields with AuthorBean.AuthorListBean but lacks
         * img_url, fans_num, topic_name and topic_id, and it is not Serializable. The two classes
         * are separate, and nothing here converts one into the other.
         */
        public static class AuthorSearchBean {

            /**
             * fans is kept as a string like every count here, so parse it before arithmetic or
             * sorting.
             */
            private String fans;
            private String user_id;
            private String is_concern;
            private String nickname;
            private String user_identity;
            private String town;
            private String name;
            private String age;
            private String publish_num;
            private String praise_num;
            private String comment_num;
            /**
             * approve_state, like user_identity and gender, is an uninterpreted string; this class
             * defines no allowed values.
             */
            private String approve_state;
            private String gender;
            /**
             * url_head is the only image field on this type, since it has no img_url.
             */
            private String url_head;

            public String getAge() {
                return age;
            }

            public String getApprove_state() {
                return approve_state;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getFans() {
                return fans;
            }

            public String getGender() {
                return gender;
            }

            public String getIs_concern() {
                return is_concern;
            }

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPraise_num() {
                return praise_num;
            }

            public String getPublish_num() {
                return publish_num;
            }

            public String getTown() {
                return town;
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

            public void setAge(String age) {
                this.age = age;
            }

            public void setApprove_state(String approve_state) {
                this.approve_state = approve_state;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setIs_concern(String is_concern) {
                this.is_concern = is_concern;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPraise_num(String praise_num) {
                this.praise_num = praise_num;
            }

            public void setPublish_num(String publish_num) {
                this.publish_num = publish_num;
            }

            public void setTown(String town) {
                this.town = town;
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
        }
    }
}
