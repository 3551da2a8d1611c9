/*
 * Connects one section list row's views to its holder. The constructor looks up the image and the
 * two text views by id and stores them in the holder's fields. It then sets a click listener on
 * the card layout that forwards to onCardLayoutClick, wrapped in instrumentation enter and exit
 * calls. unbind reverses all of this, and it can run only once.
 */
package com.daltefen.sixthtone.ui.main.section.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

public class SectionAdapter$MECalenderPaperViewHolder_ViewBinding implements Unbinder {
  private SectionAdapter.MECalenderPaperViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View cardLayout;

  public SectionAdapter$MECalenderPaperViewHolder_ViewBinding(final SectionAdapter.MECalenderPaperViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemNodeImg = Utils.findRequiredViewAsType(source, R.id.item_node_img, "field 'itemNodeImg'", ImageView.class);
    target.itemNodeName = Utils.findRequiredViewAsType(source, R.id.item_node_name, "field 'itemNodeName'", TextView.class);
    target.itemNodeMsg = Utils.findRequiredViewAsType(source, R.id.item_node_msg, "field 'itemNodeMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
    cardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardLayoutClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SectionAdapter.MECalenderPaperViewHolder target = this.target;
    // this.target is cleared on the first call, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNodeImg = null;
    target.itemNodeName = null;
    target.itemNodeMsg = null;

    cardLayout.setOnClickListener(null);
    cardLayout = null;
  }
}
