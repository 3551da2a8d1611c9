package com.daltefen.sixthtone.router;

import android.content.pm.ApplicationInfo;

import com.daltefen.sixthtone.app.BaseApplication;

/**
 * Build switches. A debug build is one whose app is marked debuggable; it may also switch between
 * the staging and release hosts through the handover dialog.
 */
public class DebugConfig {

    public static boolean isDebugBuild() {
        // Read from the app's flags at run time, not from a compile-time constant.
        return (BaseApplication.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    /**
     * Follows the same debuggable flag as isDebug.
     */
    public static boolean isHandoverEnabled() {
        return isDebugBuild();
    }
}
