// Stand-in for Alibaba live pusher's AlivcFpsEnum: the frame rate.
package com.alivc.live.pusher;

public enum AlivcFpsEnum {
    FPS_25
}
