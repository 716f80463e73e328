package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Check before cancelling the account: the reasons that stand in the way.
 */
public class LogoutInfoBean {
    public DataBean data;

    public static class DataBean {
        public List<ReasonBean> reason;

        public static class ReasonBean {
            public String title;
            public String content;
        }
    }
}
