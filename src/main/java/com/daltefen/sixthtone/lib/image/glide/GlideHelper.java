/*
 * Hands the package the Glide singleton and casts the request manager from Glide.with to
 * GlideRequestManager, so callers get typed builders.
 */
package com.daltefen.sixthtone.lib.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * help to create instance for glide.
 */
public final class GlideHelper {

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

}
