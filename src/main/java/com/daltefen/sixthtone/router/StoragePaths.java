/*
 * Returns the external pictures directory path reported by PathUtils.
 */
package com.daltefen.sixthtone.router;

import com.blankj.utilcode.util.PathUtils;

public class StoragePaths {

    public static String getPicturesPath() {
        return PathUtils.getExternalPicturesPath();
    }
}
