package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * A vertical LinearLayoutManager that does not scroll the list when a child takes focus.
 */
public class FocusForbidLinearLayoutManager extends LinearLayoutManager {

    public FocusForbidLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        // Returning true marks the focus request as handled, so RecyclerView skips scrolling to
        // the focused child.
        return true;
    }
}
