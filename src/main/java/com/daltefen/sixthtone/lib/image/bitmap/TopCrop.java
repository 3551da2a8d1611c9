/*
 * Glide bitmap transformation that scales an image to fill the requested size while keeping its
 * top edge; CropTransforms.cropTop does the pixel work. Every instance is equal to every other and
 * shares one fixed hash and one disk-cache id, so Glide treats them all as one transformation in
 * its cache keys.
 */
package com.daltefen.sixthtone.lib.image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class TopCrop extends BitmapTransformation {
    private static final byte[] idBytes = "TopCrop".getBytes(CHARSET);

    @Deprecated
    public TopCrop(Context context) {
        this();
    }

    public TopCrop() {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toCrop, int outWidth, int outHeight) {
        return CropTransforms.cropTop(pool, toCrop, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopCrop;
    }

    @Override
    public int hashCode() {
        return 524277093;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
