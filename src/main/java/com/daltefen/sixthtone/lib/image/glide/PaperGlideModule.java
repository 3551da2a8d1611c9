/*
 * Registers the app's Glide module; applyOptions is empty, so Glide's builder defaults apply.
 */
package com.daltefen.sixthtone.lib.image.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class PaperGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }
}
