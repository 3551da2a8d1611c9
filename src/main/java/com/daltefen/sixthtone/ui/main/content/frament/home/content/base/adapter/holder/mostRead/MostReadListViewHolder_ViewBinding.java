/*
 * Looks up the four required views of the most-read section holder and stores them in its fields;
 * unbind() clears them exactly once and throws if called again.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.mostRead;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.MostReadLayout;

public class MostReadListViewHolder_ViewBinding implements Unbinder {
  private MostReadListViewHolder target;

  public MostReadListViewHolder_ViewBinding(MostReadListViewHolder target, View source) {
    this.target = target;

    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    // The recycler must be a HorizontalRecyclerView; findRequiredViewAsType throws
    // IllegalStateException naming the field when the view is missing or of another type.
    target.mCardRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
    target.mMostReadLayout = Utils.findRequiredViewAsType(source, R.id.most_read_layout, "field 'mMostReadLayout'",
        MostReadLayout.class);
  }

  @Override
  public void unbind() {
    MostReadListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the check above.
    this.target = null;

    target.mCardLayout = null;
    target.mTitle = null;
    target.mCardRecyclerView = null;
    target.mMostReadLayout = null;
  }
}
