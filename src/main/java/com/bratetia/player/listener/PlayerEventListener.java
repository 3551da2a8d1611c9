package com.bratetia.player.listener;

import com.bratetia.player.IPlayerView;

/**
 * Lifecycle events for one player view, typed so listeners receive the concrete view class.
 */
public interface PlayerEventListener<T extends IPlayerView> {
    void onPrepare(T view);

    void onStart(T view);

    void onPause(T view);

    void onResume(T view);

    void onComplete(T view);

    void onError(T view);

    void onStop(T view);

    void onRelease(T view);
}
