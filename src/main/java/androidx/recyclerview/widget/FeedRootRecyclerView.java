package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search history list: a RecyclerView that lays out at full height inside its scrolling
 * parent (its layout manager has scrolling turned off).
 */
public class FeedRootRecyclerView extends RecyclerView {

    /**
     * Adds nothing to RecyclerView; the full height comes from the layout manager it is given.
     */
    public FeedRootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
