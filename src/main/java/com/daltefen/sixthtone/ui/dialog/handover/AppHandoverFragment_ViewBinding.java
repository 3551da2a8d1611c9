/*
 * Binds AppHandoverFragment's title, cancel and OK TextViews from the inflated layout and clears
 * those fields again on unbind.
 */
package com.daltefen.sixthtone.ui.dialog.handover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class AppHandoverFragment_ViewBinding implements Unbinder {
  private AppHandoverFragment target;

  public AppHandoverFragment_ViewBinding(AppHandoverFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
  }

  @Override
  public void unbind() {
    AppHandoverFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCancel = null;
    target.mOk = null;
  }
}
