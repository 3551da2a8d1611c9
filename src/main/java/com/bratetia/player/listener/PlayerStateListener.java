/*
 * Callback told when playback starts and stops; registered via PlayerHelper.addPlayerCallback.
 */
package com.bratetia.player.listener;

public interface PlayerStateListener {
    void onPlayerStart();

    void onPlayerStop();
}
