// Stand-in for com.networkbench.agent.impl.background.NBSApplicationStateMonitor (the Tingyun
// NetworkBench agent, which no registry serves): follows activities to tell foreground from
// background for the agent. Tracing records nothing here.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
