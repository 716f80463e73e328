// Stand-in for Umeng share's UMShareAPI: no platform client or sign-in is available here, so
// getPlatformInfo answers onStart and then onError (on the main thread), as the SDK does when the
// platform's app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {}

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new Throwable("错误码：2008 错误信息：没有安装应用 (" + platform + " is not available)"));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
