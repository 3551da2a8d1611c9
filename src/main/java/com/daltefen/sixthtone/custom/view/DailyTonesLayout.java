/*
 * Slides a bound content RecyclerView in from the right the first time this container is fully
 * visible while its parent RecyclerView scrolls. attachContentRecyclerView offsets the content 160
 * dp to the right. While the container is attached, a scroll listener on the nearest RecyclerView
 * ancestor checks visibility on every scroll event. When the check passes, it starts a 300 ms
 * linear animation of the offset back to 0. shouldSlideIn is cleared once the animation starts, so
 * the slide runs at most once per instance.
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

public class DailyTonesLayout extends RelativeLayout {

    public static final String TAG = DailyTonesLayout.class.getSimpleName();

    /**
     * 绑定的内容RecyclerView
     */
    private RecyclerView contentRecyclerView;

    /**
     * 上一级的RecyclerView
     */
    private RecyclerView parentRecyclerView;

    /**
     * True until the slide starts. It also decides whether a newly attached content list gets the
     * starting offset.
     */
    private boolean shouldSlideIn = true;

    /**
     * Kept for dpToPx to read the display density.
     */
    private Context context;

    public DailyTonesLayout(Context context) {
        super(context);
        this.context = context;
    }

    public DailyTonesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DailyTonesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void attachContentRecyclerView(RecyclerView recyclerView) {
        contentRecyclerView = recyclerView;
        // After the slide has run, lists attached later get no offset and stay in place.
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
        // Cleared as soon as the animation starts, so later scroll events cannot start a second
        // one.
        shouldSlideIn = false;
    }

    /**
     * 滑动动画的执行器
     */
    private void onSlideUpdate(ValueAnimator animation) {
        // Values fall from the 160 dp pixel offset to 0, moving the content left into place.
        int value = (int) animation.getAnimatedValue();
        contentRecyclerView.setTranslationX(value);
    }

    /**
     * 监听上一级RecyclerView的滑动
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolls that happen before a content list is attached only check visibility and
            // leave the flag set, so the slide can still run later.
            if (shouldSlideIn && isFullyVisible() && contentRecyclerView != null) {
                slideIn();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looked up once, and later attaches reuse the cached parent.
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
        // Pairs with the add on attach, so a detached view stops receiving scroll events.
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

    public boolean isFullyVisible() {
        Rect scrollBounds = new Rect();
        // Fills scrollBounds, in this view's own coordinates, with the part of the view that its
        // ancestors do not clip.
        getLocalVisibleRect(scrollBounds);
        boolean bottomPartVisible = isShown() && scrollBounds.bottom > 0;
        // Fully visible means the visible part runs from 0 to the full height. For example, height
        // 300 with the top 40 px scrolled off gives top 40 and fails.
        boolean fullyVisible = scrollBounds.bottom == getHeight()
                && getHeight() != 0
                && scrollBounds.top == 0;
        return bottomPartVisible && fullyVisible;
    }

    /**
     * Starts at the direct parent and returns the closest RecyclerView ancestor, or null.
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
        // Rounds to the nearest pixel. For example, 160 dp at density 2.625 is 420 + 0.5, which
        // the int cast truncates to 420.
        return (int) (dp * density + 0.5f);
    }
}
