/*
 * Handles push messages delivered to the Umeng notification-click activity. onMessage parses the
 * JSON body into a PushMessage and logs it. It then builds PushData with the user id and original
 * body, the body that NotificationBroadcast later uses for tracking, and hands it to
 * PushHelper.dispatchPushData. The activity finishes itself one second after a message or after
 * onPause. The lifecycle overrides put instrumentation calls around each super call.
 */
package com.daltefen.sixthtone.lib.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.LogUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.router.DebugConfig;
import com.daltefen.sixthtone.router.RxUtils;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONObject;

public class PaperPushActivity extends UmengNotifyClickActivity {

    private static final String TAG = PaperPushActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and the create-end call follows it, so the
        // measured span covers the whole creation.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(bundle);
        Log.d(TAG, "onCreate");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Log.d(TAG, "onMessage");
        try {
            String body = intent.getStringExtra("body");
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(body);
            PushMessage pushMessage = new PushMessage(jsonObject);

            if (DebugConfig.isDebug()) {
                // Debug builds log the whole body as formatted JSON. Other builds log the raw body
                // and the parsed title, text and custom fields on separate lines.
                LogUtils.json(PushHelper.TAG, body);
            } else {
                LogUtils.d(PushHelper.TAG, "message=" + body);
                LogUtils.d(PushHelper.TAG, "title=" + pushMessage.title);
                LogUtils.d(PushHelper.TAG, "text=" + pushMessage.text);
                LogUtils.d(PushHelper.TAG, "custom=" + pushMessage.custom);
            }
            PushHelper.PushData data = new PushHelper.PushData(pushMessage.title, pushMessage.text, pushMessage.custom);
            data.userId = pushMessage.userId;
            // The raw body is kept with the data so the click and dismiss handlers can rebuild the
            // Umeng message from it.
            data.pushOrgBody = body;
            PushHelper.dispatchPushData(data);
        } catch (Exception e) {
            // A body that fails to parse is only logged and nothing is dispatched. The finally
            // block still schedules the finish.
            LogUtils.e(PushHelper.TAG, e.getMessage());
        } finally {
            finishDelayed(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause schedules another finish one second later, in addition to any scheduled by
        // onMessage.
        finishDelayed(1);
    }

    private void finishDelayed(int delay) {
        // The delay is in seconds, and finish runs through RxUtils.scheduleSeconds rather than
        // being called directly.
        RxUtils.scheduleSeconds(delay, () -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(
                keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // For restart, resume and start, a begin call comes before super and an end call after it.
        // onStop only reports the stop before super.
        NBSAppInstrumentation.activityRestartBeginIns(
                getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(
                getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(
                getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
                getClass().getName());
        super.onStop();
    }
}
