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
    void clearMemory();

    File getCacheFile(String key);

    void displayImage(String url, ImageView imageView, ImageOptions options);

    /**
     * Saves the image at url into dir; imageListener is passed in to receive the outcome.
     */
    Disposable downloadImage(String dir, String url, ImageListener imageListener);
}
