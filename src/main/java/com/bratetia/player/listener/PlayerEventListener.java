package com.bratetia.player.listener;

/**
 * Engine events for the current player view. The names are the engine's own map
 * (IjkPlayerEngine.setState): onPlayStart = normal, onBufferEnd2 = prepare, onPlayComplete =
 * prepared, onRetry = start, onSeekStart = pause, onPlayPause = error, onSeekEnd = complete,
 * onBufferStart / onReset = buffering start / end, onError2 = seek complete, onProgressChanged2 =
 * buffered percent.
 */
public interface PlayerEventListener {
    void onPlayStart();

    void onBufferEnd2();

    void onPlayComplete();

    void onRetry();

    void onSeekStart();

    void onPlayPause();

    void onSeekEnd();

    void onBufferStart();

    void onReset();

    void onError2();

    void onProgressChanged2(int percent);
}
