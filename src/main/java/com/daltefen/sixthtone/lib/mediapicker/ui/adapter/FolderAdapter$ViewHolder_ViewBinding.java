/*
 * Assigns FolderAdapter.ViewHolder's image, name, count and selection-marker fields from a folder
 * row, and clears them again on unbind.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class FolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FolderAdapter.ViewHolder target;

  /**
   * Every lookup is required, so the row layout must contain all four ids.
   */
  public FolderAdapter$ViewHolder_ViewBinding(FolderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iif_image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.iif_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.iif_count, "field 'tv_count'", TextView.class);
    target.v_selected = Utils.findRequiredView(source, R.id.iif_selected, "field 'v_selected'");
  }

  /**
   * A second unbind throws IllegalStateException, because the target reference is set to null
   * after the first.
   */
  @Override
  public void unbind() {
    FolderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.tv_count = null;
    target.v_selected = null;
  }
}
