/*
 * Entry activity for incoming links. It reads the intent's data URI, and for a supported scheme
 * the authority picks a handler: "web.app" goes to the web handler and "native.app" to the native
 * handler. Each handler copies query parameters into a LinkData and sends it to AppRouter. Any
 * other intent forwards the same URI to PaperLinkActivity for MobLink scene handling. The handlers
 * and the forward path close the activity through finishWithDelay, and the lifecycle overrides
 * also report to the monitoring agent.
 */
package com.daltefen.sixthtone.lib.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.RxUtils;
import com.daltefen.sixthtone.router.WatermarkUtils;

/**
 * 链接中转activity，解析链接并打开对应内容。
 */
public class LinkTransferActivity extends Activity {
  private static final String logTag = LinkTransferActivity.class.getSimpleName();

  /**
   * Static, so it is shared by every instance for the life of the process: only the first
   * non-scheme launch waits before forwarding.
   */
  private static boolean firstLaunchDone = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    Log.d(logTag, "onCreate, " + getIntent());
    Uri uri = getIntent().getData();
    if (uri != null && WatermarkUtils.isSupportedScheme(uri.getScheme())) {
      String host = uri.getAuthority();
      if (TextUtils.equals("web.app", host)) {
        handleWebUri(uri);
      } else if (TextUtils.equals("native.app", host)) {
        handleNativeUri(uri);
      }
    } else {
      // The first call schedules the forward after 300 ms and then sets the flag, so a later
      // launch in the same process forwards after 0 ms. The flag is set before the scheduled
      // callback runs.
      RxUtils.scheduleMillis(firstLaunchDone ? 0 : 300, this::openPaperLink);
      firstLaunchDone = true;
    }

    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Needs both "type" and "url" to be non-empty. The url is stored as contentId, and optionType
   * and cid stay null. Finishing is scheduled even when nothing is opened.
   */
  protected void handleWebUri(Uri uri) {
    String type = uri.getQueryParameter("type");
    String url = uri.getQueryParameter("url");
    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
      LinkHelper.LinkData data = new LinkHelper.LinkData();
      data.contentType = type;
      data.contentId = url;
      AppRouter.openLink(data);
    }
    finishWithDelay(1);
  }

  /**
   * contType and contId are required, but cid is optional and is passed on as null when the
   * parameter is absent.
   */
  protected void handleNativeUri(Uri uri) {
    String contType = uri.getQueryParameter("contType");
    String contId = uri.getQueryParameter("contId");
    String cid = uri.getQueryParameter("cid");
    if (!TextUtils.isEmpty(contType) && !TextUtils.isEmpty(contId)) {
      LinkHelper.LinkData data = new LinkHelper.LinkData();
      data.contentType = contType;
      data.contentId = contId;
      data.cid = cid;
      AppRouter.openLink(data);
    }
    finishWithDelay(1);
  }

  /**
   * Hands the original data URI, which may be null here, explicitly to PaperLinkActivity.
   */
  protected void openPaperLink() {
    startActivity(new Intent(Intent.ACTION_VIEW, getIntent().getData(),
        this, PaperLinkActivity.class));
    finishWithDelay(1);
  }

  /**
   * On API 21 and later it finishes and removes the task after the given number of seconds. Below
   * that it finishes at once and ignores the delay.
   */
  public void finishWithDelay(int second) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      RxUtils.scheduleSeconds(second, this::finishAndRemoveTask);
    } else {
      finish();
    }
  }

  /**
   * These overrides only wrap the super call in the monitoring agent's begin and end hooks, so the
   * super call must stay between them.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  protected void onRestart() {
    //监控Activity的重启
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    //监控Activity的重启
    NBSAppInstrumentation.activityRestartEndIns();
  }

  protected void onResume() {
    //监控Activity的恢复
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    //监控Activity的恢复
    NBSAppInstrumentation.activityResumeEndIns();
  }

  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
