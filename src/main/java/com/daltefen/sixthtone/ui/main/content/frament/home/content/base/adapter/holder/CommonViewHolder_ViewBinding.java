/*
 * Connects a CommonViewHolder to its layout. The constructor assigns nine views by id to the
 * holder's fields and wires the card layout's click to onCardLayoutClick. It keeps that card view
 * so unbind can detach the listener. unbind clears the fields and the listener and may run only
 * once.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;

public class CommonViewHolder_ViewBinding implements Unbinder {
  private CommonViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View cardLayoutView;

  public CommonViewHolder_ViewBinding(CommonViewHolder target, View source) {
    this.target = target;

    View view;
    // The card layout is looked up once, then cast, stored as a field and given its listener, all
    // from the same view.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    cardLayoutView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, and the holder's own
    // CallThrottle check applies on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Instrumentation enter and exit calls bracket the holder's handler, in this order.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardLayoutClick(p0);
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
    // Bound as a plain View, so any view type is accepted for the divider.
    target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
  }

  @Override
  public void unbind() {
    CommonViewHolder target = this.target;
    // Throws on a second call because target was cleared by the first.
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
    target.mOneLine = null;

    // Removing the listener stops the card view from calling back into the released holder.
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
