/*
 * Binds ShareDialogFragment's views to its click methods. The constructor looks up each required
 * view in the inflated layout and casts layout_blank into the blank field. It then attaches a
 * debouncing click listener that wraps the fragment call in enter and exit instrumentation hooks.
 * References to the bound views are kept so that unbind() can detach every listener and clear the
 * fragment's field; unbind may run only once.
 */
package com.daltefen.sharesdk.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that the bindings write into; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ShareDialogFragment target;

  private View viewBlank;

  private View viewCancel;

  private View viewFacebook;

  private View viewTwitter;

  private View viewLinkedIn;

  private View viewWeChat;

  private View viewMoments;

  private View viewCopyLink;

  private View viewMore;

  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.layout_blank, "field 'blank' and method 'clickCancel'");
    target.blank = Utils.castView(view, R.id.layout_blank, "field 'blank'", FrameLayout.class);
    viewBlank = view;
    // Tapping the blank area behind the panel dismisses the dialog the same way as the cancel
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit hooks bracket the fragment call so the instrumentation sees the click
        // as one action.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The cancel button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'clickFacebook'");
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickFacebook();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'clickTwitter'");
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickTwitter();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.linked_in, "method 'clickLinkedIn'");
    viewLinkedIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickLinkedIn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'clickWeChat'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickWeChat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.moments, "method 'clickMoments'");
    viewMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickMoments();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'clickCopyLink'");
    viewCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickCopyLink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'clickMore'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.clickMore();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, then each view's listener is removed and its reference dropped, so
    // the views no longer lead back to the fragment after unbind.
    this.target = null;

    target.blank = null;

    viewBlank.setOnClickListener(null);
    viewBlank = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewLinkedIn.setOnClickListener(null);
    viewLinkedIn = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewMoments.setOnClickListener(null);
    viewMoments = null;
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
