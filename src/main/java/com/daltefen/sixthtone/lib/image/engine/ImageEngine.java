package com.daltefen.sixthtone.lib.image.engine;

import android.widget.ImageView;

import com.daltefen.sixthtone.lib.image.listener.ImageListener;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Callers depend only on this interface for caching, displaying and downloading images, not on a
 * particular loader.
 */
public interface ImageEngine {
    void pauseRequests();

    File getCacheFile(String key);

    void displayImage(String url, ImageView imageView, ImageOptions options);

    /**
     * The caller supplies both the url and the key; imageListener is passed in to receive the
     * outcome.
     */
    Disposable downloadImage(String url, String key, ImageListener imageListener);
}
