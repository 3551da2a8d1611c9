package com.daltefen.sixthtone.lib.throttle;

import android.text.TextUtils;

public class CallThrottle {
    /**
     * 最近调用过的方法
     */
    private static BoundedQueue<CallRecord> recentCalls = new BoundedQueue<>(20);

    /**
     * 判断当前调用状态是否为持续调用
     *
     * @param methodKey 保持唯一，否则会影响计算结果；为null时取调用方的方法名
     * @return 当某方法调用间隔是大于1s的，则不认为是持续调用
     */
    public static boolean isRapidCall(Object methodKey) {
        String key;
        if (null == methodKey) {
            // A new Throwable's trace starts at this method, so index 1 is the caller of
            // isRapidCall on every runtime.
            key = new Throwable().getStackTrace()[1].getMethodName();
        } else {
            key = methodKey.toString();
        }

        for (CallRecord callRecord : recentCalls.snapshot()) {
            if (TextUtils.equals(callRecord.getMethodKey(), key)) {
                return callRecord.isWithinInterval();
            }
        }

        // A new record starts at lastCallTime 0, so its first check always returns false.
        CallRecord callRecord = new CallRecord(key);
        recentCalls.addLimited(callRecord);
        return callRecord.isWithinInterval();
    }
}
