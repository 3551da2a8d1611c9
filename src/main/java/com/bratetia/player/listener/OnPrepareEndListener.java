/*
 * Callback receiving the PPVideoView whose preparation has just ended.
 */
package com.bratetia.player.listener;

import com.bratetia.player.video.PPVideoView;

public interface OnPrepareEndListener {
    void onPrepareEnd(PPVideoView videoView);
}
