/*
 * A video player view that inflates a control layout, mirrors the playback state reported by the
 * inherited manager as visibility changes, and sends user actions such as start, pause, seek,
 * retry and fullscreen back to that manager. Each state callback first calls resetViews, then
 * shows only the controls for that state and reports the state to the registered
 * PlayerViewCallback listeners. While the bars are visible, two timers run: a 300 ms progress poll
 * and a 3 s one-shot that hides the bars during playback. Fullscreen builds a second instance of
 * the runtime class, moves state into it through copyTo, and links the two views by view tags so
 * exitFullscreen can copy state back. Focus losses are counted, so playback pauses on a loss and
 * can resume on the matching gain.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;
import com.bratetia.player.listener.PlayerEventListener;
import com.bratetia.player.listener.PlayerViewCallback;
import com.bratetia.player.listener.OnPrepareEndListener;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.throttle.CallThrottle;
import com.bratetia.player.view.PPImageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * manager is not declared here and is inherited from IPlayerView. Implementing the click, seek bar
 * and player event interfaces lets this one object handle every control callback.
 */
public class PPVideoView extends IPlayerView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PlayerEventListener {
    public FrameLayout surfaceContainer;
    protected ImageView startButton, fullscreenButton, bottomPlayButton;
    protected ImageView backButton;
    protected SeekBar seekBar;
    protected LinearLayout bottomLayout;
    protected View topLayout;
    protected TextView currentTime, totalTime;
    protected ProgressBar loadingBar;
    protected View container;
    protected FrameLayout errorLayout;
    protected View shadeView;
    protected PPImageView thumbImage;
    /**
     * Set by applyFocusState when a focus loss pauses playback and auto-resume is on. The next
     * applied focus gain reads it and clears it.
     */
    public boolean resumeOnFocus;
    /**
     * Set by ignoreWindowFocusLoss and cleared on the next window focus gain.
     */
    protected boolean ignoreFocus;
    /**
     * Read by needsMobileWarning. In this class it is only assigned by copyTo.
     */
    protected boolean warnOnMobileData;
    protected Context context;
    protected ThumbCallback thumbCallback;
    protected Timer progressTimer, hideTimer;
    protected ProgressTask progressTask;
    protected HideTask hideTask;
    /**
     * Starts as the helper's empty listener, so setBottomVisibility can call it without a null
     * check.
     */
    protected ControlDisplayListener controlListener = PlayerHelper.createEmptyDisplayListener();
    protected ArrayList<PlayerViewCallback<PPVideoView>> listeners = new ArrayList<>();
    /**
     * Run in order at the start of onPrepared, before any saved position is restored.
     */
    protected ArrayList<OnPrepareEndListener> extraCallbacks = new ArrayList<>();
    protected boolean fullscreen;
    /**
     * Number of focus losses that still lack a matching gain. See updateFocusCount.
     */
    protected int focusCount = 0;
    protected PPVideoObject videoObject;
    /**
     * -1 means no saved position. onPrepared seeks only when the value is above 0, so 0 also
     * restores nothing.
     */
    protected long continueProgress = -1;
    protected float startWidth, startHeight;

    private boolean live;

    public PPVideoView(Context context) {
        this(context, null);
    }

