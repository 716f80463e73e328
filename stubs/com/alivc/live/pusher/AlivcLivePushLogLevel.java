// Stand-in for Alibaba live pusher's AlivcLivePushLogLevel: the SDK's log level.
package com.alivc.live.pusher;

public enum AlivcLivePushLogLevel {
    AlivcLivePushLogLevelDebug
}
