/*
 * Finds ToutuViewHolder's views by id, casts each one to its field's type and stores it on the
 * holder. The card layout also gets a debouncing click listener that calls onCardLayoutClick
 * between NBSActionInstrumentation enter and exit calls. It is the only clickable view, so it is
 * the one view kept for unbind. unbind clears the holder's fields and that listener, and may be
 * called only once.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.ChannelHeaderLayout;

public class ToutuViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there uses it to reject a second call.
     */
    private ToutuViewHolder target;
    private View cardLayoutView;

    public ToutuViewHolder_ViewBinding(final ToutuViewHolder target, View source) {
        this.target = target;

        View view;
        // The card layout is the only view given a listener, so it is found, cast to
        // ChannelHeaderLayout and remembered in cardLayoutView.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ChannelHeaderLayout.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining views have no handlers, so each is found and cast in one step; a missing
        // id or a wrong view type fails here, at construction.
        target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", ViewGroup.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mTimeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'mTimeName'", FontTextView.class);
        target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", ViewGroup.class);
        target.mCardVideosMark = Utils.findRequiredViewAsType(source, R.id.card_videos_mark, "field 'mCardVideosMark'", ViewGroup.class);
        target.mCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.card_image_set_mark, "field 'mCardImageSetMark'", ViewGroup.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    }

    @CallSuper
    public void unbind() {
        ToutuViewHolder target = this.target;
        // The field is read into a local and cleared before the rest of the work, so any later
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardLayout = null;
        target.mImageContainer = null;
        target.mCover = null;
        target.mTimeName = null;
        target.mCardWaterMarkLayout = null;
        target.mCardVideosMark = null;
        target.mCardImageSetMark = null;
        target.mTitle = null;

        // Only this view got a listener in the constructor, so it is the only one detached.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }
}
