/*
 * Gives the app one entry point for loading images through a lazily created singleton that hands
 * every call to a GlideImageLoader engine. Static factory methods return preset ImageOptions for
 * the app's kinds of images, and callers pass them to display. The ad presets also report an ad
 * exposure through AdReporter each time they are built, before any image is loaded.
 */
package com.daltefen.sixthtone.lib.image;

import android.widget.ImageView;

import com.bumptech.glide.util.Util;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.lib.image.engine.ImageEngine;
import com.daltefen.sixthtone.lib.image.listener.ImageListener;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.lib.image.glide.GlideImageLoader;
import com.daltefen.sixthtone.ui.advertise.monitor.AdReporter;

import java.io.File;

public class ImageLoader {
    private static volatile ImageLoader instance;
    private ImageEngine engine;

    public static ImageLoader getInstance() {
        // Double-checked locking: the volatile field lets other threads see the fully built
        // instance after the unlocked first check.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    private ImageLoader() {
        engine = new GlideImageLoader();
    }

    public void display(String url, ImageView imageView, ImageOptions options) {
        engine.displayImage(url, imageView, options);
    }

    public static ImageOptions newOptions() {
        return new ImageOptions();
    }

    public void displayWithDefaults(String url, ImageView image) {
        // Uses fresh ImageOptions with none of the presets below applied.
        engine.displayImage(url, image, new ImageOptions());
    }

    public io.reactivex.disposables.Disposable downloadImage(String dir, String url, ImageListener listener) {
        return engine.downloadImage(dir, url, listener);
    }

    public File getCachedFile(String url) {
        // Glide's assertBackgroundThread throws on the main thread, so this lookup must run on a
        // worker thread.
        Util.assertBackgroundThread();
        return engine.getCacheFile(url);
    }

    public void clearCache() {
        // Only the memory cache is cleared here; nothing in this call touches the disk cache.
        engine.clearMemory();
    }

    public static ImageOptions adOptions(AdInfo adInfo) {
        // The exposure is reported on every call to this method, even if the returned options are
        // never used to load an image.
        AdReporter.trackExposure(adInfo);
        // Unlike adBannerOptions, this version calls build().
        return new ImageOptions()
                .setCrossFade(true)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .build();
    }

    public static ImageOptions adBannerOptions(AdInfo adInfo) {
        AdReporter.trackExposure(adInfo);
        return new ImageOptions()
                .setCrossFade(true)
                .setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public static ImageOptions sourceCacheOptions() {
        return new ImageOptions()
                .setCrossFade(true)
                .build()
                .setDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
    }

    public static ImageOptions defaultOptions() {
        return new ImageOptions()
                .setDiskCacheEnabled(true)
                .setMemoryCacheEnabled(true)
                .setCrossFade(true)
                .setPlaceholder(R.drawable.image_default_small_pic)
                .setErrorImage(R.drawable.image_default_small_pic)
                .buildOptions();
    }

    public static ImageOptions sumiaoOptions() {
        return new ImageOptions()
                .setDiskCacheEnabled(true)
                .setCrossFade(true)
                .setPlaceholder(R.drawable.image_sumiao_default_pic)
                .setErrorImage(R.drawable.image_sumiao_default_pic);
    }

    public static ImageOptions authorOptions() {
        // Both caches are off, so author images are fetched again on every display; no placeholder
        // is set, only error and fallback images.
        return new ImageOptions()
                .setDiskCacheEnabled(false)
                .setMemoryCacheEnabled(false)
                .setCrossFade(true)
                .setErrorImage(R.drawable.icon_default_author)
                .setFallbackImage(R.drawable.icon_default_author);
    }

    public static ImageOptions smallPicOptions() {
        // Keeps images in memory only; the disk cache is off.
        return new ImageOptions()
                .setDiskCacheEnabled(false)
                .setMemoryCacheEnabled(true)
                .setCrossFade(true)
                .setErrorImage(R.drawable.image_default_small_pic)
                .setPlaceholder(R.drawable.image_default_small_pic)
                .setFallbackImage(R.drawable.image_default_small_pic);
    }

    public static ImageOptions tonesCoverOptions() {
        return new ImageOptions()
                .setDiskCacheEnabled(true)
                .setMemoryCacheEnabled(true)
                .setCrossFade(true)
                .setErrorImage(R.drawable.background_tones_cover)
                .setPlaceholder(R.drawable.background_tones_cover)
                .buildOptions();
    }
}
