/*
 * Connects an AdvertiseCardView's fields to the views of its inflated layout and sends clicks on
 * the start, mute and image views to clickStart, clickMute and clickAdvertise. Each click goes
 * through a debouncing listener, and the handler runs between instrumentation enter and exit
 * calls. unbind clears the fields and listeners once; a second call throws.
 */
package com.daltefen.sixthtone.ui.advertise.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoViewAd;
import com.daltefen.sixthtone.R;

public class AdvertiseCardView_ViewBinding implements Unbinder {
    private AdvertiseCardView target;

    /**
     * These views are kept so unbind can remove the listeners set here.
     */
    private View startView;
    private View muteView;
    private View imageView;

    public AdvertiseCardView_ViewBinding(AdvertiseCardView target, View source) {
        this.target = target;

        target.layout_video = Utils.findRequiredView(source, R.id.la_layout_video,
                "field 'layout_video'");
        target.ad_video = Utils.findRequiredViewAsType(source, R.id.la_video,
                "field 'ad_video'", PPVideoViewAd.class);
        // One lookup serves both the click listener and the typed field. castView then throws if
        // the view is not an ImageView.
        startView = Utils.findRequiredView(source, R.id.la_start,
                "field 'ad_start' and method 'clickStart'");
        target.ad_start = Utils.castView(startView,
                R.id.la_start, "field 'ad_start'", ImageView.class);
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The handler runs between the enter and exit calls, so the exit call is skipped
                // if the handler throws.
                target.clickStart();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        muteView = Utils.findRequiredView(source, R.id.la_mute,
                "field 'ad_mute' and method 'clickMute'");
        target.ad_mute = Utils.castView(muteView,
                R.id.la_mute, "field 'ad_mute'", ImageView.class);
        muteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The clicked view is passed on so clickMute can flip that view's own selected
                // state.
                target.clickMute(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        imageView = Utils.findRequiredView(source, R.id.la_image,
                "field 'ad_image' and method 'clickAdvertise'");
        target.ad_image = Utils.castView(imageView,
                R.id.la_image, "field 'ad_image'", ImageView.class);
        // Only la_image gets an ad-click listener here. Video taps reach clickAdvertise through
        // the callback set in the card's init.
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.clickAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ad_mark = Utils.findRequiredViewAsType(source, R.id.la_mark,
                "field 'ad_mark'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdvertiseCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a repeated unbind hits the check
        // above instead of clearing twice.
        this.target = null;

        target.layout_video = null;
        target.ad_video = null;
        target.ad_start = null;
        target.ad_mute = null;
        target.ad_image = null;
        target.ad_mark = null;

        // Each listener is removed before its view reference is dropped, so the views stop
        // pointing back at the card.
        startView.setOnClickListener(null);
        startView = null;
        muteView.setOnClickListener(null);
        muteView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
