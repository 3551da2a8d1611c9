/*
 * Receives raw Umeng push messages, turns each one into a PushHelper.PushData and hands it to
 * PaperNotificationService. The "body" extra is parsed as JSON into a PushMessage, whose title,
 * text and custom string feed the PushData constructor. The user id, the source tag that
 * PushHelper.isUmengSource checks and the raw JSON are then added. Any exception along the way,
 * such as a missing extra or malformed JSON, is logged and the message is dropped.
 */
package com.daltefen.sixthtone.lib.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.daltefen.sixthtone.router.DebugConfig;
import com.umeng.message.UmengMessageService;

import org.json.JSONObject;

public class UMengParseMessageService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String msg = intent.getStringExtra("body");
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(msg);
            PushMessage pushMessage = new PushMessage(jsonObject);
            if (DebugConfig.isDebug()) {
                // Debug builds log the whole JSON body; other builds log the raw body and the
                // three parsed fields separately.
                LogUtils.json(PushHelper.TAG, msg);
            } else {
                LogUtils.d(PushHelper.TAG, "message=" + msg);      //消息体
                LogUtils.d(PushHelper.TAG, "title=" + pushMessage.title);
                LogUtils.d(PushHelper.TAG, "text=" + pushMessage.text);
                LogUtils.d(PushHelper.TAG, "custom=" + pushMessage.custom); //自定义消息
            }
            PushHelper.PushData pushData = new PushHelper.PushData(pushMessage.title, pushMessage.text, pushMessage.custom);
            // 用户ID
            pushData.userId = pushMessage.userId;
            // 记录下消息来源
            pushData.sourceSdk = "SOURCE_UMENG";
            // 原有推送消息body体
            pushData.pushOrgBody = msg;

            Intent intent2 = new Intent();
            intent2.setClass(context, PaperNotificationService.class);
            intent2.putExtra("key_push_data", pushData);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a background app cannot use startService, so the foreground variant
                // is used; the platform then expects the started service to call startForeground
                // promptly.
                context.startForegroundService(intent2);
            } else {
                context.startService(intent2);
            }
        } catch (Exception e) {
            LogUtils.e(PushHelper.TAG, e.getMessage());
        }
    }
}
