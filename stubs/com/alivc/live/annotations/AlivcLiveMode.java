// Stand-in for Alibaba live pusher's AlivcLiveMode: the push mode (basic push or interactive).
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode
}
