package com.obsarix.butterfly.app;

/**
 * Values shared between generation-A screens for the running process.
 */
public class Constants {
    /** Nickname of the signed-in user, set by MineFragment from personal/v1/personalInformation. */
    public static String USER_NICK_NAME = "";
    /** Image of the signed-in anchor, set by MineFragment from the same profile. */
    public static String USER_ANCHOR_IMG = "";
}
