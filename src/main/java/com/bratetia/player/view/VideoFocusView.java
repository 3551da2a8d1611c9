package com.bratetia.player.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bratetia.player.util.PlayerHelper;

/**
 * Invisible view put into a dialog's or fragment's view: while it is attached, the activity's
 * video views lose focus (and pause); when it leaves, they regain it.
 */
public class VideoFocusView extends View {

    private final Activity activity;

    public VideoFocusView(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        // GONE, so it takes no space or touches in the view it joins.
        setVisibility(GONE);
    }

    public void bind(View view) {
        // Only a ViewGroup can hold it; any other view gets nothing added, so focus is never
        // taken.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this, 0, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching counts as the activity pausing for its video views.
        PlayerHelper.onActivityPaused(activity);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window, for any reason, counts as the activity resuming for them.
        PlayerHelper.onActivityResumed(activity);
    }
}
