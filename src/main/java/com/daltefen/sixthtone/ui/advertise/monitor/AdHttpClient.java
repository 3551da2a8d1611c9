/*
 * Lazily builds one shared OkHttpClient for ad tracking requests and sends GET requests through it
 * asynchronously, leaving response handling to the caller's Callback.
 */
package com.daltefen.sixthtone.ui.advertise.monitor;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.daltefen.sixthtone.router.DebugTools;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdHttpClient {

    /**
     * volatile together with the double null check lets threads skip the lock once the client
     * exists while still seeing a fully built instance; only the first caller builds it.
     */
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AdHttpClient.class) {
                if (client == null) {
                    //创建一个OkHttpClient
                    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor);
                    builder = DebugTools.addDebugInterceptor(builder);
                    client = builder instanceof OkHttpClient.Builder ? NBSOkHttp3Instrumentation.builderInit(builder) : builder.build();
                }
            }
        }
        return client;
    }

    public static void request(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();

        getClient().newCall(request).enqueue(callback);
    }
}
