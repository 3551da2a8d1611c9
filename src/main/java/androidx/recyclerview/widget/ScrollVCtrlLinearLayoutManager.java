/*
 * Keeps LinearLayoutManager's layout but lets callers turn vertical scrolling off and on at any
 * time.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical LinearLayoutManager whose vertical scrolling can be switched off.
 */
public class ScrollVCtrlLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollVCtrlLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Off always wins; when the switch is on, the base class's orientation check still
        // decides.
        return scrollEnabled && super.canScrollVertically();
    }
}
