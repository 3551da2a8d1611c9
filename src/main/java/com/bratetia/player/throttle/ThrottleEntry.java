/*
 * Remembers the last accepted call time for one tag. It rejects repeats that fall inside a 300 ms
 * window.
 */
package com.bratetia.player.throttle;

class ThrottleEntry {
    private long lastTime = 0L;
    private String tag;

    public ThrottleEntry(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * 距上次记录不足 300ms 时返回 true，否则记录当前时间并返回 false
     */
    public boolean shouldThrottle() {
        long curTime = System.currentTimeMillis();

        // The comparison is strict: if the last accepted call was at 1000, then 1300 is throttled
        // and 1301 passes. Rejected calls leave lastTime unchanged.
        if ((curTime - this.lastTime) > 300) {
            this.lastTime = curTime;
            return false;
        } else {
            return true;
        }
    }
}
