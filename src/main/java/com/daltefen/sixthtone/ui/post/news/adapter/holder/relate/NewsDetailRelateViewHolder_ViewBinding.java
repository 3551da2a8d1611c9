/*
 * Links a NewsDetailRelateViewHolder to its layout. The constructor looks up both views by id and
 * stores them in the holder's fields, and unbind clears them again.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder.relate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class NewsDetailRelateViewHolder_ViewBinding implements Unbinder {
  private NewsDetailRelateViewHolder target;

  public NewsDetailRelateViewHolder_ViewBinding(NewsDetailRelateViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view has another type, so a layout
    // mismatch shows up when the holder is created.
    target.mRelateContLayout = Utils.findRequiredViewAsType(source, R.id.relate_cont_layout, "field 'mRelateContLayout'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.relate_cont_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRelateViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelateContLayout = null;
    target.mRecyclerView = null;
  }
}
