/*
 * Attaches a HalfTonesListViewHolder to its section layout. The constructor fills the card layout,
 * title, horizontal card list and HalfTonesLayout fields from required ids. It also makes the
 * title clickable, forwarding taps to titleClick. unbind nulls those fields and removes the title
 * listener, and calling it twice throws IllegalStateException.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.halfTones;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.HalfTonesLayout;

public class HalfTonesListViewHolder_ViewBinding implements Unbinder {
  private HalfTonesListViewHolder target;

  private View titleView;

  public HalfTonesListViewHolder_ViewBinding(final HalfTonesListViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    // The title is both a bound field and the click target, so one lookup serves both and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'titleClick'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", FontTextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The monitoring enter and exit calls wrap titleClick, which applies its own throttle
        // before posting a Signal.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.titleClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
    target.mHalfTonesLayout = Utils.findRequiredViewAsType(source, R.id.half_tones_layout, "field 'mHalfTonesLayout'", HalfTonesLayout.class);
  }

  @Override
  public void unbind() {
    HalfTonesListViewHolder target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardLayout = null;
    target.mTitle = null;
    target.mCardRecyclerView = null;
    target.mHalfTonesLayout = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
