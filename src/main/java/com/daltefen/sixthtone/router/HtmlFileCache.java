/*
 * Finds the HTML file for a content id in the privacy cache store and, on a miss, fills that store
 * from the image loader's cached file. loadHtmlFile runs the lookup on an io thread, delivers on
 * the main thread and turns any error into an empty completion.
 */
package com.daltefen.sixthtone.router;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.FileUtils;
import com.daltefen.sixthtone.lib.image.ImageLoader;

import io.reactivex.Observable;

import java.io.File;

public class HtmlFileCache {

    public static File getCachedHtmlFile(String url) {
        // A null or empty url returns null without touching the store.
        if (TextUtils.isEmpty(url)) return null;

        CacheUtils cache = CacheStore.getPrivacyCache();
        return cache.getFile(url, ".html");
    }

    public static Observable<File> loadHtmlFile(String contId) {
        return loadHtmlFileAsync(contId);
    }

    private static Observable<File> loadHtmlFileAsync(String contId) {
        return RxUtils.fromProducer(() -> fetchHtmlFile(contId))
                .compose(RxUtils.defaultTransformer())
                .compose(RxUtils.errorToEmptyTransformer());
    }

    private static File fetchHtmlFile(String contId) {
        CacheUtils cache = CacheStore.getPrivacyCache();
        File htmlFile = cache.getFile(contId, ".html");
        // On a miss, the loader's file is put into the store under the content id, so the next
        // call finds it there.
        if (!FileUtils.isFileExists(htmlFile)) {
            htmlFile = ImageLoader.getInstance().getCachedFile(contId);
            if (null != htmlFile) {
                cache.putFile(contId, ".html", htmlFile);
            }
        }
        // 为空时返回空文件
        return htmlFile != null ? htmlFile : new File("");
    }
}
