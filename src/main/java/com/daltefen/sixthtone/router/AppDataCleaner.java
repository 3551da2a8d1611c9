package com.daltefen.sixthtone.router;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Clears and measures the app's cache folders, internal and external.
 */
public class AppDataCleaner {

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    /** Deletes the folder with all it holds. */
    public static boolean deleteDir(File dir) {
        return FileUtils.delete(dir);
    }

    /** The size of both cache folders, e.g. "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return ConvertUtils.byte2FitMemorySize(size, 1);
    }
}
