package com.obsarix.butterfly.bean;

/**
 * Answer of a sign-in: data.token is sent with later requests.
 */
public class LoginBean {
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String token;
    }
}
