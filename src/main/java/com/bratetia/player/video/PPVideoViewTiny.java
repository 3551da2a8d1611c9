/*
 * Small player variant whose controls are reduced to the start button, a shade and an optional
 * close button, hiding the bottom bar on most state changes. Each state callback reapplies that
 * set of controls, and tap handling in onStartClicked, toggleBottomBar and hideBottomBar asks the
 * shared manager whether this view is playing, paused or buffering to decide what to show. The
 * close button is only toggled while closeListener is non-null, and taps on it are forwarded to
 * that listener.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.R;

/**
 * tiny播放器
 */
public class PPVideoViewTiny extends PPVideoView {
    protected View closeView;
    /**
     * While null, showCloseButton and hideCloseButton leave the close button untouched, and close
     * taps are ignored.
     */
    protected View.OnClickListener closeListener;
    /**
     * Stored for the host through setPosition and getPosition; nothing else in this class reads
     * it.
     */
    protected int position = 0;

    public PPVideoViewTiny(Context context) {
        super(context);
    }

    public PPVideoViewTiny(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PPVideoViewTiny(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.pp_layout_player_tiny;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        closeView = findViewById(R.id.pp_tiny_close);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        setBottomVisibility(false);
        showCloseButton();
        startButton.setVisibility(View.VISIBLE);
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatePrepare() {
        super.onStatePrepare();
        setBottomVisibility(false);
        showCloseButton();
        // While preparing, the start button stays hidden.
        startButton.setVisibility(View.GONE);
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateStart() {
        super.onStateStart();
        setBottomVisibility(false);
        showCloseButton();
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setBottomVisibility(false);
        showCloseButton();
        startButton.setVisibility(View.VISIBLE);
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingStart() {
        super.onBufferingStart();
        setBottomVisibility(false);
        startButton.setVisibility(View.GONE);
    }

    @Override
    public void onBufferingEnd() {
        super.onBufferingEnd();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        setBottomVisibility(false);
        showCloseButton();
        startButton.setVisibility(View.GONE);
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateComplete() {
        super.onStateComplete();
        showCloseButton();
        shadeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartClicked() {
        // A paused view resumes through play() and re-shows the buffering state if the manager
        // already reports buffering; a playing view pauses; any other state falls back to the
        // base.
        if (manager.isPausedView(this)) {
            play();
            if (manager.isBufferingView(this)) {
                onBufferingStart();
            }
        } else if (manager.isPlayingView(this)) {
            manager.pause(this);
        } else {
            super.onStartClicked();
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        super.onClick(view);
        if (view.getId() == R.id.pp_tiny_close) {
            if (closeListener != null) {
                closeListener.onClick(view);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void toggleBottomBar() {
        // While playing, the start button flips; while paused it is forced visible.
        if (manager.isPlayingView(this)) {
            startButton.setVisibility(startButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (manager.isPausedView(this)) {
            startButton.setVisibility(View.VISIBLE);
        }

        // The loading bar hides whenever the start button shows, and otherwise appears only while
        // buffering.
        if (startButton.getVisibility() == View.VISIBLE) {
            loadingBar.setVisibility(View.GONE);
        } else if (manager.isBufferingView(this)) {
            loadingBar.setVisibility(View.VISIBLE);
        }

        // While playing or buffering the close button flips; in any other state it is shown.
        if (manager.isPlayingView(this) || manager.isBufferingView(this)) {
            if (closeView.getVisibility() == View.VISIBLE) {
                hideCloseButton();
            } else {
                showCloseButton();
            }
        } else {
            showCloseButton();
        }


        // Runs after the flip above, so a visible start button always brings the close button back
        // even if the flip just hid it.
        if (startButton.getVisibility() == View.VISIBLE) {
            showCloseButton();
        }

        // The shade is kept exactly while at least one of the two buttons is visible.
        if (startButton.getVisibility() == View.VISIBLE || closeView.getVisibility() == View.VISIBLE) {
            shadeView.setVisibility(View.VISIBLE);
        } else {
            shadeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void hideBottomBar() {
        // Beyond the base, a playing view loses its start button, close button and shade, while a
        // buffering view keeps its loading bar.
        super.hideBottomBar();
        if (manager.isPlayingView(this)) {
            startButton.setVisibility(View.GONE);
        }

        if (manager.isBufferingView(this)) {
            loadingBar.setVisibility(View.VISIBLE);
        }

        if (manager.isPlayingView(this)) {
            hideCloseButton();
        }

        if (manager.isPlayingView(this)) {
            shadeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContainerClick() {
        // Tapping the container pauses when playing and resumes when paused; otherwise
        // it does nothing.
        if (isPlaying()) {
            manager.pause(this);
        } else if (isPaused()) {
            manager.resume(this);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Without a close handler the button is never shown.
     */
    protected void showCloseButton() {
        if (closeListener != null) {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideCloseButton() {
        if (closeListener != null) {
            closeView.setVisibility(View.GONE);
        }
    }
}
