/*
 * A singleton that binds one IPlayerView at a time, held weakly, to the single playback engine.
 * Play, pause, seek and release requests act only for that current view, and engine events come
 * back through engineListener to the view and to the reporter. It also handles audio focus,
 * mobile-data warnings, pauses on network loss and the keep-screen-on window flag for video views.
 * A view must first become current through play or attach. Until then, queries about it return
 * idle, false, -1 or null.
 */
package com.bratetia.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bratetia.player.ijk.IjkPlayerEngine;
import com.bratetia.player.listener.ControlVisibilityListener;
import com.bratetia.player.listener.PlayerEventListener;
import com.bratetia.player.listener.PlayerStateListener;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.util2.PlayerViewUtils;
import com.bratetia.player.video.PPVideoView;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class PlayerManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile PlayerManager instance;

    private PlayerEngine engine;
    /**
     * Weak, so the manager never keeps a detached view alive. get() may return null at any time,
     * which is why every use checks it first.
     */
    private WeakReference<IPlayerView> currentView;
    /**
     * When set and its showWarning4G returns true, play and resume stop before touching the
     * engine.
     */
    private Warning4GListener warningListener;
    /**
     * Static and only stored and returned here, so every caller shares one listener.
     */
    private static PlayerStateListener callbackListener;
    // Told of prepared, pause, error and complete
    private static ControlVisibilityListener reporter = PlayerHelper.createEmptyListener();

    public interface Warning4GListener {
        boolean showWarning4G(IPlayerView playerView);
    }

    /**
     * Set from the result of the last focus request and cleared on AUDIOFOCUS_LOSS, so play and
     * resume ask again only when focus is not already held.
     */
    private boolean focusRequested;

    /**
     * Starts with an empty reference rather than null, so currentView.get() is always safe to
     * call.
     */
    private PlayerManager() {
        engine = IjkPlayerEngine.getInstance();
        currentView = new WeakReference<>(null);
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock once the instance exists.
     */
    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (IjkPlayerEngine.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public IPlayerView getCurrentView() {
        return currentView.get();
    }

    public boolean isCurrentView(IPlayerView playerView) {
        return currentView.get() != null && currentView.get() == playerView;
    }

    /**
     * True for any view that is not current, so only the current view can be busy.
     */
    public boolean isIdle(IPlayerView playerView) {
        return !isCurrentView(playerView) || engine.isNormal(playerView);
    }

    public boolean isPlayingView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isStarted(playerView);
    }

    public boolean isPausedView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isPaused(playerView);
    }

    public boolean isPreparingView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isPreparing(playerView);
    }

    public boolean isBufferingView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isBuffering(playerView);
    }

    public boolean isErrorView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isError(playerView);
    }

    public boolean isCompletedView(IPlayerView playerView) {
        return isCurrentView(playerView) && engine.isCompleted(playerView);
    }

    /**
     * Each overload fills in defaults (scale 4, then rotation 0) and ends in the four-argument
     * play.
     */
    public void play(IPlayerView playerView, boolean muted) {
        play(playerView, muted, 4);
    }

    public void play(IPlayerView playerView, boolean muted, int videoScale) {
        play(playerView, muted, videoScale, 0);
    }

    /**
     * If the warning check consumes the request it stops here. Otherwise it asks for audio focus,
     * resets the old view, makes this view current, wires the engine listener and lets the engine
     * build a new rendering surface in this view's container.
     */
    public void play(IPlayerView playerView, boolean muted, int videoScale, int
            rotation) {
        if (!checkMobileDataWarning(playerView)) {
            return;
        }

        if (!focusRequested) {
            focusRequested = PlayerViewUtils.requestFocus(playerView.getContext(), this);
        }

        // The previous view is reset before the reference is replaced; after replacement it would
        // no longer count as current.
        if (currentView.get() != null) {
            currentView.get().reset();
        }

        currentView = new WeakReference<>(playerView);

        // Registered again on each play, so engine events always reach this manager's listener,
        // which routes them to whatever view is current at that moment.
        engine.setListener(engineListener);

        engine.prepare(playerView.getVideoContainer(), playerView.getUrl(), muted,
                videoScale, rotation);

        PlayerViewUtils.clearFocusPause(playerView);
    }

    /**
     * The engine starts from pause or completion, or only records a pending start while preparing.
     * When the device is offline at this point, a one-second check is scheduled that may pause
     * with an error.
     */
    public void resume(IPlayerView playerView) {
        if (isCurrentView(playerView) && checkMobileDataWarning(playerView)) {

            if (!focusRequested) {
                focusRequested = PlayerViewUtils.requestFocus(playerView.getContext(), this);
            }

            engine.start();

            scheduleDelayedCheck(playerView.getContext());
        }

        // Runs even when the view is not current or the warning stopped the resume.
        PlayerViewUtils.clearFocusPause(playerView);
    }

    public void pause(IPlayerView playerView) {
        if (isCurrentView(playerView)) {
            engine.pause();
        }
    }

    /**
     * Converts a percent into milliseconds. For example, a duration of 200000 and 25 percent seeks
     * to 50000. A view that is not current has duration -1, so nothing happens.
     */
    public void seekToPercent(IPlayerView playerView, int percent) {
        if (getDuration(playerView) > 0) {
            seekTo(playerView, (getDuration(playerView) * percent) / 100);
        }
    }

    public void seekTo(IPlayerView playerView, long milliseconds) {
        // The target must be strictly below the duration. With a 60000 ms clip, seekTo(60000) is
        // ignored, and so is any seek while buffering or in error.
        if (getDuration(playerView) > milliseconds && !isBufferingView(playerView) && !isErrorView(playerView)) {
            engine.seekTo(milliseconds);
        }
    }

    /**
     * Unlike play, this does not reset the previous view or set the engine listener; the engine
     * only moves its existing surface into this view's container.
     */
    public void attach(IPlayerView playerView) {
        currentView = new WeakReference<>(playerView);
        engine.attachView(playerView.getVideoContainer());
    }

    public void release(IPlayerView playerView) {
        if (isCurrentView(playerView)) {
            // The screen flag is cleared before the reference is dropped, because clearScreenOn
            // needs the current view to find its window.
            clearScreenOn();
            currentView = new WeakReference<>(null);
            engine.release();
        }
    }

    /**
     * Returns false only when a warning listener consumes the request. Otherwise it may show a
     * tip, including the video size when one is known, and returns true, so playback continues
     * under the tip.
     */
    private boolean checkMobileDataWarning(IPlayerView playerView) {
        if (playerView.needsMobileWarning() && PlayerHelper.isMobileNetwork(playerView.getContext())) {
            if (warningListener != null && warningListener.showWarning4G(playerView)) {
                return false;
            }
            if (!playerView.warningShown) {
                if (TextUtils.isEmpty(playerView.getVideoSize())) {
                    playerView.showTipRes(R.string.pp_4g_tip);
                } else {
                    playerView.showTip(playerView.getResources().getString(
                            R.string.pp_4g_tip_consume, playerView.getVideoSize()));
                }
            }
        }
        return true;
    }

    /**
     * Each callback forwards to the current view only if it is still alive. Pause, error and
     * completion also go to the reporter with the video-view flag. Prepare and start set the
     * keep-screen-on flag; pause, error and completion clear it.
     */
    private PlayerEventListener engineListener = new PlayerEventListener() {
        @Override
        public void onStateNormal() {
            if (currentView.get() != null) {
                currentView.get().onStateNormal();
            }
        }

        @Override
        public void onStatePrepare() {
            if (currentView.get() != null) {
                currentView.get().onStatePrepare();
            }
            keepScreenOn();
        }

        @Override
        public void onPrepared() {
            if (currentView.get() != null) {
                currentView.get().onPrepared();
                reporter.onPrepared(isVideoView());
            }
        }

        @Override
        public void onStateStart() {
            if (currentView.get() != null) {
                currentView.get().onStateStart();
            }
            keepScreenOn();
        }

        @Override
        public void onStatePause() {
            if (currentView.get() != null) {
                currentView.get().onStatePause();
                reporter.onPause(isVideoView());
            }
            clearScreenOn();
        }

        @Override
        public void onStateError() {
            if (currentView.get() != null) {
                currentView.get().onStateError();
                reporter.onError(isVideoView());
            }
            clearScreenOn();
        }

        @Override
        public void onStateComplete() {
            if (currentView.get() != null) {
                currentView.get().onStateComplete();
                reporter.onComplete(isVideoView());
            }
            clearScreenOn();
        }

        @Override
        public void onBufferingStart() {
            if (currentView.get() != null) {
                currentView.get().onBufferingStart();
            }
        }

        @Override
        public void onBufferingEnd() {
            if (currentView.get() != null) {
                currentView.get().onBufferingEnd();
            }
        }

        @Override
        public void onSeekComplete() {
            if (currentView.get() != null) {
                currentView.get().onSeekComplete();
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (currentView.get() != null) {
                currentView.get().onBufferingUpdate(percent);
            }
        }
    };

    /**
     * Only a PPVideoView is paused with an error when the network is down; other views are left
     * alone.
     */
    public void pauseIfOffline() {
        IPlayerView playerView = currentView.get();
        if (playerView != null && !PlayerHelper.isNetworkConnected(playerView.getContext()) && isVideoView()) {
            playerView.pauseWithError();
        }
    }

    /**
     * Only a view that is playing or preparing is affected. It is paused and asked to play again.
     * If a warning listener then consumes the mobile-data check, it is paused once more.
     */
    public void recheckMobileWarning() {
        IPlayerView playerView = getCurrentView();
        if (playerView != null && (isPlayingView(playerView) || isPreparingView(playerView))) {
            pause(playerView);
            playerView.play();
            if (!checkMobileDataWarning(playerView)) {
                pause(playerView);
            }
        }
    }

    public long getDuration(IPlayerView playerView) {
        // Returns -1 for a view that is not current. seekTo and seekToPercent rely on this to
        // ignore such views.
        return isCurrentView(playerView) ? engine.getDuration() : -1;
    }

    public long getCurrentPosition(IPlayerView playerView) {
        return isCurrentView(playerView) ? engine.getCurrentPosition() : -1;
    }

    public void setWarningListener(Warning4GListener warningListener) {
        this.warningListener = warningListener;
    }

    private void scheduleDelayedCheck(Context context) {
        // The timer is one-shot and is scheduled only when the device is offline at resume time.
        // The wait runs on the IO scheduler, and the check runs on the main thread.
        if (!PlayerHelper.isNetworkConnected(context)) {
            Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onDelayedCheck(aLong));
        }
    }

    private void onDelayedCheck(Long aLong) throws Exception {
        // The current view is read again because it may have changed or been collected during the
        // delay.
        IPlayerView playerView = currentView.get();

        if (playerView == null) {
            return;
        }

        if (!PlayerHelper.isNetworkConnected(playerView.getContext()) &&
                (isPlayingView(playerView) || isPreparingView(playerView))) {
            playerView.pauseWithError();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Gaining focus resumes through the helper, and both transient losses, including can-duck,
        // pause through it.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                PlayerViewUtils.resumeAfterFocus(currentView.get());
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Focus loss resets the view only while it lacks window focus, and the flag is
                // reset so the next play or resume asks for focus again.
                if (currentView.get() != null && !currentView.get().hasWindowFocus()) {
                    currentView.get().reset();
                }
                focusRequested = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                PlayerViewUtils.pauseForFocus(currentView.get());
                break;
        }
    }

    /**
     * Keep screen on
     */
    protected void keepScreenOn() {
        // Applies only to a PPVideoView; other player views never change the window flag.
        if (currentView.get() != null && isVideoView()) {
            PlayerHelper.getWindow(currentView.get().getContext()).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Clear screen on flag
     */
    protected void clearScreenOn() {
        if (currentView.get() != null && isVideoView()) {
            PlayerHelper.getWindow(currentView.get().getContext()).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public int getVideoWidth() {
        return engine.getVideoWidth();
    }

    public int getVideoHeight() {
        return engine.getVideoHeight();
    }

    /**
     * Set the listener told of prepared, pause, error and complete
     */
    public void setReporter(ControlVisibilityListener listener) {
        reporter = listener;
    }

    protected boolean isVideoView() {
        return getCurrentView() != null && getCurrentView() instanceof PPVideoView;
    }

    public PlayerStateListener getListener() {
        return callbackListener;
    }

    public void setListener(PlayerStateListener listener) {
        callbackListener = listener;
    }

    public Bitmap captureFrame(IPlayerView playerView) {
        // Returns null for a view that is not current; otherwise a snapshot of the engine's
        // texture view.
        return isCurrentView(playerView) ? engine.getTextureView().getBitmap() : null;
    }

    public void clearIfCurrent(IPlayerView playerView) {
        // Clears the existing reference rather than replacing it. When both sides are null,
        // clearing has no effect.
        if (currentView.get() == playerView) {
            currentView.clear();
        }
    }
}
