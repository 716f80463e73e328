/*
 * Holds a list of author records inside the common status envelope it inherits from BaseBean.
 * AuthorBean carries only the list. Each AuthorListBean is a flat set of string fields with plain
 * getters and setters, so nothing here converts, checks or defaults a value. Callers read every
 * value as text, counts included.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable while its parent BaseBean does not, so Java serialization writes only
 * data. After deserializing, the inherited status and is_first come back as 0 and the inherited
 * strings as null, which their getters then turn into empty strings.
 */
public class AuthorBean extends BaseBean implements Serializable {

    /**
     * Null until set. Unlike BannerListBean.getData, getData returns it as is, so callers must
     * check for null before iterating.
     */
    private List<AuthorListBean> data;

    public List<AuthorListBean> getData() {
        return data;
    }

    public void setData(List<AuthorListBean> data) {
        this.data = data;
    }

    /**
     * Serializable so an author list can go through Java serialization with its holder, provided
     * the list implementation itself is serializable. No getter here guards against null, so an
     * absent field reads as null rather than as an empty string.
     */
    public static class AuthorListBean implements Serializable {
        private String nickname;
        private String user_id;
        private String img_url;
        private String user_identity;
        private String is_concern;
        /**
         * fans_num and fans are two separate fields with their own accessors; nothing in this
         * class keeps them equal or derives one from the other.
         */
        private String fans_num;
        private String town;
        private String name;
        private String age;
        private String publish_num;
        private String praise_num;
        private String comment_num;
        private String topic_name;
        private String topic_id;
        private String fans;
        private String gender;
        private String approve_state;
        /**
         * Stored apart from img_url, and neither getter falls back to the other when one is null.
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

        public String getFans_num() {
            return fans_num;
        }

        public String getGender() {
            return gender;
        }

        public String getImg_url() {
            return img_url;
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

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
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

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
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

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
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
