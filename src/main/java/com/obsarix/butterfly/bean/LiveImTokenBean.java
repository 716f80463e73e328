package com.obsarix.butterfly.bean;

/**
 * Sign-in data for the live-room IM.
 */
public class LiveImTokenBean {
    public DataBean data;

    public static class DataBean {
        public String app_token;
        public AuthBean auth;

        public static class AuthBean {
            public String user_id;
            public String nonce;
            public long timestamp;
            public String role;
            /** Any JSON object; sent on as JSON text. */
            public Object userExtension;
        }
    }
}
