/*
 * Plays one audio item through the shared player manager and mirrors its state in a play button,
 * loading spinner, seek bar, time labels and a system notification. The manager's callbacks
 * (prepare, start, pause, buffering, error, complete) set the UI, update the notification and
 * forward the state to registered PlayerViewCallback listeners. Two static fields, playingKey (url
 * + id) and playedPosition, are shared by every instance, so a new view for the same audio can
 * show and resume the last position, seeking once the player is prepared. A 300 ms timer polls the
 * manager for position and duration while playing or paused. transferTo hands a live session, its
 * notification and its progress display to another instance.
 */
package com.bratetia.player.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;
import com.bratetia.player.listener.PlayerViewCallback;
import com.bratetia.player.util.PlayerHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PPAudioView extends IPlayerView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, NotificationHelper.ActionListener {
    // region field

    public String url;
    /**
     * Duration as passed to setup; it is rescaled from seek bar percent on an idle seek, and
     * updateProgress refreshes the label from the manager's value.
     */
    protected int duration = 0;

    protected String id;
    /**
     * True while a saved playedPosition still has to be applied once the player is prepared;
     * progress updates are ignored until then so the saved position is not overwritten.
     */
    protected boolean pendingSeek;

    protected Context context;
    protected FrameLayout container;
    protected ImageView startButton;
    protected TextView titleView;
    protected TextView timeView;
    protected TextView durationView;
    protected SeekBar seekBar;
    protected ProgressBar loadingView;

    /**
     * Static, so shared by all instances: url + id of the last audio that was prepared or chosen
     * by seeking.
     */
    protected static String playingKey = "";
    /**
     * Static last known position of the audio in playingKey; updateProgress only raises it above
     * 0, error and complete reset it to 0.
     */
    protected static int playedPosition;

    /**
     * The timer and task are created and cancelled together by startProgressTimer and
     * stopProgressTimer; a non-null progressTask means polling is running.
     */
    protected Timer progressTimer;
    protected ProgressTask progressTask;

    protected ArrayList<PlayerViewCallback<PPAudioView>> listeners = new ArrayList<>();
    /**
     * Created lazily in setup with the first title given, and moved, not copied, by transferTo.
     */
    protected NotificationHelper notificationHelper;

    //endregion

    //region viewFunction

    public PPAudioView(Context context) {
        this(context, null);
    }

    public PPAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = getContext();
        initViews();
    }

    public int getLayout() {
        return R.layout.pp_layout_audio;
    }

    protected void initViews() {
        View view = LayoutInflater.from(context).inflate(getLayout(), this, false);
        addView(view);
        container = view.findViewById(R.id.pp_audio_container);
        startButton = view.findViewById(R.id.pp_audio_start);
        titleView = view.findViewById(R.id.pp_audio_title);
        timeView = view.findViewById(R.id.pp_audio_time);
        durationView = view.findViewById(R.id.pp_audio_duration);
        loadingView = view.findViewById(R.id.pp_audio_loading);
        seekBar = view.findViewById(R.id.pp_audio_seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        startButton.setOnClickListener(this);
    }

    //endregion

    //region interface

    public void setup(String url, String id, String title, int duration) {
        // Shows the saved position when this url + id is the shared playingKey, otherwise 0:00,
        // then replays preparing or buffering if the manager is already in that state for this
        // view, so a view bound during loading still shows the spinner.
        this.url = url;
        this.id = id;
        this.duration = duration;
        titleView.setText(title);
        if (isCurrentAudio()) {
            timeView.setText(PlayerHelper.formatDurationHms(playedPosition));
            updateProgress(playedPosition, duration);
        } else {
            timeView.setText(PlayerHelper.formatDurationHms(0));
        }
        durationView.setText(PlayerHelper.formatDurationHms(duration));
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(context, title);
            notificationHelper.setListener(this);
        }
        if (manager.isPreparingView(this)) {
            onStatePrepare();
        }
        if (manager.isBufferingView(this)) {
            onBufferingStart();
        }
    }

    protected boolean isCurrentAudio() {
        return TextUtils.equals(url + id, playingKey);
    }

    @Override
    public boolean needsMobileWarning() {
        return true;
    }

    @Override
    public void onStateNormal() {
        stopProgressTimer();
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        seekBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        timeView.setText(PlayerHelper.formatDurationHms(0));
        dispatchState(PlayerStatus.NORMAL);
    }

    @Override
    public void onStatePrepare() {
        startButton.setSelected(false);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        dispatchState(PlayerStatus.PREPARE);
    }

    @Override
    public void onPrepared() {
        // Recording the key only once prepared makes isCurrentAudio true for later views of the
        // same audio.
        playingKey = url + id;
        if (pendingSeek) {
            pendingSeek = false;
            // Applies the position saved by an earlier view or by an idle seek, now that the
            // player can seek.
            manager.seekTo(this, playedPosition);
        }
    }

    @Override
    public void onStateStart() {
        startProgressTimer();
        startButton.setSelected(true);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        updateNotification(false);
        dispatchState(PlayerStatus.START);
    }

    @Override
    public void onStatePause() {
        startProgressTimer();
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        updateNotification(true);
        dispatchState(PlayerStatus.PAUSE);
    }

    @Override
    public void onStateError() {
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        manager.release(this);
        seekBar.setSecondaryProgress(0);
        playedPosition = 0;
        hideNotification();
        dispatchState(PlayerStatus.ERROR);
    }

    @Override
    public void onStateComplete() {
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        manager.release(this);
        seekBar.setSecondaryProgress(0);
        playedPosition = 0;
        hideNotification();
        dispatchState(PlayerStatus.COMPLETE);
    }

    @Override
    public void onBufferingStart() {
        startButton.setSelected(false);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        dispatchState(PlayerStatus.BUFFER);
    }

    @Override
    public void onBufferingEnd() {
        // The button stays selected (pause look) only if the manager reports this view as still
        // playing after buffering.
        startButton.setSelected(manager.isPlayingView(this));
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
    }

    @Override
    public void onSeekComplete() {
        // After a seek made while paused, playback resumes.
        if (manager.isPausedView(this)) {
            play();
        }
    }

    @Override
    public void reset() {
        stopProgressTimer();
        manager.release(this);
        startButton.setSelected(false);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        hideNotification();
    }

    @Override
    public ViewGroup getVideoContainer() {
        return container;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void showTipRes(int resId) {
        showTip(getResources().getString(resId));
    }

    @Override
    public void showTip(String string) {
        if (PlayerHelper.toaster != null) {
            PlayerHelper.toaster.showToast(string);
        }
    }

    @Override
    public void play() {
        manager.resume(this);
    }

    @Override
    public boolean willResumeOnFocus() {
        return false;
    }

    @Override
    public boolean isIdle() {
        return manager.isIdle(this);
    }

    public void play(boolean muted) {
        // 检测网络
        if (PlayerHelper.isNetworkConnected(context)) {
            // A seek is needed only when this audio matches the shared key but the manager does
            // not treat this view as current, so the new session should resume at playedPosition
            // instead of 0.
            pendingSeek = !manager.isCurrentView(this) && isCurrentAudio();
            dispatchState(PlayerStatus.BEFORE);
            manager.play(this, muted);
        } else {
            showTipRes(R.string.player_try_again);
        }
    }

    @Override
    public void ignoreWindowFocusLoss() {

    }

    @Override
    public String getVideoSize() {
        return "";
    }

    @Override
    public void prepareAndPlay() {
        play(false);
    }

    @Override
    public void togglePlay() {
        play();
    }

    //endregion

    //region seekBar

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps scrolling parents from taking over the drag, and stops the timer so it does not
        // move the thumb while the user drags.
        requestDisallowIntercept(seekBar, true);
        stopProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        requestDisallowIntercept(seekBar, false);
        // Idle with a known duration: the drop point becomes the saved start position, e.g. 40% of
        // 200000 gives 80000, and playingKey is set so play(false) marks pendingSeek and
        // onPrepared seeks there.
        if (manager.isIdle(this) && duration > 0) {
            playedPosition = (int) ((seekBar.getProgress() / 100.0f) * duration);
            playingKey = url + id;
            onClick(null);
        } else {
            // An active session seeks by percent directly, and polling restarts.
            manager.seekToPercent(this, seekBar.getProgress());
            startProgressTimer();
        }
    }

    @Override
    public void onClick(View v) {
        if (manager.isPausedView(this)) {
            play();
        } else if (manager.isPlayingView(this)) {
            manager.pause(this);
        } else if (!manager.isPreparingView(this)) {
            // Neither paused, playing nor preparing: starts a fresh session through
            // prepareAndPlay(), which calls play(false).
            prepareAndPlay();
        }
    }

    protected void requestDisallowIntercept(View view, boolean disallowIntercept) {
        // Walks every ancestor, not only the direct parent, because any of them may intercept the
        // touch.
        ViewParent parent = view.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = parent.getParent();
        }
    }

    @Override
    public void onPlayClick() {
        // The notification's play button acts like a tap on the on-screen button: resume, pause or
        // start.
        onClick(null);
    }

    @Override
    public void onCloseClick() {
        reset();
    }

    //endregion

    //region progress

    protected void updateProgress(int playPosition, int duration) {
        // Returning while pendingSeek is set stops the early position 0 from a fresh session
        // overwriting playedPosition before the seek.
        if (pendingSeek) {
            return;
        }
        // Integer percent for the 0–100 seek bar: 30000 of 120000 gives 25; a zero divisor is
        // replaced by 1 and the bar is forced to 0 when duration is not positive.
        int progress = playPosition * 100 / (duration == 0 ? 1 : duration);
        seekBar.setProgress(duration <= 0 ? 0 : progress);
        timeView.setText(PlayerHelper.formatDurationHms(playPosition));
        if (duration > 0) {
            durationView.setText(PlayerHelper.formatDurationHms(duration));
        }
        if (playPosition > 0) {
            playedPosition = playPosition;
        }
    }

    protected void startProgressTimer() {
        // Starts only when no task is running, so repeated start and pause callbacks do not stack
        // timers.
        if (progressTask == null) {
            stopProgressTimer();
            progressTimer = new Timer();
            progressTask = new ProgressTask(this);
            // First run is immediate, then every 300 ms on the timer's own thread.
            progressTimer.schedule(progressTask, 0, 300);
        }
    }

    protected void stopProgressTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    static class ProgressTask extends TimerTask {

        /**
         * Weak, so a running timer does not keep a removed view alive; once collected, ticks do
         * nothing.
         */
        WeakReference<PPAudioView> playerRef;

        ProgressTask(PPAudioView player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void run() {
            PPAudioView player = this.playerRef.get();
            if (player != null) {
                // Timer ticks are off the main thread, so the UI work is posted to the view.
                player.post(() -> refreshProgress(player));
            }
        }

        private static void refreshProgress(PPAudioView player) {
            int position = (int) player.manager.getCurrentPosition(player);
            int duration = (int) player.manager.getDuration(player);

            // A -1 from the manager means no usable value, and the display is left as it is.
            if (position == -1 || duration == -1) return;
            player.updateProgress(position, duration);
        }
    }

    @Override
    public void onBufferingUpdate(int progress) {
        seekBar.setSecondaryProgress(progress);
    }

    //endregion

    //region 监听

    protected void dispatchState(PlayerStatus state) {
        // Each listener gets the callback matching the state; any state without its own case,
        // COMPLETE included, goes to onStateComplete.
        for (PlayerViewCallback<PPAudioView> cb : listeners) {
            switch (state) {
                case BEFORE:
                    cb.onBeforePrepare(this);
                    break;
                case PREPARE:
                    cb.onStatePrepare(this);
                    break;
                case START:
                    cb.onStateStart(this);
                    break;
                case BUFFER:
                    cb.onStateBuffering(this);
                    break;
                case PAUSE:
                    cb.onStatePause(this);
                    break;
                case ERROR:
                    cb.onStateError(this);
                    break;
                case NORMAL:
                    cb.onStateNormal(this);
                    break;
                default:
                    cb.onStateComplete(this);
                    break;
            }
        }
    }

    //endregion

    //region 通知
    protected void hideNotification() {
        if (notificationHelper != null) {
            notificationHelper.cancel();
        }
    }

    protected void updateNotification(boolean paused) {
        if (notificationHelper != null) {
            notificationHelper.updateNotification(paused);
        }
    }
    //endregion

    //region 移交
    public void transferTo(PPAudioView target) {
        // Only the view the manager treats as current can hand off; otherwise nothing is moved and
        // this view is not reset.
        if (!canHandOff(this)) return;
        target.id = id;
        target.pendingSeek = pendingSeek;
        target.url = url;
        target.duration = duration;

        // Ownership of the notification moves with its listener, and the source drops its
        // reference so its reset() cannot cancel it.
        if (notificationHelper != null) {
            target.notificationHelper = notificationHelper;
            notificationHelper.setListener(target);
            notificationHelper = null;
        }

        // The target copies this view's progress display before it is attached, then the branches
        // below replay the manager's state onto it; buffering is replayed only while playing.
        target.copyProgress(this);
        manager.attach(target);

        if (manager.isPreparingView(target)) {
            target.onStatePrepare();
        } else if (manager.isPlayingView(target)) {
            target.onStateStart();
            if (manager.isBufferingView(target)) {
                target.onBufferingStart();
            }
        } else if (manager.isPausedView(target)) {
            target.onStatePause();
        } else if (manager.isErrorView(target)) {
            target.onStateError();
        } else if (manager.isCompletedView(target)) {
            target.onStateComplete();
        } else {
            target.onStateNormal();
        }

        // Runs last, after the target is attached and the helper is moved, so hideNotification
        // here finds no helper.
        reset();
    }

    protected void copyProgress(PPAudioView source) {
        // Copies only what is shown, not the timer, so the target's state callbacks start its own
        // polling.
        seekBar.setProgress(source.seekBar.getProgress());
        seekBar.setSecondaryProgress(source.seekBar.getSecondaryProgress());
        timeView.setText(source.timeView.getText());
        durationView.setText(source.durationView.getText());
    }

    public boolean canHandOff(PPAudioView target) {
        return manager.isCurrentView(target);
    }

    //endregion

}
