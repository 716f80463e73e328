package com.obsarix.butterfly.bean;

/**
 * The user's expert application: status "0" under review, "1" passed, "2" refused; data is null
 * when none was made.
 */
public class ExpertSettledStatusBean {
    public DataBean data;

    public static class DataBean {
        public String status;
        public String refuse_content;
        public String name;
        public String field;
        public String introduce;
        public String full_name;
        public String id_card;
        public String contact;
        public String avatar_url;
        public String front_url;
        public String back_url;
        public String screenshot;
    }
}
