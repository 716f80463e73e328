package com.obsarix.butterfly.bean;

/**
 * Answer of a WeChat sign-in: bind false means the account still needs a phone number.
 */
public class WxLoginBean {
    public DataBean data;

    public static class DataBean {
        public boolean bind;
        public String token;
    }
}
