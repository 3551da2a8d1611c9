/*
 * Connects Warning4GFragment to its inflated layout: it looks up the prompt text view and the ok
 * and cancel buttons inside the source view. Each button gets a debouncing listener that calls
 * clickOk or clickCancel between instrumentation enter and exit calls. unbind reverses all of
 * this, and a second unbind throws.
 */
package com.daltefen.sixthtone.ui.dialog.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class Warning4GFragment_ViewBinding implements Unbinder {
  private Warning4GFragment target;

  private View okView;

  private View cancelView;

  public Warning4GFragment_ViewBinding(final Warning4GFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing from the layout, so the
    // constructor fails instead of leaving textAsk null.
    target.textAsk = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'textAsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'clickOk'");
    okView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run clickOk
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickOk(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    Warning4GFragment target = this.target;
    // The cleared target marks bindings as already released, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAsk = null;

    // Removing the listeners drops the anonymous objects that hold the target fragment, so the
    // buttons no longer refer to it.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