    public PPVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public PPVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr);
        // In the layout editor the constructor stops here, so no attributes are read and no views
        // are bound. onAttachedToWindow makes the same check because those fields are still null.
        if (isInEditMode()) return;
        this.context = context;
        this.fullscreen = fullscreen;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PPVideoView);
        // The width defaults to 50dp, and the height defaults to whatever width was resolved.
        // Setting only start_width to 60dp therefore gives a 60dp by 60dp button.
        startWidth = a.getDimension(R.styleable.PPVideoView_start_width, PlayerHelper.dp2px(context, 50.0F));
        startHeight = a.getDimension(R.styleable.PPVideoView_start_height, startWidth);
        a.recycle();
        initView();
    }

    protected int getLayout() {
        return R.layout.pp_layout_player;
    }

    protected void initView() {
        // The layout is inflated with attachToRoot false and then added, so its root becomes a
        // single child of this view.
        addView(LayoutInflater.from(context).inflate(getLayout(), this, false));
        bindViews();
        initExtraViews();
        // Must come after bindViews, because seekBar is null until then.
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Hook for subclasses that add views of their own once the base views are bound.
     */
    protected void initExtraViews() {
    }

    /**
     * Every id looked up here must exist in the layout from getLayout(). A subclass layout without
     * one of them fails with a NullPointerException in the sizing or listener calls below.
     */
    protected void bindViews() {
        container = findViewById(R.id.pp_container);
        surfaceContainer = findViewById(R.id.pp_surface_container);
        shadeView = findViewById(R.id.pp_shade_all);
        backButton = findViewById(R.id.pp_top_back);
        topLayout = findViewById(R.id.pp_layout_top);
        bottomLayout = findViewById(R.id.pp_layout_bottom);
        errorLayout = findViewById(R.id.pp_layout_error);
        startButton = findViewById(R.id.pp_start);
        bottomPlayButton = findViewById(R.id.pp_play_bottom);
        fullscreenButton = findViewById(R.id.pp_fullscreen);
        loadingBar = findViewById(R.id.pp_loading);
        seekBar = findViewById(R.id.pp_progress);
        currentTime = findViewById(R.id.pp_current);
        totalTime = findViewById(R.id.pp_total);
        thumbImage = findViewById(R.id.pp_thumb);

        // The sizes from the XML attributes replace the start button's size in the layout.
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.width = (int) startWidth;
        lp.height = (int) startHeight;
        startButton.setLayoutParams(lp);

        startButton.setOnClickListener(this);
        bottomPlayButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        container.setOnClickListener(this);
        thumbImage.setVideoView(this);
    }

    public void setUp(String url) {
        // The URL becomes the SD url and the HD url stays unset, so resolveUrl falls back to this
        // URL on any network.
        PPVideoObject videoObject = new PPVideoObject();
        videoObject.setUrl(url);
        videoObject.setVideoSize("");
        setUp(videoObject);
    }

    public void setUp(PPVideoObject videoObject) {
        PlayerHelper.logEvent(this, "setUp()");
        this.videoObject = videoObject;
        // Clears any saved position so a new source does not seek to where the previous one
        // stopped.
        setContinueProgress(-1);
    }

    /**
     * On Wi-Fi it prefers the HD url and falls back to SD. On other networks it prefers SD and
     * falls back to HD. A null object, or both urls empty, gives "" and never null. Example: hd
     * empty, sd "a.mp4", on Wi-Fi gives "a.mp4".
     */
    private String resolveUrl(PPVideoObject videoObject) {
        String url = null;
        if (videoObject != null) {
            String hd = videoObject.getHdurl(), sd = videoObject.getUrl();
            boolean preferNetwork = PlayerHelper.isWifi(context);
            if (preferNetwork) {
                if (TextUtils.isEmpty(hd)) url = sd;
                else url = hd;
            } else {
                if (TextUtils.isEmpty(sd)) url = hd;
                else url = sd;
            }
        }
        if (TextUtils.isEmpty(url)) url = "";
        return url;
    }

    @Override
    public void onStateNormal() {
        PlayerHelper.logEvent(this, "onNormal()");
        // Every state handler resets first and then shows only what its state needs. Reversing the
        // order would hide the views just shown.
        resetViews();
        thumbImage.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        shadeView.setVisibility(VISIBLE);
        notifyState(PlayerStatus.NORMAL);
    }

    @Override
    public void onStatePrepare() {
        PlayerHelper.logEvent(this, "onPrepare()");
        resetViews();
        loadingBar.setVisibility(VISIBLE);
        shadeView.setVisibility(VISIBLE);
        thumbImage.setVisibility(VISIBLE);
        notifyState(PlayerStatus.PREPARE);
    }

    @Override
    public void onPrepared() {
        PlayerHelper.logEvent(this, "onPrepareEnd()");
        for (OnPrepareEndListener listener : extraCallbacks) {
            listener.onPrepareEnd(this);
        }
        // The seek runs at most once per saved position, because the value is cleared right after.
        // The position comes from reset, for example the reset done on the old view during copyTo.
        if (isContinuePlayEnabled() && continueProgress > 0) {
            manager.seekTo(this, continueProgress);
            setContinueProgress(-1);
        }
    }

    @Override
    public void onStateStart() {
        PlayerHelper.logEvent(this, "onStart()");
        resetViews();
        bottomPlayButton.setSelected(true);
        // Showing the bars also starts the progress and hide timers, so progress updates begin and
        // the bars hide themselves after 3 s.
        setBottomVisibility(true);
        notifyState(PlayerStatus.START);
    }

    @Override
    public void onStatePause() {
        PlayerHelper.logEvent(this, "onPause()");
        resetViews();
        startButton.setVisibility(VISIBLE);
        bottomPlayButton.setSelected(false);
        setBottomVisibility(true);
        notifyState(PlayerStatus.PAUSE);
    }

    @Override
    public void onStateError() {
        PlayerHelper.logEvent(this, "onError()");
        resetViews();
        errorLayout.setVisibility(VISIBLE);
        shadeView.setVisibility(VISIBLE);
        // The retry tip is shown only when there is no network. Other errors show only the error
        // layout.
        if (!PlayerHelper.isNetworkConnected(context)) {
            showTipRes(R.string.player_try_again);
        }
        notifyState(PlayerStatus.ERROR);
    }

    @Override
    public void onStateComplete() {
        PlayerHelper.logEvent(this, "onComplete()");
        resetViews();
        startButton.setVisibility(VISIBLE);
        shadeView.setVisibility(VISIBLE);
        thumbImage.setVisibility(VISIBLE);
        // isExitOnComplete returns true here, so a fullscreen view leaves fullscreen on completion
        // unless a subclass overrides it.
        if (isFullscreen() && isExitOnComplete()) exitFullscreen();
        notifyState(PlayerStatus.COMPLETE);
    }

    @Override
    public void onBufferingStart() {
        PlayerHelper.logEvent(this, "onBuffering()");
        // Buffering does not call resetViews, so the bars keep their current visibility.
        // onBufferingEnd hides only the spinner and sends no state.
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(VISIBLE);
        notifyState(PlayerStatus.BUFFER);
    }

    @Override
    public void onBufferingEnd() {
        PlayerHelper.logEvent(this, "onBufferEnd()");
        loadingBar.setVisibility(GONE);
    }

    @Override
    public void onSeekComplete() {
        // A seek made while paused, such as a seek bar drag, resumes playback once the seek
        // completes.
        if (isPaused()) play();
    }

    protected void resetViews() {
        shadeView.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        thumbImage.setVisibility(GONE);
        // Hiding the bars also cancels both timers and, while attached, tells controlListener the
        // controls are hidden.
        setBottomVisibility(false);
    }

    @Override
    public void showTipRes(int id) {
        showTip(getResources().getString(id));
    }

    @Override
    public void showTip(String tip) {
        // The tip is dropped silently when canShowToast is false or no global toaster is set.
        if (canShowToast()) {
            if (PlayerHelper.toaster != null) {
                PlayerHelper.toaster.showToast(tip);
            }
        }
    }

    public ImageView getThumb() {
        return thumbImage;
    }

    public void setThumbCallback(ThumbCallback thumbCallback) {
        this.thumbCallback = thumbCallback;
        // The callback runs on the thumbnail right away and is also stored, so copyTo can run it
        // again on a fullscreen copy.
        thumbCallback.run(getThumb());
    }

    /**
     * No-op implementations of every callback, so a caller overrides only the ones it needs.
     */
    public static class PlayerListenerAdapter implements PlayerViewCallback<PPVideoView> {
        @Override
        public void onBeforePrepare(PPVideoView playerView) {
        }

        @Override
        public void onStateNormal(PPVideoView playerView) {
        }

        @Override
        public void onStatePrepare(PPVideoView playerView) {
        }

        @Override
        public void onStateStart(PPVideoView playerView) {
        }

        @Override
        public void onStatePause(PPVideoView playerView) {
        }

        @Override
        public void onStateBuffering(PPVideoView playerView) {
        }

        @Override
        public void onStateError(PPVideoView playerView) {
        }

        @Override
        public void onStateComplete(PPVideoView playerView) {
        }
    }

    @Override
    public void prepareAndPlay() {
        prepareAndPlay(false);
    }

    public void prepareAndPlay(boolean muted) {
        if (TextUtils.isEmpty(getUrl())) {
            showTipRes(R.string.player_no_url);
        }
        // BEFORE is reported even after the no-url tip. The manager then gets the muted flag and
        // getScaleType().
        notifyState(PlayerStatus.BEFORE);
        manager.play(this, muted, getScaleType());
    }

    protected void onStartClicked() {
        // Idle or completed starts a full prepare and paused resumes. Any other state, such as
        // playing, preparing or error, does nothing here.
        if (isIdle() || isCompleted()) {
            prepareAndPlay();
        } else if (isPaused()) {
            play();
        }
    }

    @Override
    public void play() {
        manager.resume(this);
    }

    @Override
    public boolean willResumeOnFocus() {
        return resumeOnFocus;
    }

    public void onErrorRetry() {
        if (!PlayerHelper.isNetworkConnected(context)) {
            showTipRes(R.string.player_try_again);
            return;
        }
        // In the error state, retrying prepares unmuted and shows loading; in the paused
        // state it toggles playback through togglePlay().
        if (manager.isErrorView(this)) {
            // After the prepare is started, the view is forced to a loading look: everything else
            // is hidden and only the shade and spinner show.
            prepareAndPlay();
            resetViews();
            shadeView.setVisibility(VISIBLE);
            loadingBar.setVisibility(VISIBLE);
        } else if (manager.isPausedView(this)) {
            togglePlay();
        }
    }

    @Override
    public void togglePlay() {
        // States other than playing and paused are ignored.
        if (manager.isPlayingView(this)) {
            manager.pause(this);
        } else if (manager.isPausedView(this)) {
            play();
        }
    }

    @Override
    public boolean needsMobileWarning() {
        return warnOnMobileData;
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the dispatch by view id.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.pp_start) {
            onStartClicked();
        } else if (v.getId() == R.id.pp_layout_error) {
            onErrorRetry();
        } else if (v.getId() == R.id.pp_play_bottom) {
            togglePlay();
        } else if (v.getId() == R.id.pp_fullscreen) {
            toggleFullscreen();
        } else if (v.getId() == R.id.pp_container) {
            onContainerClick();
        } else if (v.getId() == R.id.pp_top_back) {
            onBackClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void toggleFullscreen() {
        if (isFullscreen()) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    public void onContainerClick() {
        // The playback toggle is skipped when CallThrottle reports the container id as throttled,
        // but toggleBottomBar still runs on every tap. Neither playing nor paused, including
        // preparing, error and completed, leads to a full prepare.
        if (!CallThrottle.shouldThrottle(R.id.pp_container)) {
            if (isPlaying()) {
                manager.pause(this);
            } else if (isPaused()) {
                play();
            } else {
                prepareAndPlay();
            }
        }
        toggleBottomBar();
    }

    public void onBackClick() {
        if (isFullscreen()) exitFullscreen();
    }

    protected void toggleBottomBar() {
        // While playing, the bars flip between shown and hidden. While paused they are forced
        // visible. In other states they stay as they are.
        if (manager.isPlayingView(this)) setBottomVisibility(bottomLayout.getVisibility() != VISIBLE);
        if (manager.isPausedView(this)) setBottomVisibility(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // An ignoreWindowFocusLoss() call sets ignoreFocus, which suppresses focus losses until the
        // window regains focus. The flag is cleared before the check so that this same gain is
        // still counted and applied.
        if (hasWindowFocus) ignoreFocus = false;
        if (ignoreFocus) return;
        if (updateFocusCount(hasWindowFocus)) return;
        applyFocusState(hasWindowFocus);
    }

    public void handleFocusChanged(boolean hasFocus) {
        // Uses the same focusCount as onWindowFocusChanged but does not check ignoreFocus.
        if (updateFocusCount(hasFocus)) return;
        applyFocusState(hasFocus);
    }

    /**
     * On a gain it acts only if resumeOnFocus was set: the current view resumes, and any other
     * view prepares from scratch. On a loss it pauses only a playing or preparing view, and it
     * sets resumeOnFocus only when isAutoResumeEnabled.
     */
    public void applyFocusState(boolean focusedBySystem) {
        if (focusedBySystem) {
            if (resumeOnFocus) {
                if (this == manager.getCurrentView()) play();
                else prepareAndPlay();
                resumeOnFocus = false;
            }
        } else {
            if (isPlaying() || isPreparing()) {
                if (isAutoResumeEnabled()) resumeOnFocus = true;
                manager.pause(this);
            }
        }
    }

    /**
     * Returns true when a gain should be ignored. Losses are never ignored. Example: two losses
     * bring the count to 2, the first gain brings it to 1 and is ignored, and the second gain
     * brings it to 0 and is applied. A gain at 0 goes to -1, is reset to 0 and is applied.
     */
    private boolean updateFocusCount(boolean hasFocus) {
        if (hasFocus) {
            --focusCount;
            if (focusCount > 0) return true;
            focusCount = 0;
        } else {
            ++focusCount;
            // After any loss the count is at least 1, so the next gain can be applied.
            if (focusCount < 1) focusCount = 1;
        }
        return false;
    }

    @Override
    public void ignoreWindowFocusLoss() {
        ignoreFocus = true;
    }

    /**
     * Each non-EXACTLY spec is replaced: width by the screen width, and height by width times
     * 9/16. Both are then passed as EXACTLY, so AT_MOST limits are ignored. Example: wrap_content
     * on a 1080 px wide screen with unspecified height gives 1080 by 607, since 607.5 is
     * truncated.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthSpec = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSpec = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthSpec != View.MeasureSpec.EXACTLY) {
            widthSize = PlayerHelper.getScreenWidth(context);
        }
        if (heightSpec != View.MeasureSpec.EXACTLY) {
            heightSize = (int) (widthSize * 9.0f / 16.0f);
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // An idle view shows its normal start UI when attached.
        if (isIdle()) onStateNormal();
        // Counts left over from before a detach would otherwise swallow the next focus gain.
        focusCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timers post to this view, so they are stopped before the manager releases this
        // view's playback.
        cancelTimers();
        manager.release(this);
    }

    /**
     * Stores the current position only while playing or paused, so that a later prepare can seek
     * back to it in onPrepared. The position is stored before release, because release
     * discards it.
     */
    @Override
    public void reset() {
        PlayerHelper.logEvent(this, "reset()");
        if (isContinuePlayEnabled() && (manager.isPlayingView(this) || manager.isPausedView(this))) {
            setContinueProgress(manager.getCurrentPosition(this));
        }
        manager.release(this);
        cancelTimers();
        onStateNormal();
    }

    @Override
    public ViewGroup getVideoContainer() {
        return surfaceContainer;
    }

    @Override
    public String getUrl() {
        return resolveUrl(videoObject);
    }

    public void updateProgress(int progress, int duration) {
        // Divides by 1 when duration is zero so the integer division cannot throw; the next line then
        // still forces the bar to 0. Example: progress 45000 of duration 180000 gives 45. The
        // product progress * 100 overflows int once progress passes about 21.4 million.
        int pct = progress * 100 / (duration == 0 ? 1 : duration);
        seekBar.setProgress(duration <= 0 ? 0 : pct);
        currentTime.setText(PlayerHelper.formatDurationHms(progress));
        totalTime.setText(PlayerHelper.formatDurationHms(duration));
    }

    /**
     * 开启进度定时器
     */
    protected void startProgressTimer() {
        // The null check keeps repeated calls from stacking tasks. A new Timer is made on each
        // start because a cancelled java.util.Timer cannot schedule again. The first run is
        // immediate and then repeats every 300 ms.
        if (progressTask == null) {
            cancelProgressTimer();
            progressTimer = new Timer();
            progressTask = new ProgressTask(this);
            progressTimer.schedule(progressTask, 0, 300);
        }
    }

    /**
     * 取消进度定时器
     */
    protected void cancelProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    /**
     * Runs on the Timer's background thread. The weak reference keeps a pending task from holding
     * the view alive, and post moves the update onto the UI thread, which owns the views.
     */
    static class ProgressTask extends TimerTask {
        WeakReference<PPVideoView> viewRef;

        ProgressTask(PPVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            PPVideoView v = viewRef.get();
            if (v != null) v.post(() -> updateProgress(v));
        }

        private static void updateProgress(PPVideoView v) {
            // Position and duration are narrowed from long to int before the percent is computed.
            v.updateProgress((int) v.getProgress(), (int) v.getDuration());
        }
    }

    /**
     * 开启隐藏底部栏定时器
     */
    protected void startHideTimer() {
        // A one-shot 3000 ms hide. Touch handling cancels it before rescheduling, because a
        // pending task blocks a restart.
        if (hideTask == null) {
            cancelHideTimer();
            hideTimer = new Timer();
            hideTask = new HideTask(this);
            hideTimer.schedule(hideTask, 3000);
        }
    }

    /**
     * 取消隐藏底部栏定时器
     */
    protected void cancelHideTimer() {
        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    static class HideTask extends TimerTask {
        WeakReference<PPVideoView> viewRef;

        HideTask(PPVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            PPVideoView v = viewRef.get();
            // hideBottomBar acts only while playing, so a paused view keeps its controls.
            if (v != null) v.post(v::hideBottomBar);
        }
    }

    protected void startTimers() {
        startProgressTimer();
        startHideTimer();
    }

    protected void cancelTimers() {
        cancelProgressTimer();
        cancelHideTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Parents are told not to intercept so scrolling ancestors do not take the drag. Polling
        // stops so it does not move the thumb under the finger.
        requestParentDisallowTouch(seekBar, true);
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        requestParentDisallowTouch(seekBar, false);
        // Polling restarts before the seek request, so the bar follows the new position.
        startProgressTimer();
        // The bar position is a percent (0 to 100 as set by updateProgress).
        manager.seekToPercent(this, seekBar.getProgress());
    }

    protected void requestParentDisallowTouch(View view, boolean ok) {
        // Walks every ancestor up to the root and sets the flag on each one.
        ViewParent p = view.getParent();
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(ok);
            p = p.getParent();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press cancels the auto-hide and a release restarts the 3 s countdown, so the bars
        // cannot hide while a finger is down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) cancelHideTimer();
        if (ev.getAction() == MotionEvent.ACTION_UP) startHideTimer();
        return super.dispatchTouchEvent(ev);
    }

    public void setBottomVisibility(boolean visible) {
        // The top bar, bottom bar and shade always change together. controlListener hears about it
        // only while the view is attached, and the timers start or stop to match.
        topLayout.setVisibility(visible ? VISIBLE : GONE);
        bottomLayout.setVisibility(visible ? VISIBLE : GONE);
        shadeView.setVisibility(visible ? VISIBLE : GONE);
        if (ViewCompat.isAttachedToWindow(this))
            controlListener.onControlDisplay(visible);
        if (visible) {
            startTimers();
        } else {
            cancelTimers();
        }
    }

    public interface ControlDisplayListener {
        void onControlDisplay(boolean display);
    }

    public void addListener(PlayerViewCallback<PPVideoView> listener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    public void addListeners(ArrayList<PlayerViewCallback<PPVideoView>> listeners) {
        this.listeners.addAll(listeners);
    }

    protected void hideBottomBar() {
        if (manager.isPlayingView(this)) {
            setBottomVisibility(false);
        }
    }

    /**
     * Order matters here. State is copied first, the manager is switched to the target while this
     * view is still current, and only then is this view reset, which releases this view's manager
     * state and stores its progress. The target's UI is then rebuilt from the manager's state for
     * it. The start button stays hidden when its tag_hide_start tag is true.
     */
    public void copyTo(PPVideoView target) {
        target.videoObject = videoObject;
        target.warnOnMobileData = warnOnMobileData;
        target.setContinueProgress(continueProgress);
        target.setLive(isLive());
        // The stored thumbnail callback runs at once on the target's thumbnail.
        if (thumbCallback != null) target.setThumbCallback(thumbCallback);
        // The switch is made before reset() so that reset's manager.release(this) runs after the
        // manager has moved on to the target.
        if (manager.isCurrentView(this)) manager.attach(target);
        reset();
        // The target's UI is rebuilt from the manager's state for the target. A playing target has
        // its bars hidden right after onStateStart shows them, and its spinner shown again if it
        // is buffering.
        if (manager.isPreparingView(target)) target.onStatePrepare();
        else if (manager.isPlayingView(target)) {
            target.onStateStart();
            target.hideBottomBar();
            if (manager.isBufferingView(target)) target.onBufferingStart();
        } else if (manager.isPausedView(target)) target.onStatePause();
        else if (manager.isErrorView(target)) target.onStateError();
        else if (manager.isCompletedView(target)) target.onStateComplete();
        else target.onStateNormal();
        Object hide = target.startButton.getTag(R.id.tag_hide_start);
        // The tag is read as a Boolean and unboxed. An absent tag leaves the button as the state
        // set it.
        if (hide != null && (boolean) hide) target.startButton.setVisibility(GONE);
    }

    /**
     * Needs a public constructor taking a Context on the runtime class. Any failure falls back to
     * a plain PPVideoView without subclass behaviour. fullscreen is set directly because the
     * one-argument constructor passes false.
     */
    protected PPVideoView newInstance() {
        PPVideoView instance;
        try {
            Class cls = getClass();
            Constructor constructor = cls.getConstructor(Context.class);
            instance = (PPVideoView) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            instance = new PPVideoView(context);
        }
        instance.fullscreen = true;
        return instance;
    }

    public PPVideoView enterFullscreen() {
        boolean hideActionBar = PlayerHelper.enterFullscreen(context);
        PPVideoView fullscreen = newInstance();
        // Index -1 appends the view, and -1 for both layout dimensions is MATCH_PARENT.
        PlayerHelper.getVideoContainer(context).addView(fullscreen, -1, new ViewGroup.LayoutParams(-1, -1));
        // Width equal to height counts as landscape. For example, 1920x1080 rotates the screen,
        // while 720x1280 keeps the orientation and uses expandVideo.
        boolean landscape = manager.getVideoWidth() >= manager.getVideoHeight();
        if (landscape) PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else PlayerHelper.expandVideo(this, fullscreen);
        copyTo(fullscreen);
        // Listeners are added after copyTo, so the state callbacks that copyTo runs on the new
        // view are not reported to them.
        fullscreen.addListeners(listeners);
        fullscreen.addExtraCallbacks(extraCallbacks);
        fullscreen.setId(R.id.tag_id_fullscreen);
        // These three tags are what exitFullscreen later reads to find the normal view and undo
        // each change.
        fullscreen.setTag(R.id.tag_normal_player, this);
        fullscreen.setTag(R.id.tag_hide_actionbar, hideActionBar);
        fullscreen.setTag(R.id.tag_pp_landscape, landscape);
        fullscreen.setBottomVisibility(true);
        fullscreen.fullscreenButton.setImageResource(R.drawable.pp_player_shrink);
        fullscreen.backButton.setVisibility(VISIBLE);
        return fullscreen;
    }

    /**
     * Only acts on the fullscreen instance, which carries the tags set by enterFullscreen.
     */
    public void exitFullscreen() {
        if (isFullscreen()) {
            PPVideoView normal = (PPVideoView) getTag(R.id.tag_normal_player);
            boolean hideActionBar = (Boolean) getTag(R.id.tag_hide_actionbar);
            if (hideActionBar) PlayerHelper.exitFullscreen(context);
            boolean landscape = (Boolean) getTag(R.id.tag_pp_landscape);
            if (landscape) {
                PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                copyTo(normal);
                // Removing this view detaches it, which cancels its timers and releases its
                // manager state. copyTo has already moved the manager to the normal view before
                // that.
                PlayerHelper.getVideoContainer(context).removeView(this);
                // The normal view shows its controls only when playing or paused.
                if (manager.isPlayingView(normal) || manager.isPausedView(normal)) normal.setBottomVisibility(true);
            } else PlayerHelper.shrinkVideo(this, normal);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public void addExtraCallbacks(ArrayList<OnPrepareEndListener> extraCallbacks) {
        this.extraCallbacks.addAll(extraCallbacks);
    }

    public long getDuration() {
        return manager.getDuration(this);
    }

    public long getProgress() {
        return manager.getCurrentPosition(this);
    }

    @Override
    public boolean isIdle() {
        return manager.isIdle(this);
    }

    public boolean isPaused() {
        return manager.isPausedView(this);
    }

    public boolean isCompleted() {
        return manager.isCompletedView(this);
    }

    public boolean isPlaying() {
        return manager.isPlayingView(this);
    }

    public boolean isPreparing() {
        return manager.isPreparingView(this);
    }

    public boolean isError() {
        return manager.isErrorView(this);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While fullscreen, it reports that it can scroll horizontally in both directions, so
        // ancestors that check their children leave horizontal swipes to it.
        return isFullscreen() || super.canScrollHorizontally(direction);
    }

    /**
     * Each status maps onto one PlayerViewCallback method; COMPLETE and any other unmapped status
     * go to onStateComplete.
     */
    protected void notifyState(PlayerStatus status) {
        // Listeners are called synchronously, in the order they were added.
        for (PlayerViewCallback<PPVideoView> listener : listeners) {
            switch (status) {
                case NORMAL:
                    listener.onStateNormal(this);
                    break;
                case BEFORE:
                    listener.onBeforePrepare(this);
                    break;
                case PREPARE:
                    listener.onStatePrepare(this);
                    break;
                case START:
                    listener.onStateStart(this);
                    break;
                case BUFFER:
                    listener.onStateBuffering(this);
                    break;
                case PAUSE:
                    listener.onStatePause(this);
                    break;
                case ERROR:
                    listener.onStateError(this);
                    break;
                default:
                    listener.onStateComplete(this);
            }
        }
    }

    /**
     * This hook and the other constant-returning hooks below can be overridden by subclasses to
     * change the matching behaviour.
     */
    protected boolean isContinuePlayEnabled() {
        return true;
    }

    public void setContinueProgress(long continueProgress) {
        this.continueProgress = continueProgress;
    }

    protected boolean isAutoResumeEnabled() {
        return true;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    protected boolean canShowToast() {
        return true;
    }

    protected boolean isExitOnComplete() {
        return true;
    }

    public int getScaleType() {
        // Passed unchanged to manager.play by prepareAndPlay.
        return 4;
    }

    public int getColor(int id) {
        return context.getResources().getColor(id);
    }

    public Bitmap getBitmap() {
        // Returns null when no frame can exist yet, that is, in any state other than playing,
        // paused or completed.
        if (isPlaying() || isPaused() || isCompleted()) {
            return manager.captureFrame(this);
        }
        return null;
    }

    @Override
    public String getVideoSize() {
        // Gives "" when no source has been set.
        return videoObject != null ? videoObject.getVideoSize() : "";
    }

    public PPVideoObject getVideoObject() {
        return videoObject;
    }

    public interface ThumbCallback {
        void run(ImageView thumb);
    }

}
