/*
 * Extends Glide's RequestOptions with view-level settings for the app's image loader. Overridden
 * and wrapped Glide methods cast the result back to ImageOptions so call chains keep this type.
 * Extra settings such as scale type, cross fade, circle crop and the listeners are only stored in
 * fields and read back through getters. Circle crop and no-animation reach the Glide options only
 * when build or buildOptions runs, so those setters must be called before build.
 */
package com.daltefen.sixthtone.lib.image.c;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltefen.sixthtone.lib.image.ImageLoader;

public class ImageOptions extends RequestOptions {
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    protected View.OnClickListener clickListener = null;
    protected boolean crossFade = false;
    protected boolean circleCrop = false;
    protected int fallbackRes = 0;
    protected boolean dontAnimate;
    protected CompletionListener completionListener = null;
    protected ImageCallback imageCallback = null;
    protected boolean preloadOnly = false;
    protected int width;
    protected int height;
    /**
     * Written by placeholder, so both direct placeholder calls and setPlaceholder update it. It
     * stays 0 until a placeholder is set.
     */
    private int placeholderRes;
    protected LoadStateListener loadStateListener;
    protected ReadyListener readyListener;
    protected ErrorListener errorListener;

    @Override
    public ImageOptions transform(Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    /**
     * The placeholder id is stored in placeholderRes before delegating.
     */
    @Override
    public ImageOptions placeholder(int placeholderResourceId) {
        this.placeholderRes = placeholderResourceId;
        return (ImageOptions) super.placeholder(placeholderResourceId);
    }

    /**
     * Takes the error resource id.
     */
    @Override
    public ImageOptions error(int errorResourceId) {
        return (ImageOptions) super.error(errorResourceId);
    }

    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    /**
     * true maps to DiskCacheStrategy.AUTOMATIC and false to DiskCacheStrategy.NONE.
     */
    public ImageOptions setDiskCacheEnabled(boolean enabled) {
        return setDiskCacheStrategy(enabled ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    }

    public ImageOptions setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) diskCacheStrategy(strategy);
    }

    /**
     * The flag is inverted for Glide: enabled true becomes skipMemoryCache(false).
     */
    public ImageOptions setMemoryCacheEnabled(boolean enabled) {
        return (ImageOptions) skipMemoryCache(!enabled);
    }

    public ImageOptions setPlaceholder(int placeholderResourceId) {
        return placeholder(placeholderResourceId);
    }

    public ImageOptions setErrorImage(int errorResourceId) {
        return error(errorResourceId);
    }

    /**
     * The id goes both to the fallbackRes field, which getFallbackRes reads, and to Glide's
     * fallback. Calling setFallbackRes alone changes only the field.
     */
    public ImageOptions setFallbackImage(int fallbackResourceId) {
        setFallbackRes(fallbackResourceId);
        return (ImageOptions) fallback(fallbackResourceId);
    }

    /**
     * Hands the circle-crop and no-animation flags on to the Glide options.
     */
    public ImageOptions build() {
        // build only adds settings. Clearing a flag after build does not remove a circle crop or
        // no-animation setting already applied.
        if (circleCrop) {
            circleCrop();
        }
        if (dontAnimate) {
            dontAnimate();
        }
        return this;
    }

    /**
     * Same as build.
     */
    public ImageOptions buildOptions() {
        return build();
    }

    /**
     * This and the next few getters return fixed defaults here. The class is not final, so a
     * subclass can override them.
     */
    public boolean isPlaceholderFitXy() {
        return false;
    }

    public boolean isForceLoad() {
        return false;
    }

    public boolean isHideWhenNotLoaded() {
        return false;
    }

    public boolean isClickToLoad() {
        return false;
    }

    public int getPlaceholderAspectMode() {
        return 0;
    }

    public int getPlaceholderResId() {
        return placeholderRes;
    }

    public int getLoadedHeight() {
        return 0;
    }

    /**
     * The ready and error listeners, when set, are told through a load-state listener.
     */
    public LoadStateListener getLoadStateListener() {
        // The adapter is created once, and only when a ready or error listener exists. It reads
        // the fields when it fires, so listeners set later still take effect. With neither
        // listener set and no adapter yet, this returns null.
        if (loadStateListener == null && (readyListener != null || errorListener != null)) {
            loadStateListener = new LoadStateListener() {
                @Override
                public void onLoadFailed() {
                    if (errorListener != null) {
                        errorListener.onError();
                    }
                }

                @Override
                public void onLoadSuccess() {
                    if (readyListener != null) {
                        readyListener.onReady();
                    }
                }
            };
        }
        return loadStateListener;
    }

    public ImageOptions setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public ImageOptions setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Decodes the image as a Bitmap.
     */
    public ImageOptions asBitmap(boolean asBitmap) {
        // With false the options are returned unchanged, not switched away from Bitmap decoding.
        return asBitmap ? (ImageOptions) decode(Bitmap.class) : this;
    }

    /**
     * Takes on the default options: both caches, cross fade and the small placeholder.
     */
    public ImageOptions applyDefault() {
        return (ImageOptions) apply(ImageLoader.defaultOptions());
    }

    /**
     * Goes only to Glide's override. The width and height fields that getWidth and getHeight read
     * are not written here.
     */
    public ImageOptions setSize(int width, int height) {
        return override(width, height);
    }

    public ImageOptions setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageOptions setCrossFade(boolean crossFade) {
        this.crossFade = crossFade;
        return this;
    }

    public ImageOptions setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public ImageOptions setFallbackRes(int fallbackRes) {
        this.fallbackRes = fallbackRes;
        return this;
    }

    /**
     * A thumbnail is decoded at a quarter of the view's size (the media picker's grid cells).
     */
    public ImageOptions setThumbnail(boolean thumbnail) {
        // sizeMultiplier scales each side, so a 400x300 target is decoded at 100x75. false leaves
        // the options unchanged.
        return thumbnail ? (ImageOptions) sizeMultiplier(0.25f) : this;
    }

    public ImageOptions setDontAnimate(boolean dontAnimate) {
        this.dontAnimate = dontAnimate;
        return this;
    }

    public ImageOptions setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
        return this;
    }

    public ImageOptions setImageCallback(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
        return this;
    }

    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public boolean isCrossFade() {
        return this.crossFade;
    }

    public boolean isCircleCrop() {
        return this.circleCrop;
    }

    public int getFallbackRes() {
        return this.fallbackRes;
    }

    public boolean isDontAnimate() {
        return this.dontAnimate;
    }

    public CompletionListener getCompletionListener() {
        return this.completionListener;
    }

    public ImageCallback getImageCallback() {
        return this.imageCallback;
    }

    public boolean isPreloadOnly() {
        return this.preloadOnly;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Called from the adapter built in getLoadStateListener when a load succeeds; ErrorListener is
     * called the same way when a load fails.
     */
    public interface ReadyListener {
        void onReady();
    }

    public interface ErrorListener {
        void onError();
    }

    /**
     * Either set directly or built by getLoadStateListener from the ready and error listeners.
     */
    public interface LoadStateListener {
        void onLoadFailed();

        void onLoadSuccess();
    }

    public interface CompletionListener {
        void onCompleted();
    }

    public interface ImageCallback {
        void onStart();

        void onStop();
    }

    /**
     * Empty ImageCallback for callers that need a non-null callback but do not react to start or
     * stop.
     */
    public static class NoOpCallback implements ImageCallback {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }
}
