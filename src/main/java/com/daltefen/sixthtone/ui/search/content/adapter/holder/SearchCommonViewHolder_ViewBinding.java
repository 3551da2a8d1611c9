/*
 * Wires a SearchCommonViewHolder to its card layout. The constructor looks up each view by id,
 * casts it, and stores it in the matching field, then attaches a click listener to card_layout
 * that calls onCardLayoutClick between instrumentation enter and exit calls. unbind reverses this
 * by clearing every field, detaching the listener and dropping the stored view, and it can run
 * only once per binding.
 */
package com.daltefen.sixthtone.ui.search.content.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;

public class SearchCommonViewHolder_ViewBinding implements Unbinder {
  private SearchCommonViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the holder's
   * mCardLayout field has been cleared.
   */
  private View cardLayoutView;

  public SearchCommonViewHolder_ViewBinding(SearchCommonViewHolder target, View source) {
    this.target = target;

    View view;
    // card_layout is looked up once as a plain View and cast separately, because the same view
    // serves both the mCardLayout field and the click listener.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    cardLayoutView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the
    // re-enable runnable it posts has run, so a quick double tap reaches onCardLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onCardLayoutClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImage'", CustomRoundAngleImageView.class);
    target.mImgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'mImgContainer'", ConstraintLayout.class);
    target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", ViewGroup.class);
    target.mCardVideosMark = Utils.findRequiredViewAsType(source, R.id.card_videos_mark, "field 'mCardVideosMark'", ViewGroup.class);
    target.mCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.card_image_set_mark, "field 'mCardImageSetMark'", ViewGroup.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", FontTextView.class);
    target.mCardTimeName1 = Utils.findRequiredViewAsType(source, R.id.card_time_name_1, "field 'mCardTimeName1'", FontTextView.class);
    target.mCardTimeName2 = Utils.findRequiredViewAsType(source, R.id.card_time_name_2, "field 'mCardTimeName2'", FontTextView.class);
    target.mCardSummary = Utils.findRequiredViewAsType(source, R.id.card_summary, "field 'mCardSummary'", FontTextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCommonViewHolder target = this.target;
    // A second unbind fails here, before any field is touched, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardLayout = null;
    target.mCardImage = null;
    target.mImgContainer = null;
    target.mCardWaterMarkLayout = null;
    target.mCardVideosMark = null;
    target.mCardImageSetMark = null;
    target.mCardTitle = null;
    target.mCardTimeName1 = null;
    target.mCardTimeName2 = null;
    target.mCardSummary = null;
    target.mContentLayout = null;

    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
