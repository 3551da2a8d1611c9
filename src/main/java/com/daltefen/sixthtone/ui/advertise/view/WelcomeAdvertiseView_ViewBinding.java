/*
 * Binds the welcome advertise view's child views to its fields and wires two click handlers, then
 * undoes all of it in unbind. The constructor looks each view up by id in the source view, casts
 * it to the field's type and stores it on the target. A missing or wrongly typed view fails right
 * there, and the quoted field description appears in the error. The mute button and the image
 * layout are also kept in this binding so that unbind can detach their listeners. Construction
 * comes first, and unbind may run only once.
 */
package com.daltefen.sixthtone.ui.advertise.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoViewAd;
import com.daltefen.sixthtone.R;

public class WelcomeAdvertiseView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind, which sets it to null so that a second
     * unbind can be detected.
     */
    private WelcomeAdvertiseView target;

    /**
     * Kept only so unbind can remove the click listener set below; the target's own fields are
     * cleared separately.
     */
    private View viewLaMute;
    private View viewLayoutImage;

    public WelcomeAdvertiseView_ViewBinding(final WelcomeAdvertiseView target,
                                            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.la_mute, "field 'mLaMute' and method 'clickMute'");
        target.mLaMute = Utils.castView(view, R.id.la_mute, "field 'mLaMute'",
                ImageView.class);
        viewLaMute = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it. It
        // passes the tapped view to clickMute between the instrumentation enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.clickMute(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLaVideo = Utils.findRequiredViewAsType(source, R.id.la_video, "field 'mLaVideo'",
                PPVideoViewAd.class);
        target.mLaImage = Utils.findRequiredViewAsType(source, R.id.la_image, "field 'mLaImage'",
                ImageView.class);
        target.mLaWeb = Utils.findRequiredViewAsType(source, R.id.la_web, "field 'mLaWeb'",
                AdvertiseWebView.class);
        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.la_layout_video, "field 'mLayoutVideo'",
                ViewGroup.class);
        target.mFakeVideoBottomLayout = Utils.findRequiredViewAsType(source, R.id.fake_bottom_layout,
                "field 'mFakeVideoBottomLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.la_layout_image, "field 'mLayoutImage' and method 'clickImageAdvertise'");
        target.mLayoutImage = Utils.castView(view, R.id.la_layout_image, "field 'mLayoutImage'",
                ViewGroup.class);
        viewLayoutImage = view;
        // Unlike the mute handler, clickImageAdvertise takes no argument, so the clicked view is
        // used only for instrumentation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.clickImageAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLayoutHtml = Utils.findRequiredViewAsType(source, R.id.la_layout_html, "field 'mLayoutHtml'",
                ViewGroup.class);
        target.mAdMark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'mAdMark'",
                ImageView.class);
        target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'mVideoPlay'",
                ImageView.class);
    }

  @Override
  public void unbind() {
    WelcomeAdvertiseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so a repeated unbind fails at the
    // check above instead of touching a released view.
    this.target = null;

    target.mLaMute = null;
    target.mLaVideo = null;
    target.mLaImage = null;
    target.mLaWeb = null;
    target.mLayoutVideo = null;
    target.mFakeVideoBottomLayout = null;
    target.mLayoutImage = null;
    target.mLayoutHtml = null;
    target.mAdMark = null;
    target.mVideoPlay = null;

    // Removing the listeners drops the anonymous listeners' hold on the target; only these two
    // views were given one.
    viewLaMute.setOnClickListener(null);
    viewLaMute = null;

    viewLayoutImage.setOnClickListener(null);
    viewLayoutImage = null;
  }
}
