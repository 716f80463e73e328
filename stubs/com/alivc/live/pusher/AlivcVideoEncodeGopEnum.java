// Stand-in for Alibaba live pusher's AlivcVideoEncodeGopEnum: the key frame interval in seconds.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_ONE, GOP_TWO, GOP_THREE, GOP_FOUR, GOP_FIVE
}
