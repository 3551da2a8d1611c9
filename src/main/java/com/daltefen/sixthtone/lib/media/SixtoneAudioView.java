/*
 * Audio player view built on PPAudioView that uses the app's audio layout. It shows the total
 * duration in millisecond format both at setup and on every progress update. It drops the base
 * notificationHelper, warns with a toast when play is called without a network, and releases
 * itself from the shared manager when it leaves the window.
 */
package com.daltefen.sixthtone.lib.media;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.network.NetworkHelper;

public class SixtoneAudioView extends PPAudioView {
  public SixtoneAudioView(Context context) {
    super(context);
  }

  @Override
  public void setup(String url, String id, String title, int duration) {
    super.setup(url, id, title, duration);
    // duration is treated as milliseconds and shown right away, before playback reports any
    // progress.
    durationView.setText(PlayerHelper.formatDurationMs(duration));
    // Nulled after super.setup, so whatever the base assigned there is discarded.
    notificationHelper = null;
  }

  @Override
  protected void updateProgress(int progress, int max) {
    super.updateProgress(progress, max);
    // max is shown again on every tick, so the label follows the length the player reports.
    durationView.setText(PlayerHelper.formatDurationMs(max));
  }

  @Override
  public void play(boolean muted) {
    super.play(muted);
    // Playback still starts; the toast is only a warning.
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // shouldRelease is a hook, and a subclass can return false to keep playing after the view is
    // detached.
    if (shouldRelease()) {
      stopProgressTimer();
      manager.release(this);
    }
  }

  @Override
  public int getLayout() {
    return R.layout.layout_audio;
  }

  @Override
  public void showTip(String message) {
    // do nothing
  }

  protected boolean shouldRelease() {
    return true;
  }
}
