// Stand-in for Aliyun IM (com.aliyun.im.AliVCIMEngine), kept in this process with no network:
// init keeps the config; login succeeds locally once init was called and the request carries a
// user id and an auth token (the token itself is the app server's and is not checked here). The
// group and message managers work on that local state. Every callback comes on the main thread.
package com.aliyun.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkConfig;
import com.aliyun.im.interaction.ImUser;

public final class AliVCIMEngine {
    static final int ERROR_INVALID_PARAM = 2;
    static final int ERROR_NOT_INIT = 3;
    static final int ERROR_NOT_LOGIN = 4;
    static final int ERROR_NOT_IN_GROUP = 5;

    private static final AliVCIMEngine INSTANCE = new AliVCIMEngine();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AliVCIMGroupInterface groupManager = new AliVCIMGroupInterface(this);
    private final AliVCIMMessageInterface messageManager = new AliVCIMMessageInterface(this);
    private volatile ImSdkConfig config;
    private volatile ImUser user;

    private AliVCIMEngine() {}

    public static AliVCIMEngine instance() { return INSTANCE; }

    /** Keeps the config; false when it lacks the app id. */
    public boolean init(Context context, ImSdkConfig config) {
        if (config == null || config.appId == null || config.appId.isEmpty()) return false;
        this.config = config;
        return true;
    }

    public void login(ImLoginReq req, ImSdkCallback callback) {
        Error error = null;
        if (config == null) error = new Error(ERROR_NOT_INIT, "not initialized");
        else if (req == null || req.user == null || req.user.userId == null || req.user.userId.isEmpty()
                || req.userAuth == null || req.userAuth.token == null || req.userAuth.token.isEmpty())
            error = new Error(ERROR_INVALID_PARAM, "invalid login request");
        else {
            ImUser u = new ImUser();
            u.userId = req.user.userId;
            u.userExtension = req.user.userExtension;
            user = u;
        }
        answer(callback, error);
    }

    public boolean isLogin() { return user != null; }

    public AliVCIMGroupInterface getGroupManager() { return groupManager; }

    public AliVCIMMessageInterface getMessageManager() { return messageManager; }

    ImUser user() { return user; }

    void post(Runnable r) { main.post(r); }

    void answer(ImSdkCallback callback, Error error) {
        if (callback == null) return;
        post(() -> {
            if (error == null) callback.onSuccess();
            else callback.onFailure(error);
        });
    }
}
