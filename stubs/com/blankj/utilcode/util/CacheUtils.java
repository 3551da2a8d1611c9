// Stand-in for com.blankj.utilcode.util.CacheUtils (the disk cache of older utilcode releases, with
// the file entries of the fork the tree used; no registry here serves it, and the served utilcodex
// has it as CacheDiskUtils without file entries): strings go through CacheDiskUtils; a file entry is
// a copy kept in the same folder under a name made from its key.
package com.blankj.utilcode.util;

import java.io.File;

public final class CacheUtils {

    private final File dir;
    private final CacheDiskUtils disk;

    private CacheUtils(File dir, CacheDiskUtils disk) {
        this.dir = dir;
        this.disk = disk;
    }

    public static CacheUtils getInstance(File dir, long maxSize, int maxCount) {
        return new CacheUtils(dir, CacheDiskUtils.getInstance(dir, maxSize, maxCount));
    }

    public void put(String key, String value) {
        disk.put(key, value);
    }

    public String getString(String key) {
        return disk.getString(key);
    }

    /** The file that holds the entry of this key; it may not exist yet. */
    public File getFile(String key, String ext) {
        return new File(dir, EncryptUtils.encryptMD5ToString(key) + ext);
    }

    public void putFile(String key, String ext, File file) {
        FileUtils.copy(file, getFile(key, ext));
    }
}
