package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetia.player.R;

/**
 * The tiny player inside PPAutoTinyView; every reset() of it is told to the reset listener,
 * which hides the tiny window.
 */
public class PPVideoViewAuto extends PPVideoViewTiny {

    private ResetListener resetListener;

    public PPVideoViewAuto(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int getLayout() {
        // The tiny player's layout is replaced by the auto layout.
        return R.layout.pp_layout_player_auto;
    }

    @Override
    public void reset() {
        // The listener hears every reset, whatever caused it, after the base reset has finished.
        super.reset();
        if (resetListener != null) {
            resetListener.onReset();
        }
    }

    public void setOnResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public interface ResetListener {
        void onReset();
    }
}
