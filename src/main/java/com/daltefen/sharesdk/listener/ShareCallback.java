/*
 * Declares one callback, onStart, taking no arguments and returning nothing.
 */
package com.daltefen.sharesdk.listener;

public interface ShareCallback {
    void onStart();
}
