// Stand-in for com.networkbench.agent.impl.instrumentation.NBSFragmentSession (the Tingyun
// NetworkBench agent, which no registry serves): the fragment timing hooks. Tracing records
// nothing here.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentOnCreateViewBegin(String name, String base, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String base) {
    }

    public static void fragmentStartEnd(String name, String base) {
    }

    public static void fragmentSessionResumeBegin(String name, String base) {
    }

    public static void fragmentSessionResumeEnd(String base) {
    }

    public void fragmentSessionStarted(String name, String base) {
    }

    public void fragmentSessionPause(String name, boolean visible) {
    }
}
