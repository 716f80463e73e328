// Stand-in for Aliyun IM's ImAuth: the login token the app's server issued.
package com.aliyun.im.interaction;

public class ImAuth {
    public String nonce;
    public long timestamp;
    public String role;
    public String token;

    public ImAuth(String nonce, long timestamp, String role, String token) {
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.role = role;
        this.token = token;
    }
}
