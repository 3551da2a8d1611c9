package com.daltefen.sixthtone.router;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Clears and measures the app's cache folders, internal and external.
 */
public class AppDataCleaner {

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable.
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    /** Deletes the folder with all it holds. */
    public static boolean deleteDir(File dir) {
        return FileUtils.delete(dir);
    }

    /** The size of both cache folders in megabytes, e.g. "1.5M". */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        // 1048576 bytes make one MiB, e.g. 1572864 bytes give "1.5M"; Locale.US keeps the decimal
        // point a dot.
        return String.format(Locale.US, "%.1fM", size / 1048576d);
    }
}
