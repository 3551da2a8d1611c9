/*
 * Sends share requests to ShareSDK platforms, the system share sheet and the clipboard, reporting
 * to one ShareActionListener. The two WeChat paths check that the app's package is installed, then
 * prepare a local image on the io scheduler, optionally flattened onto a solid background and
 * copied into a CacheStore cache. An empty result falls back to the launcher icon before the
 * platform call runs on the main thread. Those subscriptions are held in a CompositeDisposable
 * that clearDisposables empties. Platform shares report through ShareSDK's action listener, while
 * shareText and copyLink call onShareComplete directly.
 */
package com.daltefen.sharesdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.daltefen.sharesdk.listener.ShareActionListener;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.SettingsNavigator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ShareManager {

    private final ShareActionListener listener;
    /**
     * Holds the pending image-preparation subscriptions from shareToWechat and shareToMoments.
     * Clearing it disposes them, so their share calls never run.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ShareManager(ShareActionListener listener) {
        this.listener = listener;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Reads the image on the io scheduler and delivers the path on the main thread.
     */
    private Observable<String> fetchImagePath(String url, boolean flattenImage) {
        // subscribeOn puts downloadImage on an io thread, while observeOn moves everything
        // downstream onto the main thread, including the map to a fallback image and the final
        // share call.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> downloadImage(url, flattenImage, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    // Emits the local path of the cached share image, or "" when it can't be prepared
    private void downloadImage(String url, boolean flattenImage, ObservableEmitter<String> emitter) throws Exception {
        // The remote URL, or "" for a null URL, is the cache key, so a repeated share of one URL
        // finds the earlier .png entry and skips the copy.
        CacheUtils imageCache = CacheStore.getCrashCache();
        String cacheKey = url == null ? "" : url;
        File shareImageFile = imageCache.getFile(cacheKey, ".png");
        try {
            if (!shareImageFile.exists()) {
                // The source file comes from ImageLoader's getCachedFile. A null or absent file
                // means no image can be prepared.
                File localFile = ImageLoader.getInstance().getCachedFile(url);
                if (localFile == null || !localFile.exists()) {
                    if (!emitter.isDisposed()) {
                        // Thrown inside the try while the emitter is still live, so the catch
                        // turns it into an empty path that the subscriber replaces with the
                        // launcher icon.
                        throw new Exception("picUrl can't download image");
                    }
                    emitter.onComplete();
                } else {
                    if (flattenImage) {
                        flattenOnWhite(localFile);
                    }
                    imageCache.putFile(cacheKey, ".png", localFile);
                    // Re-reads the entry so the emitted path points at the cache's copy rather
                    // than the loader's file, which flattening may have rewritten in place.
                    shareImageFile = imageCache.getFile(cacheKey, ".png");
                }
            }
            emitter.onNext(shareImageFile.getAbsolutePath());
        } catch (Exception e) {
            // An empty string signals failure downstream. Any partial cache file is deleted so a
            // later share prepares it again instead of reusing it.
            emitter.onNext("");
            if (shareImageFile.exists()) {
                shareImageFile.delete();
            }
        }
        emitter.onComplete();
    }

    /**
     * Decodes the image and draws it over a same-size bitmap filled with the R.color.C_FFFFFFFF
     * colour, so transparent areas take on that colour. The result is written back to the same
     * file as PNG, which is lossless, so the quality argument 100 does not change the output.
     */
    private void flattenOnWhite(File imageFile) throws Exception {
        Bitmap sourceBitmap = NBSBitmapFactoryInstrumentation.decodeFile(imageFile.getPath());
        final Bitmap whiteBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        whiteBitmap.eraseColor(PaperApp.appContext.getResources().getColor(R.color.C_FFFFFFFF));
        new Canvas(whiteBitmap).drawBitmap(sourceBitmap, null, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), null);
        OutputStream outputStream = new FileOutputStream(imageFile);
        whiteBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.flush();
        outputStream.close();
    }

    /**
     * Returns the path of a cached PNG of the launcher icon, creating it on first use, or "" when
     * it can't be written. The icon's resource id as a string is the cache key, and the icon is
     * encoded at quality 80 into a temp file before being copied into the cache. This runs inside
     * the map step, so it runs on the main thread.
     */
    private String getDefaultImagePath() {
        CacheUtils imageCache = CacheStore.getCrashCache();
        String iconResId = String.valueOf(R.mipmap.ic_launcher);
        File imageFile = imageCache.getFile(iconResId, ".png");
        if (!imageFile.exists()) {
            FileOutputStream fos = null;
            try {
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(PaperApp.appContext.getResources(), R.mipmap.ic_launcher);
                File tempFile = new File(CacheStore.getTempDir(), iconResId + ".png");
                fos = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                fos.flush();
                fos.close();
                imageCache.putFile(iconResId, ".png", tempFile);
                imageFile = imageCache.getFile(iconResId, ".png");
            } catch (Exception ignored) {
                if (imageFile.exists()) {
                    imageFile.delete();
                }
                // When this fails, the WeChat paths pass "" on as the image path.
                return "";
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * Disposes every pending image preparation. The manager can still start new shares afterwards,
     * because clear, unlike dispose, leaves the container usable.
     */
    public void clearDisposables() {
        disposables.clear();
    }

    private boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /**
     * Reports onAppMissing and stops if the package is absent. Otherwise the share goes out only
     * after the image path resolves, so this method returns before anything is sent.
     */
    public void shareToWechat(String title, String content, String imagePath, String targetUrl, int shareType) {
        if (!isAppInstalled("com.tencent.mm")) {
            listener.onAppMissing();
            return;
        }

        io.reactivex.disposables.Disposable disposable = fetchImagePath(imagePath, false)
                .map(s -> {
                    return resolveWechatImage(s);
                })
                .subscribe((String imagePathResolved) -> {
                    sendWechat(content, title, targetUrl, shareType, imagePathResolved);
                });
        disposables.add(disposable);
    }

    /**
     * Keeps a prepared path. An empty one, from a failed preparation, becomes the launcher icon
     * path.
     */
    private String resolveWechatImage(String s) throws Exception {
        if (!StringUtils.isEmpty(s)) {
            return s;
        } else {
            return getDefaultImagePath();
        }
    }

    /**
     * Builds share params with text, title, URL, local image path and the caller's share type, and
     * registers the listener so ShareSDK reports the outcome to it.
     */
    private void sendWechat(String content, String title, String targetUrl, int shareType, String imagePathResolved) throws Exception {
        Platform platformWeChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(content);
        shareParams.setTitle(title);
        shareParams.setUrl(targetUrl);
        shareParams.setImagePath(imagePathResolved);
        shareParams.setShareType(shareType);
        platformWeChat.setPlatformActionListener(listener);
        platformWeChat.share(shareParams);
    }

    public void shareToMoments(String title, String imagePath, String targetUrl, int shareType) {
        shareToMoments(title, imagePath, targetUrl, shareType, false);
    }

    /**
     * Same flow as shareToWechat against the Moments platform, with no text parameter.
     * flattenImage is passed through to image preparation, and the four-argument overload passes
     * false.
     */
    public void shareToMoments(String title, String imagePath, String targetUrl, int shareType, boolean flattenImage) {
        if (!isAppInstalled("com.tencent.mm")) {
            listener.onAppMissing();
            return;
        }

        io.reactivex.disposables.Disposable disposable = fetchImagePath(imagePath, flattenImage).map(s -> {
            return resolveMomentsImage(s);
        }).subscribe((String imagePathResolved) -> {
            sendMoments(title, targetUrl, shareType, imagePathResolved);
        });
        disposables.add(disposable);
    }

    private String resolveMomentsImage(String s) throws Exception {
        if (!StringUtils.isEmpty(s)) {
            return s;
        } else {
            return getDefaultImagePath();
        }
    }

    private void sendMoments(String title, String targetUrl, int shareType, String imagePathResolved) throws Exception {
        Platform platformWeChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setUrl(targetUrl);
        shareParams.setImagePath(imagePathResolved);
        shareParams.setShareType(shareType);
        platformWeChatMoments.setPlatformActionListener(listener);
        platformWeChatMoments.share(shareParams);
    }

    /**
     * Opens the system share sheet with the URL as EXTRA_TEXT and the title as EXTRA_TITLE.
     * onShareComplete fires as soon as the activity is started, not when the user finishes
     * sharing.
     */
    public void shareText(Context context, String title, String shareUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // 分享的文本
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);

        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
        listener.onShareComplete();
    }

    /**
     * Copies the link, shows a short toast from the share_video_copy_tip string, and reports
     * completion at once.
     */
    public void copyLink(Context context, String linkUrl) {
        SettingsNavigator.copyToClipboard(linkUrl);
        ToastUtils.showShort(context.getText(R.string.share_video_copy_tip));
        listener.onShareComplete();
    }

    /**
     * The title becomes the post's hashtag, and the URL is shared as a webpage.
     */
    public void shareFacebook(String title, String url) {
        Platform platform = ShareSDK.getPlatform(Facebook.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setUrl(url);
        shareParams.setHashtag(title);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    public void shareTwitter(String title, String url) {
        Platform platform = ShareSDK.getPlatform(Twitter.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Everything goes into the text. For example, title "Hello" and url "u" give "Hello
        // @SixthTone u".
        shareParams.setText(title + " @SixthTone " + url);
        shareParams.setShareType(Platform.SHARE_TEXT);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    public void shareLinkedIn(String title, String summary, String url) {
        // An empty or null summary falls back to the title. The URL is appended to the text as
        // well as set as the link, and the description is a single space rather than empty.
        String content = TextUtils.isEmpty(summary) ? title : summary;
        Platform platform = ShareSDK.getPlatform(LinkedIn.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(content + " " + url);
        shareParams.setUrl(url);
        shareParams.setLinkedinDescription(" ");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

}
