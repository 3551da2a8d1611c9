package com.bratetia.player.listener;

import com.bratetia.player.IPlayerView;

/**
 * State callbacks a player view hands to its listeners, typed so they receive the concrete view
 * class: one for each PlayerStatus (PPVideoView.notifyState), onBeforePrepare for BEFORE.
 */
public interface PlayerViewCallback<T extends IPlayerView> {
    void onBeforePrepare(T view);

    void onStateNormal(T view);

    void onStatePrepare(T view);

    void onStateStart(T view);

    void onStatePause(T view);

    void onStateBuffering(T view);

    void onStateError(T view);

    void onStateComplete(T view);
}
