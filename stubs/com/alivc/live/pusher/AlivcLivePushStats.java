// Stand-in for Alibaba live pusher's AlivcLivePushStats: the pusher's state.
package com.alivc.live.pusher;

public enum AlivcLivePushStats {
    IDLE, INIT, PREVIEWED, PUSHED, PAUSED, ERROR
}
