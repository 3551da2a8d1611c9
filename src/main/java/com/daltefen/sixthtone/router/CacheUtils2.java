package com.daltefen.sixthtone.router;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.lib.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

/**
 * The ad creative cache: the image and video files of ads, kept in CacheStore's ad cache under
 * their URL, so the launch ad can show without waiting for the network.
 */
public class CacheUtils2 {

    /**
     * Null for an empty URL. The returned file may not exist yet, so callers check before reading.
     */
    public static File getCachedFile(String url) {
        if (TextUtils.isEmpty(url)) return null;
        return CacheStore.getAdCache().getFile(url, "");
    }

    public static Observable<File> cacheImage(AdInfo adInfo) {
        return cacheFile(adInfo.getCreative());
    }

    public static Observable<File> cacheVideo(AdInfo adInfo) {
        return cacheFile(adInfo.getVideoURL());
    }

    private static Observable<File> cacheFile(String url) {
        return RxUtils.fromProducer(() -> fetchFile(url))
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer());
    }

    /**
     * On a miss the file is downloaded through the image loader and copied into the ad cache. Null
     * when the download fails. Blocks, so it runs off the main thread.
     */
    private static File fetchFile(String url) {
        File file = getCachedFile(url);
        // Downloads only on a miss; an existing cache file is returned untouched.
        if (file != null && !FileUtils.isFileExists(file)) {
            File loaded = ImageLoader.getInstance().getCachedFile(url);
            if (loaded == null) return null;
            // The caller gets the ad cache file, not the loader's copy.
            CacheStore.getAdCache().putFile(url, "", loaded);
        }
        return file;
    }

    /**
     * The step an ad reply goes through on an io thread: its creative is cached and the ad marked
     * as downloaded when that worked.
     */
    public static Function<AdInfo, AdInfo> cacheCreativeStep() {
        // The step keeps no state, so one method reference serves every stream.
        return CacheUtils2::cacheCreative;
    }

    private static AdInfo cacheCreative(AdInfo adInfo) {
        // Marks the ad downloaded only when the cache file exists after the fetch.
        adInfo.setImageDowned(FileUtils.isFileExists(fetchFile(adInfo.getCreative())));
        return adInfo;
    }
}
