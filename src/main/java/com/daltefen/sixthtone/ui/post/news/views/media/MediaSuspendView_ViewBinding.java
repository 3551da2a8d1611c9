/*
 * Binds MediaSuspendView's tiny-player fields to views found under the given source and wires the
 * close button to onTinyCloseClicked; unbind reverses this. ButterKnife.bind in MediaSuspendView
 * passes the inflated tiny layout as the source.
 */
package com.daltefen.sixthtone.ui.post.news.views.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.media.SixtoneVideoViewTiny;

public class MediaSuspendView_ViewBinding implements Unbinder {
    private MediaSuspendView target;

    private View closeView;

    public MediaSuspendView_ViewBinding(MediaSuspendView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing, and typed lookups also throw if the view is of
        // the wrong class.
        target.tiny_video = Utils.findRequiredViewAsType(source, R.id.ldv_video, "field 'tiny_video'", SixtoneVideoViewTiny.class);
        target.tiny_title = Utils.findRequiredViewAsType(source, R.id.ldv_title, "field 'tiny_title'", FontTextView.class);
        target.tiny_layout = Utils.findRequiredView(source, R.id.ldv_layout, "field 'tiny_layout'");
        view = Utils.findRequiredView(source, R.id.ldv_close, "method 'onTinyCloseClicked'");
        // Kept so unbind can detach the click listener.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The handler call is bracketed by the instrumentation enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onTinyCloseClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MediaSuspendView target = this.target;
        // A second unbind fails here, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tiny_video = null;
        target.tiny_title = null;
        target.tiny_layout = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
