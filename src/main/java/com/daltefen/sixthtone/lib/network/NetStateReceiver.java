/*
 * Watches the connectivity broadcast and tells registered NetStateListener objects when the
 * network type changes. register hooks a single receiver to the application context. onReceive
 * records whether a network is available and compares the new type with the last one, so listeners
 * are called only on a change of type. Connected changes go to onNetworkChanged, and disconnects
 * go to onDisconnected.
 */
package com.daltefen.sixthtone.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.daltefen.sixthtone.lib.network.NetworkHelper.NetworkType;

import java.util.ArrayList;

// 网络状态广播接收器
public class NetStateReceiver extends BroadcastReceiver {

    public static final String TAG = NetStateReceiver.class.getSimpleName();

    // 内部持有一个单例，其类型是自身
    private volatile static BroadcastReceiver sInstance;
    private static boolean isConnected = false;
    private static NetworkType networkType = NetworkType.NONE;
    private static ArrayList<NetStateListener> listeners = new ArrayList<>();

    // 懒汉式单例（双重校验锁）
    private static BroadcastReceiver getInstance() {
        if (sInstance == null) {
            synchronized (NetStateReceiver.class) {
                if (sInstance == null) {
                    sInstance = new NetStateReceiver();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册网络状态广播接收器
     *
     * @param context 上下文
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The application context is used, so the registration is not bound to an activity's
        // lifetime.
        context.getApplicationContext().registerReceiver(getInstance(), filter);
    }

    public static void addListener(NetStateListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The instance the system delivers to becomes the stored singleton.
        sInstance = this;
        // This local shadows the static field, so the static one is reached by class name below.
        NetworkType networkType = NetworkHelper.getNetworkType(context);
        if (isConnected = NetworkHelper.isNetworkAvailable()) {        // 对当前类成员变量 isConnected 赋值
            // Network is available
            Log.e(getClass().getName(), "<--- network connected --->");
        } else {
            // Network is disconnected
            Log.e(getClass().getName(), "<--- network disconnected --->");
        }
        // Only a change of type notifies. WIFI to WIFI is ignored, while WIFI to NONE on losing
        // the network reports a disconnect.
        if (NetStateReceiver.networkType != networkType) {
            NetStateReceiver.networkType = networkType;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        if (!listeners.isEmpty()) {
            // The size is taken once, so a listener added during this pass is first called on the
            // next change.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                NetStateListener listener = listeners.get(i);
                if (listener != null) {
                    if (isConnected) {
                        listener.onNetworkChanged(networkType);
                    } else {
                        listener.onDisconnected();
                    }
                }
            }
        }
    }
}
