// Stand-in for com.networkbench.agent.impl.util.Utils2 (the Tingyun NetworkBench agent, which no
// registry serves): the helpers the tree's network measurements call.
package com.networkbench.agent.impl.util;

import android.text.TextUtils;

import com.networkbench.agent.impl.g.action.HttpActionMeasurement;

public class Utils2 {
    public static boolean checkUrl(String url) {
        return !TextUtils.isEmpty(url);
    }

    /** Tracing records nothing here. */
    public static void handleHttpAction(HttpActionMeasurement measurement) {
    }
}
