// Stand-in for Alibaba live pusher's AlivcLivePushConstants: the licence check result codes.
package com.alivc.live.pusher;

public final class AlivcLivePushConstants {
    private AlivcLivePushConstants() {}

    public enum AlivcLiveLicenseCheckResultCode {
        Success, LicenseError
    }
}
