/*
 * Holds the reply parsed by Gson: the outer object keeps a single data object, and DataBean plus
 * its static nested beans hold every other value as plain fields with getters and setters. Gson
 * fills these fields by reflection. The key it reads for a field is the field's own name, or the
 * name given in @SerializedName for the X-suffixed fields. A few getters turn null into "" or a
 * fresh empty list, and the rest hand back null. DataBean and each nested bean implement
 * Serializable, so a filled tree can go through Java serialization as long as each List it holds
 * is a serializable implementation.
 */
package com.obsarix.butterfly.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Its only own field is data. Any other reply fields are inherited from BaseBean. CirCleBean does
 * not itself declare Serializable; only DataBean and its nested types do. Whether the wrapper can
 * be serialized therefore depends on BaseBean.
 */
public class CirCleBean extends BaseBean {

    /**
     * Stays null when the reply has no data key and setData was never called. Any DataBean getter
     * reached through getData() then throws NullPointerException, so check this value first.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so edits through the returned DataBean
     * change this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Gson fills data by reflection and does not call this setter. Logic added here therefore runs
     * only for manual calls, not during parsing. A null argument is stored as is.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson sets only the keys present in the parsed JSON, so many of these fields stay null in any
     * one instance. Which fields are filled depends entirely on the reply that was parsed. The
     * class has no serialVersionUID, so Java computes one from the class shape. Adding or removing
     * a field changes that value, and instances serialized before the change then fail to
     * deserialize.
     */
    public static class DataBean implements Serializable {

        /**
         * Every scalar here is a String, including counts such as comment_num and praise_num and
         * the is_ flags. Callers compare or parse the text themselves. Gson's String handling also
         * accepts a JSON number for these fields and stores it as text, so 12 and "12" both arrive
         * as "12".
         */
        private String age;
        private String approve_state;
        private String by_critics_nickname;
        private String by_critics_user_id;
        private String comment_id;
        /**
         * Stays null when the comment_list key is missing. getComment_list hides that by handing
         * out an empty list that is never stored back in this field.
         */
        private List<CommentListBean> comment_list;
        private String comment_num;
        /**
         * A single nested object rather than a list. Its type uses different field names and
         * getter names from CommunityListBean, even though most of the JSON keys are the same.
         */
        private CommunityDetailBean community_detail;
        private String community_id;
        /**
         * Also null when its key is missing. getCommunity_list uses the same empty-list fallback
         * as getComment_list.
         */
        private List<CommunityListBean> community_list;
        private String contents;
        private String gender;
        private String guest_praise;
        private String guest_team;
        private String home_praise;
        private String home_team;
        private String img_url;
        private String is_comment_praise;
        private String is_concern;
        private String is_delete;
        private String is_yt_concern;
        private String is_yt_praise;
        /**
         * left_team, right_team, most_hot, most_new, picture and upload_list have plain getters
         * that return null when the key is absent. Check each one for null before iterating.
         */
        private List<LeftTeamBean> left_team;
        private String match_id;
        private List<MostHotBean> most_hot;
        private List<MostNewBean> most_new;
        private String most_new_num;
        private String my_praise;
        private String name;
        private String nickname;
        private String pan;
        /**
         * The type here is a list of PictureBean. The nested beans below keep a key of the same
         * name as a single String, so the same JSON key has a different shape in different places.
         */
        private List<PictureBean> picture;
        private String praise_num;
        private String reject_word;
        private String reporter_id;
        private List<RightTeamBean> right_team;
        private String signature;
        private String times;
        private String topic;
        private String topic_colour;
        private String topic_id;
        private String topic_label_id;
        private String topic_label_name;
        private String topic_name;
        private String total_num;
        private String town;
        private String type;
        private String type_id;
        /**
         * Holds UploadBean entries. Their key, path and counters can be set through setters as
         * well as parsed from JSON.
         */
        private List<UploadBean> upload_list;
        private String url_head;
        private String user_id;
        private String user_identity;


        public String getAge() {
            return age;
        }

        public String getApprove_state() {
            return approve_state;
        }

        /**
         * Returns "" instead of null, so string calls on the result do not throw. A missing key
         * and an empty value from the reply both read as "", and this class offers no way to tell
         * them apart.
         */
        public String getBy_critics_nickname() {
            return by_critics_nickname == null ? "" : by_critics_nickname;
        }

        /**
         * Uses the same null-to-"" rule. For example, two DataBean objects that both lack this key
         * each return "", and equals reports the two ids as matching.
         */
        public String getBy_critics_user_id() {
            return by_critics_user_id == null ? "" : by_critics_user_id;
        }

        /**
         * Unlike the by_critics getters above, this one returns null when the key is absent.
         */
        public String getComment_id() {
            return comment_id;
        }

        /**
         * When the field is null, this builds a new ArrayList on each call and does not store it.
         * add on that result is lost, and two calls return two different empty lists. When the
         * field is set, the stored list itself comes back, and edits through it change this bean.
         * To add to a missing list, call setComment_list with a new list first.
         */
        public List<CommentListBean> getComment_list() {
            return comment_list == null ? new ArrayList<CommentListBean>() : comment_list;
        }

        /**
         * Integer.parseInt on this result throws NumberFormatException when the value is null or
         * not a plain integer. For example, "12" parses to 12, but null fails.
         */
        public String getComment_num() {
            return comment_num;
        }

        /**
         * Returns null when the reply had no community_detail object; nothing defaults it.
         */
        public CommunityDetailBean getCommunity_detail() {
            return community_detail;
        }

        public String getCommunity_id() {
            return community_id;
        }

        /**
         * Same non-storing fallback as getComment_list. When the field is null, items added to the
         * returned list do not reach this bean.
         */
        public List<CommunityListBean> getCommunity_list() {
            return community_list == null ? new ArrayList<CommunityListBean>() : community_list;
        }

        public String getContents() {
            return contents;
        }

        public String getGender() {
            return gender;
        }

