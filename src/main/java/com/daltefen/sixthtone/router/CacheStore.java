/*
 * Resolves the app's storage roots once, hands out lazily created subfolders under the cache root,
 * and builds size- or count-limited CacheUtils stores on top of some of them. The JSON helpers
 * serialize beans with Gson either to plain files, as the channel lists do, or to a keyed store,
 * as the article details do. Folder getters recreate their folder whenever it is missing, so a
 * caller may delete a folder and then call the getter again. The application context must be set
 * before this class is first touched, because the static initializer reads it.
 */
package com.daltefen.sixthtone.router;

import android.os.Environment;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AllNodes;
import com.daltefen.sixthtone.bean.ChannelContList;
import com.daltefen.sixthtone.bean.ContDetailPage;

import java.io.File;

public class CacheStore {

    /**
     * Set once in the static initializer; every folder getter below builds on it.
     */
    private static File cacheRoot;
    private static volatile CacheUtils articleCache; // 文章json文件的缓存库
    private static volatile CacheUtils adCache;      // 广告文件的缓存库

    private static File json;     // json文件的缓存目录
    private static File article;  // 文章json文件的缓存目录
    private static File ad;       // 广告文件的缓存目录

    private static File filesRoot;
    private static File crashDir; // app异常挂掉时的信息
    private static volatile CacheUtils crashCache;
    private static File tempDir;
    private static volatile CacheUtils tempCache;

    private static File share;
    private static File privacyDir; // 这里放置的是个人隐私数据
    private static volatile CacheUtils privacyCache;

