/*
 * Wires a HalfTonesCardViewHolder to its inflated card layout. The constructor looks up each
 * required view by id, casts it and stores it in the holder's fields. Clicks on the card layout
 * are routed to the holder's contLayoutClick. unbind reverses all of this and may run once per
 * binding, because a second call throws.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.halfTones;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class HalfTonesListAdapter$HalfTonesCardViewHolder_ViewBinding implements Unbinder {
  private HalfTonesListAdapter.HalfTonesCardViewHolder target;

  private View contLayoutView;

  public HalfTonesListAdapter$HalfTonesCardViewHolder_ViewBinding(
      final HalfTonesListAdapter.HalfTonesCardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks
    // cont_layout, so a layout change shows up when the holder is created rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.cont_layout, "field 'mContLayout' and method 'contLayoutClick'");
    target.mContLayout = Utils.castView(view, R.id.cont_layout, "field 'mContLayout'", ViewGroup.class);
    // Kept so unbind can detach the listener after the holder's field has been cleared.
    contLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the holder's handler so the monitoring library records
        // the click. The debouncing listener has already filtered rapid repeats before doClick
        // runs.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.contLayoutClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mContContainer = Utils.findRequiredViewAsType(source, R.id.cont_container, "field 'mContContainer'", ViewGroup.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'mTextContainer'", ViewGroup.class);
    target.mContTitleFake = Utils.findRequiredViewAsType(source, R.id.cont_title_fake, "field 'mContTitleFake'", FontTextView.class);
    target.mContTitle = Utils.findRequiredViewAsType(source, R.id.cont_title, "field 'mContTitle'", FontTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", FontTextView.class);
  }

  @Override
  public void unbind() {
    HalfTonesListAdapter.HalfTonesCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContLayout = null;
    target.mContContainer = null;
    target.mTextContainer = null;
    target.mContTitleFake = null;
    target.mContTitle = null;
    target.mTime = null;

    contLayoutView.setOnClickListener(null);
    contLayoutView = null;
  }
}
