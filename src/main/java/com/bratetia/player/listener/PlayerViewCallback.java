package com.bratetia.player.listener;

import com.bratetia.player.IPlayerView;

/**
 * State callbacks a player view hands to its listeners, typed so they receive the concrete view
 * class. The map is the views' own (PPVideoView.notifyState): onAttach = before prepare, onResume =
 * prepare, onPause2 = start, onStop = buffering, onStart2 = pause, onDestroy = error, onDetach =
 * normal, onFocusChanged = complete.
 */
public interface PlayerViewCallback<T extends IPlayerView> {
    void onAttach(T view);

    void onDetach(T view);

    void onResume(T view);

    void onPause2(T view);

    void onStart2(T view);

    void onStop(T view);

    void onDestroy(T view);

    void onFocusChanged(T view);
}
