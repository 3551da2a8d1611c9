/*
 * Stores, for one method key, the time of the call that opened the current one-second window, and
 * tells whether a new call falls inside that window.
 */
package com.daltefen.sixthtone.lib.throttle;

/**
 * 记录方法调用信息
 */
class CallRecord {
    /**
     * 最近一次记录的调用时间，初始为0
     */
    private long lastCallTime = 0;
    /**
     * 方法唯一标识，一般为方法名
     */
    private String methodKey;
    /**
     * 构造方法
     *
     * @param methodKey  方法唯一标识，一般为方法名
     */
    public CallRecord(String methodKey) {
        this.methodKey = methodKey;
    }

    /**
     * 获取方法唯一标识，一般为方法名
     *
     * @return 方法唯一标识，一般为方法名
     */
    public String getMethodKey() {
        return methodKey;
    }

    /**
     * 判断方法调用是否为持续调用
     *
     * @return 大于1s的不认为是持续调用，否则认为是持续调用
     */
    public boolean isWithinInterval() {
        long currentCallTime = System.currentTimeMillis();

        // lastCallTime starts at 0, so the first check returns false. It moves only on false, so
        // calls at t, t+600 and t+1200 give false, true and false, and the last call opens a new
        // window.
        if (currentCallTime - lastCallTime > 1000) {
            lastCallTime = currentCallTime;
            return false;
        } else {
            return true;
        }
    }
}
