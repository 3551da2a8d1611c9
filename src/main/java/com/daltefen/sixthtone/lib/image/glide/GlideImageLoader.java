/*
 * Implements the image engine on top of Glide. displayImage either loads an image into an
 * ImageView at once or, when loading is neither forced nor allowed automatically, shows a
 * placeholder and stores the url and options in view tags. The shared clickListener reads those
 * tags back in onImageClick and calls loadImage, so a tap loads the real image later. Downloads
 * run on the io scheduler: getCacheFile blocks on Glide's download-only request, saveFileTo copies
 * that file into the target directory, and the listener gets the result on the main thread.
 */
package com.daltefen.sixthtone.lib.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.lib.image.engine.ImageEngine;
import com.daltefen.sixthtone.lib.image.listener.ImageListener;
import com.daltefen.sixthtone.lib.image.options.ImageLoadSettings;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.ActivityUtils;
import com.daltefen.sixthtone.router.ScaleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * A Glide implement of {@link ImageEngine}.
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * One listener instance serves every placeholder view; it needs no per-view state because each
     * view carries its own url and options in tags.
     */
    public GlideImageLoader() {
        clickListener = view -> onImageClick(view);
    }

    /**
     * FIT_CENTER in the options is treated as unset, so the options take over the view's current
     * scale type; any other value is pushed onto the view. Either way the options object is
     * changed and later reused by setResource.
     */
    @Override
    public void displayImage(String url, ImageView target, ImageOptions options) {
        // adjust the scale type
        if (options.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            options.setScaleType(target.getScaleType());
        } else {
            target.setScaleType(options.getScaleType());
        }
        // The placeholder is stretched with FIT_XY; setResource puts the options' scale type back
        // once a real drawable arrives.
        if (options.isPlaceholderFitXy()) {
            target.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // A forced load ignores the global auto-load setting.
        if (options.isForceLoad() || ImageLoadSettings.canAutoLoad()) {
            loadImage(url, target, options);
        } else {
            showPlaceholder(url, target, options);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public File getCacheFile(String sourceUrl) {
        // Blocks the calling thread until Glide has the file, so downloadImage calls it on the io
        // scheduler; any failure in get() leaves the result null.
        File result = null;
        FutureTarget<File> future;
        future = GlideHelper.getRequestManager(PaperApp.appContext)
                .downloadOnly()
                .load(sourceUrl)
                .submit();
        try {
            result = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is cleared whether or not the download succeeded, which releases it from the
        // request manager.
        GlideHelper.getRequestManager(PaperApp.appContext).clear(future);
        return result;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public Disposable downloadImage(final String dir, final String image, final ImageListener listener) {
        // onStart runs on the caller's thread before the work is subscribed, so it always comes
        // before onSuccess and onFinish.
        listener.onStart();
        return Observable.create((ObservableOnSubscribe<File>) e -> saveFileTo(image, dir, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> notifyDownloaded(listener, file));
    }

    /**
     * Saves under the URL's last path segment, so a URL ending in /photos/cat.jpg becomes
     * dir/cat.jpg. A null cache file counts as a failed copy.
     */
    private void saveFileTo(final String image, final String dir, ObservableEmitter<File> e) throws Exception {
        File source = getCacheFile(image);
        File result = new File(dir, Uri.parse(image).getLastPathSegment());
        boolean cp;
        if (source != null) {
            // Any file already at the destination is removed first, and the copy's replace
            // callback answers true, so an older file of the same name is overwritten.
            FileUtils.delete(result);
            cp = FileUtils.copy(source, result, (srcFile, destFile) -> alwaysContinue());
        } else {
            cp = false;
        }
        // an empty file tells the listener that nothing was saved
        e.onNext(!cp ? new File("") : result);
        // The emitter sends exactly one value and then completes, so the subscriber's callback
        // runs once per download.
        e.onComplete();
    }

    /**
     * onSuccess always comes before onFinish, which ends the download for the listener.
     */
    private static void notifyDownloaded(ImageListener listener, File file) throws Exception {
        listener.onSuccess(file);
        listener.onFinish();
    }

    @Override
    public void clearMemory() {
        // Uses the application context, so it clears the process-wide Glide memory cache rather
        // than one screen's.
        GlideHelper.getGlide(PaperApp.appContext).clearMemory();
    }

    /**
     * Starts a request to load the image.
     */
    protected void loadImage(String url, final ImageView view, final ImageOptions imageOptions) {
        // Made visible first because showPlaceholder may have set the view to GONE on an earlier
        // call; this happens even when the context check below fails.
        view.setVisibility(View.VISIBLE);
        final Context context = view.getContext();
        // A dead context skips the request entirely, so no load or click listener is set up for a
        // finishing screen.
        if (ActivityUtils.isContextAlive(context)) {
            // The ImageOptions object is applied as Glide request options, so its settings shape
            // the request.
            GlideRequestBuilder<Drawable> builder = GlideHelper.getRequestManager(context)
                    .asDrawable()
                    .load(url)
                    .apply(imageOptions);
            (imageOptions.getLoadStateListener() != null ? builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageOptions.getLoadStateListener().onLoadFailed();
                    // Returning false lets Glide go on with its normal failure handling, such as
                    // showing the error drawable.
                    return false;
                }

                @SuppressWarnings("NullableProblems")
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageOptions.getLoadStateListener().onLoadSuccess();
                    // Returning false lets Glide still deliver the drawable to the target below.
                    return false;
                }
            }) : builder).into(new ImageViewTarget<Drawable>(view) {
                @Override
                protected void setResource(Drawable drawable) {
                    this.view.setImageDrawable(drawable);
                    if (drawable != null && imageOptions.isPlaceholderFitXy()) {
                        this.view.setScaleType(imageOptions.getScaleType());
                    }
                    if (drawable != null && imageOptions.getCompletionListener() != null) {
                        imageOptions.getCompletionListener().onCompleted();
                    }
                }
            });
            // Set after the load is started, this replaces the click-to-load listener a
            // placeholder may have left on the view.
            if (imageOptions.getClickListener() != null) {
                view.setOnClickListener(imageOptions.getClickListener());
            }
        }
    }

    /**
     * Shows a placeholder.
     */
    protected void showPlaceholder(String url, ImageView view, ImageOptions imageOptions) {
        // With hideWhenNotLoaded the view is hidden instead and nothing is stored in its tags, so
        // it cannot be tapped to load.
        if (!imageOptions.isHideWhenNotLoaded()) {
            // A non-zero aspect mode resizes the view's height from its current layout width
            // before the placeholder is shown.
            if (imageOptions.getPlaceholderAspectMode() != 0) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // 调为16:9
                int scaledHeight = ScaleUtils.scaleDimension(lp.width, 16, 9);
                lp.height = scaledHeight;
                view.setLayoutParams(lp);
            }
            view.setImageResource(imageOptions.getPlaceholderResId());
            view.setVisibility(View.VISIBLE);
            // Both tags are needed by onImageClick, which rebuilds the same request from them.
            view.setTag(R.id.tag_image_url, url);
            view.setTag(R.id.tag_image_options, imageOptions);
            if (imageOptions.isClickToLoad()) {
                view.setOnClickListener(clickListener);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Package-visible and shared by every view given a placeholder by this loader.
     */
    View.OnClickListener clickListener;

    private void onImageClick(View view) {
        // Disabled first so repeated taps don't start several loads; loadImage re-enables clicking
        // if the options bring their own click listener, since setting a listener makes the view
        // clickable again.
        view.setClickable(false);
        String url = (String) view.getTag(R.id.tag_image_url);
        ImageOptions imageOptions = (ImageOptions) view.getTag(R.id.tag_image_options);
        // A loaded height of 0 keeps the placeholder's height; any other value sets the view's
        // height before loading.
        if (imageOptions.getLoadedHeight() != 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = imageOptions.getLoadedHeight();
            view.setLayoutParams(lp);
        }
        loadImage(url, (ImageView) view, imageOptions);
    }

    /**
     * Used as the copy's replace callback; returning true means an existing destination file is
     * always replaced.
     */
    private static boolean alwaysContinue() {
        return true;
    }

}
