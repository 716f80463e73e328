/*
 * Holds a page of comments in the BaseBean envelope. Each CommentListBean bundles three parts.
 * discussant has user fields, a time and contents. comment_data is the comment itself and, through
 * father, the chain of comments above it. yt_data is a YuanTie record with its own user, topic and
 * label fields. All values are strings passed through unchanged; only YuanTie's two topic-label
 * getters turn null into an empty string.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable while BaseBean is not. Java serialization keeps data, but on reading back it resets
 * the inherited status and is_first to 0 and the inherited strings to null.
 */
public class CommentBean extends BaseBean implements Serializable {

    /**
     * Public as well as reachable through getData and setData, so code may read or replace it
     * directly. Both paths see the same reference, and it may be null.
     */
    public List<CommentListBean> data;

    public List<CommentListBean> getData() {
        return data;
    }

    public void setData(List<CommentListBean> data) {
        this.data = data;
    }

    /**
     * Every nested type is Serializable, so a whole CommentListBean, father chain included, can be
     * written with Java serialization. Any of its three parts may be null when absent.
     */
    public static class CommentListBean implements Serializable {

        private CommentDiscussant discussant;
        private CommentContent comment_data;
        private YuanTie yt_data;


        public CommentContent getComment_data() {
            return comment_data;
        }

        public CommentDiscussant getDiscussant() {
            return discussant;
        }

        public YuanTie getYt_data() {
            return yt_data;
        }

        public void setComment_data(CommentContent comment_data) {
            this.comment_data = comment_data;
        }

        public void setDiscussant(CommentDiscussant discussant) {
            this.discussant = discussant;
        }

        public void setYt_data(YuanTie yt_data) {
            this.yt_data = yt_data;
        }

        public static class CommentDiscussant implements Serializable {

            private String nickname;
            private String user_id;
            /**
             * time is kept as text with no format enforced; nothing here parses it into a date.
             */
            private String time;
            /**
             * is_delete is a string flag with no allowed values defined here. The discussant still
             * carries nickname and contents whatever it holds, so hiding deleted text is left to
             * the caller.
             */
            private String is_delete;
            private String comment_id;
            private String url_head;
            private String contents;
            private String approve_state;
            /**
             * user_identity and approve_state repeat on discussant and YuanTie as plain strings;
             * no mapping between their values is defined here.
             */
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
         * A comment that can point through father to another comment of the same type, forming a
         * chain that a null father ends.
         */
        public static class CommentContent implements Serializable {

            /**
             * Recursive link. For comment C with father B, whose father is A: C.getFather()
             * returns B, B.getFather() returns A, and A.getFather() returns null. Walk the chain
             * with a null check at each step.
             */
            private CommentContent father;
            private String comment_id;
            private String user_id;
            private String contents;
            private String nickname;
            /**
             * up_comment_id is stored separately from father. Neither is set from the other, so
             * the two can disagree if only one is filled.
             */
            private String up_comment_id;
            private String is_delete;

            public String getComment_id() {
                return comment_id;
            }

            public String getContents() {
                return contents;
            }

            /**
             * Returns the stored parent reference, so a change to it through one entry is seen by
             * every holder of that parent.
             */
            public CommentContent getFather() {
                return father;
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

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setFather(CommentContent father) {
                this.father = father;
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
        }

        /**
         * Record attached to each comment entry as yt_data. Its topic, colour and label fields are
         * plain strings, and only the label id and name are null-guarded.
         */
        public static class YuanTie implements Serializable {

            private String nickname;
            private String user_id;
            private String user_identity;
            /**
             * community_id, reporter_id, match_id and type_id are ids kept as text, so compare
             * them with equals since they are Strings.
             */
            private String community_id;
            private String reporter_id;
            /**
             * This is_delete is independent of the ones on discussant and comment_data; each part
             * reports its own.
             */
            private String is_delete;
            private String match_id;
            private String type_id;
            private String topic;
            /**
             * topic_colour holds a colour value as text. Converting it, and handling null, is left
             * to whoever displays it.
             */
            private String topic_colour;
            private String topic_label_id;
            private String topic_label_name;
            private String contents;
            private String approve_state;
            private String url_head;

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

            public String getTopic_label_id() {
                // An absent label id reads as an empty string, so a caller can check isEmpty() to
                // tell whether a label is attached, with no null check.
                if (topic_label_id == null){
                    return "";
                }
                return topic_label_id;
            }

            public String getTopic_label_name() {
                if (topic_label_name == null){
                    return "";
                }
                return topic_label_name;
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