        public String getGuest_praise() {
            return guest_praise;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getHome_praise() {
            return home_praise;
        }

        public String getHome_team() {
            return home_team;
        }

        /**
         * Returns "" when the key was missing. An image loader given "" receives an empty path
         * rather than null.
         */
        public String getImg_url() {
            return img_url == null ? "" : img_url;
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

        public String getIs_yt_concern() {
            return is_yt_concern;
        }

        public String getIs_yt_praise() {
            return is_yt_praise;
        }

        /**
         * Returns null when absent, with no fallback, unlike the list getters above.
         */
        public List<LeftTeamBean> getLeft_team() {
            return left_team;
        }

        public String getMatch_id() {
            return match_id;
        }

        /**
         * Plain getter; null when the most_hot key was absent.
         */
        public List<MostHotBean> getMost_hot() {
            return most_hot;
        }

        /**
         * Plain getter; null when the most_new key was absent.
         */
        public List<MostNewBean> getMost_new() {
            return most_new;
        }

        /**
         * Kept as sent. Nothing in this class ties this number to the size of the most_new list,
         * so the two can differ.
         */
        public String getMost_new_num() {
            return most_new_num;
        }

        public String getMy_praise() {
            return my_praise;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPan() {
            return pan;
        }

        /**
         * Returns null when absent. If the reply sends a String under picture here, Gson cannot
         * read it into this List and throws JsonSyntaxException during parsing.
         */
        public List<PictureBean> getPicture() {
            return picture;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getReject_word() {
            return reject_word;
        }

        public String getReporter_id() {
            return reporter_id;
        }

        public List<RightTeamBean> getRight_team() {
            return right_team;
        }

        public String getSignature() {
            return signature;
        }

        public String getTimes() {
            return times;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopic_colour() {
            return topic_colour;
        }

        /**
         * Returns "" for a missing topic_id. Callers that treat "" as "no topic" work the same
         * whether the key was absent or empty.
         */
        public String getTopic_id() {
            return topic_id == null ? "" : topic_id;
        }

        /**
         * Same null-to-"" rule as getTopic_id.
         */
        public String getTopic_label_id() {
            return topic_label_id == null ? "" : topic_label_id;
        }

        public String getTopic_label_name() {
            return topic_label_name == null ? "" : topic_label_name;
        }

        /**
         * Same null-to-"" rule; the raw field is left null.
         */
        public String getTopic_name() {
            return topic_name == null ? "" : topic_name;
        }

        /**
         * The "" default does not make numeric use safe. If total_num is missing, this returns "",
         * and Integer.parseInt("") throws NumberFormatException. Callers must check for "" before
         * parsing.
         */
        public String getTotal_num() {
            return total_num == null ? "" : total_num;
        }

        public String getTown() {
            return town;
        }

        public String getType() {
            return type;
        }

        public String getType_id() {
            return type_id;
        }

        /**
         * Returns null when the key is absent. Callers that add uploads must set a list first.
         */
        public List<UploadBean> getUpload_list() {
            return upload_list;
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

        public void setBy_critics_nickname(String by_critics_nickname) {
            this.by_critics_nickname = by_critics_nickname;
        }

        public void setBy_critics_user_id(String by_critics_user_id) {
            this.by_critics_user_id = by_critics_user_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        /**
         * Stores the caller's list without copying, so later edits to that list show through
         * getComment_list. Passing null brings back the getter's empty-list fallback.
         */
        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setCommunity_detail(CommunityDetailBean community_detail) {
            this.community_detail = community_detail;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }

        /**
         * Stores the reference as given, like setComment_list. Null brings back the empty-list
         * fallback in getCommunity_list.
         */
        public void setCommunity_list(List<CommunityListBean> community_list) {
            this.community_list = community_list;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGuest_praise(String guest_praise) {
            this.guest_praise = guest_praise;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setHome_praise(String home_praise) {
            this.home_praise = home_praise;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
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

        public void setIs_yt_concern(String is_yt_concern) {
            this.is_yt_concern = is_yt_concern;
        }

        public void setIs_yt_praise(String is_yt_praise) {
            this.is_yt_praise = is_yt_praise;
        }

        public void setLeft_team(List<LeftTeamBean> left_team) {
            this.left_team = left_team;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setMost_hot(List<MostHotBean> most_hot) {
            this.most_hot = most_hot;
        }

        public void setMost_new(List<MostNewBean> most_new) {
            this.most_new = most_new;
        }

        public void setMost_new_num(String most_new_num) {
            this.most_new_num = most_new_num;
        }

        public void setMy_praise(String my_praise) {
            this.my_praise = my_praise;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        public void setPicture(List<PictureBean> picture) {
            this.picture = picture;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public void setReject_word(String reject_word) {
            this.reject_word = reject_word;
        }

        public void setReporter_id(String reporter_id) {
            this.reporter_id = reporter_id;
        }

        public void setRight_team(List<RightTeamBean> right_team) {
            this.right_team = right_team;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTimes(String times) {
            this.times = times;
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

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * Stores the caller's list itself. The UploadBean objects in it are shared, so setProgress
         * on one of them is visible through getUpload_list.
         */
        public void setUpload_list(List<UploadBean> upload_list) {
            this.upload_list = upload_list;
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
         * Entry of the most_new list. Its fields and JSON keys match MostHotBean exactly, but it
         * is a separate type, and a change to one class does not reach the other. Code that
         * handles both needs two paths.
         */
        public static class MostNewBean implements Serializable {

            @SerializedName("approve_state")
            private String approve_stateX;
            /**
             * Parsed into this class's own nested CommentBean, not the one in MostHotBean or the
             * other beans. Null when the entry has no comment object.
             */
            private CommentBean comment;
            private String comment_id;
            @SerializedName("comment_num")
            private String comment_numX;
            private String comment_type;
            private String community_id;
            @SerializedName("contents")
            private String contentsX;
            private String is_comment;
            private String is_comment_praise;
            private String is_concern;
            @SerializedName("is_delete")
            private String is_deleteX;
            private String is_stick;
            private String is_yt_praise;
            private String match_id;
            @SerializedName("nickname")
            private String nicknameX;
            /**
             * A single String here, while DataBean.picture is a list. If the reply sends an array
             * or object under this key, Gson fails with JsonSyntaxException.
             */
            private String picture;
            @SerializedName("praise_num")
            private String praise_numX;
            private String reporter_id;
            @SerializedName("times")
            private String timesX;
            private String topic;
            private String topic_colour;
            private String type_id;
            @SerializedName("url_head")
            private String url_headX;
            @SerializedName("user_id")
            private String user_idX;
            private String user_identity;

            /**
             * Getter names keep the field's X suffix, so callers use getApprove_stateX even though
             * the JSON key has none. Returns null when absent.
             */
            public String getApprove_stateX() {
                return approve_stateX;
            }

            /**
             * Returns null when the entry carried no comment. Check before reading its fields.
             */
            public CommentBean getComment() {
                return comment;
            }

            public String getComment_id() {
                return comment_id;
            }

            /**
             * The count arrives as text. Parsing it fails on null.
             */
            public String getComment_numX() {
                return comment_numX;
            }

            public String getComment_type() {
                return comment_type;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContentsX() {
                return contentsX;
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

            public String getIs_deleteX() {
                return is_deleteX;
            }

            public String getIs_stick() {
                return is_stick;
            }

            public String getIs_yt_praise() {
                return is_yt_praise;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getNicknameX() {
                return nicknameX;
            }

            /**
             * Returns the raw String or null, with no fallback. This differs from
             * CommunityListBean.getPicture, which returns "".
             */
            public String getPicture() {
                return picture;
            }

            public String getPraise_numX() {
                return praise_numX;
            }

            public String getReporter_id() {
                return reporter_id;
            }

            public String getTimesX() {
                return timesX;
            }

            public String getTopic() {
                return topic;
            }

            public String getTopic_colour() {
                return topic_colour;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUrl_headX() {
                return url_headX;
            }

            public String getUser_idX() {
                return user_idX;
            }

            public String getUser_identity() {
                return user_identity;
            }

            public void setApprove_stateX(String approve_stateX) {
                this.approve_stateX = approve_stateX;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setComment_numX(String comment_numX) {
                this.comment_numX = comment_numX;
            }

            public void setComment_type(String comment_type) {
                this.comment_type = comment_type;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public void setContentsX(String contentsX) {
                this.contentsX = contentsX;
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

            public void setIs_deleteX(String is_deleteX) {
                this.is_deleteX = is_deleteX;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setIs_yt_praise(String is_yt_praise) {
                this.is_yt_praise = is_yt_praise;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setNicknameX(String nicknameX) {
                this.nicknameX = nicknameX;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPraise_numX(String praise_numX) {
                this.praise_numX = praise_numX;
            }

            public void setReporter_id(String reporter_id) {
                this.reporter_id = reporter_id;
            }

            public void setTimesX(String timesX) {
                this.timesX = timesX;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public void setTopic_colour(String topic_colour) {
                this.topic_colour = topic_colour;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setUrl_headX(String url_headX) {
                this.url_headX = url_headX;
            }

            public void setUser_idX(String user_idX) {
                this.user_idX = user_idX;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            /**
             * Nested comment summary. This file has five CommentBean classes. They share the
             * simple name and all read the same six JSON keys, but they are distinct types.
             * References must go through the enclosing class, as in
             * DataBean.MostNewBean.CommentBean, and one cannot be assigned to another.
             */
            public static class CommentBean implements Serializable {

                private String comment_contents;
                /**
                 * Read from the comment_id key through the annotation. Its getter and setter carry
                 * the X form of the name.
                 */
                @SerializedName("comment_id")
                private String comment_idX;
                @SerializedName("comment_num")
                private String comment_numX;
                @SerializedName("is_comment_praise")
                private String is_comment_praiseX;
                @SerializedName("nickname")
                private String nicknameX;
                @SerializedName("praise_num")
                private String praise_numX;

                /**
                 * Returns null when the key is absent; none of this nested class's getters
                 * default.
                 */
                public String getComment_contents() {
                    return comment_contents;
                }

                public String getComment_idX() {
                    return comment_idX;
                }

                public String getComment_numX() {
                    return comment_numX;
                }

                public String getIs_comment_praiseX() {
                    return is_comment_praiseX;
                }

                public String getNicknameX() {
                    return nicknameX;
                }

                public String getPraise_numX() {
                    return praise_numX;
                }

                public void setComment_contents(String comment_contents) {
                    this.comment_contents = comment_contents;
                }

                public void setComment_idX(String comment_idX) {
                    this.comment_idX = comment_idX;
                }

                public void setComment_numX(String comment_numX) {
                    this.comment_numX = comment_numX;
                }

                public void setIs_comment_praiseX(String is_comment_praiseX) {
                    this.is_comment_praiseX = is_comment_praiseX;
                }

                public void setNicknameX(String nicknameX) {
                    this.nicknameX = nicknameX;
                }

                public void setPraise_numX(String praise_numX) {
                    this.praise_numX = praise_numX;
                }
            }
        }



        /**
         * Entry of the most_hot list. Field for field it matches MostNewBean, including its own
         * private copy of CommentBean, so edits meant for both must be made twice.
         */
        public static class MostHotBean implements Serializable {

            @SerializedName("approve_state")
            private String approve_stateX;
            /**
             * Parsed into MostHotBean.CommentBean, which is a separate type from
             * MostNewBean.CommentBean.
             */
            private CommentBean comment;
            private String comment_id;
            @SerializedName("comment_num")
            private String comment_numX;
            private String comment_type;
            private String community_id;
            @SerializedName("contents")
            private String contentsX;
            private String is_comment;
            private String is_comment_praise;
            private String is_concern;
            @SerializedName("is_delete")
            private String is_deleteX;
            private String is_stick;
            private String is_yt_praise;
            private String match_id;
            @SerializedName("nickname")
            private String nicknameX;
            /**
             * Same String-versus-list difference as MostNewBean.picture: a JSON array here makes
             * Gson throw.
             */
            private String picture;
            @SerializedName("praise_num")
            private String praise_numX;
            private String reporter_id;
            @SerializedName("times")
            private String timesX;
            private String topic;
            private String topic_colour;
            private String type_id;
            @SerializedName("url_head")
            private String url_headX;
            @SerializedName("user_id")
            private String user_idX;
            private String user_identity;

            /**
             * Returns null when absent; MostHotBean has no defaulting getters.
             */
            public String getApprove_stateX() {
                return approve_stateX;
            }

            public CommentBean getComment() {
                return comment;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getComment_numX() {
                return comment_numX;
            }

            public String getComment_type() {
                return comment_type;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContentsX() {
                return contentsX;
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

            public String getIs_deleteX() {
                return is_deleteX;
            }

            public String getIs_stick() {
                return is_stick;
            }

            public String getIs_yt_praise() {
                return is_yt_praise;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getNicknameX() {
                return nicknameX;
            }

            public String getPicture() {
                return picture;
            }

            public String getPraise_numX() {
                return praise_numX;
            }

            public String getReporter_id() {
                return reporter_id;
            }

            public String getTimesX() {
                return timesX;
            }

            public String getTopic() {
                return topic;
            }

            public String getTopic_colour() {
                return topic_colour;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUrl_headX() {
                return url_headX;
            }

            public String getUser_idX() {
                return user_idX;
            }

            public String getUser_identity() {
                return user_identity;
            }

            public void setApprove_stateX(String approve_stateX) {
                this.approve_stateX = approve_stateX;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setComment_numX(String comment_numX) {
                this.comment_numX = comment_numX;
            }

            public void setComment_type(String comment_type) {
                this.comment_type = comment_type;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public void setContentsX(String contentsX) {
                this.contentsX = contentsX;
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

            public void setIs_deleteX(String is_deleteX) {
                this.is_deleteX = is_deleteX;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setIs_yt_praise(String is_yt_praise) {
                this.is_yt_praise = is_yt_praise;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setNicknameX(String nicknameX) {
                this.nicknameX = nicknameX;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPraise_numX(String praise_numX) {
                this.praise_numX = praise_numX;
            }

            public void setReporter_id(String reporter_id) {
                this.reporter_id = reporter_id;
            }

            public void setTimesX(String timesX) {
                this.timesX = timesX;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public void setTopic_colour(String topic_colour) {
                this.topic_colour = topic_colour;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setUrl_headX(String url_headX) {
                this.url_headX = url_headX;
            }

            public void setUser_idX(String user_idX) {
                this.user_idX = user_idX;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            /**
             * MostHotBean's copy of the comment summary. It reads the same keys as the other
             * CommentBean classes, and its getters return null for missing keys.
             */
            public static class CommentBean implements Serializable {

                private String comment_contents;
                /**
                 * Mapped from comment_id; removing the annotation would leave this field unfilled.
                 */
                @SerializedName("comment_id")
                private String comment_idX;
                @SerializedName("comment_num")
                private String comment_numX;
                @SerializedName("is_comment_praise")
                private String is_comment_praiseX;
                @SerializedName("nickname")
                private String nicknameX;
                @SerializedName("praise_num")
                private String praise_numX;

                public String getComment_contents() {
                    return comment_contents;
                }

                public String getComment_idX() {
                    return comment_idX;
                }

                public String getComment_numX() {
                    return comment_numX;
                }

                public String getIs_comment_praiseX() {
                    return is_comment_praiseX;
                }

                public String getNicknameX() {
                    return nicknameX;
                }

                public String getPraise_numX() {
                    return praise_numX;
                }

                public void setComment_contents(String comment_contents) {
                    this.comment_contents = comment_contents;
                }

                public void setComment_idX(String comment_idX) {
                    this.comment_idX = comment_idX;
                }

                public void setComment_numX(String comment_numX) {
                    this.comment_numX = comment_numX;
                }

                public void setIs_comment_praiseX(String is_comment_praiseX) {
                    this.is_comment_praiseX = is_comment_praiseX;
                }

                public void setNicknameX(String nicknameX) {
                    this.nicknameX = nicknameX;
                }

                public void setPraise_numX(String praise_numX) {
                    this.praise_numX = praise_numX;
                }
            }
        }

        /**
         * Image entry. Width and height are Strings, so code that sizes a view from them must
         * parse them. For example, "640" and "480" give 640 and 480 and a 4:3 ratio. A null or
         * non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        public static class PictureBean implements Serializable{

            /**
             * Null when the key is absent, like the other two fields.
             */
            private String height;
            private String pic_url;
            private String width;

            public String getHeight() {
                return height;
            }

            /**
             * Returns the URL text or null; no empty-string fallback.
             */
            public String getPic_url() {
                return pic_url;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Same three fields as LeftTeamBean but a separate type. Both read a home_team key, so
         * which side an entry belongs to comes only from whether it sits in left_team or
         * right_team, not from its own fields.
         */
        public static class RightTeamBean implements Serializable {
            private String home_team;
            private String match_id;
            private String type_id;

            /**
             * Reads the home_team key even in this right-side entry, as shown above.
             */
            public String getHome_team() {
                return home_team;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getType_id() {
                return type_id;
            }

            public void setHome_team(String home_team) {
                this.home_team = home_team;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }

        /**
         * Mirror of RightTeamBean, filled from the left_team list of DataBean.
         */
        public static class LeftTeamBean implements Serializable {
            private String home_team;
            private String match_id;
            private String type_id;

            /**
             * Returns null when absent, like every getter in this class.
             */
            public String getHome_team() {
                return home_team;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getType_id() {
                return type_id;
            }

            public void setHome_team(String home_team) {
                this.home_team = home_team;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }

        /**
         * Unlike the other beans, this one has a non-null String default and int counters. The
         * class has an implicit no-argument constructor, so Gson runs these initializers before
         * filling fields. Keys missing from the JSON therefore leave pathQN as "" and both
         * counters at 0.
         */
        public static class UploadBean implements Serializable {

            /**
             * Plain String with no default, so getKey returns null until it is parsed or set.
             */
            private String key;
            private String path;
            /**
             * Starts as "" rather than null. setPathQN(null) still stores null, and the "" default
             * is not restored after that.
             */
            private String pathQN = "";
            /**
             * A plain int with no range check. Any value, including a negative one, is stored by
             * setUpload.
             */
            private int upload = 0;
            /**
             * No bounds are applied. setProgress(150) stores 150, so any limit the caller wants
             * must be kept by the caller.
             */
            private int progress = 0;

            public String getKey() {
                return key;
            }

            public String getPath() {
                return path;
            }

            public String getPathQN() {
                return pathQN;
            }

            /**
             * Reads the field without synchronization. A value written on another thread has no
             * visibility guarantee under the Java memory model unless the caller synchronizes.
             */
            public int getProgress() {
                return progress;
            }

            public int getUpload() {
                return upload;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPathQN(String pathQN) {
                this.pathQN = pathQN;
            }

            /**
             * Stores the value as given. The field is neither volatile nor guarded, so
             * cross-thread updates need outside synchronization to be seen reliably.
             */
            public void setProgress(int progress) {
                this.progress = progress;
            }

            /**
             * Accepts any int; nothing checks it against progress or any other field.
             */
            public void setUpload(int upload) {
                this.upload = upload;
            }
        }

        /**
         * Entry of community_list. It has the keys of MostNewBean plus topic_label_id and
         * topic_label_name. Here every String getter returns "" for null, while getComment still
         * returns null.
         */
        public static class CommunityListBean implements Serializable {
            @SerializedName("approve_state")
            private String approve_stateX;
            /**
             * Parsed into CommunityListBean.CommentBean, whose getters do not default. Even where
             * this outer class returns "", reads through getComment() can still produce null.
             */
            private CommentBean comment;
            private String comment_id;
            @SerializedName("comment_num")
            private String comment_numX;
            private String comment_type;
            private String community_id;
            @SerializedName("contents")
            private String contentsX;
            private String is_comment;
            private String is_comment_praise;
            private String is_concern;
            @SerializedName("is_delete")
            private String is_deleteX;
            private String is_stick;
            private String is_yt_praise;
            private String match_id;
            @SerializedName("nickname")
            private String nicknameX;
            private String picture;
            @SerializedName("praise_num")
            private String praise_numX;
            private String reporter_id;
            @SerializedName("times")
            private String timesX;
            private String topic;
            private String topic_colour;
            /**
             * Present here and in DataBean but not in MostNewBean, MostHotBean or CommentListBean.
             * Gson drops this key from those entries, because keys with no matching field are
             * skipped.
             */
            private String topic_label_id;
            private String topic_label_name;
            private String type_id;
            @SerializedName("url_head")
            private String url_headX;
            @SerializedName("user_id")
            private String user_idX;
            private String user_identity;

            /**
             * Returns "" for a missing key. A caller comparing the result with a flag value sees
             * no match instead of getting a NullPointerException.
             */
            public String getApprove_stateX() {
                return approve_stateX == null ? "" : approve_stateX;
            }

            /**
             * The one getter in this class without a fallback. An entry without a comment object
             * returns null.
             */
            public CommentBean getComment() {
                return comment;
            }

            public String getComment_id() {
                return comment_id == null ? "" : comment_id;
            }

            /**
             * "" when missing. Integer.parseInt("") throws, so check for "" before treating the
             * result as a count.
             */
            public String getComment_numX() {
                return comment_numX == null ? "" : comment_numX;
            }

            public String getComment_type() {
                return comment_type == null ? "" : comment_type;
            }

            public String getCommunity_id() {
                return community_id == null ? "" : community_id;
            }

            public String getContentsX() {
                return contentsX == null ? "" : contentsX;
            }

            public String getIs_comment() {
                return is_comment == null ? "" : is_comment;
            }

            public String getIs_comment_praise() {
                return is_comment_praise == null ? "" : is_comment_praise;
            }

            public String getIs_concern() {
                return is_concern == null ? "" : is_concern;
            }

            public String getIs_deleteX() {
                return is_deleteX == null ? "" : is_deleteX;
            }

            public String getIs_stick() {
                return is_stick == null ? "" : is_stick;
            }

            public String getIs_yt_praise() {
                return is_yt_praise == null ? "" : is_yt_praise;
            }

            public String getMatch_id() {
                return match_id == null ? "" : match_id;
            }

            public String getNicknameX() {
                return nicknameX == null ? "" : nicknameX;
            }

            /**
             * Returns "" when absent. A caller can test isEmpty() without a null check, unlike
             * MostNewBean.getPicture.
             */
            public String getPicture() {
                return picture == null ? "" : picture;
            }

            public String getPraise_numX() {
                return praise_numX == null ? "" : praise_numX;
            }

            public String getReporter_id() {
                return reporter_id == null ? "" : reporter_id;
            }

            public String getTimesX() {
                return timesX == null ? "" : timesX;
            }

            public String getTopic() {
                return topic == null ? "" : topic;
            }

            public String getTopic_colour() {
                return topic_colour == null ? "" : topic_colour;
            }

            public String getTopic_label_id() {
                return topic_label_id == null ? "" : topic_label_id;
            }

            public String getTopic_label_name() {
                return topic_label_name == null ? "" : topic_label_name;
            }

            public String getType_id() {
                return type_id == null ? "" : type_id;
            }

            public String getUrl_headX() {
                return url_headX == null ? "" : url_headX;
            }

            /**
             * Returns "" when missing, so comparing ids of two entries that both lack user_id with
             * equals reports a match.
             */
            public String getUser_idX() {
                return user_idX == null ? "" : user_idX;
            }

            public String getUser_identity() {
                return user_identity == null ? "" : user_identity;
            }

            /**
             * Setters store values as given, including null. The "" fallback lives only in the
             * getters, so the field itself still holds null for Gson output or Java serialization.
             */
            public void setApprove_stateX(String approve_stateX) {
                this.approve_stateX = approve_stateX;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setComment_numX(String comment_numX) {
                this.comment_numX = comment_numX;
            }

            public void setComment_type(String comment_type) {
                this.comment_type = comment_type;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public void setContentsX(String contentsX) {
                this.contentsX = contentsX;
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

            public void setIs_deleteX(String is_deleteX) {
                this.is_deleteX = is_deleteX;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setIs_yt_praise(String is_yt_praise) {
                this.is_yt_praise = is_yt_praise;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public void setNicknameX(String nicknameX) {
                this.nicknameX = nicknameX;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPraise_numX(String praise_numX) {
                this.praise_numX = praise_numX;
            }

            public void setReporter_id(String reporter_id) {
                this.reporter_id = reporter_id;
            }

            public void setTimesX(String timesX) {
                this.timesX = timesX;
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

            public void setUrl_headX(String url_headX) {
                this.url_headX = url_headX;
            }

            public void setUser_idX(String user_idX) {
                this.user_idX = user_idX;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            /**
             * Comment summary for community list entries. Unlike its enclosing class, its getters
             * return null for missing keys.
             */
            public static class CommentBean implements Serializable {

                private String comment_contents;
                @SerializedName("comment_id")
                private String comment_idX;
                @SerializedName("comment_num")
                private String comment_numX;
                @SerializedName("is_comment_praise")
                private String is_comment_praiseX;
                @SerializedName("nickname")
                private String nicknameX;
                @SerializedName("praise_num")
                private String praise_numX;

                /**
                 * No "" fallback here; a null result must be handled by the caller.
                 */
                public String getComment_contents() {
                    return comment_contents;
                }

                public String getComment_idX() {
                    return comment_idX;
                }

                public String getComment_numX() {
                    return comment_numX;
                }

                public String getIs_comment_praiseX() {
                    return is_comment_praiseX;
                }

                public String getNicknameX() {
                    return nicknameX;
                }

                public String getPraise_numX() {
                    return praise_numX;
                }

                public void setComment_contents(String comment_contents) {
                    this.comment_contents = comment_contents;
                }

                public void setComment_idX(String comment_idX) {
                    this.comment_idX = comment_idX;
                }

                public void setComment_numX(String comment_numX) {
                    this.comment_numX = comment_numX;
                }

                public void setIs_comment_praiseX(String is_comment_praiseX) {
                    this.is_comment_praiseX = is_comment_praiseX;
                }

                public void setNicknameX(String nicknameX) {
                    this.nicknameX = nicknameX;
                }

                public void setPraise_numX(String praise_numX) {
                    this.praise_numX = praise_numX;
                }
            }
        }

        public static class CommunityDetailBean implements Serializable {

            /**
             * Read from approve_state; the same annotation rule applies to each X field in this
             * class.
             */
            @SerializedName("approve_state")
            private String approve_stateX;
            private CommentBean comment;
            @SerializedName("comment_num")
            private String comment_numX;
            @SerializedName("community_id")
            private String community_idX;
            @SerializedName("contents")
            private String contentsX;
            /**
             * is_comment, is_stick and comment keep their plain names and need no annotation, so
             * their getters have no X, unlike the rest of this class.
             */
            private String is_comment;
            @SerializedName("is_concern")
            private String is_concernX;
            @SerializedName("is_delete")
            private String is_deleteX;
            private String is_stick;
            @SerializedName("is_yt_praise")
            private String is_yt_praiseX;
            @SerializedName("match_id")
            private String match_idX;
            @SerializedName("nickname")
            private String nicknameX;
            @SerializedName("picture")
            private String pictureX;
            @SerializedName("praise_num")
            private String praise_numX;
            @SerializedName("reporter_id")
            private String reporter_idX;
            @SerializedName("times")
            private String timesX;
            @SerializedName("topic")
            private String topicX;
            @SerializedName("topic_colour")
            private String topic_colourX;
            @SerializedName("topic_label_id")
            private String topic_label_idX;
            @SerializedName("topic_label_name")
            private String topic_label_nameX;
            @SerializedName("type_id")
            private String type_idX;
            @SerializedName("url_head")
            private String url_headX;
            @SerializedName("user_id")
            private String user_idX;
            @SerializedName("user_identity")
            private String user_identityX;

            /**
             * Returns null when absent; no getter in this class defaults.
             */
            public String getApprove_stateX() {
                return approve_stateX;
            }

            public CommentBean getComment() {
                return comment;
            }

            public String getComment_numX() {
                return comment_numX;
            }

            /**
             * Read from community_id inside community_detail. It is a separate field from
             * DataBean's own community_id, and nothing keeps the two equal.
             */
            public String getCommunity_idX() {
                return community_idX;
            }

            public String getContentsX() {
                return contentsX;
            }

            public String getIs_comment() {
                return is_comment;
            }

            public String getIs_concernX() {
                return is_concernX;
            }

            public String getIs_deleteX() {
                return is_deleteX;
            }

            public String getIs_stick() {
                return is_stick;
            }

            public String getIs_yt_praiseX() {
                return is_yt_praiseX;
            }

            public String getMatch_idX() {
                return match_idX;
            }

            public String getNicknameX() {
                return nicknameX;
            }

            /**
             * A String, like the picture fields of the list entry beans.
             */
            public String getPictureX() {
                return pictureX;
            }

            public String getPraise_numX() {
                return praise_numX;
            }

            /**
             * getter names here add X even for keys such as reporter_id, which keep their plain
             * names in MostNewBean and CommunityListBean.
             */
            public String getReporter_idX() {
                return reporter_idX;
            }

            public String getTimesX() {
                return timesX;
            }

            public String getTopicX() {
                return topicX;
            }

            public String getTopic_colourX() {
                return topic_colourX;
            }

            public String getTopic_label_idX() {
                return topic_label_idX;
            }

            public String getTopic_label_nameX() {
                return topic_label_nameX;
            }

            public String getType_idX() {
                return type_idX;
            }

            public String getUrl_headX() {
                return url_headX;
            }

            public String getUser_idX() {
                return user_idX;
            }

            public String getUser_identityX() {
                return user_identityX;
            }

            public void setApprove_stateX(String approve_stateX) {
                this.approve_stateX = approve_stateX;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public void setComment_numX(String comment_numX) {
                this.comment_numX = comment_numX;
            }

            public void setCommunity_idX(String community_idX) {
                this.community_idX = community_idX;
            }

            public void setContentsX(String contentsX) {
                this.contentsX = contentsX;
            }

            public void setIs_comment(String is_comment) {
                this.is_comment = is_comment;
            }

            public void setIs_concernX(String is_concernX) {
                this.is_concernX = is_concernX;
            }

            public void setIs_deleteX(String is_deleteX) {
                this.is_deleteX = is_deleteX;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setIs_yt_praiseX(String is_yt_praiseX) {
                this.is_yt_praiseX = is_yt_praiseX;
            }

            public void setMatch_idX(String match_idX) {
                this.match_idX = match_idX;
            }

            public void setNicknameX(String nicknameX) {
                this.nicknameX = nicknameX;
            }

            public void setPictureX(String pictureX) {
                this.pictureX = pictureX;
            }

            public void setPraise_numX(String praise_numX) {
                this.praise_numX = praise_numX;
            }

            public void setReporter_idX(String reporter_idX) {
                this.reporter_idX = reporter_idX;
            }

            public void setTimesX(String timesX) {
                this.timesX = timesX;
            }

            public void setTopicX(String topicX) {
                this.topicX = topicX;
            }

            public void setTopic_colourX(String topic_colourX) {
                this.topic_colourX = topic_colourX;
            }

            public void setTopic_label_idX(String topic_label_idX) {
                this.topic_label_idX = topic_label_idX;
            }

            public void setTopic_label_nameX(String topic_label_nameX) {
                this.topic_label_nameX = topic_label_nameX;
            }

            public void setType_idX(String type_idX) {
                this.type_idX = type_idX;
            }

            public void setUrl_headX(String url_headX) {
                this.url_headX = url_headX;
            }

            public void setUser_idX(String user_idX) {
                this.user_idX = user_idX;
            }

            public void setUser_identityX(String user_identityX) {
                this.user_identityX = user_identityX;
            }

            /**
             * The only CommentBean whose comment_id and is_comment_praise fields have no X and no
             * annotation. Gson reads the same keys either way. Here the getters are getComment_id
             * and getIs_comment_praise, while the other four copies use the X forms, so code moved
             * between them must change method names.
             */
            public static class CommentBean implements Serializable {

                private String comment_contents;
                /**
                 * Uses its plain name, so the default key is comment_id, the same key the
                 * annotated copies name explicitly.
                 */
                private String comment_id;
                @SerializedName("comment_num")
                private String comment_numX;
                private String is_comment_praise;
                @SerializedName("nickname")
                private String nicknameX;
                @SerializedName("praise_num")
                private String praise_numX;

                public String getComment_contents() {
                    return comment_contents;
                }

                public String getComment_id() {
                    return comment_id;
                }

                public String getComment_numX() {
                    return comment_numX;
                }

                public String getIs_comment_praise() {
                    return is_comment_praise;
                }

                public String getNicknameX() {
                    return nicknameX;
                }

                public String getPraise_numX() {
                    return praise_numX;
                }

                public void setComment_contents(String comment_contents) {
                    this.comment_contents = comment_contents;
                }

                public void setComment_id(String comment_id) {
                    this.comment_id = comment_id;
                }

                public void setComment_numX(String comment_numX) {
                    this.comment_numX = comment_numX;
                }

                public void setIs_comment_praise(String is_comment_praise) {
                    this.is_comment_praise = is_comment_praise;
                }

                public void setNicknameX(String nicknameX) {
                    this.nicknameX = nicknameX;
                }

                public void setPraise_numX(String praise_numX) {
                    this.praise_numX = praise_numX;
                }
            }
        }

        /**
         * Entry of comment_list. It has the keys of MostNewBean plus is_author and the nested
         * reply data in multistage_comment_list and multistage_count.
         */
        public static class CommentListBean implements Serializable {

            @SerializedName("approve_state")
            private String approve_stateX;
            /**
             * Parsed into CommentListBean.CommentBean; null when the entry has no comment object.
             */
            private CommentBean comment;
            private String comment_id;
            @SerializedName("comment_num")
            private String comment_numX;
            private String comment_type;
            private String community_id;
            @SerializedName("contents")
            private String contentsX;
            /**
             * The only field in this class whose getter returns "" instead of null.
             */
            private String is_author;
            private String is_comment;
            private String is_comment_praise;
            private String is_concern;
            @SerializedName("is_delete")
            private String is_deleteX;
            private String is_stick;
            private String is_yt_praise;
            private String match_id;
            /**
             * Null when the key is absent, and its getter has no fallback. Check before iterating.
             */
            private List<MultistageCommentListBean> multistage_comment_list;
            /**
             * Kept as sent. Nothing in this class derives it from multistage_comment_list, so the
             * two can disagree.
             */
            private String multistage_count;
            @SerializedName("nickname")
            private String nicknameX;
            private String picture;
            @SerializedName("praise_num")
            private String praise_numX;
            private String reporter_id;
            @SerializedName("times")
            private String timesX;
            private String topic;
            private String topic_colour;
            private String type_id;
            @SerializedName("url_head")
            private String url_headX;
            @SerializedName("user_id")
            private String user_idX;
            private String user_identity;

            public String getApprove_stateX() {
                return approve_stateX;
            }

            public CommentBean getComment() {
                return comment;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getComment_numX() {
                return comment_numX;
            }

            public String getComment_type() {
                return comment_type;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public String getContentsX() {
                return contentsX;
            }

            /**
             * Returns "" when absent. Every other getter in this class can return null.
             */
            public String getIs_author() {
                return is_author == null ? "" : is_author;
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

            public String getIs_deleteX() {
                return is_deleteX;
            }

            public String getIs_stick() {
                return is_stick;
            }

            public String getIs_yt_praise() {
                return is_yt_praise;
            }

            public String getMatch_id() {
                return match_id;
            }

            /**
             * Returns the stored list or null. Edits through a non-null result change this entry.
             */
            public List<MultistageCommentListBean> getMultistage_comment_list() {
                return multistage_comment_list;
            }

            /**
             * Count as text. Parse it only after a null check, because no default applies here.
             */
            public String getMultistage_count() {
                return multistage_count;
            }

            public String getNicknameX() {
                return nicknameX;
            }

            public String getPicture() {
                return picture;
            }

            public String getPraise_numX() {
                return praise_numX;
            }

            public String getReporter_id() {
                return reporter_id;
            }

            public String getTimesX() {
                return timesX;
            }

            public String getTopic() {
                return topic;
            }

            public String getTopic_colour() {
                return topic_colour;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUrl_headX() {
                return url_headX;
            }

            public String getUser_idX() {
                return user_idX;
            }

            public String getUser_identity() {
                return user_identity;
            }

            public void setApprove_stateX(String approve_stateX) {
                this.approve_stateX = approve_stateX;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setComment_numX(String comment_numX) {
                this.comment_numX = comment_numX;
            }

            public void setComment_type(String comment_type) {
                this.comment_type = comment_type;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public void setContentsX(String contentsX) {
                this.contentsX = contentsX;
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

            public void setIs_deleteX(String is_deleteX) {
                this.is_deleteX = is_deleteX;
            }

            public void setIs_stick(String is_stick) {
                this.is_stick = is_stick;
            }

            public void setIs_yt_praise(String is_yt_praise) {
                this.is_yt_praise = is_yt_praise;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            /**
             * Stores the reference without copying; null is accepted and makes the getter return
             * null.
             */
            public void setMultistage_comment_list(List<MultistageCommentListBean> multistage_comment_list) {
                this.multistage_comment_list = multistage_comment_list;
            }

            public void setMultistage_count(String multistage_count) {
                this.multistage_count = multistage_count;
            }

            public void setNicknameX(String nicknameX) {
                this.nicknameX = nicknameX;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPraise_numX(String praise_numX) {
                this.praise_numX = praise_numX;
            }

            public void setReporter_id(String reporter_id) {
                this.reporter_id = reporter_id;
            }

            public void setTimesX(String timesX) {
                this.timesX = timesX;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public void setTopic_colour(String topic_colour) {
                this.topic_colour = topic_colour;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setUrl_headX(String url_headX) {
                this.url_headX = url_headX;
            }

            public void setUser_idX(String user_idX) {
                this.user_idX = user_idX;
            }

            public void setUser_identity(String user_identity) {
                this.user_identity = user_identity;
            }

            /**
             * Comment summary inside a comment list entry. It reads the same keys as the other
             * CommentBean copies and uses the X getter names.
             */
            public static class CommentBean implements Serializable {

                private String comment_contents;
                /**
                 * Mapped from comment_id by annotation.
                 */
                @SerializedName("comment_id")
                private String comment_idX;
                @SerializedName("comment_num")
                private String comment_numX;
                @SerializedName("is_comment_praise")
                private String is_comment_praiseX;
                @SerializedName("nickname")
                private String nicknameX;
                @SerializedName("praise_num")
                private String praise_numX;

                public String getComment_contents() {
                    return comment_contents;
                }

                public String getComment_idX() {
                    return comment_idX;
                }

                public String getComment_numX() {
                    return comment_numX;
                }

                public String getIs_comment_praiseX() {
                    return is_comment_praiseX;
                }

                public String getNicknameX() {
                    return nicknameX;
                }

                public String getPraise_numX() {
                    return praise_numX;
                }

                public void setComment_contents(String comment_contents) {
                    this.comment_contents = comment_contents;
                }

                public void setComment_idX(String comment_idX) {
                    this.comment_idX = comment_idX;
                }

                public void setComment_numX(String comment_numX) {
                    this.comment_numX = comment_numX;
                }

                public void setIs_comment_praiseX(String is_comment_praiseX) {
                    this.is_comment_praiseX = is_comment_praiseX;
                }

                public void setNicknameX(String nicknameX) {
                    this.nicknameX = nicknameX;
                }

                public void setPraise_numX(String praise_numX) {
                    this.praise_numX = praise_numX;
                }
            }

            /**
             * One reply in a comment's thread. Each reply names two users by nickname and id, the
             * critics_ pair and the by_critics_ pair. Unlike DataBean's by_critics getters, these
             * return null when absent.
             */
            public static class MultistageCommentListBean implements Serializable {

                private String by_critics_nickname;
                private String by_critics_user_id;
                /**
                 * Plain String field read from the concern key; it is not shared with any
                 * is_concern field elsewhere.
                 */
                private String concern;
                private String critics_nickname;
                private String critics_user_id;
                /**
                 * Read from is_comment_praise through the annotation, as in the CommentBean
                 * copies.
                 */
                @SerializedName("is_comment_praise")
                private String is_comment_praiseX;

                /**
                 * No "" fallback here, unlike DataBean.getBy_critics_nickname, so string calls on
                 * a missing value throw NullPointerException.
                 */
                public String getBy_critics_nickname() {
                    return by_critics_nickname;
                }

                /**
                 * Null when missing, so two replies without this key have equal ids only under a
                 * null-safe comparison such as Objects.equals.
                 */
                public String getBy_critics_user_id() {
                    return by_critics_user_id;
                }

                public String getConcern() {
                    return concern;
                }

                /**
                 * Returns null when the key is absent.
                 */
                public String getCritics_nickname() {
                    return critics_nickname;
                }

                /**
                 * Returns null when absent, like every getter in this class.
                 */
                public String getCritics_user_id() {
                    return critics_user_id;
                }

                /**
                 * The getter keeps the X suffix, matching the field rather than the JSON key.
                 */
                public String getIs_comment_praiseX() {
                    return is_comment_praiseX;
                }

                public void setBy_critics_nickname(String by_critics_nickname) {
                    this.by_critics_nickname = by_critics_nickname;
                }

                public void setBy_critics_user_id(String by_critics_user_id) {
                    this.by_critics_user_id = by_critics_user_id;
                }

                public void setConcern(String concern) {
                    this.concern = concern;
                }

                public void setCritics_nickname(String critics_nickname) {
                    this.critics_nickname = critics_nickname;
                }

                public void setCritics_user_id(String critics_user_id) {
                    this.critics_user_id = critics_user_id;
                }

                /**
                 * Stores the value as given. Gson writes the field directly when parsing, so this
                 * setter is used only by callers.
                 */
                public void setIs_comment_praiseX(String is_comment_praiseX) {
                    this.is_comment_praiseX = is_comment_praiseX;
                }
            }
        }
    }
}
