// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): answers from the permission state the
// platform holds (ContextCompat.checkSelfPermission) and shows no system prompt.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        for (String p : permissions) if (!isGranted(p)) return Observable.just(false);
        return Observable.just(true);
    }
}
