/*
 * Shows a picked video as a preview that sizes its surface to the video and starts playing by
 * itself. setUp passes the path to the base player and reads the rotation in the background. When
 * the rotation arrives and the view is still attached, it resizes surfaceContainer from the size
 * saved by onMeasure, shows the thumbnail and calls prepareAndPlay. The state callbacks below keep
 * the start button, loading bar and shade hidden. Touches go first to a gesture detector for
 * tap-to-toggle and then on to the parent view.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bratetia.player.listener.OnPrepareEndListener;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.lib.mediapicker.bean.VideoItem;
import com.daltefen.sixthtone.lib.mediapicker.data.MediaDataSource;
import com.daltefen.sixthtone.router.RxUtils;

public class PreviewVideoView extends PPVideoView {

    /**
     * These hold the spec sizes saved by onMeasure. Both stay 0 until the first measure pass, and
     * while either is 0 adjustVideoSize changes nothing.
     */
    private int measuredWidth;
    private int measuredHeight;

    private GestureDetector gestureDetector;
    private OnPrepareEndListener prepareEndListener;

    public PreviewVideoView(Context context) {
        this(context, null);
    }

    public PreviewVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The container background is set once, at construction, from a color resource.
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.C_FFF6F6F6));
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // A single tap toggles play and pause first and then fires a click on the container.
        gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        togglePlay();
                        return container.performClick();
                    }
                });
        container.setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    /**
     * Each event goes to the tap detector first, then the parent handles the same event, and the
     * parent's result is returned, so the parent still receives the whole gesture.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return ((View) v.getParent()).onTouchEvent(event);
    }

    /**
     * Size, thumbnail and playback are set only when the background rotation lookup comes back,
     * not when this method returns.
     */
    public void setUp(VideoItem item) {
        super.setUp(item.getPath()); // set data source
        // The rotation is read on the io thread and delivered on the main thread. Errors become an
        // empty stream, so onRotationLoaded is not called when the lookup fails.
        RxUtils.fromProducer(() -> loadRotation(item))
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.errorToEmptyTransformer())
                .subscribe(integer -> onRotationLoaded(item, integer));
    }

    /**
     * This runs inside the producer given to fromProducer, so it runs off the main thread.
     */
    private static Integer loadRotation(VideoItem item) {
        return MediaDataSource.getVideoRotation(item.getPath());
    }

    /**
     * The surface is resized before prepareAndPlay, so it already has its rotated size when
     * playback starts.
     */
    private void onRotationLoaded(VideoItem item, Integer rotation) throws Exception {
        if (ViewCompat.isAttachedToWindow(this)) { // the view may already be detached
            adjustVideoSize(item.getWidth(), item.getHeight(), rotation);
            ImageLoader.getInstance().display(item.getThumbnail(), thumbImage, new ImageOptions().setCrossFade(true));
            prepareAndPlay();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // The bottom play button loses its selected state here, as it also does in
        // onStateComplete.
        bottomPlayButton.setSelected(false);
        hideControls();
    }

    @Override
    public void onStatePrepare() {
        super.onStatePrepare();
        hideControls();
    }

    @Override
    public void onStateStart() {
        super.onStateStart();
        hideControls();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        hideControls();
    }

    @Override
    public void onBufferingStart() {
        super.onBufferingStart();
        hideControls();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // An error reuses onStateNormal, so the bottom play button is unselected and the controls
        // are hidden, the same as in the normal state.
        onStateNormal();
    }

    @Override
    public void onStateComplete() {
        super.onStateComplete();
        bottomPlayButton.setSelected(false);
        thumbImage.setVisibility(View.GONE);
        hideControls();
        // The progress timer is stopped before the bar is set to 100, so the completed state shows
        // a full bar.
        cancelProgressTimer();
        seekBar.setProgress(100);
    }

    /**
     * This returns false to the base player's continue-play hook. canShowToast and
     * needsMobileWarning below are switched off the same way.
     */
    @Override
    protected boolean isContinuePlayEnabled() {
        return false;
    }

    protected void hideControls() {
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        shadeView.setVisibility(GONE);
    }

    /**
     * The argument is ignored: the bottom bar is always shown, and the top bar and shade are
     * always hidden.
     */
    @Override
    public void setBottomVisibility(boolean visibility) {
        super.setBottomVisibility(true);
        topLayout.setVisibility(GONE);
        shadeView.setVisibility(GONE);
    }

    @Override
    public void onSeekComplete() {
        // Playback resumes after every completed seek, even if the player was paused before the
        // seek.
        super.onSeekComplete();
        play();
    }

    @Override
    protected boolean canShowToast() {
        return false;
    }

    /**
     * Left empty, so no extra views are added to the base layout.
     */
    @Override
    protected void initExtraViews() {

    }

    @Override
    public void togglePlay() {
        super.togglePlay();
        // After the toggle, a player that is completed, idle or in error is prepared and played.
        if (isCompleted() || isIdle() || isError()) {
            prepareAndPlay();
        }
    }

    /**
     * The raw spec sizes are saved rather than getMeasuredWidth/Height, so they hold the space the
     * parent offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = width;
        measuredHeight = height;
    }

    /**
     * Fits the video inside the saved size while keeping its aspect ratio, comparing cross
     * products instead of dividing. Example: a 1080x1920 view and a 1920x1080 video give 3686400 >
     * 1166400, so height becomes 1166400 / 1920 = 607 and width stays 1080. Equal products keep
     * the full view size.
     */
    protected void adjustVideoSize(int videoWidth, int videoHeight, int videoRotation) {
        if (measuredWidth > 0 && measuredHeight > 0) {

            int width = measuredWidth;
            int height = measuredHeight;

            int widthHeightMultiplied = videoWidth * height;
            int heightWidthMultiplied = width * videoHeight;
            if (widthHeightMultiplied < heightWidthMultiplied) {
                // The video is narrower than the view: shrink the width
                width = widthHeightMultiplied / videoHeight;
            } else if (widthHeightMultiplied > heightWidthMultiplied) {
                // The video is wider than the view: shrink the height
                height = heightWidthMultiplied / videoWidth;
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) surfaceContainer.getLayoutParams();
            // Only 90 and 270 swap the sides, so in the example above 90 gives params 607 wide by
            // 1080 high. The values 0, 180 and any other number keep the computed width and
            // height.
            boolean rotated = videoRotation == 90 || videoRotation == 270;
            layoutParams.width = rotated ? height : width;
            layoutParams.height = rotated ? width : height;
            surfaceContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Touches that reach this view are also handed to the parent, and the view returns whatever
     * the parent returns.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return ((View) getParent()).onTouchEvent(event);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_preview_video;
    }

    @Override
    public boolean needsMobileWarning() {
        return false;
    }

    /**
     * Only one listener is held: a new call replaces it, and null clears it.
     */
    public void setPrepareEndListener(OnPrepareEndListener prepareEndListener) {
        this.prepareEndListener = prepareEndListener;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The prepare-end listener fires once the player is prepared. It is read once into a local.
        OnPrepareEndListener listener = prepareEndListener;
        if (listener != null) {
            listener.onPrepareEnd(this);
        }
    }
}
