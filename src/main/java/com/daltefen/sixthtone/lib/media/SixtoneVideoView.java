/*
 * Inline video player on PPVideoView that uses the detail layout plus a duration badge. The base's
 * state callbacks drive the UI: the start button is selected only while playing, the badge shows
 * in the normal and complete states and is hidden on reset, and the shade view is kept hidden.
 * setUp fills the badge and the cover loader from a VideoObject. newInstance supplies
 * SixtoneVideoViewFullscreen for fullscreen mode. The base toasts are disabled, and this class
 * shows its own network or playback toasts.
 */
package com.daltefen.sixthtone.lib.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.VideoObject;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.network.NetworkHelper;
import com.daltefen.sixthtone.router.ParseUtils;

public class SixtoneVideoView extends PPVideoView {
  public SixtoneVideoView(Context context) {
    super(context);
  }

  public SixtoneVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SixtoneVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * These stay null until bindViews runs, and the state callbacks below assume they are bound.
   */
  View durationLayout;
  TextView durationText;

  @Override
  protected void bindViews() {
    // super runs first so the base views exist before the badge views are looked up.
    super.bindViews();
    durationLayout = findViewById(R.id.ldv_layout_duration);
    durationText = findViewById(R.id.ldv_duration);
  }

  @Override
  protected int getLayout() {
    return R.layout.layout_detail_video;
  }

  @Override
  protected boolean canShowToast() {
    // Turns off the base toasts, so the toasts in onStateError, prepareAndPlay and onErrorRetry
    // are the only ones shown.
    return false;
  }

  @Override
  protected PPVideoView newInstance() {
    // Fullscreen mode uses a separate view class built with the base's context field.
    return new SixtoneVideoViewFullscreen(context);
  }

  @Override
  public void onStateNormal() {
    super.onStateNormal();
    // The start button's selected state marks playback: it is set in onStateStart and cleared
    // here, on pause and on complete.
    startButton.setSelected(false);
    durationLayout.setVisibility(VISIBLE);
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
    // The error message depends on the network: "playback failed" when connected, "network error"
    // when offline.
    if (NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.playback_failed);
    } else {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  public void onBufferingEnd() {
    super.onBufferingEnd();
    // After buffering, the start button copies the bottom bar's current visibility.
    startButton.setVisibility(bottomLayout.getVisibility());
  }

  @Override
  public void onStateComplete() {
    super.onStateComplete();
    startButton.setSelected(false);
    shadeView.setVisibility(GONE);
    durationLayout.setVisibility(VISIBLE);
  }

  @Override
  protected void resetViews() {
    super.resetViews();
    durationLayout.setVisibility(GONE);
  }

  @Override
  public void prepareAndPlay(boolean muted) {
    super.prepareAndPlay(muted);
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
  }

  @Override
  public void setBottomVisibility(boolean isShow) {
    super.setBottomVisibility(isShow);
    // While the loading bar is visible the start button is left as it is, so it does not cover the
    // spinner.
    if (loadingBar.getVisibility() != VISIBLE) {
      startButton.setVisibility(isShow ? VISIBLE : GONE);
    }
    shadeView.setVisibility(GONE);
    topLayout.setVisibility(GONE);
  }

  public void setUp(VideoObject videoObject) {
    super.setUp(videoObject);
    // Example: duration "12.5" parses to 12.5 s, becomes 12500 ms and is shown in h:m:s form. "0"
    // or an unparseable value parses to 0, so the raw string is shown instead. An empty or null
    // value clears the text.
    if (!TextUtils.isEmpty(videoObject.getDuration())) {
      float duration = ParseUtils.parseFloatOrZero(videoObject.getDuration());
      if (duration > 0) {
        durationText.setText(PlayerHelper.formatDurationHms((int) (duration * 1000)));
      } else {
        durationText.setText(videoObject.getDuration());
      }
    } else {
      durationText.setText("");
    }
    // The cover is loaded through the base thumb callback, which passes in the thumb ImageView.
    setThumbCallback(v -> loadCover(videoObject, v));
  }

  private static void loadCover(VideoObject videoObject, ImageView thumb) {
    ImageLoader.getInstance().display(videoObject.getPic(), thumb, ImageLoader.smallPicOptions());
  }

  /**
   * Once started, the click pauses through the manager.
   */
  @Override
  protected void onStartClicked() {
    // While playing, a click pauses through the shared manager instead of using the base click
    // handling.
    if (isPlaying()) {
      manager.pause(this);
    } else {
      super.onStartClicked();
    }
  }

  @Override
  public void onErrorRetry() {
    // The retry still goes ahead offline; the toast only warns.
    if (!NetworkHelper.isNetworkAvailable()) {
      ToastUtils.showShort(R.string.network_error);
    }
    super.onErrorRetry();
  }

  public String getVideoDesc() {
    // The base field videoObject is cast to VideoObject, so a different type stored there would
    // throw ClassCastException. It returns null when nothing is set.
    if (videoObject != null) {
      VideoObject object = (VideoObject) videoObject;
      return object.getDesc();
    }
    return null;
  }
}
