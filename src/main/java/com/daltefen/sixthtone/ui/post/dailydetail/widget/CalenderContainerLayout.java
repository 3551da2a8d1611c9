/*
 * A LinearLayout panel that slides up out of view through translationY. An offset of 0 means fully
 * shown; an offset equal to its height means moved up by its full height and made invisible. A
 * vertical drag past the touch slop moves it with the finger, clamped to that range. On release,
 * fling direction or the halfway point decides whether it animates to shown or hidden, and a touch
 * with no movement hides it. Reaching the hidden end calls ToggleCallback.onExpand and reaching
 * the shown end calls onCollapse. Every offset change also passes the visible fraction to the dim
 * callback.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalenderContainerLayout extends LinearLayout {

    private boolean dragging = false;
    /**
     * Set from ACTION_DOWN and used to read that pointer's velocity on release; -1 means no
     * gesture is active.
     */
    private int activePointerId = -1;
    /**
     * One animator is shared by show and hide; starting either one cancels a running animation
     * first.
     */
    private ValueAnimator translationAnimator;
    private ToggleCallback toggleCallback;
    private DimBackgroundCallback dimCallback;
    private int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Raw screen coordinates of the touch-down point, later of the last drag step; tapCandidate
     * stays true from down until any movement.
     */
    int downX;
    int downY;
    boolean tapCandidate;

    public CalenderContainerLayout(Context context) {
        this(context, null);
    }

    public CalenderContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);

        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setToggleCallback(ToggleCallback toggleCallback) {
        this.toggleCallback = toggleCallback;
    }

    public void setDimBackGroundCallback(DimBackgroundCallback dimCallback) {
        this.dimCallback = dimCallback;
    }

    public void clearToggleCallback() {
        toggleCallback = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Raw coordinates are used because the view itself moves during a drag, so view-relative
        // positions would shift under a still finger.
        int eventX = (int) ev.getRawX();
        int eventY = (int) ev.getRawY();
        // The tracker is obtained once and cleared after each up or cancel, then reused for the
        // next gesture.
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        // ignore touches once moved beyond the fully hidden position
        if (Math.abs(getTranslationY()) > getHeight()) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = eventX;
                downY = eventY;
                tapCandidate = true;
                activePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    VelocityTracker velocityTracker = this.velocityTracker;
                    // Velocity is in pixels per second, capped at the maximum fling speed. A
                    // positive y velocity means a downward fling, which shows the panel, and an
                    // upward one hides it.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity(activePointerId);
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        if (velocityY > 0) {
                            show(true);
                        } else {
                            hide(true);
                        }
                    } else {
                        // A slow release snaps to the nearer end: with a height of 600, a
                        // translation of -250 shows the panel and -400 hides it.
                        if (Math.abs(getTranslationY()) < getHeight() / 2) {
                            show(true);
                        } else {
                            hide(true);
                        }
                    }
                }
                activePointerId = -1;
                dragging = false;
                velocityTracker.clear();
                // Any movement clears tapCandidate, so only a touch without movement hides here,
                // and this also happens on cancel.
                if (tapCandidate) {
                    hide(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Until dragging starts, the offsets are measured from the touch-down point. Once
                // dragging, they are per step, because downX and downY are reset to the current
                // point at the end of each move.
                int offsetX = eventX - downX;
                int offsetY = eventY - downY;

                // Even a one-pixel move rules out a tap, before the slop test.
                if (offsetX != 0 || offsetY != 0) {
                    tapCandidate = false;
                }

                if (!dragging && (Math.abs(offsetY) > touchSlop && Math.abs(offsetX) < Math.abs(offsetY))) {
                    dragging = true;
                }
                if (dragging) {
                    // With a height of 600 and translation -100, a 30px upward step gives -130 and
                    // an offset of 130. Past -600 it clamps and calls onExpand, and above 0 it
                    // clamps and calls onCollapse; this happens on every step that hits a clamp,
                    // not just once.
                    float targetOffset = getTranslationY() + offsetY;
                    if (targetOffset < -getHeight()) {
                        targetOffset = -getHeight();
                        applyOffset(Math.abs(targetOffset));
                        if (toggleCallback != null) {
                            toggleCallback.onExpand();
                        }
                    } else {
                        if (targetOffset > 0) {
                            targetOffset = 0;
                            applyOffset(Math.abs(targetOffset));
                            if (toggleCallback != null) {
                                toggleCallback.onCollapse();
                            }
                        } else {
                            applyOffset(Math.abs(targetOffset));
                        }
                    }
                }
                if (dragging) {
                    downX = eventX;
                    downY = eventY;
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view, apart from the early
        // return when it is moved beyond hidden.
        return true;
    }

    public void hideImmediately() {
        applyOffset(getHeight());
    }

    /**
     * A null listener means no animation: the panel hides at once and no callback is fired.
     */
    public void hide(Animator.AnimatorListener listener) {
        if (listener != null) {
            hideAnimated(true, listener);
        } else {
            hideImmediately();
        }
    }

    public void hide(boolean isAnim) {
        hideAnimated(isAnim, null);
    }

    public void hideAnimated(boolean isAnim, Animator.AnimatorListener listener) {
        if (!isAnim) {
            hideImmediately();
            return;
        }
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
        }
        // The animation runs from the current hidden distance to the full height, with its
        // duration scaled by the remaining distance: at 150 of 600, (450/600)×200 gives 150ms.
        translationAnimator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), getHeight());
        translationAnimator.setDuration((long) ((getHeight() - Math.abs(getTranslationY())) / getHeight() * 200.0F));
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((float) animation.getAnimatedValue());
            }
        });
        // Android also calls onAnimationEnd when an animator is cancelled, so a hide cut short by
        // show or hide still reports onExpand.
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (toggleCallback != null) {
                    toggleCallback.onExpand();
                }
            }
        });
        if (listener != null) {
            translationAnimator.addListener(listener);
        }
        translationAnimator.start();
    }

    public void showImmediately() {
        applyOffset(0);
    }

    public void show(Animator.AnimatorListener listener) {
        if (listener != null) {
            showAnimated(true, listener);
        } else {
            showImmediately();
        }
    }

    public void show(boolean isAnim) {
        showAnimated(isAnim, null);
    }

    public void showAnimated(boolean isAnim, Animator.AnimatorListener listener) {
        if (!isAnim) {
            showImmediately();
            return;
        }
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
        }
        translationAnimator = ValueAnimator.ofFloat(Math.abs(getTranslationY()), 0.0f);
        // The duration scales by the distance left to travel: hidden by 150 of 600, it takes
        // (150/600)×200, which is 50ms.
        translationAnimator.setDuration((long) (Math.abs(getTranslationY()) / getHeight() * 200.0F));
        translationAnimator.addUpdateListener(this::onOffsetAnimated);
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (toggleCallback != null) {
                    toggleCallback.onCollapse();
                }
            }
        });
        if (listener != null) {
            translationAnimator.addListener(listener);
        }
        translationAnimator.start();
    }

    private void onOffsetAnimated(ValueAnimator animator) {
        applyOffset((float) animator.getAnimatedValue());
    }


    /**
     * offset is the distance hidden, from 0 to the height. The dim callback gets the visible
     * fraction, so an offset of 150 of 600 gives 0.75. The panel is made invisible only when the
     * offset equals the height exactly.
     */
    private void applyOffset(float offset) {
        int height = getHeight();
        if (dimCallback != null) {
            dimCallback.dimBackGround(1.0F * (height - offset) / height);
        }
        setTranslationY(-offset);
        setVisibility(offset == height ? INVISIBLE : VISIBLE);
    }


    /**
     * onExpand fires when the panel reaches fully hidden and onCollapse when it reaches fully
     * shown, from a drag clamp or from the end of an animation.
     */
    public interface ToggleCallback {
        void onExpand();

        void onCollapse();
    }

    /**
     * A callback whose methods do nothing, for callers that need a ToggleCallback but no action.
     */
    public static class NoOpToggleCallback implements ToggleCallback {
        @Override
        public void onExpand() {

        }

        @Override
        public void onCollapse() {

        }
    }

    /**
     * Receives 1 when the panel is fully shown and 0 when fully hidden, scaling linearly between.
     */
    public interface DimBackgroundCallback {
        void dimBackGround(float flag);
    }
}
