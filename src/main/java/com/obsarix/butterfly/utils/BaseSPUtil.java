package com.obsarix.butterfly.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own preferences file (token, OAID, first-run and splash flags). Application calls
 * init with the file name; later callers use getInstance. saveData writes a String, int, long,
 * float or boolean under its own type, anything else as its text.
 */
public class BaseSPUtil {
    private static final String DEFAULT_NAME = "HU_DIE_TI_YU_BSP_NAME_2.2.4";
    private static BaseSPUtil instance;
    private final SharedPreferences sp;

    private BaseSPUtil(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context, String name) {
        instance = new BaseSPUtil(context, name);
    }

    public static synchronized BaseSPUtil getInstance() {
        if (instance == null) {
            init(Utils.getApp(), DEFAULT_NAME);
        }
        return instance;
    }

    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
