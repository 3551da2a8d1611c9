/*
 * Extends the base video view with an end-of-video overlay that either counts down to the next
 * episode or offers a replay. When playback completes and hasNextVideo is set, onStateComplete
 * shows the next overlay, chooses between the loading animation and the mobile-data notice, and
 * starts the animation only on a non-mobile network while the window has focus. The selected state
 * of nextLoadingView is the shared flag that cancel, play-next and focus loss all check. Each
 * start or cancel of that animation, and each play-next tap, is reported through
 * NextPendingListener. copyTo carries the title, size text, flag, listener and replay overlay to
 * another instance, and enterFullscreen keeps a weak reference to the fullscreen copy so
 * getPendingPlayer can return it while it is alive.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.R;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.util2.PlayerViewUtils;

import java.lang.ref.WeakReference;

/**
 * 自带确认重播和自动播放下一集的播放器
 */
public class PPVideoViewNext extends PPVideoView {
    /**
     * Second shade layer, shown and hidden together with the inherited shadeView by every overlay
     * helper below.
     */
    private View shadeView2;
    private NextPendingListener nextPendingListener;
    /**
     * Weak, so the fullscreen copy can be collected after it is dismissed; set by enterFullscreen
     * and cleared on the inline view by exitFullscreen.
     */
    private WeakReference<PPVideoViewNext> fullscreenPlayerRef;

    //next
    private ViewGroup preloadContainer;
    private TextView nextVideoTitleView;
    private View replayLayout;
    private TextView flowTextView;
    private View nextFlowView;
    private View nextLoadingView;

    /**
     * Set by the host through setHasNextVideo and false by default; onStateComplete uses it to
     * choose between the next overlay and leaving fullscreen.
     */
    private boolean hasNextVideo;

    public PPVideoViewNext(Context context) {
        this(context, null);
    }

    public PPVideoViewNext(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PPVideoViewNext(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, false);
    }

    /**
     * The fourth argument goes straight to the base constructor; the shorter constructors pass
     * false, and newInstance passes true.
     */
    public PPVideoViewNext(Context context, AttributeSet attributeSet, int defStyleAttr, boolean isFullscreenNext) {
        super(context, attributeSet, defStyleAttr, isFullscreenNext);
    }

    @Override
    protected int getLayout() {
        return isFullscreen() ? R.layout.pp_layout_player_next_fullscreen : R.layout.pp_layout_player_next;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        //遮罩层
        shadeView2 = findViewById(R.id.pp_shade_33);
        //预览加载容器
        preloadContainer = findViewById(R.id.pp_preload_container);
        //下一集标题
        nextVideoTitleView = findViewById(R.id.pp_next_video_title);
        //replay布局
        replayLayout = findViewById(R.id.pp_layout_replay);
        //下一集流量
        flowTextView = findViewById(R.id.pp_text_flow);
        //提示非wifi
        nextFlowView = findViewById(R.id.pp_next_flow);
        //下一集加载动画
        nextLoadingView = findViewById(R.id.pp_next_loading);

        // Every overlay button routes to onClick below; the replay layout is itself clickable, so
        // a tap anywhere on it replays.
        findViewById(R.id.pp_cancel).setOnClickListener(this);
        findViewById(R.id.pp_bt_replay).setOnClickListener(this);
        findViewById(R.id.pp_play_next).setOnClickListener(this);
        replayLayout.setOnClickListener(this);
    }

