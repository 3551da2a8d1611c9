/*
 * Fills an EmptyAdapter.EmptyViewHolder's mEmptyClick with the required empty_click view found
 * under the given item view. unbind() later clears that field and the held target.
 */
package com.daltefen.sixthtone.ui.base.recycler.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class EmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {

    private EmptyAdapter.EmptyViewHolder target;

    public EmptyAdapter$EmptyViewHolder_ViewBinding(EmptyAdapter.EmptyViewHolder target,
            View source) {
        this.target = target;

        target.mEmptyClick = Utils.findRequiredView(source, R.id.empty_click, "field 'mEmptyClick'");
    }

    @Override
    public void unbind() {
        EmptyAdapter.EmptyViewHolder target = this.target;
        if (target == null) {
            return;
        }
        // Nulling the target first makes any later unbind() call return early, instead of touching
        // the holder again.
        this.target = null;

        target.mEmptyClick = null;
    }
}
