// Stand-in for JVerification (cn.jiguang.verifysdk.api.JVerificationInterface): one-click login
// needs the carrier's gateway and the vendor's server, neither available here. init answers 8004
// (init failed), isInitSuccess is false, preLogin answers 7001 and loginAuth 6001 (failure); the
// callbacks come on the main thread. The UI config is only kept.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {}

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) MAIN.post(() -> callback.onResult(8004, "init failed: one-click login is not available"));
    }

    public static boolean isInitSuccess() { return false; }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(7001, "pre-login failed: not available", null));
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(6001, "login failed: not available", null, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }
}
