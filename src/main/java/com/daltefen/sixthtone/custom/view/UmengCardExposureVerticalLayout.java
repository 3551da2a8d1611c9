/*
 * Reports an exposure once each time this layout's visible part spans its own vertical midpoint
 * while the view is shown. On attach it finds an ancestor RecyclerView, listens to its scrolling
 * and checks once after 500 ms. Each scroll step remeasures the visible bounds and re-arms the
 * exposure once the midpoint leaves view, and a scroll reaching idle runs the check. The
 * pendingExposure flag is the shared state: it is cleared when the exposure fires and set again by
 * scrolling away from the midpoint or by a detach that CallThrottle does not count as rapid.
 */
package com.daltefen.sixthtone.custom.view;

import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UmengCardExposureVerticalLayout extends LinearLayout {

    /**
     * Cached after the first lookup that finds one, so later attaches reuse it and never search
     * the parents again.
     */
    private RecyclerView recyclerView;
    /**
     * Visible bounds in this view's own coordinates, taken from getLocalVisibleRect and compared
     * against the midpoint by both center tests.
     */
    private int visibleTop;
    private int visibleBottom;
    /**
     * The full height, not the visible height; half of it is the midpoint that both center tests
     * use.
     */
    private int visibleHeight;
    private ExposureCallback callback;
    /**
     * Starts armed, so the first check after attach that passes fires the exposure.
     */
    private boolean pendingExposure = true;
    /**
     * Consumed by findRecyclerView, which skips one RecyclerView ancestor and resets this to
     * false, so it must be set before attach.
     */
    private boolean secondParentRecyclerView = false;
    /**
     * Reused for every measurement so scroll events do not allocate a new Rect.
     */
    private Rect visibleRect = new Rect();

    public UmengCardExposureVerticalLayout(Context context) {
        super(context);
    }

    public UmengCardExposureVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void notifyExposure() {
        // Fires at most once per arming; the flag is cleared even when no callback is set, so that
        // exposure is dropped.
        if (pendingExposure && isCoveringCenter()&& isShown()) {
            pendingExposure = false;
            if (callback != null) {
                callback.onExposed();
            }
        }
    }

    public interface ExposureCallback {

        void onExposed();
    }

    private void refreshExposure() {
        // Measures first so the center test sees the current bounds rather than those from the
        // last scroll.
        updateVisibleRect();
        notifyExposure();
    }

    private void updateVisibleRect() {
        visibleRect.setEmpty();
        this.getLocalVisibleRect(visibleRect);
        visibleHeight = this.getHeight();
        visibleTop = visibleRect.top;
        visibleBottom = visibleRect.bottom;
    }

    public void updateVisibility() {
        updateVisibleRect();
        if (isOutsideCenter()) {
            pendingExposure = true;
        }
    }

    /**
     * Walks up the parent chain and returns the nearest RecyclerView, or the second nearest when
     * secondParentRecyclerView is set; returns null when no ancestor qualifies.
     */
    public RecyclerView findRecyclerView(View view) {
        ViewParent viewParent = view.getParent();
        while (viewParent != null) {
            if (viewParent instanceof RecyclerView) {
                if (!secondParentRecyclerView) {
                    return (RecyclerView) viewParent;
                } else {
                    // 跳过第一层 RecyclerView，只跳过一次
                    secondParentRecyclerView = false;
                    viewParent = viewParent.getParent();
                    continue;
                }
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    /**
     * Integer midpoint: a height of 200 gives 100, so visible rows 0 to 90 count as outside. A
     * bottom or top exactly at 100 is neither outside nor covering, which leaves the flag
     * unchanged.
     */
    public boolean isOutsideCenter() {
        return visibleBottom < visibleHeight / 2 || visibleTop > visibleHeight / 2;
    }

    /**
     * Example: height 200 with visible top 40 and bottom 200 gives 40 < 100 < 200, so the view
     * covers its center. With height 0, both tests fail.
     */
    public boolean isCoveringCenter() {
        return visibleTop < visibleHeight / 2 && visibleBottom > visibleHeight / 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        // Without a RecyclerView ancestor, no scroll listener is added, and only the delayed check
        // below runs.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // Runs one check independent of scrolling, so an item that is already in place can be
        // reported without any scroll.
        postDelayed(() -> refreshExposure(), 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the add in onAttachedToWindow, so repeated attach and detach cycles do not
        // stack listeners on the RecyclerView.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        // Detaching re-arms the exposure unless CallThrottle counts it a rapid call for this view,
        // in which case the armed state is left as it was.
        if (!CallThrottle.isRapidCall(this)) {
            pendingExposure = true;
        }
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only the idle state triggers a check, and that check uses the bounds stored by the
            // last onScrolled instead of measuring again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        notifyExposure();
                    }
                });
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Each scroll step remeasures the bounds and may re-arm the exposure, but it never
            // fires the callback itself.
            updateVisibility();
        }
    };

    /**
     * Replaces any earlier callback; only one is kept.
     */
    public void setCallback(ExposureCallback callback) {
        this.callback = callback;
    }

    public void setSecondParentRecyclerView(boolean secondParentRecyclerView) {
        this.secondParentRecyclerView = secondParentRecyclerView;
    }
}
