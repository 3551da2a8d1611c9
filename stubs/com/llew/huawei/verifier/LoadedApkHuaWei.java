// Stand-in for com.llew.huawei.verifier.LoadedApkHuaWei (a fix for one vendor's receiver limit,
// which no registry serves): there is nothing to do off that vendor's devices.
package com.llew.huawei.verifier;

import android.app.Application;

public class LoadedApkHuaWei {
    public static void hookHuaWeiVerifier(Application application) {
    }
}
