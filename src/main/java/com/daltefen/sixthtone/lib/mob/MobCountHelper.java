package com.daltefen.sixthtone.lib.mob;

import com.daltefen.sixthtone.lib.analytics.Analytics;

/**
 * Counts the opening of a page for the analytics, under the page's class name.
 */
public class MobCountHelper {

    /**
     * Simple names drop the package, so same-named classes in different packages count as one
     * event.
     */
    public static void count(Class<?> page) {
        Analytics.reportEvent(page.getSimpleName());
    }
}
