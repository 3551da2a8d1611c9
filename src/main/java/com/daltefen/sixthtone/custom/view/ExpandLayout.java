/*
 * Single-child container that shows and hides its child by sliding it vertically through a
 * negative top margin. A global layout listener waits for the first layout with a nonzero height.
 * It then stores the negated height as the collapsed margin, hides the layout and caches the
 * child's LayoutParams. expand and collapse animate the top margin between that value and 0 over
 * 300 ms, mirroring it into the bottom margin. The layout becomes VISIBLE when expanding starts
 * and GONE when collapsing ends. The current animator is kept in the view tag, and a request is
 * ignored while that animator is running.
 */
package com.daltefen.sixthtone.custom.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

public class ExpandLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 收起时子View的上边距，为自身高度的负值
     * 0表示未计算
     */
    private int collapsedMargin;

    /**
     * The single child's layout params, whose margins are what the animations change.
     */
    private LayoutParams contentLayoutParams;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //first add global layout listener
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void setupChild() {
        // Hidden right after the first measurement, so the content starts collapsed.
        setVisibility(GONE);
        // Clipping stops the shifted child from drawing outside this layout.
        setClipToPadding(true);
        setClipChildren(true);
        setBackgroundColor(Color.TRANSPARENT);
        int contentViewCount = getChildCount();
        // Exactly one child is required. Zero or several children throw here, during the first
        // successful layout.
        if (contentViewCount != 1) {
            throw new RuntimeException("the child count of ExpandLayout must be 1");
        }
        View contentView = getChildAt(0);
        contentLayoutParams = (LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 收缩/展开动画
     *
     * @param start    开始值
     * @param end      结束值
     * @param callback 动画监听
     */
    private void animateMargin(int start, int end, Animator.AnimatorListener callback) {
        if (contentLayoutParams == null) {
            // Fallback for calls made before onGlobalLayout has run setupChild.
            contentLayoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
        }

        Object runningAnim = getTag();
        // The view's tag is reserved for this animator. While it runs, the new request is dropped,
        // and its listener, including any collapse callback, is never called.
        if (runningAnim != null && ((ValueAnimator) runningAnim).isRunning()) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(this::applyAnimatedMargin);

        if (callback != null) {
            animator.addListener(callback);
        }

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300).start();
        // Stored so the next call can see whether this animation is still running.
        setTag(animator);
    }

    private void applyAnimatedMargin(ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();
        // The two margins always sum to zero while the child slides. For height 200, a value of
        // -100 gives top -100 and bottom 100.
        contentLayoutParams.topMargin = value;
        contentLayoutParams.bottomMargin = -value;
        requestLayout();
    }

    /**
     * 展开
     */
    public void expand() {
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

                // Puts the child back at the collapsed position before showing the layout, so the
                // layout becomes visible with the child still above its top edge.
                if (contentLayoutParams.topMargin != collapsedMargin) {
                    contentLayoutParams.topMargin = collapsedMargin;
                    contentLayoutParams.bottomMargin = -collapsedMargin;
                    requestLayout();
                }
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        };

        // Before the first measurement collapsedMargin is 0, so this animates from 0 to 0 and only
        // makes the layout visible.
        animateMargin(collapsedMargin, 0, listener);
    }

    /**
     * 收缩
     *
     * @param callback 结束后的回调
     */
    public void collapseWithCallback(Runnable callback) {
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The layout is hidden first, and then the caller's callback runs.
                setVisibility(GONE);
                if (callback != null) {
                    callback.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        animateMargin(0, collapsedMargin, listener);
    }

    /**
     * 收缩
     */
    public void collapse() {
        collapseWithCallback(null);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on each global layout until a nonzero height is seen, and a layout measured at 0
        // keeps waiting.
        int height = getHeight();
        if (height > 0) {
            //once calculate success ,we should release listener
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // A 200 px tall layout gives collapsedMargin -200, which moves the child fully above
            // the top edge.
            collapsedMargin = -getHeight();
            setupChild();
        }
    }


    /**
     * 是否已经展开
     */
    public boolean isExpanded() {
        // collapsedMargin is 0 only before the first measurement, so an unmeasured layout never
        // counts as expanded.
        return getVisibility() == VISIBLE && collapsedMargin != 0;
    }
}
