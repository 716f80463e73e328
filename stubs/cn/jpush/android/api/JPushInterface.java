// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service here; init does
// nothing, there is no registration id ("") and aliases are not sent anywhere.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {}

    public static void init(Context context) {}

    public static String getRegistrationID(Context context) { return ""; }

    public static void setAlias(Context context, int sequence, String alias) {}
}