    static {
        // The internal cache and files folders are the defaults. They are replaced below only when
        // external storage is mounted and the external folder exists, so a null or missing
        // external folder keeps the internal one.
        cacheRoot = PaperApp.appContext.getCacheDir();
        filesRoot = PaperApp.appContext.getFilesDir();

        // 外部存储可用时优先使用外部目录
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = PaperApp.appContext.getExternalCacheDir();
            if (external != null && external.exists()) {
                cacheRoot = external;
            }
            File external2 = PaperApp.appContext.getExternalFilesDir(null);
            if (external2 != null && external2.exists()) {
                filesRoot = external2;
            }
        }


    }

    /**
     * 读取本地的json文件
     */
    public static <T> T readJson(File file, Class<T> clazz) {
        Gson gson = new Gson();
        // Reads the whole file as text and parses it into clazz; a missing or empty file gives
        // null rather than an exception, so callers such as readAllNodes must handle null.
        String json = FileIOUtils.readFile2String(file);
        return NBSGsonInstrumentation.fromJson(gson, json, clazz);
    }

    /**
     * 从缓存中读json
     */
    public static <T> T readJsonFromCache(CacheUtils cache, String key, Class<T> clazz) {
        Gson gson = new Gson();
        // Same as readJson, but the text comes from the keyed store instead of a file.
        String json = cache.getString(key);
        return NBSGsonInstrumentation.fromJson(gson, json, clazz);
    }


    /**
     * 将obj输出到文件
     */
    public static <T> void writeJson(File file, T obj) {
        Gson gson = new Gson();
        // Serializes by the runtime class of obj, so subclass fields are kept; a null obj throws
        // here.
        String json = NBSGsonInstrumentation.toJson(gson, obj, obj.getClass());
        FileIOUtils.writeFileFromString(file, json);
    }

    /**
     * 写入到缓存库
     */
    public static <T> void writeJsonToCache(CacheUtils cache, String key, T obj) {
        Gson gson = new Gson();
        String json = NBSGsonInstrumentation.toJson(gson, obj, obj.getClass());
        cache.put(key, json);
    }


    public static File getJsonDir() {
        // The File object is built once, but the exists check runs on every call, so the folder
        // comes back after clearJsonCache deletes it.
        if (json == null) json = new File(cacheRoot, "json");
        if (!json.exists()) json.mkdirs();
        return json;
    }


    public static File getAdDir() {
        if (ad == null) ad = new File(cacheRoot, "ad");
        if (!ad.exists()) ad.mkdirs();
        return ad;
    }

    public static File getCrashDir() {
        if (crashDir == null) crashDir = new File(cacheRoot, "crash");
        if (!crashDir.exists()) crashDir.mkdirs();
        return crashDir;
    }

    public static File getArticleDir() {
        if (article == null) article = new File(cacheRoot, "article");
        if (!article.exists()) article.mkdirs();
        return article;
    }


    public static File getShareDir() {
        if (share == null) share = new File(cacheRoot, "share");
        if (!share.exists()) share.mkdirs();
        return share;
    }

    public static File getTempDir() {
        if (tempDir == null) tempDir = new File(cacheRoot, "temp");
        if (!tempDir.exists()) tempDir.mkdirs();
        return tempDir;
    }

    public static File getPrivacyDir() {
        if (privacyDir == null) privacyDir = new File(cacheRoot, "privacy");
        if (!privacyDir.exists()) privacyDir.mkdirs();
        return privacyDir;
    }

    /**
     * 全部channel列表
     */
    public static File getAllNodesFile() {
        // Fixed name inside the json folder; readAllNodes reads it.
        return new File(getJsonDir(), "key_all_nodes_");
    }

    /**
     * 当前channel列表
     */
    public static File getChannelContListFile(String channelId) {
        // One file per channel: for channelId 12 the name is key_channel_cont_list_12, and a null
        // id gives the suffix null.
        return new File(getJsonDir(), "key_channel_cont_list_" + channelId);
    }

    public static AllNodes readAllNodes() {
        return readJson(getAllNodesFile(), AllNodes.class);
    }

    public static ChannelContList readChannelContList(String channelId) {
        return readJson(getChannelContListFile(channelId), ChannelContList.class);
    }

    /**
     * 清除app的缓存
     */
    public static void clearAppCache() {
        AppDataCleaner.clearAllCache(PaperApp.appContext);
    }

    /**
     * 清除json数据
     */
    public static void clearJsonCache() {
        // Removes the json folder itself; the next getJsonDir call recreates it empty.
        AppDataCleaner.deleteDir(getJsonDir());
    }

    /**
     * 获取存储空间占用大小
     */
    public static String getTotalCacheSize() {
        return AppDataCleaner.getTotalCacheSize(PaperApp.appContext);
    }

    /**
     * 不会为null，读写缓存库
     */
    public static CacheUtils getArticleCache() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built store, and the second check inside the lock stops two threads from both creating
        // one.
        if (articleCache == null) {
            synchronized (CacheStore.class) {
                if (articleCache == null) {
                    // The size limit is effectively unbounded; the store is bounded to 200 entries
                    // instead.
                    articleCache = CacheUtils.getInstance(getArticleDir(), Integer.MAX_VALUE, 200);
                }
            }
        }
        return articleCache;
    }

    public static ContDetailPage readContDetail(String contId) {
        // Article details are stored under their content id as the key.
        return readJsonFromCache(getArticleCache(), contId, ContDetailPage.class);
    }

    //--------------------------------广告--------------------------------

    /**
     * 不会为null，读写缓存库
     */
    public static synchronized CacheUtils getAdCache() {
        if (adCache == null) {
            synchronized (CacheStore.class) {
                if (adCache == null) {
                    // Bounded to 20 MB (20 * 1024 * 1024 = 20,971,520 bytes), with an entry count
                    // that is effectively unlimited.
                    adCache = CacheUtils.getInstance(getAdDir(), 20 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return adCache;
    }

    /**
     * 不会为null，读取缓存库
     */
    public static CacheUtils getCrashCache() {
        if (crashCache == null) {
            synchronized (CacheStore.class) {
                if (crashCache == null) {
                    crashCache = CacheUtils.getInstance(getShareDir(), 30 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return crashCache;
    }


    /**
     * 不会为null，读写缓存库
     */
    public static CacheUtils getTempCache() {
        if (tempCache == null) {
            synchronized (CacheStore.class) {
                if (tempCache == null) {
                    // 100 MB size cap; the entry count is effectively unlimited.
                    tempCache = CacheUtils.getInstance(getTempDir(), 100 * 1024 * 1024, Integer.MAX_VALUE);
                }
            }
        }
        return tempCache;
    }

    /**
     * 不会为null，读写缓存库
     */
    public static synchronized CacheUtils getPrivacyCache() {
        if (privacyCache == null) {
            synchronized (CacheStore.class) {
                if (privacyCache == null) {
                    // The entry count is capped at 1, so this store keeps a single entry at a
                    // time.
                    privacyCache = CacheUtils.getInstance(getPrivacyDir(), 100 * 1024 * 1024, 1);
                }
            }
        }
        return privacyCache;
    }


}
