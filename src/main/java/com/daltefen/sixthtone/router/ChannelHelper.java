/*
 * Returns the distribution channel read from the packaged app, falls back to a fixed default when
 * none is present, and caches the answer for later calls.
 */
package com.daltefen.sixthtone.router;

import android.text.TextUtils;

import com.mcxiaoke.packer.helper.PackerNg;
import com.daltefen.sixthtone.app.PaperApp;

/**
 * @Describe 渠道信息
 */
public class ChannelHelper {

    private static String channelName;

    public static String getChannel() {
        if (channelName == null) {
            String channel = PackerNg.getChannel(PaperApp.appContext);
            channelName = TextUtils.isEmpty(channel) ? "sixthtone" : channel;
        }
        return channelName;
    }
}
