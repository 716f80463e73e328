// Stand-in for Aliyun IM's ImLoginReq: who logs in (user is ready to fill) and the token.
package com.aliyun.im.interaction;

public class ImLoginReq {
    public ImUser user = new ImUser();
    public ImAuth userAuth;
}
