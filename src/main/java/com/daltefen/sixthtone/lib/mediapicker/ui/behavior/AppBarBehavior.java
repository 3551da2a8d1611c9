/*
 * Scrolls the app bar normally except while the linked PreviewLayout has locked it, and tells that
 * layout when nested scrolling starts and stops. An accepted touch scroll records whether the
 * preview sits at its peek height, unlocks scrolling and marks a touch scroll as active; the first
 * fling pre-scroll after that unlocks once more, and every stop makes the preview settle.
 * previewLayout must already be set, which PreviewLayout's behavior does when it finds this app
 * bar, before any nested scroll reaches here.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.daltefen.sixthtone.lib.mediapicker.ui.view.PreviewLayout;

public class AppBarBehavior extends AppBarLayout.Behavior {

    private boolean scrollLocked;
    private PreviewLayout previewLayout;
    private boolean nestedActive;

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        handleNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    public AppBarBehavior() {
        super();
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleNestedScrollAccepted(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, View directTargetChild, final View target, final int nestedScrollAxes, int type) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
        // At peek height the preview's behavior becomes reversed and copies offsets in both
        // directions instead of only one way.
        if (type == ViewCompat.TYPE_TOUCH) {
            previewLayout.setNestedLocked(previewLayout.isExpanded());
            Log.d("PreviewScroll", "isRelated: "+previewLayout.isExpanded());
        }
        previewLayout.setScrollLocked(false);
        if(type == ViewCompat.TYPE_TOUCH ) nestedActive = true;
        Log.d("PreviewScroll", "onNestedScrollAccepted() " + type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        Log.d("PreviewScroll", "onNestedPreScroll() " + type);
        // A preview fling started when the finger leaves the list locks scrolling; the first
        // non-touch pre-scroll of the list's fling unlocks it again, which also stops the
        // preview's scrollers.
        if (type == ViewCompat.TYPE_NON_TOUCH && nestedActive) {
            nestedActive = false;
            previewLayout.setScrollLocked(false);
        }
        // While locked, the preview sets the app bar's offset from its own layout, so the base
        // scrolling is skipped and nothing is consumed here.
        if (!scrollLocked) {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!scrollLocked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        previewLayout.settle();
        Log.d("PreviewScroll", "onStopNestedScroll() " + type);
    }

    public void setPreviewLayout(PreviewLayout previewLayout) {
        this.previewLayout = previewLayout;
    }

    public void setScrollLocked(boolean scrollLocked) {
        this.scrollLocked = scrollLocked;
    }


}
