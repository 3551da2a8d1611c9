package com.daltefen.sixthtone.ui.post;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daltefen.sixthtone.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the detail screens' tests: the screen a route opened, and the main looper run until a condition. */
public final class DetailScreens {

    /** Creates the activity the last route started, with the route's intent; returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F open(Class<? extends FragmentActivity> host) {
        // getNextStartedActivity takes the intent off the queue, so each route call serves exactly
        // one open; the assertion fails if the route started a different screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(host, intent).setup().get();
        // The unchecked cast is only checked where the caller assigns the result, so a wrong
        // fragment type fails there with a ClassCastException.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * The condition is checked before any idling, so a true one returns at once. Each round waits
     * up to 20 ms for work posted from other threads, then moves the paused clock 20 ms. It fails
     * after 15 s of wall time.
     */
    public static void runUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            main.poll(20);
            main.idleFor(Duration.ofMillis(20));
        }
    }
}
