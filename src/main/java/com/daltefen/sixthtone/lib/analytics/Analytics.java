/*
 * Sends analytics events to the Umeng MobclickAgent SDK. Events use the application context in
 * PaperApp.context; resume, pause and kill-process calls use the context the caller passes. The
 * static report methods are a thin front over EventTracker. reportChannelEvent turns a list item's
 * channel node and card data into labelled events "3" and "2".
 */
package com.daltefen.sixthtone.lib.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.router.DebugConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一处理统计分析.
 */

public class Analytics {

    public static void reportEvent(String eventId) {
        EventTracker.sendEvent(eventId);
    }

    public static void reportEventWithLabel(String eventId, String label) {
        EventTracker.sendEventWithLabel(eventId, label);
    }

    public static void reportEventWithParams(String eventId, String key1, String value1, String key2, String value2) {
        // If key1 equals key2, the second value overwrites the first and the map sends a single
        // entry.
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        EventTracker.sendEventWithParams(eventId, map);
    }

    public static void reportChannelEvent(ListContObject item) {
        if (item != null) {
            NodeObject node = item.getChannelNodeObject();
            // A null item, a null node or an empty node name sends nothing, and neither does a
            // channel name not listed below.
            if (node != null && !TextUtils.isEmpty(node.getName())) {
                // HOME always sends "3" labelled "HOME", then at most one "2" event. Its label is
                // "推荐位" when the corner label is "recommend"; otherwise it depends on the card
                // mode, for example card mode "3" gives "瀑布流".
                if (TextUtils.equals(node.getName(), "HOME")) {
                    reportEventWithLabel("3", "HOME");
                    if (TextUtils.equals(item.getCornerLabelDesc(), "recommend")) {
                        reportEventWithLabel("2", "推荐位");
                    } else if (item.getCardMode() != null) {
                        // A null card mode is skipped, as switching on a null String would throw.
                        // Card modes not listed here send no event "2".
                        switch (item.getCardMode()) {
                            case "1":
                                reportEventWithLabel("2", "头条");
                                break;
                            case "2":
                            case "3":
                                reportEventWithLabel("2", "瀑布流");
                                break;
                            case "4":
                                reportEventWithLabel("2", "HALF TONES");
                                break;
                            case "5":
                                reportEventWithLabel("2", "MOST READ");
                                break;
                        }
                    }
                } else if (TextUtils.equals(node.getName(), "RISING TONES")) {
                    reportEventWithLabel("3", "RISING TONES");
                } else if (TextUtils.equals(node.getName(), "HALF TONES")) {
                    reportEventWithLabel("3", "HALF TONES");
                } else if (TextUtils.equals(node.getName(), "DEEP TONES")) {
                    reportEventWithLabel("3", "DEEP TONES");
                } else if (TextUtils.equals(node.getName(), "BROAD TONES")) {
                    reportEventWithLabel("3", "BROAD TONES");
                } else if (TextUtils.equals(node.getName(), "VIVID TONES")) {
                    reportEventWithLabel("3", "VIVID TONES");
                } else if (TextUtils.equals(node.getName(), "作者页")) {
                    reportEventWithLabel("3", "作者页");
                }
            }
        }
    }

    public static void reportResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void reportPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void reportKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    public static class EventTracker {
        private static boolean initialized;

        public static void initDebugMode() {
            // The flag makes only the first call set debug mode from DebugConfig; later calls
            // change nothing, even if the debug setting differs by then.
            if (!initialized) {
                initialized = true;
                MobclickAgent.setDebugMode(DebugConfig.isDebug());
            }
        }

        public static void sendEvent(String eventId) {
            // Events are sent with the application context stored in PaperApp.context, not a
            // caller-supplied one.
            MobclickAgent.onEvent(PaperApp.context, eventId);
        }

        public static void sendEventWithLabel(String eventId, String label) {
            MobclickAgent.onEvent(PaperApp.context, eventId, label);
        }

        public static void sendEventWithParams(String eventId, Map<String, String> paramsMap) {
            MobclickAgent.onEvent(PaperApp.context, eventId, paramsMap);
        }
    }
}
