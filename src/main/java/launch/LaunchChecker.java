package launch;

import android.app.Activity;
import android.content.Intent;

/**
 * Decides whether the launcher entry may start the app. When the app already runs, a launcher tap
 * can deliver a second launcher activity on top of the running task; that one must only finish,
 * so the task comes back as it was.
 */
public final class LaunchChecker {

    public static boolean canLaunch(Activity activity) {
        // The first activity of its task always goes on.
        if (activity.isTaskRoot()) {
            return true;
        }
        Intent intent = activity.getIntent();
        // A non-root activity may go on unless its intent is MAIN with LAUNCHER. A null intent may
        // go on.
        return !(intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction()));
    }
}
