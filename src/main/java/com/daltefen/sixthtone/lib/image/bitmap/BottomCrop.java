/*
 * Glide bitmap transformation that scales an image to fill the requested size while keeping its
 * bottom edge; CropTransforms.cropBottom does the pixel work. Every instance is equal to every
 * other and shares one fixed hash and one disk-cache id, so Glide treats them all as the same
 * transformation when it builds cache keys.
 */
package com.daltefen.sixthtone.lib.image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BottomCrop extends BitmapTransformation {
    private static final byte[] idBytes = "BottomCrop".getBytes(CHARSET);

    /**
     * The context is ignored; this only delegates to the no-argument constructor.
     */
    @Deprecated
    public BottomCrop(Context context) {
        this();
    }

    public BottomCrop() {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toCrop, int outWidth, int outHeight) {
        return CropTransforms.cropBottom(pool, toCrop, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BottomCrop;
    }

    @Override
    public int hashCode() {
        return 310417275;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
