package com.daltefen.sixthtone.lib.network;

/**
 * Receiver-level listener. onNetworkChanged is called while connected, onDisconnected otherwise.
 */
public interface NetStateListener2 {

    void onNetworkChanged(NetworkHelper.NetworkType networkType);

    void onDisconnected();

}
