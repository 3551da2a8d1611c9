/*
 * Tracks whether the item at position is the first visible row of a LinearLayoutManager list, and
 * tells listener only when that flips. Each scroll compares position with
 * findFirstVisibleItemPosition; any other layout manager counts as not visible. With no listener
 * set, nothing is tracked and visible keeps its value.
 */
package com.daltefen.sixthtone.ui.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleChangeScrollListener extends RecyclerView.OnScrollListener {

    public interface VisibleChangeListener {
        void onVisibilityChanged(boolean visible);
    }

    private VisibleChangeListener listener;
    private boolean visible;

    private int position;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener == null) {
            return;
        }
        if (!visible && isAnchorVisible(recyclerView)) {
            // The assignment inside the argument updates the state and reports the new value in
            // one step.
            listener.onVisibilityChanged(visible = true);
            return;
        }
        if (visible && !isAnchorVisible(recyclerView)) {
            listener.onVisibilityChanged(visible = false);
        }
    }

    private boolean isAnchorVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            return position == first;
        }

        return false;
    }
}
