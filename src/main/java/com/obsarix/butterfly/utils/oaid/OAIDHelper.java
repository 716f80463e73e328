package com.obsarix.butterfly.utils.oaid;

import android.content.Context;
import android.util.Log;

/**
 * Reads the device's OAID through the MSA device-id SDK. That SDK (library "msaoaidsec") is not
 * available to this build, so no id is read and onIdsValid is never called: the app keeps sending
 * an empty oaid.
 */
public class OAIDHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String ids, String oaid);
    }

    private final AppIdsUpdater updater;
    private final String libName;

    public OAIDHelper(AppIdsUpdater updater, String libName) {
        this.updater = updater;
        this.libName = libName;
    }

    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID) {
        Log.i("OAIDHelper", "device-id SDK " + libName + " not available: no OAID");
    }
}
