// Stand-in for Alibaba live pusher's AlivcLiveBaseListener: the SDK licence check result.
package com.alivc.live.pusher;

public interface AlivcLiveBaseListener {
    void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason);
}
