// Stand-in for Umeng share's SHARE_MEDIA: the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
