/*
 * Models a response, extending BaseBean, whose data is a list of PraiseListBean entries, each
 * grouping three parts: a PraiseData, a CommentData and a YuanTieData. The list is a public field
 * with no accessor, so callers read and assign it directly. CommentData can point to another
 * CommentData through father, forming a chain that a caller walks until father is null. Apart from
 * the two topic-label getters on YuanTieData, which turn null into an empty string, every getter
 * returns the stored value unchanged.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

public class PraiseBean extends BaseBean implements Serializable {


    /**
     * Read and written directly; it is null until assigned and nothing substitutes an empty list,
     * so iterate only after a null check.
     */
    public List<PraiseListBean> data;

    /**
     * Nine String fields with plain accessors. Values such as is_delete and approve_state are
     * text, not booleans, so testing them is a string comparison and null needs its own case.
     */
    public static class PraiseData {

        private String approve_state;
        private String comment_id;
        private String contents;
        private String is_delete;
        private String nickname;
        private String time;
        private String url_head;
        private String user_id;
        private String user_identity;

        public String getApprove_state() {
            return approve_state;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getContents() {
            return contents;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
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

        public void setApprove_state(String approve_state) {
            this.approve_state = approve_state;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTime(String time) {
            this.time = time;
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

    /**
     * Groups the three parts of one list entry; nothing here gives them defaults, so any of the
     * three getters may return null and each part should be checked before use.
     */
    public static class PraiseListBean {
        private PraiseData praise_data;

        private CommentData comment_data;

        private YuanTieData yt_data;

        public PraiseData getPraise_data() {
            return praise_data;
        }

        public CommentData getComment_data() {
            return comment_data;
        }

        public YuanTieData getYt_data() {
            return yt_data;
        }

        public void setPraise_data(PraiseData praise_data) {
            this.praise_data = praise_data;
        }

        public void setComment_data(CommentData comment_data) {
            this.comment_data = comment_data;
        }

        public void setYt_data(YuanTieData yt_data) {
            this.yt_data = yt_data;
        }

        /**
         * Self-referencing: father holds another CommentData, so one object can carry a chain of
         * CommentData objects. up_comment_id is stored separately, and nothing in this class
         * checks that it matches the comment_id of father.
         */
        public static class CommentData {
            private String comment_id;
            private String contents;
            private String is_delete;
            private String nickname;
            private String up_comment_id;
            private String user_id;
            /**
             * Walking the chain means following getFather() until it returns null; if two objects
             * were set as each other's father that walk would never end, so code that builds
             * chains must keep them free of cycles.
             */
            private CommentData father;

            public String getComment_id() {
                return comment_id;
            }

            public String getContents() {
                return contents;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUp_comment_id() {
                return up_comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public CommentData getFather() {
                return father;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUp_comment_id(String up_comment_id) {
                this.up_comment_id = up_comment_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Stores the reference as given, without copying, so later edits to the passed object
             * show through this one.
             */
            public void setFather(CommentData father) {
                this.father = father;
            }
        }

        /**
         * Fifteen String fields with plain accessors, except getTopic_label_id and
         * getTopic_label_name, which return an empty string for null.
         */
        public static class YuanTieData {
            private String approve_state;
            private String community_id;
            private String contents;
            private String is_delete;
            private String match_id;
            private String nickname;
            private String reporter_id;
            private String topic;
            /**
             * Kept as a raw string; getTopic_colour passes null through, so any conversion to a
             * colour value must handle null first.
             */
            private String topic_colour;
            private String topic_label_id;
            private String topic_label_name;
            private String type_id;
            private String url_head;
            private String user_id;
            private String user_identity;

            public String getApprove_state() {
                return approve_state;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContents() {
                return contents;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReporter_id() {
                return reporter_id;
            }

            public String getTopic() {
                return topic;
            }

            public String getTopic_colour() {
                return topic_colour;
            }

            /**
             * Returns "" when unset, so a caller can test isEmpty() without a null check; for
             * example a YuanTieData with no label set gives "" from both this getter and
             * getTopic_label_name.
             */
            public String getTopic_label_id() {
                return null == topic_label_id ? "" : topic_label_id;
            }

            public String getTopic_label_name() {
                return null == topic_label_name ? "" : topic_label_name;
            }

            public String getType_id() {
                return type_id;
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

            public void setApprove_state(String approve_state) {
                this.approve_state = approve_state;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReporter_id(String reporter_id) {
                this.reporter_id = reporter_id;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public void setTopic_colour(String topic_colour) {
                this.topic_colour = topic_colour;
            }

            /**
             * Stores null as given; the getter, not the setter, does the substitution.
             */
            public void setTopic_label_id(String topic_label_id) {
                this.topic_label_id = topic_label_id;
            }

            public void setTopic_label_name(String topic_label_name) {
                this.topic_label_name = topic_label_name;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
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
