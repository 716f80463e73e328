/*
 * Centre-crops to the requested size and then rounds the corners with a radius fixed in pixels at
 * construction. The radius takes part in equality, the hash and the disk key, so images with
 * different radii are cached separately.
 */
package com.obsarix.butterfly.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: centre-crop, then corners rounded by the given dp (4 by default). */
public class GlideRoundTransform extends BitmapTransformation {
    private static final byte[] ID = "com.obsarix.butterfly.utils.GlideRoundTransform".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        // Converts dp with the system display density, not a context's: 4 dp at density 3.0 gives
        // 12 px, and 6 dp at 1.5 gives 9 px.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding after the crop puts the curves on the corners that are finally visible.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius is appended as four big-endian bytes after the class-name ID, so a 12 px and
        // a 9 px instance write different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
