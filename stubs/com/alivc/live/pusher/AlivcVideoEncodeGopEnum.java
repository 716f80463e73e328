// Stand-in for Alibaba live pusher's AlivcVideoEncodeGopEnum: the key frame interval in seconds.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_TWO
}
