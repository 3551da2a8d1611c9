package com.daltefen.sixthtone.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity behind a context, for work that must not start on a finished screen.
 */
public class ActivityUtils {

    /**
     * The FragmentActivity the context is or wraps; null for any other context.
     */
    public static FragmentActivity getFragmentActivity(Context context) {
        // Unwraps only as far as a FragmentActivity, so a plain Activity ends as null.
        context = unwrap(context, FragmentActivity.class);
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    /**
     * False when the context is or wraps an activity that is finishing or destroyed.
     */
    public static boolean isContextAlive(Context context) {
        context = unwrap(context, Activity.class);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A non-activity context at the end of the chain counts as alive; null does not.
        return context != null;
    }

    /**
     * The first context of the wrapper chain that is a {@code type}, else where the chain ends
     * (null when a wrapper has no base).
     */
    private static Context unwrap(Context context, Class<?> type) {
        // Stops at the first match, so a wrapper that is itself of the type is returned as is.
        while (context instanceof ContextWrapper && !type.isInstance(context)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
