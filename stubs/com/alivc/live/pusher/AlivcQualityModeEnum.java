// Stand-in for Alibaba live pusher's AlivcQualityModeEnum: the bitrate strategy.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_CUSTOM
}
