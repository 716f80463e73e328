// Stand-in for Alibaba live pusher's AlivcResolutionEnum: the push resolution.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_540P
}
