package com.bratetia.player.throttle;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Shared static state with no locking; calls are expected on one thread.
 */
public class CallThrottle {

    // record last 20 calls
    private static BoundedList<ThrottleEntry> callHistory = new BoundedList<ThrottleEntry>(20);

    /**
     * 调用抖动控制
     *
     * @param arg 用于控制流的数据载体，为 null 时使用调用方的方法名
     * @return 同一标识在 300ms 内重复调用时返回 true
     */
    public static boolean shouldThrottle(Object arg) {
        String tag = null;

        if (arg == null) {
            // A new Throwable's trace starts at this method, so index 1 is the caller on every
            // runtime; all null-argument calls from one method share a window.
            tag = new Throwable().getStackTrace()[1].getMethodName();
        } else {
            tag = arg.toString();
        }

        ArrayList<ThrottleEntry> latests = callHistory.snapshot();
        // Only the most recent 20 tags are remembered; an evicted tag gets a fresh entry and is
        // not throttled on its next call.
        for (ThrottleEntry entry : latests) {
            if (TextUtils.equals(entry.getTag(), tag)) {
                return entry.shouldThrottle();
            }
        }

        // A new entry starts with lastTime 0, so its first shouldThrottle always returns false.
        ThrottleEntry newEntry = new ThrottleEntry(tag);
        callHistory.offerItem(newEntry);
        return newEntry.shouldThrottle();
    }
}
