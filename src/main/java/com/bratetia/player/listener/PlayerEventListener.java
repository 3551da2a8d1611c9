package com.bratetia.player.listener;

/**
 * Engine events for the current player view: one onState callback for each engine state
 * (IjkPlayerEngine.setState), and the prepared, buffering, seek-complete and buffered-percent
 * events.
 */
public interface PlayerEventListener {
    void onStateNormal();

    void onStatePrepare();

    void onPrepared();

    void onStateStart();

    void onStatePause();

    void onStateError();

    void onStateComplete();

    void onBufferingStart();

    void onBufferingEnd();

    void onSeekComplete();

    void onBufferingUpdate(int percent);
}
