/*
 * Holds one nested DataBean of user fields, with picture, synopsis, media and label entries kept
 * as lists of small inner beans. Each accessor passes its field straight through, so absent values
 * stay null; the one exception is the topic_num getter, which substitutes an empty string. Nothing
 * is validated or converted here. Apart from age, every scalar is a String, so counts and flags
 * have to be parsed by whoever reads them.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

/**
 * Its only field is data, which stays null until setData is called, so callers must null-check
 * getData before reaching into the nested fields.
 */
public class ReporterBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing ReporterBean instance; it owns all
     * the user fields.
     */
    public static class DataBean {
        private String user_id;
        private String picture;
        private String name;
        private String is_message_user;
        private String praise_num;
        private String is_praise;
        private String birthday;
        private String gender;
        /**
         * The only primitive field: an unset age reads as 0, which cannot be told apart from a
         * real zero.
         */
        private int age;
        private String duty;
        private String reporter_is_up;
        private String topic_num;
        /**
         * The four list fields start null and are never replaced with empty lists. An entry
         * without pictures, synopses, media or labels therefore returns null, not an empty list,
         * from these getters.
         */
        private List<PictureListBean> picture_list;
        private List<SynopsisListBean> synopsis_list;
        private List<MediaListBean> media_list;
        private List<LabelListBean> label_list;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_message_user() {
            return is_message_user;
        }

        public void setIs_message_user(String is_message_user) {
            this.is_message_user = is_message_user;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getReporter_is_up() {
            return reporter_is_up;
        }

        public void setReporter_is_up(String reporter_is_up) {
            this.reporter_is_up = reporter_is_up;
        }

        public String getTopic_num() {
            // The only null-safe getter in this bean: a missing topic_num yields "", so callers
            // can call String methods directly, but an empty value and an absent one look the
            // same.
            return topic_num==null?"":topic_num;
        }

        public void setTopic_num(String topic_num) {
            this.topic_num = topic_num;
        }

        public List<PictureListBean> getPicture_list() {
            // Returns the stored list itself, so changes the caller makes to it are visible
            // through this bean.
            return picture_list;
        }

        public void setPicture_list(List<PictureListBean> picture_list) {
            // Keeps the caller's list reference rather than a copy, so later edits to that list
            // change this bean.
            this.picture_list = picture_list;
        }

        public List<SynopsisListBean> getSynopsis_list() {
            return synopsis_list;
        }

        public void setSynopsis_list(List<SynopsisListBean> synopsis_list) {
            this.synopsis_list = synopsis_list;
        }

        public List<MediaListBean> getMedia_list() {
            return media_list;
        }

        public void setMedia_list(List<MediaListBean> media_list) {
            this.media_list = media_list;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }

        /**
         * One picture entry with two independent string fields, thumbnail and y_pic; neither is
         * derived from the other.
         */
        public static class PictureListBean {
            private String thumbnail;
            private String y_pic;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getY_pic() {
                return y_pic;
            }

            public void setY_pic(String y_pic) {
                this.y_pic = y_pic;
            }
        }

        /**
         * Same shape as MediaListBean (content and title) but a distinct type, so a list of one
         * cannot be assigned to the other's field without converting each entry.
         */
        public static class SynopsisListBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class MediaListBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Pairs a label_id with a label_name; nothing checks that ids are unique within
         * label_list.
         */
        public static class LabelListBean {
            private String label_id;
            private String label_name;

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }
        }
    }
}
