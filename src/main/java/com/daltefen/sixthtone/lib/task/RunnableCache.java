/*
 * Holds a single Runnable in a static instance through a soft reference. clearCachedTask empties
 * the slot by replacing it with a reference to null.
 */
package com.daltefen.sixthtone.lib.task;

import java.lang.ref.SoftReference;

/**
 * 缓存待操作状态
 */
public class RunnableCache {
    private SoftReference<Runnable> cachedTask;
    private static final RunnableCache instance = new RunnableCache();

    public RunnableCache(){
        cachedTask = new SoftReference<>(null);
    }

    public static void clearCachedTask(){
        instance.cachedTask = new SoftReference<>(null);
    }

}
