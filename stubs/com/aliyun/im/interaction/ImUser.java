// Stand-in for Aliyun IM's ImUser: a user id and its extension (JSON text of the app's own data).
package com.aliyun.im.interaction;

public class ImUser {
    public String userId;
    public String userExtension;
}
