package com.bratetia.player.listener;

/**
 * Receives control-bar visibility, lock and speed toggles; the boolean carries the new state.
 */
public interface ControlVisibilityListener {
    void onTopBarVisibility(boolean visibility);

    void onBottomBarVisibility(boolean visibility);

    void onLockStateChanged(boolean flag);

    void onSpeedChange(boolean flag);
}
