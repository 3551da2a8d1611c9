package com.bratetia.player.listener;

/**
 * Told when the current player is prepared, paused, fails or completes; the boolean says whether
 * it is a video view (PPVideoView).
 */
public interface ControlVisibilityListener {
    void onPrepared(boolean isVideo);

    void onPause(boolean isVideo);

    void onError(boolean isVideo);

    void onComplete(boolean isVideo);
}
