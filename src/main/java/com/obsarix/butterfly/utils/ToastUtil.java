/*
 * Shows toasts through the application context from Utils.getApp, so callers need no Activity.
 * Each call makes a new Toast.
 */
package com.obsarix.butterfly.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Toasts of the generation-A screens (main thread). */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
