// Stand-in for AgentWeb's AgentWebConfig: only clearDiskCache, which deletes the WebView caches.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {
    private AgentWebConfig() {}

    public static void clearDiskCache(Context context) {
        if (context == null) return;
        File cache = context.getCacheDir();
        delete(new File(cache, "org.chromium.android_webview"));
        delete(new File(cache, "WebView"));
        delete(new File(cache, "webviewCache"));
        delete(new File(context.getFilesDir().getParentFile(), "app_webview/Cache"));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
