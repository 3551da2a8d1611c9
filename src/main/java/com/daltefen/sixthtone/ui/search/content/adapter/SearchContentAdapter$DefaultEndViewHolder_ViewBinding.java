/*
 * Connects a DefaultEndViewHolder to its layout. The constructor finds the end_title view under
 * the given root and stores it in the holder's endTitle field, and unbind clears that field and
 * the held target, so each binding can be undone only once.
 */
package com.daltefen.sixthtone.ui.search.content.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class SearchContentAdapter$DefaultEndViewHolder_ViewBinding implements Unbinder {
  private SearchContentAdapter.DefaultEndViewHolder target;

  public SearchContentAdapter$DefaultEndViewHolder_ViewBinding(
      SearchContentAdapter.DefaultEndViewHolder target, View source) {
    this.target = target;

    target.endTitle = Utils.findRequiredViewAsType(source, R.id.end_title, "field 'endTitle'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SearchContentAdapter.DefaultEndViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endTitle = null;
  }
}
