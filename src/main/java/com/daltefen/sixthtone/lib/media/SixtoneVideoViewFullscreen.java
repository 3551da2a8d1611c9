/*
 * Fullscreen player that SixtoneVideoView.newInstance creates. It repeats the inline view's state
 * handling: the start button is selected only while playing, the shade view is kept hidden, and
 * network or playback toasts replace the base toasts. It has no duration badge. The back button
 * shows and hides with the bottom controls, and every constructor sets the base fullscreen flag.
 */
package com.daltefen.sixthtone.lib.media;

import android.content.Context;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.network.NetworkHelper;

public class SixtoneVideoViewFullscreen extends PPVideoView {
  public SixtoneVideoViewFullscreen(Context context) {
    // The constructors chain to the three-argument one so the fullscreen flag is always set.
    this(context, null);
  }

  public SixtoneVideoViewFullscreen(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SixtoneVideoViewFullscreen(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    fullscreen = true;
  }

  @Override
  protected void bindViews() {
    // No views are added beyond the base ones.
    super.bindViews();
  }

  @Override
  protected int getLayout() {
    return R.layout.layout_video_fullscreen;
  }

  @Override
  protected boolean canShowToast() {
    // Turns off the base toasts; the error and network toasts below replace them.
    return false;
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
    startButton.setSelected(false);
    shadeView.setVisibility(GONE);
  }

  @Override
  public void onStatePrepare() {
    super.onStatePrepare();
    shadeView.setVisibility(GONE);
  }

  @Override
  public void onStateStart() {
    super.onStateStart();
    startButton.setVisibility(VISIBLE);
    startButton.setSelected(true);
  }

  @Override
  public void onStatePause() {
    super.onStatePause();
    startButton.setSelected(false);
  }

  @Override
  public void onStateError() {
    super.onStateError();
    // Shows "playback failed" when the network is available and "network error" when it is not.
    if (NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.playback_failed);
    } else {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  public void onBufferingEnd() {
    super.onBufferingEnd();
    // After buffering, the start button copies the bottom bar's visibility.
    startButton.setVisibility(bottomLayout.getVisibility());
  }

  @Override
  public void prepareAndPlay(boolean muted) {
    super.prepareAndPlay(muted);
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  public void onStateComplete() {
    super.onStateComplete();
    startButton.setSelected(false);
    shadeView.setVisibility(GONE);
  }

  @Override
  public void setBottomVisibility(boolean isShow) {
    super.setBottomVisibility(isShow);
    // While the loading bar is visible the start button is left as it is.
    if (loadingBar.getVisibility() != VISIBLE) {
      startButton.setVisibility(isShow ? VISIBLE : GONE);
    }
    // The back button follows the controls even while loading.
    backButton.setVisibility(isShow ? VISIBLE : GONE);
    shadeView.setVisibility(GONE);
  }

  @Override
  protected void onStartClicked() {
    // While playing, a click pauses through the shared manager instead of using the base handling.
    if (isPlaying()) {
      manager.pause(this);
    } else {
      super.onStartClicked();
    }
  }

  @Override
  public void onErrorRetry() {
    // The retry proceeds offline as well; the toast only warns.
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
    super.onErrorRetry();
  }
}
