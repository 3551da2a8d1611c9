/*
 * Connects a SeeMoreViewHolder to the see-more card layout. It fills the holder's layout, title
 * and time fields by id and sends clicks on the layout to the holder's contLayoutClick. unbind
 * clears the fields and the listener, and it throws if called again.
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

public class HalfTonesListAdapter$SeeMoreViewHolder_ViewBinding implements Unbinder {
  private HalfTonesListAdapter.SeeMoreViewHolder target;

  private View contLayoutView;

  public HalfTonesListAdapter$SeeMoreViewHolder_ViewBinding(
      final HalfTonesListAdapter.SeeMoreViewHolder target, View source) {
    this.target = target;

    View view;
    // The lookup fails at construction if cont_layout is missing, and the layout must also hold
    // cont_title and time.
    view = Utils.findRequiredView(source, R.id.cont_layout, "field 'mContLayout' and method 'contLayoutClick'");
    target.mContLayout = Utils.castView(view, R.id.cont_layout, "field 'mContLayout'", ViewGroup.class);
    contLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.contLayoutClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mContTitle = Utils.findRequiredViewAsType(source, R.id.cont_title, "field 'mContTitle'", FontTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", FontTextView.class);
  }

  @Override
  public void unbind() {
    HalfTonesListAdapter.SeeMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContLayout = null;
    target.mContTitle = null;
    target.mTime = null;

    // The anonymous listener captures target, so detaching it here lets the holder be released
    // even if the view outlives it.
    contLayoutView.setOnClickListener(null);
    contLayoutView = null;
  }
}
