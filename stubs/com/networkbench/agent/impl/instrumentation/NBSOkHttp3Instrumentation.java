// Stand-in for com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation (the
// NetworkBench/tingyun monitoring SDK, which no registry here serves): builds the client as given,
// with no tracing.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {

    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
