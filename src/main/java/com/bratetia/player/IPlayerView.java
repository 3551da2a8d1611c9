/*
 * An abstract FrameLayout base for player views. It receives playback events as a
 * PlayerEventListener and hands control to the shared PlayerManager singleton, which it fetches
 * when constructed. Subclasses supply the URL, the video container, tips and play controls.
 * PlayerManager reads getVideoContainer, getUrl, needsMobileWarning, getVideoSize and warningShown
 * when it starts or resumes this view.
 */
package com.bratetia.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratetia.player.listener.PlayerEventListener;

public abstract class IPlayerView extends FrameLayout implements PlayerEventListener {

    protected PlayerManager manager;

    /**
     * The one- and two-argument constructors pass null attrs and a zero default style to the
     * three-argument form, so every path fetches the manager.
     */
    public IPlayerView(Context context) {
        this(context, null);
    }

    public IPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IPlayerView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manager = PlayerManager.getInstance();
    }

    /**
     * Read by PlayerManager.checkMobileDataWarning: while true, the mobile-data tip is not shown
     * again for this view.
     */
    public boolean warningShown = false;

    public enum PlayerStatus {
        NORMAL,
        BEFORE,
        PREPARE,
        START,
        BUFFER,
        PAUSE,
        ERROR,
        COMPLETE
    }

    // Pauses this view's playback while it is playing or preparing, and shows the error state
    protected void pauseWithError() {
        // Both manager checks return false unless this view is the manager's current view, so a
        // view that is not current does nothing here.
        if (manager.isPlayingView(this) || manager.isPreparingView(this)) {
            manager.pause(this);
            onStateError();
        }
    }

    public abstract void showTipRes(int resId);

    public abstract void showTip(String s);

    public abstract void play();

    /**
     * An empty default, so subclasses need not handle buffering percentages.
     */
    @Override
    public void onBufferingUpdate(int i) {
    }

    public abstract boolean willResumeOnFocus();

    public abstract void ignoreWindowFocusLoss();

    public abstract boolean isIdle();

    public abstract void reset();

    public abstract void prepareAndPlay();

    public abstract void togglePlay();

    public abstract String getUrl();

    public abstract ViewGroup getVideoContainer();

    public abstract String getVideoSize();

    public abstract boolean needsMobileWarning();

}
