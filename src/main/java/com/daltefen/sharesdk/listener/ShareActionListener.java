/*
 * Extends ShareSDK's platform listener with completion and app-missing callbacks.
 */
package com.daltefen.sharesdk.listener;

import cn.sharesdk.framework.PlatformActionListener;

public interface ShareActionListener extends PlatformActionListener {

    void onShareComplete();

    void onAppMissing();

}
