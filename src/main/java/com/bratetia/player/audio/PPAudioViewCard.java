/*
 * A PPAudioView for cards that keeps playback alive when the card leaves the window: on detach, a
 * current card hands its session to a 1×1 view kept in the overlay container; on attach, a card
 * showing the same url + id takes it back and removes that view. reset also returns the card to
 * the normal state a moment later.
 */
package com.bratetia.player.audio;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bratetia.player.R;
import com.bratetia.player.util.PlayerHelper;

public class PPAudioViewCard extends PPAudioView {

    public PPAudioViewCard(Context context) {
        super(context);
    }

    @Override
    public void reset() {
        super.reset();
        // The 100 ms delay lets the manager settle after release before resetIfSame checks the
        // current view.
        postDelayed(() -> resetIfSame(), 100);
    }

    private void resetIfSame() {
        // Applies when the manager's current view is any PPAudioView; playedPosition is cleared
        // only when this card shows the audio in the shared key.
        if (hasAttachedAudio()) {
            onStateNormal();
            if (isCurrentAudio()) {
                playedPosition = 0;
            }
        }
    }

    private boolean hasAttachedAudio() {
        return manager.getCurrentView() instanceof PPAudioView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (manager.getCurrentView() instanceof PPAudioView) {
            PPAudioView handOffAudio = (PPAudioView) manager.getCurrentView();
            // Takes over only from the overlay view with the shadow id that plays the same url +
            // id, then removes it from the overlay.
            if (isSameAudio(handOffAudio) && handOffAudio.getId() == R.id.tag_pp_audio_shadow) {
                handOffAudio.transferTo(this);
                ViewGroup overlay = PlayerHelper.getVideoContainer(context);
                overlay.removeView(handOffAudio);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (canHandOff(this)) {
            ViewGroup overlay = PlayerHelper.getVideoContainer(context);
            // The overlay view is found by id and created only if absent, so at most one such view
            // is added through this path.
            PPAudioView handOffAudio = overlay.findViewById(R.id.tag_pp_audio_shadow);
            if (handOffAudio == null) {
                handOffAudio = new PPAudioView(context);
                handOffAudio.setId(R.id.tag_pp_audio_shadow);
                overlay.addView(handOffAudio, 1, 1);
            }
            transferTo(handOffAudio);
        }
    }

    private boolean isSameAudio(PPAudioView target) {
        return TextUtils.equals(url + id, target.url + target.id);
    }
}
