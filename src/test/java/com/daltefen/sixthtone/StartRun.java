/*
 * Starts the content server on the sample content file, passes its address to the app through a
 * system property, then builds LaunchActivity and follows the activity it starts to the main
 * screen. A PNG is saved at each step and the channel titles are printed. All waiting goes through
 * runUntil, which pumps the paused main looper and moves its clock forward in 20 ms steps until a
 * condition holds, or fails after 30 seconds of wall time. runFor reuses runUntil with a
 * wall-clock deadline. The server is stopped in finally even when a wait times out.
 */
package com.daltefen.sixthtone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.daltefen.sixthtone.ui.splash.LaunchActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The README's start command, not one of the tests: runs the program in Robolectric as a phone
 * would, against the content server stand-in with the sample content, from LaunchActivity until the
 * main screen shows its channels, and writes a PNG of each screen it reached to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void start() throws Exception {
        ContentServer server = ContentServer.start(new File("stubs/contentserver/sample-content.json"), 0);
        // The property is set before the first activity is built, so the app's start sees this
        // server's address.
        System.setProperty("sixthtone.baseUrl", server.baseUrl());
        System.out.println("content server at " + server.baseUrl());
        try {
            Activity welcome = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            View skip = welcome.findViewById(R.id.count_down_layout);
            // Either condition ends the wait, so the run goes on whether the skip control shows or
            // the launch screen moves on without it.
            runUntil(() -> skip.getVisibility() == View.VISIBLE || shadowOf(welcome).peekNextStartedActivity() != null);
            screenshot(welcome, "1-welcome");

            // Skip is never clicked; this waits until the launch screen starts the next activity
            // on its own.
            runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            // The next screen is built from the started intent's class name and with that intent,
            // so the run follows whichever activity the launch screen chose, extras included.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ViewPager pager = main.findViewById(R.id.home_pager);
            // An adapter with at least one page means the channel list has arrived.
            runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
            // Three more seconds of pumping let pending posted work run before the screen is
            // drawn.
            runFor(3000);
            screenshot(main, "2-main");
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                System.out.println("channel " + i + ": " + pager.getAdapter().getPageTitle(i));
            }
        } finally {
            server.stop();
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size: with w360dp-h640dp at xhdpi (2x), that
        // is 720 by 1280 pixels; native graphics mode is what makes the drawing real.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false if it could not write the PNG, which fails the run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screen: " + out.getPath());
    }

    private static void runFor(long millis) {
        // The deadline is absolute wall time; since runUntil itself gives up after 30 seconds, a
        // millis above 30000 ends in a timeout.
        long end = System.currentTimeMillis() + millis;
        runUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper, its clock with it, until the condition holds. */
    private static void runUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30_000;
        // The condition is checked before any pumping, so one that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // poll waits up to 20 ms for newly posted work, and idleFor then advances the looper
            // clock 20 ms, running whatever falls due.
            main.poll(20);
            main.idleFor(Duration.ofMillis(20));
        }
    }
}
