package com.daltefen.sixthtone.router;

import com.daltefen.sixthtone.lib.analytics.Analytics;

/**
 * Sets up the analytics at the app's start.
 */
public class StatisticsInit {

    public static void init() {
        Analytics.EventTracker.initDebugMode();
    }
}
