// Stand-in for Alibaba live pusher's AlivcEncodeModeEnum: hardware or software encoding.
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    Encode_MODE_HARD, Encode_MODE_SOFT
}
