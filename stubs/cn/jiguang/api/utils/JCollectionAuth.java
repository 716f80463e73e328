// Stand-in for JCore's JCollectionAuth: records whether the user allowed data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean isAuth) { auth = isAuth; }
}
