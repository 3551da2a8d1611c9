/*
 * Wires SearchFragment's annotated fields and click handlers to views in the inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each required view and fails with a
 * message naming the field or method if it is missing or of the wrong type. It also attaches
 * debouncing listeners that call clickClear and clickBack between instrumentation enter and exit
 * calls. The two clickable views are kept so that unbind can detach their listeners.
 */
package com.daltefen.sixthtone.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchDeleteView;

  private View backIconView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinear'", LinearLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    View view;
    // One lookup serves both the clear-icon field and its clickClear handler.
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
    searchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClear();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'clickBack'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinear = null;
    target.mEdit = null;
    target.mSearchDelete = null;

    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
