/*
 * Holds the followed experts as plain rows of id, nickname, avatar, introduction and focus_total,
 * each kept as a string.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Experts the user follows.
 */
public class MyAttentionExpertListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String expert_id;
        public String nickname;
        public String expert_avatar;
        public String expert_introduce;
        public String focus_total;
    }
}
