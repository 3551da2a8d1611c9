/*
 * The playback backend contract that PlayerManager drives. A view container is handed to prepare
 * or attachView to host the rendering view. State queries take the asking view, and engine events
 * go to the single listener given to setListener.
 */
package com.bratetia.player;

import android.view.TextureView;
import android.view.ViewGroup;

import com.bratetia.player.listener.PlayerEventListener;

public abstract class PlayerEngine {

    public abstract void attachView(ViewGroup videoContainer);

    public abstract void prepare(ViewGroup videoContainer, String url, boolean
            muted, int videoScaleMode, int rotation);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract void seekTo(long milliseconds);

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract void setListener(PlayerEventListener listener);

    public abstract TextureView getTextureView();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void mute();

    public abstract void unmute();

    public abstract boolean isStarted(IPlayerView playerView);

    public abstract boolean isPaused(IPlayerView playerView);

    public abstract boolean isPreparing(IPlayerView playerView);

    public abstract boolean isNormal(IPlayerView playerView);

    public abstract boolean isError(IPlayerView playerView);

    public abstract boolean isCompleted(IPlayerView playerView);

    public abstract boolean isBuffering(IPlayerView playerView);

    /**
     * The engine's own states, separate from IPlayerView.PlayerStatus. Buffering is not a state
     * here and is asked through isBuffering instead.
     */
    public enum PlaybackState {
        NORMAL,
        PREPARE,
        START,
        PAUSE,
        ERROR,
        COMPLETE
    }

}
