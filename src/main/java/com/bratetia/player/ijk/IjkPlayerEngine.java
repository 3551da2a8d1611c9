/*
 * Implements PlayerEngine as a singleton over IjkMediaPlayer. prepare records the URL and mute
 * setting, enters PREPARE and puts a new ResizeTextureView in the container. The player is opened
 * only when that view's surface becomes available, and it starts or pauses on the first video or
 * audio rendering event according to pendingState. Native release runs on a background thread.
 * isReleasing and surfacePending put off any open that arrives meanwhile until finishRelease. The
 * listener is held weakly and is normally PlayerManager's engineListener.
 */
package com.bratetia.player.ijk;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayerEngine;
import com.bratetia.player.PlayerManager;
import com.bratetia.player.listener.PlayerEventListener;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.view.ResizeTextureView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Singleton ijk backend. State changes run through setState, which calls the listener callback
 * of that state.
 */
public class IjkPlayerEngine extends PlayerEngine implements
        TextureView.SurfaceTextureListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnVideoSizeChangedListener {

    private static volatile IjkPlayerEngine instance;

    /**
     * Replaced with a new instance on each openPlayer. The native player is released in the
     * background on release().
     */
    private IjkMediaPlayer mediaPlayer;
    private WeakReference<ResizeTextureView> textureRef;
    /**
     * Weak, so the listener must be held elsewhere, or its callbacks silently stop.
     */
    private WeakReference<PlayerEventListener> listenerRef;
    private PlaybackState state;
    /**
     * What to do once rendering starts while in PREPARE. start() and pause() during PREPARE change
     * only this field.
     */
    private PlaybackState pendingState;
    private String url;
    private boolean muted;
    /**
     * Kept after the first availability, so a texture view that is re-added can be given the same
     * surface back.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * Set and cleared only by the buffering-start and buffering-end info events, and reset by
     * prepare.
     */
    private boolean buffering;

    /**
     * Static flags shared with the release worker. surfacePending records a surface that arrived
     * while a release was still running.
     */
    private static boolean surfacePending;
    private static boolean isReleasing;

    /**
     * An initial player exists so that getters and volume calls before the first open have a
     * target.
     */
    private IjkPlayerEngine() {
        mediaPlayer = new IjkMediaPlayer();
        textureRef = new WeakReference<>(null);
        listenerRef = new WeakReference<>(null);
        state = PlaybackState.NORMAL;
        pendingState = PlaybackState.START;
        buffering = false;
    }

    public static IjkPlayerEngine getInstance() {
        if (instance == null) {
            synchronized (IjkPlayerEngine.class) {
                if (instance == null) {
                    instance = new IjkPlayerEngine();
                }
            }
        }
        return instance;
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public void seekTo(long milliseconds) {
        // Positions below 50 ms are raised to 50. For example, seekTo(10) seeks to 50, and
        // seekTo(8000) is passed through unchanged.
        mediaPlayer.seekTo(milliseconds < 50 ? 50 : milliseconds);
    }

    public void setListener(PlayerEventListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void attachView(ViewGroup videoContainer) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        // With no texture view nothing moves. Otherwise a bitmap snapshot replaces it in the old
        // parent, so that container keeps showing the last frame, and the texture view moves,
        // filling and centred, into the newly emptied container.
        if (textureRef.get() != null) {
            if (textureRef.get().getParent() != null) {
                ViewGroup parentContainer = (ViewGroup) textureRef.get().getParent();
                Bitmap bm = textureRef.get().getBitmap(); // Without destroying view.
                ImageView imageView = new ImageView(videoContainer.getContext());
                imageView.setImageBitmap(bm);
                parentContainer.addView(imageView, -1, layoutParams);
                parentContainer.removeView(textureRef.get());
            }
            videoContainer.removeAllViews();
            videoContainer.addView(textureRef.get(), -1,
                    layoutParams);
        }
    }

    @Override
    public boolean isStarted(IPlayerView playerView) {
        // The view argument is ignored by the state queries here; only isBuffering also checks
        // that the view is current.
        return state == PlaybackState.START;
    }

    @Override
    public boolean isPaused(IPlayerView playerView) {
        return state == PlaybackState.PAUSE;
    }

    @Override
    public boolean isPreparing(IPlayerView playerView) {
        return state == PlaybackState.PREPARE;
    }

    @Override
    public boolean isNormal(IPlayerView playerView) {
        return state == PlaybackState.NORMAL;
    }

    @Override
    public boolean isError(IPlayerView playerView) {
        return state == PlaybackState.ERROR;
    }

    @Override
    public boolean isCompleted(IPlayerView playerView) {
        return state == PlaybackState.COMPLETE;
    }

    @Override
    public boolean isBuffering(IPlayerView playerView) {
        return isCurrentView(playerView) && buffering;
    }

    public boolean isCurrentView(IPlayerView playerView) {
        return PlayerManager.getInstance().isCurrentView(playerView);
    }

    public void prepare(ViewGroup videoContainer, String url, boolean muted,
                        int videoScaleMode, int rotation) {
        this.url = url;
        buffering = false;
        this.muted = muted;
        pendingState = PlaybackState.START;
        // PREPARE is announced to the listener before the old surface is released, which also
        // removes the old texture view from its parent.
        setState(PlaybackState.PREPARE);

        releaseSurface();

        ResizeTextureView textureView = new ResizeTextureView(videoContainer.getContext());
        textureView.setRotation(rotation);
        // This engine becomes the surface listener, so openPlayer runs only once the new view's
        // surface exists.
        textureView.setSurfaceTextureListener(this);
        textureView.setScaleType(videoScaleMode);
        videoContainer.removeAllViews();
        videoContainer.addView(textureView, -1, textureView.createLayoutParams());
        textureRef = new WeakReference<>(textureView);
    }

    private void openPlayer(SurfaceTexture surfaceTexture) {
        // While a native release is in flight, the open is put off and finishRelease retries it
        // with the saved surface.
        if (isReleasing) {
            surfacePending = true;
            return;
        }

        // A missing surface or an empty URL goes straight to ERROR without creating a player.
        if (surfaceTexture == null || TextUtils.isEmpty(this.url)) {
            setState(PlaybackState.ERROR);
        } else {
            try {
                mediaPlayer = new IjkMediaPlayer();
                if (this.muted) {
                    // Muting happens on the new player before the data source is set, so no audio
                    // plays at start.
                    mute();
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                mediaPlayer.setDataSource(this.url);
                mediaPlayer.prepareAsync();
                mediaPlayer.setSurface(new Surface(surfaceTexture));
                PlayerHelper.logEvent(this, "prepareAsync()");
            } catch (Exception e) {
                setState(PlaybackState.ERROR);
                PlayerHelper.logEvent(this, e.getMessage());
            }
        }
        // Reached on every path that does not put off the open, including errors, so a finished
        // release will not reopen.
        surfacePending = false;
    }

    /**
     * From PAUSE or COMPLETE it starts and re-announces buffering if it is still under way. While
     * in PREPARE it only sets pendingState. In NORMAL, START or ERROR it does nothing.
     */
    public void start() {
        if (state == PlaybackState.PAUSE || state == PlaybackState.COMPLETE) {
            mediaPlayer.start();
            setState(PlaybackState.START);
            if (buffering && listenerRef.get() != null) {
                listenerRef.get().onBufferingStart();
            }
        } else if (state == PlaybackState.PREPARE) {
            pendingState = PlaybackState.START;
        }
    }

    public void pause() {
        if (state == PlaybackState.START) {
            // The state is changed before the native pause, so listeners hear PAUSE first. In
            // PREPARE, only pendingState changes.
            setState(PlaybackState.PAUSE);
            mediaPlayer.pause();
        } else if (state == PlaybackState.PREPARE) {
            pendingState = PlaybackState.PAUSE;
        }
    }

    public void release() {
        // NORMAL is announced first. The surface and texture view are then dropped, and the native
        // player is released in the background.
        setState(PlaybackState.NORMAL);
        releaseSurface();
        releaseAsync();
        if (textureRef.get() != null) {
            textureRef = new WeakReference<>(null);
        }
        PlayerHelper.logEvent(this, "release()");
    }

    private void releaseAsync() {
        surfacePending = false;
        if (!isReleasing) {
            // The native release runs on a background scheduler, and completion is handled on the
            // main thread. A release already in progress is not queued again. The flag is set
            // before the worker starts, so a surface arriving meanwhile defers opening instead of
            // opening a player the worker would then release.
            isReleasing = true;
            Observable.create(emitter -> releaseInBackground(emitter))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    ignore -> onReleaseComplete(ignore),
                    err -> onReleaseFailed(err)
            );
        }
        PlayerHelper.logEvent(this, "releaseIjkAsync()");
    }

    /**
     * Releases the current player off the main thread. The emitter is emitted only as a
     * placeholder item to trigger the completion handler.
     */
    private void releaseInBackground(ObservableEmitter<Object> emitter) throws Exception {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        emitter.onNext(emitter);
        emitter.onComplete();
    }

    private void onReleaseComplete(Object ignore) throws Exception {
        finishRelease();
    }

    /**
     * A failed release also finishes, so isReleasing never stays set.
     */
    private void onReleaseFailed(Throwable err) throws Exception {
        finishRelease();
    }

    private void finishRelease() {
        // Clears the flag before reopening, so openPlayer does not defer again.
        isReleasing = false;
        if (surfacePending) {
            openPlayer(surfaceTexture);
        }
    }

    protected void releaseSurface() {
        // Removes the texture view from its parent before releasing the surface it was showing.
        if (surfaceTexture != null) {
            PlayerHelper.removeFromParent(textureRef.get());
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ResizeTextureView textureView = textureRef.get();
        // The first surface opens the player. When the view later reports a different surface, for
        // example after attachView re-adds it, the saved surface is put back so playback
        // continues. Nothing happens once the texture view is gone.
        if (textureView != null) {
            if (surfaceTexture == null) {
                surfaceTexture = surface;
                openPlayer(surface);
            } else if (surfaceTexture != textureView.getSurfaceTexture()) {
                textureView.setSurfaceTexture(surfaceTexture);
            }
        }
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int
            height) {

    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returns false while a texture view is referenced, so TextureView does not release the
        // surface the engine keeps for reuse.
        return textureRef.get() == null;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (listenerRef.get() != null) {
            listenerRef.get().onPrepared();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

        // Values above 95 are rounded up. For example, 97 becomes 100, and a zero update is not
        // forwarded at all.
        if (percent > 95) {
            percent = 100;
        }

        if (listenerRef.get() != null && percent != 0) {
            listenerRef.get().onBufferingUpdate(percent);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // An error already reported is not replaced by COMPLETE.
        if (state != PlaybackState.ERROR) {
            setState(PlaybackState.COMPLETE);
        }
        PlayerHelper.logEvent(this, "onCompletion()");
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // One error code is ignored while in START. Every other error, or any error outside START,
        // moves to ERROR.
        if (what == -10000 && state == PlaybackState.START) {
            // ignored while playing
        } else {
            setState(PlaybackState.ERROR);
        }
        PlayerHelper.logEvent(this, "error()" + what);
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            buffering = true;
            if (listenerRef.get() != null) {
                listenerRef.get().onBufferingStart();
            }
        } else if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            buffering = false;
            if (listenerRef.get() != null) {
                listenerRef.get().onBufferingEnd();
            }
        } else if (what == IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && state ==
                PlaybackState.PREPARE) {
            if (pendingState == PlaybackState.START) {
                mediaPlayer.start();
                setState(PlaybackState.START);
            } else if (pendingState == PlaybackState.PAUSE) {
                mediaPlayer.pause();
                setState(PlaybackState.PAUSE);
            }
        } else if (what == IjkMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START && state ==
                PlaybackState.PREPARE) {
            if (pendingState == PlaybackState.START) {
                mediaPlayer.start();
                setState(PlaybackState.START);
            } else if (pendingState == PlaybackState.PAUSE) {
                mediaPlayer.pause();
                setState(PlaybackState.PAUSE);
            }
        } else if (what == IjkMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED && textureRef
                .get() != null) {
            // The extra argument carries the rotation, which is applied to the texture view.
            textureRef.get().setRotation(extra);
        }
        PlayerHelper.logEvent(this, "onInfo()" + what);
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (listenerRef.get() != null) {
            listenerRef.get().onSeekComplete();
        }
    }

    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int
            sar_num, int sar_den) {
        if (textureRef.get() != null) {
            // Passes the new size to the texture view.
            textureRef.get().setVideoSize(new Point(width, height));
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public TextureView getTextureView() {
        return textureRef.get();
    }

    @Override
    public void mute() {
        // Volume changes apply only to the current player instance. openPlayer repeats the mute
        // for each new player.
        this.mediaPlayer.setVolume(0, 0);
    }

    @Override
    public void unmute() {
        this.mediaPlayer.setVolume(1, 1);
    }

    private void setState(PlaybackState state) {
        // The state is stored even when no listener is alive, so later queries still reflect it.
        this.state = state;
        if (listenerRef.get() != null) {
            switch (state) {
                case NORMAL:
                    listenerRef.get().onStateNormal();
                    break;
                case PREPARE:
                    listenerRef.get().onStatePrepare();
                    break;
                case START:
                    listenerRef.get().onStateStart();
                    break;
                case PAUSE:
                    listenerRef.get().onStatePause();
                    break;
                case ERROR:
                    listenerRef.get().onStateError();
                    break;
                case COMPLETE:
                    listenerRef.get().onStateComplete();
                    break;
                default:
                    break;
            }
        }
    }

}
