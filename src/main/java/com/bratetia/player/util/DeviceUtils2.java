package com.bratetia.player.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Device checks that need no context: the screen shape, a display cutout, and the switch for the
 * partial-visibility test of PlayerViewUtils.isViewVisible.
 */
public class DeviceUtils2 {

    /**
     * A screen at least twice as long as it is wide (18:9 and taller).
     */
    public static boolean isFullScreenDevice() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        // Example: 1080x2160 gives 2160 >= 2160, true; 1080x1920 is false. A zero side always
        // gives false.
        return shortSide > 0 && longSide >= shortSide * 2;
    }

    /**
     * The system's configuration describes a cutout on the built-in display.
     */
    public static boolean isNotchDevice() {
        Resources res = Resources.getSystem();
        // getIdentifier gives 0 when the platform has no such resource, which counts as no cutout.
        int id = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        return id > 0 && !TextUtils.isEmpty(res.getString(id));
    }

    public static boolean isVisibilityCheckEnabled() {
        // Always true, so the partial-visibility test always runs.
        return true;
    }
}
