/*
 * Reads connectivity from ConnectivityManager: whether any active network is available, and
 * whether the active one is mobile or WiFi.
 */
package com.daltefen.sixthtone.lib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daltefen.sixthtone.app.PaperApp;

public class NetworkHelper {

    /**
     * 检查网络可用状态
     *
     * @return true or false
     */
    public static boolean isNetworkAvailable() {
        // The application context is used, so this can be called without a Context at hand.
        ConnectivityManager manager = (ConnectivityManager) PaperApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // 获取活动的网络连接信息
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // 如果网络可用
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * NONE covers both no active network and any other transport type, such as ethernet, so NONE
     * does not always mean offline.
     */
    public static NetworkType getNetworkType(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        if (networkInfo == null) {
            return NetworkType.NONE;
        }
        final int type = networkInfo.getType();
        if (ConnectivityManager.TYPE_MOBILE == type) {
            return NetworkType.MOBILE;
        } else if (ConnectivityManager.TYPE_WIFI == type) {
            return NetworkType.WIFI;
        } else {
            return NetworkType.NONE;
        }
    }

    public static boolean isMobileNetwork() {
        return getNetworkType(PaperApp.appContext) == NetworkType.MOBILE;
    }

    public enum NetworkType {
        WIFI,   // Wifi网络
        MOBILE, // 流量网络
        NONE    // 无网络
    }
}
