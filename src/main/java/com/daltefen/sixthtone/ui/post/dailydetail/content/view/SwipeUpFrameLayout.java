/*
 * A FrameLayout that adds a swipe-up hint pinned to its bottom and lets an upward vertical drag
 * raise it. dispatchTouchEvent decides once per gesture, after the touch slop is passed, whether
 * the gesture is vertical. onTouchEvent then moves the hint's bottom margin within fixed limits,
 * and it swaps the hint text and vibrates each time the margin crosses the release threshold. On
 * release above the threshold the listener is told, and the hint animates back to its resting
 * margin. The hint is added through a posted runnable, and touch handling uses hintLayoutParams,
 * which is only set once that runnable has run.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.daltefen.sixthtone.R;

public class SwipeUpFrameLayout extends FrameLayout {


    private LayoutParams hintLayoutParams;
    private View hintView;
    private TextView hintText;
    private boolean swipeEnabled;
    private SwipeUpListener swipeUpListener;
    private int hintTextRes;

    /**
     * Pixel sizes: the hint rests at 44dp, can move 20dp up or down, and triggers only when lifted
     * more than 15dp above rest.
     */
    private final int baseBottomMargin = SizeUtils.dp2px(44);
    private final int maxBottomMargin = baseBottomMargin + SizeUtils.dp2px(20);
    private final int minBottomMargin = baseBottomMargin - SizeUtils.dp2px(20);
    private final int releaseThreshold = baseBottomMargin + SizeUtils.dp2px(15);
    private int touchSlop;
    /**
     * downX and downY come from ACTION_DOWN. lastY is updated on each move in onTouchEvent, so it
     * holds the previous move's y.
     */
    private float downY;
    private float downX;
    private float lastY;
    /**
     * dragging is set once the slop is passed, and verticalSwipe is fixed at that moment; both are
     * cleared on up or cancel.
     */
    private boolean dragging;
    private boolean verticalSwipe;
    private Vibrator vibrator;

    public SwipeUpFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeUpFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeUpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        initViews(context);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void initViews(Context context) {
        hintView = LayoutInflater.from(context).inflate(R.layout.item_swipe_up, this, false);
        hintText = hintView.findViewById(R.id.tv_swipe_up);
        // Adding the hint is deferred with post, so views added to this layout before the runnable
        // runs come earlier in child order and the hint is drawn above them.
        post(this::attachHintView);
    }

    private void attachHintView() {
        addView(hintView);
        hintLayoutParams = (LayoutParams) hintView.getLayoutParams();
        // With bottom gravity, bottomMargin is the hint's distance from the bottom edge, so a
        // larger margin means a higher hint.
        hintLayoutParams.gravity = Gravity.BOTTOM;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float eventX = ev.getX();
        float eventY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = eventX;
                downY = eventY;
                lastY = eventY;
                verticalSwipe = false;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(eventX - downX);
                float deltaY = Math.abs(eventY - lastY);
                // The slop is measured from the down point. The vertical test compares horizontal
                // travel since the down point with vertical travel since the last move, for
                // example 3px across against a 6px step, which counts as vertical.
                if (Math.abs(eventY - downY) >= touchSlop && !dragging) {
                    dragging = true;
                    verticalSwipe = deltaX < deltaY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                verticalSwipe = false;
                dragging = false;
                break;
        }
        // Events always continue to super, so children still get them whether or not a swipe is
        // under way.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving up gives a negative deltaY, and subtracting it raises the margin. For
                // example, with rest 132px, range 72–192px and threshold 177px, a margin of 170
                // moved up 10px becomes 180; that crosses 177, so it vibrates and the text becomes
                // release_up.
                float deltaY = eventY - lastY;
                if (verticalSwipe && swipeEnabled) {
                    float oldMargin = hintLayoutParams.bottomMargin;
                    float newMargin = Math.min(Math.max(oldMargin - deltaY,
                            minBottomMargin), maxBottomMargin);
                    hintLayoutParams.bottomMargin = (int) newMargin;
                    hintView.requestLayout();
                    if (newMargin > releaseThreshold && oldMargin <= releaseThreshold) {
                        vibrator.vibrate(50);
                    } else if (newMargin <= releaseThreshold && oldMargin > releaseThreshold) {
                        vibrator.vibrate(50);
                    }
                    int newHintRes = newMargin > releaseThreshold ?
                            R.string.release_up :
                            R.string.swipe_up;
                    if (hintTextRes != newHintRes) {
                        hintTextRes = newHintRes;
                        hintText.setText(hintTextRes);
                    }
                }
                // Updated on every move, even when no swipe is active, so the next delta is always
                // one step.
                downX = eventX;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP falls through into the ACTION_CANCEL handling after the click.
                performClick();
            case MotionEvent.ACTION_CANCEL:
                if (swipeEnabled) {
                    if (hintLayoutParams.bottomMargin > releaseThreshold) {
                        if (swipeUpListener != null)
                            swipeUpListener.onSwipeUp();
                    }
                    resetHintPosition();
                }
                break;
        }
        // When swipe is disabled this returns false, so the layout does not claim the gesture.
        return swipeEnabled;
    }

    private void resetHintPosition() {
        ValueAnimator hintMovingAnimator = ValueAnimator.ofInt(hintLayoutParams.bottomMargin,
                baseBottomMargin);
        hintMovingAnimator.addUpdateListener(this::onHintAnimated);
        hintMovingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hintTextRes = R.string.swipe_up;
                hintText.setText(R.string.swipe_up);
            }
        });
        // The duration scales with distance from rest over the 20dp range: from the maximum it is
        // 250ms, from rest 0ms, and from the minimum also 250ms.
        float percent = 1.0f * Math.abs(hintLayoutParams.bottomMargin - baseBottomMargin)
                / (maxBottomMargin - baseBottomMargin);
        hintMovingAnimator.setDuration((long) (250 * percent));
        hintMovingAnimator.setInterpolator(new DecelerateInterpolator());
        hintMovingAnimator.start();
    }

    private void onHintAnimated(ValueAnimator animator) {
        hintLayoutParams.bottomMargin = (int) animator.getAnimatedValue();
        hintView.setLayoutParams(hintLayoutParams);
    }

    /**
     * Reports it can scroll in either direction during an enabled vertical swipe, so a parent that
     * asks its children this, such as a ViewPager, can leave the gesture to this view.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return verticalSwipe && swipeEnabled;
    }


    public interface SwipeUpListener {
        void onSwipeUp();
    }

    public void setSwipeUpListener(SwipeUpListener swipeUpListener) {
        this.swipeUpListener = swipeUpListener;
    }

    /**
     * hintView is inflated in the constructor, so this can be called before the hint is attached.
     */
    public void setSwipeUpEnable(boolean swipeUpEnable) {
        this.swipeEnabled = swipeUpEnable;
        hintView.setVisibility(swipeUpEnable ? VISIBLE : GONE);
    }
}
