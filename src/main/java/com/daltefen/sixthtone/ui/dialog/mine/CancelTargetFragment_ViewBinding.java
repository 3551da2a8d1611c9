/*
 * Wires CancelTargetFragment's fields and click handlers to the inflated layout and undoes all of
 * it on unbind. The message view triggers onCancelTargetClick, while both the cancel button and
 * the content_layout view trigger onCancelClick, so a tap on either dismisses the dialog. Every
 * handler runs through a debouncing listener, and each call is bracketed by the instrumentation
 * library's enter and exit hooks.
 */
package com.daltefen.sixthtone.ui.dialog.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class CancelTargetFragment_ViewBinding implements Unbinder {
  private CancelTargetFragment target;

  /**
   * View references kept so that unbind can remove their click listeners.
   */
  private View cancelTargetView;
  private View cancelView;
  private View contentLayoutView;

  public CancelTargetFragment_ViewBinding(final CancelTargetFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.cancel_target, "field 'cancelTarget' and method 'onCancelTargetClick'");
    target.cancelTarget = Utils.castView(view, R.id.cancel_target, "field 'cancelTarget'", TextView.class);
    cancelTargetView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCancelTargetClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCancelClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // content_layout gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onCancelClick'");
    contentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCancelClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CancelTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTarget = null;
    target.cancel = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment after unbind.
    cancelTargetView.setOnClickListener(null);
    cancelTargetView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    contentLayoutView.setOnClickListener(null);
    contentLayoutView = null;
  }
}
