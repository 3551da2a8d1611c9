package com.daltefen.sixthtone.testing;

import com.blankj.utilcode.util.AppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** utilcode's exitApp ends the JVM with System.exit; under test it only records the call. */
@Implements(AppUtils.class)
public class ShadowAppExit {
    /**
     * Static, so it outlives a test; each test resets it to false before use.
     */
    public static boolean exited;

    @Implementation
    protected static void exitApp() {
        exited = true;
    }
}
