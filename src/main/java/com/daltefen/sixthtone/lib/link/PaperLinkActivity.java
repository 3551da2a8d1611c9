/*
 * Receives MobLink scene data through the SceneRestorable callback, converts it into a LinkData
 * and opens it with AppRouter. onCreate only logs and starts tracing, because the content arrives
 * later through onReturnSceneData. Every path schedules finish one second later, including any
 * pause, so the activity does not stay open in the background. The other lifecycle overrides
 * report to the monitoring agent.
 */
package com.daltefen.sixthtone.lib.link;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.RxUtils;

/**
 * 接收MobLink场景数据并打开对应内容。
 */
public class PaperLinkActivity extends Activity implements SceneRestorable {
  private static final String logTag = PaperLinkActivity.class.getSimpleName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    Log.d(logTag, "onCreate, " + getIntent());
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onReturnSceneData(Scene scene) {
    // A null scene means no scene data was recovered, so the activity just closes.
    if (null == scene) {
      // 无法获取到场景数据
      finishWithDelay(1);
    } else {
      Log.d(logTag, "onReturnSceneData");
      // The scene's params map supplies the keys read by the LinkData(Scene) constructor.
      LinkHelper.LinkData data = new LinkHelper.LinkData(scene);
      AppRouter.openLink(data);
      finishWithDelay(1);
    }
  }

  @Override
  protected void onPause() {
    // Any pause, such as when the opened content covers this activity, schedules a finish. This
    // can add a second finish on top of the one from onReturnSceneData.
    super.onPause();
    finishWithDelay(1);
  }

  /**
   * Calls plain finish on every API level and does not remove the task, unlike
   * LinkTransferActivity.finishWithDelay.
   */
  private void finishWithDelay(int second) {
    RxUtils.scheduleSeconds(second, this::finish);
  }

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
