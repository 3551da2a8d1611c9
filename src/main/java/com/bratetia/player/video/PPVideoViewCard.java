package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetia.player.util.PlayerHelper;

/**
 * Video card in a list under a PPAutoTinyView: when the card leaves the window while playing, its
 * playback moves to the tiny player; when it comes back, the tiny player hands it back.
 */
public class PPVideoViewCard extends PPVideoView {

    protected CharSequence title;

    public PPVideoViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back in the window, the card takes its playback back from the tiny player of the
        // enclosing list.
        PlayerHelper.detachCardFromTiny(this, PlayerHelper.findRecyclerView(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Handed over before the base class releases the player on detach.
        PlayerHelper.attachCardToTiny(this, PlayerHelper.findRecyclerView(this));
        super.onDetachedFromWindow();
    }
}
