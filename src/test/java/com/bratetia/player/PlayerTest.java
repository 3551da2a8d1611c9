/*
 * Robolectric tests that drive PPVideoView and PPAudioView through their own buttons and check the
 * view states that the shared PlayerManager reports. They cover play, pause, seek, completion, the
 * fullscreen hand-off, the order of back presses, resuming the same audio in another view, and the
 * mobile-data warning. Each test builds views in a fresh activity, hands them a surface by hand
 * and pumps the main looper with idleUntil until the expected state appears. tearDown resets the
 * current view and restores the RxJava schedulers.
 */
package com.bratetia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.view.PPAutoTinyView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.function.BooleanSupplier;

/** Playback through PlayerManager and the ijkplayer stand-in, on Robolectric's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static final String VIDEO = "test://video.mp4";
    private static final String AUDIO = "test://audio.mp3";

    /**
     * PlayerManager is a process-wide singleton, so one test's playback would carry into the next
     * if tearDown did not reset its current view.
     */
    private final PlayerManager manager = PlayerManager.getInstance();
    private AppCompatActivity activity;
    private FrameLayout content;

    @Before
    public void setUp() {
        // The engine releases its player on the io scheduler and finishes on the main looper; run
        // the release at once, so that its finish is queued before a test ends (Robolectric drops
        // what is still queued then, and the engine would wait for that finish for ever).
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registering media info lets the shadow MediaPlayer prepare these test URIs: 10 000 ms of
        // video and 60 000 ms of audio, each with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // setup() takes the activity through create, start and resume, so views added later belong
        // to a resumed activity.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // On Wi-Fi, so that no mobile-data warning stands before playback
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        content = new FrameLayout(activity);
        activity.setContentView(content);
    }

    @After
    public void tearDown() {
        // Resetting the current view stops its playback. The single idle pass that follows runs
        // what the reset queued on the main looper before the RxJava handler is restored.
        if (manager.getCurrentView() != null) manager.getCurrentView().reset();
        idleUntil(() -> true);
        RxJavaPlugins.reset();
    }

    @Test
    public void videoPlaysPausesSeeksAndCompletes() {
        PPVideoView video = startVideo();
        assertTrue(manager.isPlayingView(video));

        // a tap on the picture pauses; the bottom button plays on and pauses again
        video.findViewById(R.id.pp_container).performClick();
        assertTrue(manager.isPausedView(video));
        video.findViewById(R.id.pp_play_bottom).performClick();
        // Resuming is not immediate, so the looper is pumped until the manager reports the view as
        // playing.
        idleUntil(() -> manager.isPlayingView(video));
        video.findViewById(R.id.pp_play_bottom).performClick();
        assertTrue(manager.isPausedView(video));

        // a drag to the middle of the bar seeks to the middle of the video, which plays on from there
        SeekBar bar = video.findViewById(R.id.pp_progress);
        bar.setProgress(50);
        // setProgress alone does not seek; the seek happens in onStopTrackingTouch. Progress 50 of
        // 100 on the 10 000 ms video gives the 5 000 ms checked below.
        video.onStopTrackingTouch(bar);
        idleUntil(() -> manager.isPlayingView(video));
        // The 100 ms tolerance allows for playback time that passes while the looper is pumped.
        assertEquals(5_000, manager.getCurrentPosition(video), 100);

        // About 5 000 ms remain, so 6 s of main-looper time carries the shadow player past its
        // end.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(manager.isCompletedView(video));
    }

    @Test
    public void fullscreenTakesOverPlaybackAndGivesItBack() {
        PPVideoView video = startVideo();

        video.findViewById(R.id.pp_fullscreen).performClick();
        // Fullscreen adds a second PPVideoView with the tag_id_fullscreen id to the activity, and
        // playback moves to it.
        PPVideoView full = activity.findViewById(R.id.tag_id_fullscreen);
        assertTrue(full.isFullscreen());
        assertTrue(manager.isPlayingView(full));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        full.findViewById(R.id.pp_fullscreen).performClick();
        // Leaving fullscreen removes that view, and playback returns to the original one.
        assertNull(activity.findViewById(R.id.tag_id_fullscreen));
        assertTrue(manager.isPlayingView(video));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void backLeavesFullscreenThenClosesTinyThenPausesAudio() {
        PPAutoTinyView tiny = new PPAutoTinyView(activity);
        tiny.addView(new RecyclerView(activity));
        content.addView(tiny);
        PPAudioView audio = startAudio("1");
        PPVideoView video = new PPVideoView(activity);
        content.addView(video);
        video.setUp(VIDEO);
        // One idle pass lets the video's setup work run before the tiny view is shown and
        // fullscreen is entered.
        idleUntil(() -> true);
        tiny.show();
        video.enterFullscreen();

        // Each back press closes only the top layer: first fullscreen, then the tiny view. True
        // means the press was consumed.
        assertTrue(PlayerHelper.handleBackPress(activity));
        assertNull(activity.findViewById(R.id.tag_id_fullscreen));
        assertTrue(tiny.isShowing());

        assertTrue(PlayerHelper.handleBackPress(activity));
        idleUntil(() -> !tiny.isShowing());
        assertTrue(manager.isPlayingView(audio));

        // With nothing left to close it returns false, leaving the press to the activity, and the
        // audio stops playing.
        assertFalse(PlayerHelper.handleBackPress(activity));
        assertFalse(manager.isPlayingView(audio));
    }

    @Test
    public void anotherViewOfTheSameAudioResumesAtItsPosition() {
        // Both rows use the id "7", the same as the second startAudio below.
        PPAudioView first = startAudio("7");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        SeekBar bar = first.findViewById(R.id.pp_audio_seekBar);
        // 3 s of the 60 s track is 5 steps of a 100-step bar. Waiting for that progress confirms
        // the player has moved forward.
        idleUntil(() -> bar.getProgress() >= 5);

        PPAudioView second = startAudio("7");
        // The 400 ms tolerance covers looper time that runs while the second view starts.
        assertEquals(3_000, manager.getCurrentPosition(second), 400);
        // the first row keeps its title column and its play button beside the engine's view
        assertTrue(first.findViewById(R.id.pp_audio_title).getWidth() > 0);
        assertNotNull(first.findViewById(R.id.pp_audio_start));
    }

    @Test
    public void onMobileDataTheWarningHoldsPlaybackUntilItsOk() {
        Shadows.shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        0, true, NetworkInfo.State.CONNECTED));
        PPAudioView audio = new PPAudioView(activity);
        content.addView(audio);
        audio.setup(AUDIO, "3", "title", 60_000);
        audio.findViewById(R.id.pp_audio_start).performClick();
        // The warning dialog appears asynchronously, so the test waits for it by tag before
        // checking that nothing is preparing or playing.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Warning4GFragment") != null);
        DialogFragment warning = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Warning4GFragment");
        assertFalse(manager.isPreparingView(audio) || manager.isPlayingView(audio));

        // OK plays on, and the warning is not asked again
        warning.getDialog().findViewById(com.daltefen.sixthtone.R.id.ok).performClick();
        idleUntil(() -> !warning.isAdded());
        // The surface is handed over only after OK, as startAudio does after its start click.
        openSurface(audio);
        idleUntil(() -> manager.isPlayingView(audio));
    }

    /**
     * Adds a video view, taps start, hands it a surface, then pumps the looper until the manager
     * reports it playing.
     */
    private PPVideoView startVideo() {
        PPVideoView video = new PPVideoView(activity);
        content.addView(video);
        video.setUp(VIDEO);
        video.findViewById(R.id.pp_start).performClick();
        openSurface(video);
        idleUntil(() -> manager.isPlayingView(video));
        return video;
    }

    private PPAudioView startAudio(String id) {
        PPAudioView audio = new PPAudioView(activity);
        content.addView(audio);
        audio.setup(AUDIO, id, "title", 60_000);
        audio.findViewById(R.id.pp_audio_start).performClick();
        openSurface(audio);
        idleUntil(() -> manager.isPlayingView(audio));
        return audio;
    }

    /** What the window does once the player's TextureView is drawn: hands it a surface. */
    private static void openSurface(IPlayerView view) {
        // The first child of the video container is taken as the TextureView, and the cast fails
        // if it is anything else.
        TextureView texture = (TextureView) view.getVideoContainer().getChildAt(0);
        // Calls the listener directly, as the window would, with a SurfaceTexture on texture name
        // 0 and a 16 by 9 size.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
    }

    /** Runs the main looper, waiting for work from other threads, until the condition holds. */
    private static void idleUntil(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // The 5 s deadline is wall-clock time, not looper time. When it passes, the test fails
        // with "timed out".
        long deadline = System.currentTimeMillis() + 5_000;
        do {
            // The check comes after idle(), so a condition that is already true returns after one
            // pass; tearDown and the tiny-view test rely on this with () -> true.
            main.idle();
            if (done.getAsBoolean()) return;
            // poll waits up to 50 ms for messages posted from other threads, such as the io work,
            // before idling again.
            main.poll(50);
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("timed out");
    }
}
