/*
 * Binds the end card holder's title view when constructed and drops that view on unbind.
 * findRequiredViewAsType throws an exception naming field endTitle if the layout has no
 * R.id.end_title. A second unbind does nothing, because target is already null.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class HomeBaseContAdapter$DefaultEndViewHolder_ViewBinding implements Unbinder  {
  private HomeBaseContAdapter.DefaultEndViewHolder target;

  public HomeBaseContAdapter$DefaultEndViewHolder_ViewBinding(
      HomeBaseContAdapter.DefaultEndViewHolder target, View source) {
    this.target = target;

    target.endTitle = Utils.findRequiredViewAsType(source, R.id.end_title,
        "field 'endTitle'", FontTextView.class);
  }

  @Override
  public void unbind() {
    if (target != null) {
      target.endTitle = null;
      target = null;
    }
  }

}
