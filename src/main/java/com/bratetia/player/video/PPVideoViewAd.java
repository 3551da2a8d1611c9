package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Advert video: a tap on the video opens the advert instead of pausing it, and the end of the
 * video tells the forward listener to move on.
 */
public class PPVideoViewAd extends PPVideoView {

    private OnClickCallback clickCallback;
    private OnForwardListener forwardListener;
    private boolean muted;

    public PPVideoViewAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cover is shown by the caller's thumb callback; the player loads no images itself.
     */
    public void prepareVideo(String url, String coverUrl, boolean muted) {
        setUp(url);
        // Kept for playVideo, which may prepare the session again later.
        this.muted = muted;
    }

    /**
     * True while the manager holds this view's session past preparing.
     */
    public boolean isVideoLoaded() {
        // A view that is only preparing counts as not loaded.
        return isPlaying() || isPaused() || isCompleted();
    }

    /**
     * Resumes a paused session; otherwise, unless already playing, prepares and plays afresh with
     * the mute state given to prepareVideo.
     */
    public void playVideo() {
        // A paused session is resumed; only a view neither paused nor playing is prepared anew.
        if (isPaused()) {
            play();
        } else if (!isPlaying()) {
            prepareAndPlay(muted);
        }
    }

    public void updateFocusCount(boolean hasFocus) {
        // Passes the focus change straight to the base handling.
        handleFocusChanged(hasFocus);
    }

    @Override
    public void onContainerClick() {
        // With a callback set, the tap goes to the advert and the base tap handling is skipped.
        if (clickCallback != null) {
            clickCallback.onClick();
        } else {
            super.onContainerClick();
        }
    }

    @Override
    public void onStateComplete() {
        // The base completion handling runs first, then the listener is told to move on.
        super.onStateComplete();
        if (forwardListener != null) {
            forwardListener.onForward();
        }
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setOnForwardListener(OnForwardListener forwardListener) {
        this.forwardListener = forwardListener;
    }

    public interface OnClickCallback {
        void onClick();
    }

    public interface OnForwardListener {
        void onForward();
    }
}
