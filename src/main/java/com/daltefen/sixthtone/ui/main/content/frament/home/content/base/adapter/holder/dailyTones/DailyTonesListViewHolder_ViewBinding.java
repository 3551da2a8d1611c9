/*
 * Finds DailyTonesListViewHolder's five views by id, casts them to their field types and assigns
 * them. The title is also wired to titleClick through a DebouncingOnClickListener that runs
 * between NBSActionInstrumentation enter and exit calls. The title view is the only one kept here,
 * since it alone has a listener to remove. unbind nulls the fields and detaches that listener, and
 * a second call throws IllegalStateException.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.dailyTones;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.DailyTonesLayout;

public class DailyTonesListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; the null check there makes unbind a once-only call.
     */
    private DailyTonesListViewHolder target;
    private View titleView;

    public DailyTonesListViewHolder_ViewBinding(final DailyTonesListViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        // The title is both a bound field and a click target, so it is found once, then cast,
        // stored and given the listener.
        view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'titleClick'");
        target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", FontTextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.titleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mData = Utils.findRequiredViewAsType(source, R.id.date, "field 'mData'", FontTextView.class);
        // The cast checks against HorizontalRecyclerView, so card_recycler_view must be that class
        // or a subclass of it.
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
        target.mDailyTonesLayout = Utils.findRequiredViewAsType(source, R.id.daily_tones_layout, "field 'mDailyTonesLayout'", DailyTonesLayout.class);
    }

    @CallSuper
    public void unbind() {
        DailyTonesListViewHolder target = this.target;
        // Because target is cleared before the rest, a repeat call fails here instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardLayout = null;
        target.mTitle = null;
        target.mData = null;
        target.mCardRecyclerView = null;
        target.mDailyTonesLayout = null;

        // The title is the only view given a listener in the constructor, so it is the only one
        // detached.
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
