/*
 * Wires the views of one most-read card holder. The constructor looks up each required view in the
 * inflated item and stores it in the holder's fields. It also attaches a debounced click listener
 * to the card container, which forwards clicks to the holder's click method. unbind() reverses
 * this once, clearing the fields and the listener; a second call throws.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.mostRead;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;

public class MostReadListAdapter$MostReadViewHolder_ViewBinding implements Unbinder {
  private MostReadListAdapter.MostReadViewHolder target;

  /**
   * Kept so unbind() can detach the click listener from the same view it was attached to.
   */
  private View contLayoutView;

  public MostReadListAdapter$MostReadViewHolder_ViewBinding(MostReadListAdapter.MostReadViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is absent from the item
    // layout, so a layout missing the card container fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.cont_layout, "field 'mContLayout' and method 'contLayoutClick'");
    target.mContLayout = Utils.castView(view, R.id.cont_layout, "field 'mContLayout'", ViewGroup.class);
    contLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The instrumentation enter and exit calls bracket the handler so the click is recorded
        // around it.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.contLayoutClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImage'", CustomRoundAngleImageView.class);
    target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", ViewGroup.class);
    target.mCardVideosMark = Utils.findRequiredViewAsType(source, R.id.card_videos_mark, "field 'mCardVideosMark'", ViewGroup.class);
    target.mCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.card_image_set_mark, "field 'mCardImageSetMark'", ViewGroup.class);
    target.mFakeTitle = Utils.findRequiredViewAsType(source, R.id.fake_title, "field 'mFakeTitle'", FontTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", FontTextView.class);
  }

  @Override
  public void unbind() {
    MostReadListAdapter.MostReadViewHolder target = this.target;
    // Bindings are single-use: clearing twice fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContLayout = null;
    target.mCardImage = null;
    target.mCardWaterMarkLayout = null;
    target.mCardVideosMark = null;
    target.mCardImageSetMark = null;
    target.mFakeTitle = null;
    target.mTitle = null;
    target.mTime = null;

    // Removing the listener drops its captured reference to the holder, which would otherwise stay
    // reachable through the view after the fields are cleared.
    contLayoutView.setOnClickListener(null);
    contLayoutView = null;
  }
}
