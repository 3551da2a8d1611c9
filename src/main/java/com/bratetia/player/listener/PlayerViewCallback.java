package com.bratetia.player.listener;

/**
 * Callbacks a player view receives as its playback state and display mode change;
 * onProgressChanged also carries progress.
 */
public interface PlayerViewCallback {
    void onStateNormal();

    void onProgressChanged(int progress);

    void onStatePreparing();

    void onStatePlaying();

    void onStatePaused();

    void onStateBuffering();

    void onStateError();

    void onStateComplete();

    void onStateReleased();

    void onStateTiny();

    void onStateFullscreen();
}
