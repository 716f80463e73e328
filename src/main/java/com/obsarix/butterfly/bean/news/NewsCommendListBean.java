package com.obsarix.butterfly.bean.news;

import java.util.List;

/**
 * Comments on a news item: each first-level comment with its replies. remark_count is the
 * comment's text; is_support 1 means the user liked it.
 */
public class NewsCommendListBean {
    public List<DataBean> data;

    public static class DataBean {
        public CommentBean comment;
        public List<RepliesBean> replies;
        /** Set by the screen: all replies are shown. */
        public transient boolean isCollapsed;

        public static class CommentBean {
            public String remark_count;
            public String send_time;
            public String support_number;
            public int is_support;
            public UserBean user;
        }

        public static class RepliesBean {
            public String id;
            public String user_id;
            public String remark_count;
            public String send_time;
            public String support_number;
            public int is_support;
            public UserBean user;
            public ToUserBean to_user;

            public static class ToUserBean {
                public String id;
                public String user_name;
            }
        }

        public static class UserBean {
            public String user_name;
            public String avatar_url;
        }
    }
}
