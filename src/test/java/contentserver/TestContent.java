package contentserver;

import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The content server on the tests' content file (src/test/resources/contentserver), started once
 * for the test JVM (by testing.AppStartReset before the first app start): ApiClient reads the base
 * URL once per sandbox, so every test shares this one.
 */
public final class TestContent {

    public static void start() throws IOException {
        // The property marks the server as started; later calls keep the first server and its URL.
        if (System.getProperty("sixthtone.baseUrl") == null) {
            File content = new File("src/test/resources/contentserver/test-content.json");
            System.setProperty("sixthtone.baseUrl", ContentServer.start(content, 0).baseUrl());
        }
    }

    /** Subscribes and runs the main looper until the source ends; returns its values. */
    public static <T> List<T> await(Observable<T> source) {
        List<T> values = new ArrayList<>();
        // One-element arrays let the callbacks set these from inside the lambdas.
        Throwable[] error = {null};
        boolean[] done = {false};
        source.subscribe(values::add, e -> {
            error[0] = e;
            done[0] = true;
        }, () -> done[0] = true);
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done[0]) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // Waits up to 50 ms for posted work, then runs what is due, so results posted to the
            // main looper get delivered.
            main.poll(50);
            main.idle();
        }
        // An error from the source fails the test, with that error as the cause.
        if (error[0] != null) throw new AssertionError(error[0]);
        return values;
    }
}
