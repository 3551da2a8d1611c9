package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The RecyclerView of the horizontal card rows inside a channel list.
 */
public class HorizontalRecyclerView extends RecyclerView {

    /**
     * A plain RecyclerView; the type only names these rows in layouts.
     */
    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
