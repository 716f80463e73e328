// Stand-in for Aliyun IM's ImSdkConfig: the app's IM identity.
package com.aliyun.im.interaction;

public class ImSdkConfig {
    public String deviceId;
    public String appId;
    public String appSign;
}
