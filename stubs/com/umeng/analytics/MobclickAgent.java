// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, which no registry serves):
// events are recorded in memory, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** The events, in order: {event id, label or params or null}. */
    public static final List<Object[]> EVENTS = new ArrayList<>();

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(new Object[]{eventId, null});
    }

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.add(new Object[]{eventId, label});
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        EVENTS.add(new Object[]{eventId, params});
    }
}
