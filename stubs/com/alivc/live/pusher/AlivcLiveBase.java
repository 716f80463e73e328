// Stand-in for Alibaba live pusher's AlivcLiveBase: no SDK logs here; registerSDK has no
// licence to check here, so the listener hears LicenseError (on the main thread).
package com.alivc.live.pusher;

import android.os.Handler;
import android.os.Looper;

public final class AlivcLiveBase {
    private static AlivcLiveBaseListener listener;

    private AlivcLiveBase() {}

    public static void setLogLevel(AlivcLivePushLogLevel level) {}

    public static void setConsoleEnabled(boolean enabled) {}

    public static void setListener(AlivcLiveBaseListener l) { listener = l; }

    public static void registerSDK() {
        AlivcLiveBaseListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLicenceCheck(
                AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.LicenseError, "no licence: the live SDK is not available"));
    }
}
