/*
 * Resizes a preview panel whose height, contentHeight + spinner, slides between its first-layout
 * height (spinner 0) and peekHeight (spinner maxOffset), and keeps it in step with an AppBarLayout
 * in the same CoordinatorLayout. Drags on the panel move spinner directly, while one Scroller
 * animates settling and another animates flings, both applied in computeScroll. The nested
 * PreviewBehavior links panel and app bar: when scrolling is unlocked the app bar's offset drives
 * spinner, when locked each layout pushes spinner to the app bar, and touches on a list decide
 * through a view tag whether list scrolling also moves the panel.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.mediapicker.ui.behavior.AppBarBehavior;

public class PreviewLayout extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener, CoordinatorLayout.AttachedBehavior {

    private PreviewBehavior behavior;

    private ShrinkListener shrinkListener;
    private Scroller scroller;
    private Scroller flingScroller;
    private VelocityTracker velocityTracker;
    private GestureDetector gestureDetector;

    private float touchY;
    private int peekHeight;
    private int contentHeight;
    private int maxOffset;
    /**
     * offsetSpinner clamps this to [maxOffset, 0], and maxOffset is negative when peekHeight is
     * below contentHeight. Until the first global layout maxOffset is 0, so spinner 0 then counts
     * as both expanded and collapsed.
     */
    private int spinner;

    public PreviewLayout(Context context) {
        this(context, null);
    }

    public PreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PreviewLayout);
        // Read from index 0 of the PreviewLayout styleable, defaulting to 100 pixels.
        peekHeight = array.getDimensionPixelSize(0, 100);
        array.recycle();
        scroller = new Scroller(context, new DecelerateInterpolator());
        flingScroller = new Scroller(context, new DecelerateInterpolator());
        velocityTracker = VelocityTracker.obtain();
        behavior = new PreviewBehavior();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap while the panel is at peek height animates it back to its full height.
                if (isExpanded()) {
                    PreviewLayout.this.collapse();
                }
                return super.onSingleTapUp(e);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        velocityTracker.addMovement(event);
        // Any touch on the panel locks scrolling, so the app bar stops scrolling by itself and is
        // set from spinner on each layout instead.
        setScrollLocked(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestDisallowInterceptTouchEvent(true);
                touchY = event.getRawY();
                stopScroll();
                setNestedLocked(false);
                // markScrolled sets the behavior's flinging flag, which keeps list pre-scrolls
                // from moving the panel until the next nested scroll is accepted.
                behavior.markScrolled();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                // Velocity is in pixels per second; above 1000 in either direction the panel
                // flings, otherwise it snaps to the nearer end.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > 1000) {
                    fling(velocityY);
                } else {
                    settle();
                }
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);
                int dy = (int) (event.getRawY() - touchY);
                offsetSpinner(dy);
                touchY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }


    private void fling(int velocityY) {
        setScrollLocked(true);
        // Starts at spinner with the vertical velocity and bounds the fling to [maxOffset, 0];
        // computeScroll applies its positions.
        flingScroller.fling(
                0, spinner,
                0, velocityY,
                0, 0,
                maxOffset, 0);
        invalidate();
    }

    public void settle() {
        setScrollLocked(true);
        // Snaps to the nearer end: with peekHeight 100 and contentHeight 500, maxOffset is -400
        // and the midpoint -200, so spinner -150 animates to 0 and -300 animates to -400.
        if (spinner > maxOffset / 2) {
            collapse();
        } else {
            expand();
        }
        Log.d("PreviewScroll", "startScroll() ");
    }

    public void stopScroll() {
        scroller.forceFinished(true);
        flingScroller.forceFinished(true);
        Log.d("PreviewScroll", "stopScroll() ");
    }

    public void expand() {
        if (!isExpanded()) {
            scroller.startScroll(
                    0, spinner,
                    0, maxOffset - spinner,
                    300);
            invalidate();
        }
    }

    public void collapse() {
        if (!isCollapsed()) {
            scroller.startScroll(
                    0, spinner,
                    0, 0 - spinner,
                    300);
            invalidate();
        }
    }

    public void collapseLocked() {
        setNestedLocked(true);
        collapse();
    }

    public void collapseUnlocked() {
        setNestedLocked(false);
        collapse();
    }

    private void offsetSpinner(int offset) {
        // clamp takes (value, min, max), so spinner -380 plus -50 gives -400. The height change
        // resizes the panel, and the shrink listener is called whenever an offset leaves it at
        // peek height.
        spinner = MathUtils.clamp(spinner + offset, maxOffset, 0);
        getLayoutParams().height = contentHeight + spinner;
        requestLayout();
        if (isExpanded() && shrinkListener != null) {
            shrinkListener.onShrink();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childLeft = lp.leftMargin;
        int childTop = lp.topMargin;
        int childRight = childLeft + child.getMeasuredWidth();
        int childBottom = childTop + child.getMeasuredHeight();
        // Moves the first child by spinner, upward as spinner goes negative.
        childTop += spinner;
        childBottom += childTop;
        child.layout(childLeft, childTop, childRight, childBottom);
        // Every layout passes spinner to the behavior, but setAppBarOffset acts only while
        // scrolling is locked.
        behavior.setAppBarOffset(spinner);
    }

    @Override
    public void computeScroll() {
        // Both scrollers are polled on each frame; setSpinner ignores unchanged values, and
        // postInvalidate keeps frames coming until a scroller finishes.
        if (scroller.computeScrollOffset()) {
            setSpinner(scroller.getCurrY());
            postInvalidate();
        }
        if (flingScroller.computeScrollOffset()) {
            setSpinner(flingScroller.getCurrY());
            postInvalidate();
            // A fling that stops between the two ends is followed by a settle animation to the
            // nearer one.
            if (flingScroller.isFinished() && !isAtEdge()) {
                settle();
            }
        }
        super.computeScroll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tracker is recycled here and obtained again when the view is reattached.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public boolean isAtEdge() {
        return isExpanded() || isCollapsed();
    }

    public boolean isExpanded() {
        return spinner == maxOffset;
    }

    public boolean isCollapsed() {
        return spinner == 0;
    }

    public int getSpinner() {
        return spinner;
    }

    public void setSpinner(int spinner) {
        if (spinner != this.spinner) {
            offsetSpinner(spinner - this.spinner);
        }
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        return behavior;
    }

    /**
     * appBarBehavior must already have been found by findAppBar. Unlocking also cancels both
     * scroller animations, leaving the app bar's offset to drive spinner.
     */
    public void setScrollLocked(boolean locked) {
        if (!locked) {
            stopScroll();
        }
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        behavior.appBarBehavior.setScrollLocked(locked);
        behavior.scrollDisallowed = locked;
    }

    /**
     * Sets reversed, which makes offsets copy exactly in both directions instead of through min or
     * max.
     */
    public void setNestedLocked(boolean locked) {
        if (behavior == null) {
            behavior = new PreviewBehavior();
        }
        behavior.reversed = locked;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once because the listener removes itself, so contentHeight stays the first-layout
        // height while later resizes come from spinner; a height of 500 with peekHeight 100 gives
        // maxOffset -400.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        contentHeight = getHeight();
        maxOffset = peekHeight - contentHeight;
    }

    public interface ShrinkListener {
        void onShrink();
    }

    public void setOnShrinkListener(ShrinkListener shrinkListener) {
        this.shrinkListener = shrinkListener;
    }

    class PreviewBehavior extends CoordinatorLayout.Behavior implements View.OnTouchListener {

        /**
         * Taken from the AppBarLayout's layout params by findAppBar; that behavior must be an
         * AppBarBehavior.
         */
        AppBarBehavior appBarBehavior;
        boolean reversed;
        /**
         * Mirrors setScrollLocked: true means the panel drives the app bar, false means the app
         * bar drives the panel.
         */
        boolean scrollDisallowed;
        final int scrollTagId = R.id.tag_picker_preview_scroll;
        View scrollTarget;
        boolean touched;
        boolean flinging;
        boolean canScroll;

        PreviewBehavior() {
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return findAppBar(parent, (PreviewLayout) child, dependency);
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            return onAppBarOffsetChanged(parent, (PreviewLayout) child, dependency);
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
            onNestedPreScrollPreview(coordinatorLayout, (PreviewLayout) child, target, dx, dy, consumed, type);
        }

        @Override
        public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
            onNestedScrollAcceptedPreview(coordinatorLayout, (PreviewLayout) child, directTargetChild, target, axes, type);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
            return canStartNestedScroll(parent, (PreviewLayout) child, directTargetChild, target, axes, type);
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
            onStopNestedScrollPreview(coordinatorLayout, (PreviewLayout) child, target, type);
        }

        public boolean findAppBar(CoordinatorLayout parent, PreviewLayout child, View dependency) {
            boolean dependOn = dependency instanceof AppBarLayout;
            // CoordinatorLayout asks this for every sibling; the behavior of the first
            // AppBarLayout seen is cached and given this panel so its callbacks can reach it.
            if (dependOn && appBarBehavior == null) {
                appBarBehavior = (AppBarBehavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
                if (appBarBehavior != null) {
                    appBarBehavior.setPreviewLayout(PreviewLayout.this);
                }
            }
            return dependOn;
        }

        public boolean onAppBarOffsetChanged(CoordinatorLayout parent, PreviewLayout child, View dependency) {
            int offset = appBarBehavior.getTopAndBottomOffset();
            return setSpinnerFromScroll(offset);
        }

        boolean setSpinnerFromScroll(int offset) {
            if (!scrollDisallowed) {
                int delta;
                if (!reversed) {
                    // Unreversed, the panel only follows the app bar toward 0: with spinner -300,
                    // offset -100 gives -100, but offset -350 leaves it at -300.
                    delta = Math.max(getSpinner(), offset);
                } else {
                    delta = offset;
                }
                setSpinner(delta);
                return true;
            }
            return false;
        }

        void setAppBarOffset(int offset) {
            if (scrollDisallowed) {
                int delta;
                if (!reversed) {
                    // Unreversed, the app bar only follows the panel upward: with app bar offset
                    // -50 and spinner -120 it moves to -120, but spinner -20 leaves it at -50.
                    delta = Math.min(appBarBehavior.getTopAndBottomOffset(), offset);
                } else {
                    delta = offset;
                }
                appBarBehavior.setTopAndBottomOffset(delta);
            }
        }

        public boolean canStartNestedScroll(CoordinatorLayout coordinatorLayout, PreviewLayout child, View directTargetChild, View target, int axes, int type) {
            Log.d("PreviewScroll", PreviewBehavior.this.getClass().getName() + " onStartNestedScroll " );
            // Only touch scrolls recompute the answer, and a later fling scroll reuses it; no
            // scroll starts while the panel is at peek height.
            if (type == ViewCompat.TYPE_TOUCH) {
                canScroll = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && !isExpanded();
            }
            return canScroll;
        }

        public void onNestedScrollAcceptedPreview(CoordinatorLayout coordinatorLayout, PreviewLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
            super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
            if (scrollTarget == null) {
                scrollTarget = findRecyclerView(target);
                scrollTarget.setOnTouchListener(this);
            }
            // Clears the flag markScrolled set on a panel touch, so list pre-scrolls may move the
            // panel again.
            flinging = false;
        }

        public void onNestedPreScrollPreview(CoordinatorLayout coordinatorLayout, PreviewLayout child, View target, int dx, int dy, int[] consumed, int type) {
            Log.d("PreviewScroll_", PreviewBehavior.this.getClass().getName() + " onNestedPreScroll type:"+type+" dy:"+dy);
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            Object tag = scrollTarget.getTag(scrollTagId);
            // The tag is true only when the last list move allowed it; the panel then takes -dy,
            // so a pre-scroll with dy 30 lowers spinner by 30 toward peek height.
            if (tag != null && ((boolean) tag) && !flinging) {
                stopScroll();
                offsetSpinner(-dy);
            }
        }

        public void onStopNestedScrollPreview(CoordinatorLayout coordinatorLayout, PreviewLayout child, View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
            settle();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            velocityTracker.addMovement(event);
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    touchY = event.getRawY();
                    touched = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocityY = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > 0) {
                        fling(velocityY);
                    }
                    velocityTracker.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean scroll = true;
                    // Finger moving up moves the panel only while it is within contentHeight below
                    // the panel's top on screen, and remembers that it did. Finger moving down or
                    // still moves it only after such an upward move in this gesture and while the
                    // panel is between its ends.
                    if ((int) (event.getRawY() - touchY) < 0) {
                        int[] location = new int[2];
                        getLocationOnScreen(location);
                        // only scroll when the finger is within the preview area
                        if (!(location[1] + contentHeight >= event.getRawY())) {
                            scroll = false;
                        }
                        touched |= scroll;
                    } else if (!touched || isAtEdge()) {
                        scroll = false;
                    }
                    v.setTag(scrollTagId, scroll);
                    touchY = event.getRawY();
                    break;
            }
            return false;
        }

        /**
         * Checks the view itself, then only its direct children, returning the first RecyclerView
         * or null.
         */
        View findRecyclerView(View view) {
            View targetView = null;
            if (view instanceof RecyclerView) {
                targetView = view;
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof RecyclerView) {
                        targetView = child;
                        break;
                    }
                }
            }
            return targetView;
        }

        void markScrolled() {
            flinging = true;
        }
    }
}
