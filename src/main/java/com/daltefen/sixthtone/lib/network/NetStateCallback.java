/*
 * Callbacks for the three network states that NetStateListener forwards.
 */
package com.daltefen.sixthtone.lib.network;

public interface NetStateCallback {

    void onWifiConnected();

    void onMobileConnected();

    void onDisconnected();

}
