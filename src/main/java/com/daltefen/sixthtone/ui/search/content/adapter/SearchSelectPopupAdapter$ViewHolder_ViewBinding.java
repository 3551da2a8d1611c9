/*
 * Connects a SearchSelectPopupAdapter.ViewHolder to its row view. The constructor finds the
 * sections_name view and stores it in mSectionsName, and unbind clears that field and the target,
 * throwing if it is called a second time.
 */
package com.daltefen.sixthtone.ui.search.content.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class SearchSelectPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSelectPopupAdapter.ViewHolder target;

  public SearchSelectPopupAdapter$ViewHolder_ViewBinding(SearchSelectPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSectionsName = Utils.findRequiredViewAsType(source, R.id.sections_name, "field 'mSectionsName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SearchSelectPopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionsName = null;
  }
}
