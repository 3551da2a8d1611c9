// Stand-in for com.facebook.stetho.okhttp3.StethoInterceptor (Stetho's OkHttp bridge, which no
// registry here serves): reports to no developer tools and passes the chain on.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
