package com.obsarix.butterfly.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Helpers for WeChat share messages. */
public class WxchatUtils {

    /** The bitmap as PNG bytes (a share thumbnail); recycled afterwards when needRecycle. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
