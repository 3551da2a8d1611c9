/*
 * Slides a bound content RecyclerView in from the right the first time this container is mostly
 * visible during a scroll of its parent RecyclerView. Here mostly visible means the visible part
 * reaches at least 370 px below the container's top while its lower edge is still clipped.
 * Attaching a content list shifts it 160 dp right while the slide is pending. A scroll listener on
 * the nearest RecyclerView ancestor, registered only while attached, starts a 300 ms linear
 * animation back to 0. The flag shouldSlideIn is then cleared, so the slide runs at most once per
 * instance.
 */
package com.daltefen.sixthtone.custom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MostReadLayout extends RelativeLayout {

    public static final String TAG = MostReadLayout.class.getSimpleName();

    /**
     * 绑定的内容RecyclerView
     */
    private RecyclerView contentRecyclerView;

    /**
     * 上一级的RecyclerView
     */
    private RecyclerView parentRecyclerView;

    /**
     * True until the slide starts, and checked when a content list is attached.
     */
    private boolean shouldSlideIn = true;

    /**
     * Held for dpToPx's density lookup.
     */
    private Context context;

    public MostReadLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MostReadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MostReadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void attachContentRecyclerView(RecyclerView recyclerView) {
        contentRecyclerView = recyclerView;
        // A list attached after the slide has run gets no shift.
        if (shouldSlideIn) {
            recyclerView.setTranslationX(dpToPx(160));
        }
    }

    private void slideIn() {
        ValueAnimator animator = ValueAnimator.ofInt(dpToPx(160), 0);
        animator.addUpdateListener(this::onSlideUpdate);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.start();
        // Cleared once the animation starts, so repeated scroll events do not stack animations.
        shouldSlideIn = false;
    }

    /**
     * 滑动动画的执行器
     */
    private void onSlideUpdate(ValueAnimator animation) {
        // Moves the content from the 160 dp pixel shift down to 0.
        int value = (int) animation.getAnimatedValue();
        contentRecyclerView.setTranslationX(value);
    }

    /**
     * 监听上一级RecyclerView的滑动
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The slide fires only if a scroll event arrives while the visible bottom lies in the
            // accepted range. Without an attached content list the flag stays set.
            if (shouldSlideIn && isMostlyVisible() && contentRecyclerView != null) {
                slideIn();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Found on the first attach and cached for later ones.
        if (parentRecyclerView == null) {
            parentRecyclerView = findParentRecyclerView(this);
        }
        if (parentRecyclerView != null) {
            parentRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the add on attach.
        if (parentRecyclerView != null) {
            parentRecyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isMostlyVisible() {
        Rect scrollBounds = new Rect();
        // Fills scrollBounds with this view's unclipped part in its own coordinates.
        getLocalVisibleRect(scrollBounds);
        boolean bottomPartVisible = isShown() && scrollBounds.bottom > 0;
        // Passes while the visible bottom is at least 370 px and below the full height. For a 500
        // px tall view, a visible bottom of 400 passes, while 500 (fully shown) or 300 fails. With
        // a height of 370 or less the test cannot pass.
        boolean mostlyVisible = scrollBounds.bottom >= 370
                && scrollBounds.bottom < getHeight();
        return bottomPartVisible && mostlyVisible;
    }

    /**
     * Returns the closest RecyclerView ancestor, starting from the direct parent, or null.
     */
    public static RecyclerView findParentRecyclerView(View view) {
        ViewParent viewParent = view.getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                return (RecyclerView) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 160 dp at density 2.0 gives 320.5, which
        // becomes 320.
        return (int) (dp * density + 0.5f);
    }
}
