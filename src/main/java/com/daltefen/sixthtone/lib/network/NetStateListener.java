/*
 * A connectivity change reaches this class as a network type or a disconnect. It first records the
 * state in the PaperApp flags, then refreshes the network type in the request headers. After that
 * it runs a step for the new state and finally calls the matching method on each live callback.
 */
package com.daltefen.sixthtone.lib.network;

import androidx.fragment.app.DialogFragment;

import com.bratetia.player.PlayerManager;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.data.dialog.DialogFragmentRegistry;
import com.daltefen.sixthtone.data.header.RequestHeaders;
import com.daltefen.sixthtone.router.RxUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Updates the app-wide network flags and forwards each change to weakly held callbacks. The
 * receiver calls onNetworkChanged while connected, onDisconnected otherwise.
 */
public class NetStateListener {

    private ArrayList<WeakReference<NetStateCallback>> listeners;

    public void onNetworkChanged(NetworkHelper.NetworkType networkType) {
        // A connected type of NONE only sets the checked flag: neither the mobile flag nor any
        // handler is touched.
        PaperApp.setNetworkChecked(true);
        if (networkType == NetworkHelper.NetworkType.WIFI) {
            PaperApp.setMobileNetwork(false);
            handleWifi();
        } else if (networkType == NetworkHelper.NetworkType.MOBILE) {
            PaperApp.setMobileNetwork(true);
            handleMobile();
        }
    }

    public void onDisconnected() {
        // 再次确认网络确实不可用
        if (!NetworkHelper.isNetworkAvailable()) {
            PaperApp.setNetworkChecked(false);
            PaperApp.setMobileNetwork(false);
            handleDisconnect();
        }
    }

    public void handleDisconnect() {
        RequestHeaders.getInstance().putNetworkType();
        // The player is asked to pause 100 ms later instead of right away, and the callbacks are
        // notified without waiting for it.
        RxUtils.scheduleMillis(100L, NetStateListener::pausePlayerIfOffline);
        notifyDisconnected();
    }

    private static void pausePlayerIfOffline() {
        PlayerManager.getInstance().pauseIfOffline();
    }

    public void handleMobile() {
        RequestHeaders.getInstance().putNetworkType();
        // The player rechecks its mobile-data warning before the callbacks learn of the mobile
        // connection.
        PlayerManager.getInstance().recheckMobileWarning();
        notifyMobile();
    }

    public void handleWifi() {
        RequestHeaders.getInstance().putNetworkType();
        // Each dialog fragment registered in DialogFragmentRegistry is dismissed once WiFi is
        // connected.
        for (DialogFragment fragment : DialogFragmentRegistry.getFragments()) {
            fragment.dismiss();
        }
        notifyWifi();
    }

    /**
     * While the list is null nothing is notified. References whose callback has been collected are
     * skipped but stay in the list. The same holds for notifyMobile and notifyWifi.
     */
    private void notifyDisconnected() {
        if (listeners != null) {
            for (WeakReference<NetStateCallback> reference : listeners) {
                if (reference.get() != null) {
                    reference.get().onDisconnected();
                }
            }
        }
    }

    private void notifyMobile() {
        if (listeners != null) {
            for (WeakReference<NetStateCallback> reference : listeners) {
                if (reference.get() != null) {
                    reference.get().onMobileConnected();
                }
            }
        }
    }

    private void notifyWifi() {
        if (listeners != null) {
            for (WeakReference<NetStateCallback> reference : listeners) {
                if (reference.get() != null) {
                    reference.get().onWifiConnected();
                }
            }
        }
    }

}
