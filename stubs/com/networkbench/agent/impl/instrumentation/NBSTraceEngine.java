// Stand-in for com.networkbench.agent.impl.instrumentation.NBSTraceEngine (the Tingyun
// NetworkBench agent, which no registry serves): starts a trace of a screen. Tracing records
// nothing here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
