/*
 * Reports when a vertical list has been scrolled down far enough, and later back up enough, for
 * something to be shown or hidden. Each scroll with a nonzero dy compares the last completely
 * visible item position with threshold. Scrolling down with that position at or past threshold
 * turns the state on; scrolling up with it at or below threshold turns it off. The listener hears
 * only these transitions, and a list without a LinearLayoutManager never changes state.
 */
package com.daltefen.sixthtone.ui.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommentVisibleScrollListener extends RecyclerView.OnScrollListener {

    private boolean visible;
    private CommentVisibilityListener listener;
    private int threshold;

    public interface CommentVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Horizontal-only scrolls are ignored; dy > 0 means the content moved toward later items.
        if (dy != 0) {
            checkVisibility(recyclerView, dy > 0);
        }
    }

    public void checkVisibility(RecyclerView recyclerView, boolean scrolledDown) {
        if (!visible && canShow(recyclerView, scrolledDown)) {
            visible = true;
            if (listener != null) listener.onVisibilityChanged(true);
            return;
        }
        if (visible && canHide(recyclerView, scrolledDown)) {
            visible = false;
            if (listener != null) listener.onVisibilityChanged(false);
        }
    }

    private boolean canShow(RecyclerView recyclerView, boolean scrolledDown) {
        LinearLayoutManager manager = getLinearLayoutManager(recyclerView);
        boolean result = false;
        if (manager != null) {
            int lastPos = manager.findLastCompletelyVisibleItemPosition();
            // Example: with threshold 10, scrolling down shows once item 10 is fully visible.
            // Scrolling up, canHide fires once the last fully visible item is 10 or lower.
            result = scrolledDown && threshold <= lastPos;
        }

        return result;
    }

    private boolean canHide(RecyclerView recyclerView, boolean scrolledDown) {
        LinearLayoutManager manager = getLinearLayoutManager(recyclerView);
        boolean result = false;
        if (manager != null) {
            int lastPos = manager.findLastCompletelyVisibleItemPosition();
            result = !scrolledDown && threshold >= lastPos;
        }

        return result;
    }

    private LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return (lm instanceof LinearLayoutManager) ? ((LinearLayoutManager) lm) : null;
    }
}
