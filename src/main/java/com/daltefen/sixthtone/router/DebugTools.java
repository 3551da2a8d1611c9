/*
 * Turns on Stetho inspection only when DebugConfig.isDebug() is true; addDebugInterceptor returns
 * the same builder it was given, for chaining.
 */
package com.daltefen.sixthtone.router;

import android.content.Context;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

public class DebugTools {

    public static void initDebugTools(Context context) {
        if (DebugConfig.isDebug()) {
            Stetho.initializeWithDefaults(context);
        }
    }

    public static OkHttpClient.Builder addDebugInterceptor(OkHttpClient.Builder builder) {
        if (DebugConfig.isDebug()) {
            // A network interceptor sees each request as it is actually sent.
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        return builder;
    }
}
