package com.obsarix.butterfly.utils;

import android.util.Log;

/** Debug log of the generation-A screens. */
public class LogUtil {
    private static final String TAG = "butterfly";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
