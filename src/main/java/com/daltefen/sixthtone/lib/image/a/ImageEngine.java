package com.daltefen.sixthtone.lib.image.a;

import android.widget.ImageView;

import com.daltefen.sixthtone.lib.image.b.ImageListener;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;

import io.reactivex.a.b_2;

import java.io.File;

/**
 * Callers depend only on this interface for caching, displaying and downloading images, not on a
 * particular loader.
 */
public interface ImageEngine {
    void clearCache();

    File getCacheFile(String key);

    void display(String url, ImageView imageView, ImageOptions options);

    /**
     * The caller supplies both the url and the key; imageListener is passed in to receive the
     * outcome.
     */
    b_2 download(String url, String key, ImageListener imageListener);
}
