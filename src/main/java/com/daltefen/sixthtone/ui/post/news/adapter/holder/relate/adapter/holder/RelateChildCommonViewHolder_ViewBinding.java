/*
 * Wires a RelateChildCommonViewHolder to its inflated card. The constructor finds each required
 * view by id, stores it in the holder's public fields and attaches the card click handler. unbind
 * reverses both steps. The card layout view is also kept in this class, because unbind still needs
 * it to detach the listener after the holder's fields are cleared.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;

public class RelateChildCommonViewHolder_ViewBinding implements Unbinder {
  private RelateChildCommonViewHolder target;

  private View cardLayoutView;

  public RelateChildCommonViewHolder_ViewBinding(RelateChildCommonViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so its error message names both. A
    // missing id fails here, when the holder is created.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    // Kept because unbind clears target's fields but still has to remove this listener.
    cardLayoutView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass. The holder's own throttle check comes on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Enter and exit calls bracket the holder's handler, which does the actual click work.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onCardLayoutClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImage'", CustomRoundAngleImageView.class);
    target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", ViewGroup.class);
    target.mCardVideosMark = Utils.findRequiredViewAsType(source, R.id.card_videos_mark, "field 'mCardVideosMark'", ViewGroup.class);
    target.mCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.card_image_set_mark, "field 'mCardImageSetMark'", ViewGroup.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", FontTextView.class);
    target.mCardTimeName1 = Utils.findRequiredViewAsType(source, R.id.card_time_name_1, "field 'mCardTimeName1'", FontTextView.class);
    target.mCardTimeName2 = Utils.findRequiredViewAsType(source, R.id.card_time_name_2, "field 'mCardTimeName2'", FontTextView.class);
    // oneLine is a plain View, so it needs no type cast.
    target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
  }

  @Override
  public void unbind() {
    RelateChildCommonViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardLayout = null;
    target.mCardImage = null;
    target.mCardWaterMarkLayout = null;
    target.mCardVideosMark = null;
    target.mCardImageSetMark = null;
    target.mCardTitle = null;
    target.mCardTimeName1 = null;
    target.mCardTimeName2 = null;
    target.oneLine = null;

    // The anonymous listener holds the holder through the captured target, so detaching it drops
    // that last reference.
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
