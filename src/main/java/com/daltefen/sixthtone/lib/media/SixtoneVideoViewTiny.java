/*
 * Small player variant on PPVideoViewTiny that uses the tiny layout. It replaces the base toasts
 * with its own error and network toasts. isSameUrl compares its source with an inline
 * SixtoneVideoView, and any reset notifies an optional listener.
 */
package com.daltefen.sixthtone.lib.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.video.PPVideoViewAuto;
import com.bratetia.player.video.PPVideoViewTiny;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.network.NetworkHelper;

public class SixtoneVideoViewTiny extends PPVideoViewTiny {
  public SixtoneVideoViewTiny(Context context) {
    super(context);
  }

  public SixtoneVideoViewTiny(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SixtoneVideoViewTiny(Context context, AttributeSet attrs,
                              int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayout() {
    return R.layout.layout_video_tiny;
  }

  @Override
  protected boolean canShowToast() {
    // Turns off the base toasts, so only the toasts below appear.
    return false;
  }

  @Override
  public void onStateError() {
    super.onStateError();
    if (NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.playback_failed);
    } else {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  public void onErrorRetry() {
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
    super.onErrorRetry();
  }

  public boolean isSameUrl(SixtoneVideoView videoView) {
    // TextUtils.equals is null-safe, so two null URLs count as the same. videoView itself must not
    // be null.
    return TextUtils.equals(getUrl(), videoView.getUrl());
  }

  /**
   * Holds a single listener: setting a new one replaces the old one, and null turns notification
   * off.
   */
  private PPVideoViewAuto.ResetListener resetListener;

  /**
   * Any reset, including from the base class, tells the listener that the view reset.
   */
  @Override
  public void reset() {
    // super runs first, so the listener is called only after the reset has finished.
    super.reset();
    if (resetListener != null) {
      resetListener.onReset();
    }
  }

  public void setOnResetListener(PPVideoViewAuto.ResetListener resetListener) {
    this.resetListener = resetListener;
  }
}
