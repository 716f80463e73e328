package com.obsarix.butterfly.bean;

/**
 * The user's verified real name.
 */
public class RealNameResultBean {
    public DataBean data;

    public static class DataBean {
        public String real_name;
        public String id_card;
    }
}
