/*
 * Crops each image to a circle with TransformationUtils.circleCrop at the requested output size.
 * It takes no parameters, so Glide's caches treat every instance as the same transformation.
 */
package com.obsarix.butterfly.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: the image cropped to a centred circle. */
public class CircleTransform extends BitmapTransformation {
    private static final byte[] ID = "com.obsarix.butterfly.utils.CircleTransform".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Glide compares transformations when it builds memory-cache keys. Any two instances count as
     * equal here, which matches the constant hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return CircleTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class-name bytes go into the disk-cache key, since nothing else changes the
        // result.
        messageDigest.update(ID);
    }
}
