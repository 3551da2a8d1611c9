/*
 * Attaches DailyTonesCardViewHolder's fields to the card's views by id and wires two clickable
 * views. The cont_layout view calls contLayoutClick and the icon_video_player view calls
 * contVideoPlayerClick. Neither clickable view is stored on the holder; both are kept here only so
 * unbind can remove their listeners. Each click passes through a DebouncingOnClickListener and
 * runs the handler between NBSActionInstrumentation enter and exit calls. unbind clears the
 * holder's five fields and both listeners, and throws if it is called again.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.dailyTones;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;

public class DailyTonesListAdapter$DailyTonesCardViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder is an inner class of DailyTonesListAdapter, so it is referenced through that
     * type.
     */
    private DailyTonesListAdapter.DailyTonesCardViewHolder target;
    private View videoPlayerView;
    private View contLayoutView;

    public DailyTonesListAdapter$DailyTonesCardViewHolder_ViewBinding(final DailyTonesListAdapter.DailyTonesCardViewHolder target, View source) {
        this.target = target;

        View view;
        target.mContImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mContImage'", CustomRoundAngleImageView.class);
        target.mContTitle = Utils.findRequiredViewAsType(source, R.id.cont_title, "field 'mContTitle'", FontTextView.class);
        target.mContVideoContainer = Utils.findRequiredViewAsType(source, R.id.cont_video_container, "field 'mContVideoContainer'", ViewGroup.class);
        target.mContVideoTitle = Utils.findRequiredViewAsType(source, R.id.cont_video_title, "field 'mContVideoTitle'", FontTextView.class);
        // mContIcon is a plain View and needs no cast; bind only sets its background.
        target.mContIcon = Utils.findRequiredView(source, R.id.cont_icon, "field 'mContIcon'");
        // The description names only the method because no field holds this view; the holder sees
        // it only as the click callback's argument.
        view = Utils.findRequiredView(source, R.id.cont_layout, "method 'contLayoutClick'");
        contLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The video-player icon dispatches the same item as the card, but through
        // contVideoPlayerClick, which also turns on autoplay.
        view = Utils.findRequiredView(source, R.id.icon_video_player, "method 'contVideoPlayerClick'");
        videoPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contVideoPlayerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @CallSuper
    public void unbind() {
        DailyTonesListAdapter.DailyTonesCardViewHolder target = this.target;
        // A repeat call throws here, before it could touch fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContImage = null;
        target.mContTitle = null;
        target.mContVideoContainer = null;
        target.mContVideoTitle = null;
        target.mContIcon = null;

        // Both listeners are detached so the views stop calling into a holder whose fields are now
        // null.
        contLayoutView.setOnClickListener(null);
        contLayoutView = null;
        videoPlayerView.setOnClickListener(null);
        videoPlayerView = null;
    }
}
