/*
 * A video player view for daily-tones content, built on PPVideoView. In each state callback it
 * overrides, it hides the shade and top layout and shows the bottom layout, then starts timers
 * while preparing or playing and cancels them otherwise. The title/description layout is shown in
 * the normal and complete states and hidden by resetViews. setUp puts the bean's duration in the
 * total-time text, and updateProgress keeps that text when the player reports no total. Taps
 * toggle pause and resume or start playback, and a network-error toast is added on play, retry and
 * error when no network is available.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.VideoObject;
import com.daltefen.sixthtone.lib.network.NetworkHelper;

public class DailyTonesVideoView extends PPVideoView {

    /**
     * Bound in bindViews, so it is null until the base class has called that method.
     */
    private View titleDescLayout;

    public DailyTonesVideoView(Context context) {
        super(context);
    }

    public DailyTonesVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyTonesVideoView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_daily_tones_video;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        titleDescLayout = findViewById(R.id.layout_title_desc);
    }

    /**
     * The base setup runs first, then its total-time text is replaced by the bean's duration
     * string if that string is non-empty, so a length shows before playback reports one.
     */
    public void setUp(VideoObject videoBean) {
        super.setUp(videoBean);
        String tm = videoBean.getDuration();
        if (!StringUtils.isEmpty(tm)) {
            totalTime.setText(tm);
        }
    }

    /**
     * Ignored, so the bottom layout stays as the state callbacks set it.
     */
    @Override
    public void setBottomVisibility(boolean visbility) {
        //do nothing
    }

    /**
     * Left empty, so no hide timer starts and the controls are not hidden on a timer.
     */
    @Override
    protected void startHideTimer() {
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        titleDescLayout.setVisibility(VISIBLE);
        cancelTimers();
    }

    @Override
    public void onStatePrepare() {
        super.onStatePrepare();
        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        startTimers();
    }

    @Override
    public void onStateStart() {
        super.onStateStart();
        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        startTimers();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        cancelTimers();
    }

    @Override
    public void onStateError() {
        super.onStateError();

        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        cancelTimers();
        // The error callback also shows a failure toast: "playback failed" when the network is up,
        // otherwise "network error".
        ToastUtils.showShort(NetworkHelper.isNetworkAvailable() ? R.string.playback_failed : R.string.network_error);
    }

    @Override
    public void onStateComplete() {
        super.onStateComplete();
        shadeView.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(VISIBLE);
        titleDescLayout.setVisibility(VISIBLE);
        cancelTimers();
        // When playback completes, the progress bar and current time go back to zero; reset() does
        // the same.
        seekBar.setProgress(0);
        currentTime.setText(PlayerHelper.formatDurationHms(0));
    }

    @Override
    public void onSeekComplete() {
        // A seek that completes while idle or completed starts playback afresh instead of the
        // base resume.
        if (isIdle() || isCompleted()) {
            prepareAndPlay();
            return;
        }
        super.onSeekComplete();
    }

    @Override
    protected void resetViews() {
        super.resetViews();
        titleDescLayout.setVisibility(GONE);
    }

    /**
     * The base prepare still runs when the network is down; the toast is only added on top of it.
     */
    @Override
    public void prepareAndPlay(boolean muted) {
        super.prepareAndPlay(muted);
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showShort(R.string.network_error);
        }
    }

    @Override
    public void onErrorRetry() {
        // The toast comes before the base retry, so it shows even if the retry fails again at
        // once.
        if (!NetworkHelper.isNetworkAvailable())
            ToastUtils.showShort(R.string.network_error);
        super.onErrorRetry();
    }

    @Override
    protected boolean isContinuePlayEnabled() {
        return false;
    }

    @Override
    public void onContainerClick() {
        // Tapping pauses while playing, resumes when paused, and prepares and plays afresh in any
        // other state.
        if (isPlaying()) {
            manager.pause(this);
        } else if (isPaused()) {
            play();
        } else {
            prepareAndPlay();
        }
    }

    /**
     * Progress past the total is clamped, so 130 of 120 becomes 120. The total-time text is saved
     * before the base call. When the total is zero or less, that text is put back, so a duration
     * from setUp is not replaced while the length is still unknown.
     */
    @Override
    public void updateProgress(int progress, int total) {
        if (progress > total) {
            progress = total;
        }
        CharSequence temp = totalTime.getText();
        super.updateProgress(progress, total);
        if (total <= 0 && !TextUtils.isEmpty(temp))
            totalTime.setText(temp);
    }

    @Override
    protected boolean canShowToast() {
        return false;
    }

    @Override
    public void reset() {
        super.reset();
        seekBar.setProgress(0);
        currentTime.setText(PlayerHelper.formatDurationHms(0));
    }
}