    @Override
    public void setUp(PPVideoObject videoObject) {
        super.setUp(videoObject);
        // Fills the data-size text shown in the mobile-network notice from the video object.
        setVideoSize(videoObject.getVideoSize());
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The base handles its own controls first; the branches below only react to the ids bound
        // in bindViews.
        super.onClick(view);
        if (view.getId() == R.id.pp_cancel) {
            onCancelClick(view);
        } else if (view.getId() == R.id.pp_bt_replay || view.getId() == R.id.pp_layout_replay) {
            onReplayClick(view);
        } else if (view.getId() == R.id.pp_play_next) {
            onPlayNextClick(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onPlayNextClick(View view) {
        // Whether the countdown is running must be read before cancelNextLoading clears the
        // selected flag; the cancel that follows reports onLoadingCancel with isUserClick false.
        notifyPendingChanged(isNextLoadingActive());
        cancelNextLoading();
    }

    private void onReplayClick(View view) {
        // Both overlays and the countdown are cleared before prepareAndPlay(); the countdown is
        // reported to the listener as not user-initiated.
        hideNextOverlay();
        hideReplayOverlay();
        cancelNextLoading();
        prepareAndPlay();
    }

    private void onCancelClick(View view) {
        hideNextOverlay();
        // Cancel swaps the next overlay for the replay overlay, and it is the only path that
        // reports a cancel as user-initiated.
        showReplayOverlay();
        cancelNextLoading(true);
    }

    private void showNextOverlay() {
        preloadContainer.setVisibility(View.VISIBLE);
        shadeView2.setVisibility(View.VISIBLE);
        shadeView.setVisibility(View.VISIBLE);
    }

    private void hideNextOverlay() {
        preloadContainer.setVisibility(View.GONE);
        shadeView2.setVisibility(View.GONE);
        shadeView.setVisibility(View.GONE);
    }

    private void showReplayOverlay() {
        replayLayout.setVisibility(View.VISIBLE);
        shadeView2.setVisibility(View.VISIBLE);
        shadeView.setVisibility(View.VISIBLE);
    }

    private void hideReplayOverlay() {
        replayLayout.setVisibility(View.GONE);
        shadeView2.setVisibility(View.GONE);
        shadeView.setVisibility(View.GONE);
    }

    public void cancelNextLoading() {
        cancelNextLoading(false);
    }

    /**
     * Only while nextLoadingView is selected is the animation stopped, the flag cleared and
     * onLoadingCancel fired, so repeated cancels notify at most once.
     */
    private void cancelNextLoading(boolean isUserClick) {
        if (nextLoadingView.isSelected()) {
            // getCurrent() resolves a state-based background to the drawable in use; the cast
            // requires that drawable to be an AnimationDrawable.
            AnimationDrawable background = (AnimationDrawable) nextLoadingView.getBackground().getCurrent();
            background.stop();
            nextLoadingView.setSelected(false);

            if (nextPendingListener != null) {
                nextPendingListener.onLoadingCancel(this, isUserClick);
            }
        }
    }

    private void startLoading() {
        // The selected flag set here is what cancelNextLoading and isNextLoadingActive check
        // later.
        nextLoadingView.setSelected(true);
        AnimationDrawable background = (AnimationDrawable) nextLoadingView.getBackground().getCurrent();
        background.start();

        if (nextPendingListener != null) {
            nextPendingListener.onLoadingStart(this);
        }
    }

    private void notifyPendingChanged(boolean actived) {
        if (nextPendingListener != null) {
            nextPendingListener.onPendingChanged(this, actived);
        }
    }

    public void setVideoSize(String videoSize) {
        flowTextView.setText(videoSize);
    }

    /**
     * On mobile data the countdown is replaced by the data-usage notice and any running countdown
     * is cancelled; on other networks the loading view is shown and the notice hidden, but nothing
     * is started here.
     */
    public void updateNextLoadingState() {
        //检测是否wifi
        boolean isMobile = PlayerHelper.isMobileNetwork(context);
        nextLoadingView.setVisibility(isMobile ? View.GONE : View.VISIBLE);

        nextFlowView.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        if (isMobile) {
            //关闭加载
            cancelNextLoading();
        }
    }

    private void startNextLoadingIfVisible() {
        // Starts only on a non-mobile network while the window has focus; otherwise it cancels,
        // which does nothing unless a countdown was already running.
        if (!PlayerHelper.isMobileNetwork(context) && hasWindowFocus()) {
            startLoading();
        } else {
            cancelNextLoading();
        }
    }


    @Override
    public void onStateComplete() {
        super.onStateComplete();

        // resetViews clears the base controls and both overlays before the next overlay is shown;
        // the loading-view visibility is settled before the countdown may start.
        if (hasNextVideo) {
            //显示倒计时界面
            resetViews();
            showNextOverlay();
            //接着播放下一集布局
            updateNextLoadingState();
            startNextLoadingIfVisible();
        } else {
            //退出全屏
            exitFullscreen();
        }

        // Runs after either branch: in the inline view the bitmap from getBitmap is kept as a
        // cover, and the manager drops this view if it is still current.
        if (!isFullscreen()) {
            PlayerViewUtils.showCover(this, getBitmap());
            manager.clearIfCurrent(this);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingStart() {
        super.onBufferingStart();
        startButton.setVisibility(View.GONE);
    }

    @Override
    public void onBufferingEnd() {
        super.onBufferingEnd();
        // After buffering, the start button returns only when playback is paused, matching
        // onStatePause.
        if (isPaused()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetViews() {
        // Also hides both end-of-video overlays and their shades.
        super.resetViews();
        hideNextOverlay();
        hideReplayOverlay();
    }

    public void setNextVideoTitle(String title) {
        nextVideoTitleView.setText(title);
    }

    public void setHasNextVideo(boolean hasNextVideo) {
        this.hasNextVideo = hasNextVideo;
    }

    @Override
    public void copyTo(PPVideoView video) {
        // The target must be a PPVideoViewNext or the cast throws; next-episode fields and the
        // listener are copied before super.copyTo.
        PPVideoViewNext next = (PPVideoViewNext) video;
        next.setNextVideoTitle(String.valueOf(nextVideoTitleView.getText()));
        next.setVideoSize(String.valueOf(flowTextView.getText()));
        next.setHasNextVideo(hasNextVideo);
        next.setNextPendingListener(nextPendingListener);

        boolean showReplay = replayLayout.getVisibility() == View.VISIBLE;
        Bitmap bitmap = getBitmap();
        super.copyTo(video);

        // When this view is fullscreen and was showing replay, the target gets the same overlay
        // with no countdown, and a completed or idle target gets this view's bitmap as cover.
        if (isFullscreen()) {
            if (showReplay) {
                next.cancelNextLoading();
                next.hideNextOverlay();
                next.showReplayOverlay();
            }

            if (video.isCompleted() || video.isIdle()) {
                PlayerViewUtils.showCover(video, bitmap);
            }
        }
    }

    @Override
    public PPVideoView enterFullscreen() {
        // The cast assumes the base returns a PPVideoViewNext; this view keeps only a weak
        // reference to it.
        PPVideoViewNext fullscreenView = (PPVideoViewNext) super.enterFullscreen();
        setFullscreenPlayerReference(fullscreenView);
        return fullscreenView;
    }

    @Override
    public void exitFullscreen() {
        super.exitFullscreen();
        // On the fullscreen copy, the inline view stored under tag_normal_player drops its
        // reference, so its getPendingPlayer falls back to itself.
        if (isFullscreen()) {
            PPVideoViewNext normalView = (PPVideoViewNext) getTag(R.id.tag_normal_player);
            normalView.setFullscreenPlayerReference(null);
        }
    }

    public void setNextPendingListener(NextPendingListener nextPendingListener) {
        this.nextPendingListener = nextPendingListener;
    }

    private void setFullscreenPlayerReference(PPVideoViewNext fullscreenNextPlayer) {
        this.fullscreenPlayerRef = new WeakReference<>(fullscreenNextPlayer);
    }

    /**
     * 获取这个位置对应的播放器
     */
    public PPVideoViewNext getPendingPlayer() {
        // Returns the fullscreen copy while it is referenced and not yet collected, otherwise this
        // view.
        if (fullscreenPlayerRef != null && fullscreenPlayerRef.get() != null) {
            return fullscreenPlayerRef.get();
        }
        return this;
    }

    @Override
    protected PPVideoView newInstance() {
        return new PPVideoViewNext(context, null, 0, true);
    }

    private boolean isNextLoadingActive() {
        //播放下一集界面显示，并且下一集界面加载view是显示的，选中
        return preloadContainer.getVisibility() == View.VISIBLE && nextLoadingView.getVisibility() == View.VISIBLE && nextLoadingView.isSelected();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus stops the countdown, reported as not user-initiated; regaining focus does
        // not restart it.
        if (!hasWindowFocus) {
            cancelNextLoading();
        }
    }

    @Override
    protected boolean isExitOnComplete() {
        // Completion is handled by onStateComplete here, which leaves fullscreen only when
        // hasNextVideo is false.
        return false;
    }

    /**
     * onLoadingStart fires when the countdown animation starts, onLoadingCancel when a running one
     * stops (isUserClick true only for the cancel button), and onPendingChanged on a play-next tap
     * with whether the countdown was running.
     */
    public interface NextPendingListener {
        void onLoadingStart(PPVideoViewNext next);

        void onLoadingCancel(PPVideoViewNext next, boolean isUserClick);

        void onPendingChanged(PPVideoViewNext next, boolean actived);
    }
}
