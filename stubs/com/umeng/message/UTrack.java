// Stand-in for com.umeng.message.UTrack (Umeng push, which no registry serves): message click and
// dismiss tracking, recorded in memory; nothing is sent.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    private static UTrack instance;

    public final List<UMessage> clicked = new ArrayList<>();
    public final List<UMessage> dismissed = new ArrayList<>();

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgClick(UMessage message) {
        clicked.add(message);
    }

    public void trackMsgDismissed(UMessage message) {
        dismissed.add(message);
    }
}
