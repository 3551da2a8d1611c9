package com.daltefen.sixthtone.lib.image.c;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.m;

/**
 * Chainable options. Its own setters return this, and the overrides narrow the return type so
 * chains keep an ImageOptions.
 */
public class ImageOptions extends com.bumptech.glide.c.b_2 {
    /**
     * Defaults are FIT_CENTER, no listeners, no fade, no circle crop and fallback 0.
     */
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    protected View.OnClickListener clickListener = null;
    protected boolean crossFade = false;
    protected boolean circleCrop = false;
    protected int fallbackRes = 0;
    protected boolean dontAnimate;
    protected CompletionListener completionListener = null;
    protected ImageCallback imageCallback = null;
    protected boolean preloadOnly = false;
    /**
     * width, height, preloadOnly and clickListener have no setters here. They keep their defaults
     * (0, false, null) unless a subclass assigns them.
     */
    protected int width;
    protected int height;
    private int placeholderRes;

    /**
     * These casts hold only while the superclass returns an ImageOptions; otherwise they throw
     * ClassCastException.
     */
    @Override
    public ImageOptions a(m<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @Override
    public ImageOptions b(int width, int height) {
        return (ImageOptions) super.b(width, height);
    }

    @Override
    public ImageOptions e() {
        return (ImageOptions) super.e();
    }

    /**
     * The one-int a takes the placeholder id, which is stored in placeholderRes before delegating.
     */
    @Override
    public ImageOptions a(int placeholderResourceId) {
        this.placeholderRes = placeholderResourceId;
        return (ImageOptions) super.a(placeholderResourceId);
    }

    /**
     * The one-int b takes the error resource id; the two-int b takes width and height.
     */
    @Override
    public ImageOptions b(int errorResourceId) {
        return (ImageOptions) super.b(errorResourceId);
    }

    @Override
    public ImageOptions d() {
        return (ImageOptions) super.d();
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

    public interface CompletionListener {
        void onCompleted();
    }

    public interface ImageCallback {
        void onStart();

        void onStop();
    }

    /**
     * Both methods do nothing, for use where an ImageCallback is required but no reaction is
     * wanted.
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
