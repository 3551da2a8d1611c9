/*
 * Handles the click and dismiss broadcasts that PaperNotificationService attaches to its
 * notifications. For pushes from the Umeng source, it rebuilds the message from the stored
 * original body and reports the click or dismissal to UTrack. Only a click then hands the data to
 * PushHelper.dispatchPushData.
 */
package com.daltefen.sixthtone.lib.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

public class NotificationBroadcast extends BroadcastReceiver {

    public static final String NAME = NotificationBroadcast.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        PushHelper.PushData pushData = intent.getParcelableExtra("MSG");
        // The action values 10 and 11 match the extras set by createClickIntent and
        // createDismissIntent. A missing extra reads as -1 and falls through to default, which
        // does nothing.
        int action = intent.getIntExtra("ACTION", -1);
        try {
            switch (action) {
                case 10:
                    LogUtils.d(NAME, "click notification");
                    if (PushHelper.isUmengSource(pushData.sourceSdk)) {
                        UTrack.getInstance(context).setClearPrevMessage(true);
                        // The original JSON body is parsed again here. If that parsing or any
                        // other step throws, the exception is printed and the broadcast ends
                        // without dispatching.
                        UTrack.getInstance(context).trackMsgClick(new UMessage(NBSJSONObjectInstrumentation.init(pushData.pushOrgBody)));
                    }
                    PushHelper.dispatchPushData(pushData);
                    break;
                case 11:
                    LogUtils.d(NAME, "dismiss notification");
                    if (PushHelper.isUmengSource(pushData.sourceSdk)) {
                        UTrack.getInstance(context).setClearPrevMessage(true);
                        UTrack.getInstance(context).trackMsgDismissed(new UMessage(NBSJSONObjectInstrumentation.init(pushData.pushOrgBody)));
                    }
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
