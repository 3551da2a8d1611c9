package com.daltefen.sixthtone.router;

import android.view.ViewParent;

import com.bratetia.player.view.PPAutoTinyView;
import com.daltefen.sixthtone.lib.analytics.Analytics;

/**
 * Sets up the analytics at the app's start.
 */
public class StatisticsInit {

    public static void init() {
        Analytics.EventTracker.initDebugMode();
    }

    /** Counts the showing and hiding of a list's floating tiny player. */
    public static void attachTinyView(ViewParent parent, PPAutoTinyView tinyView) {
        // This replaces any callback set earlier on this view. Each show and each hide sends one
        // tiny_player event labelled with the action.
        tinyView.setTinyViewCallback(new PPAutoTinyView.TinyViewCallback() {
            @Override
            public void onShow() {
                Analytics.reportEventWithLabel("tiny_player", "show");
            }

            @Override
            public void onHide() {
                Analytics.reportEventWithLabel("tiny_player", "hide");
            }
        });
    }
}
