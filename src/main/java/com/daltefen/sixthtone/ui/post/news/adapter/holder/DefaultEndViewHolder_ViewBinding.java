/*
 * Binder that ButterKnife.bind uses for DefaultEndViewHolder: the constructor finds end_title in
 * the item view and stores it in the holder's field, and unbind clears that field.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class DefaultEndViewHolder_ViewBinding implements Unbinder {
    private DefaultEndViewHolder target;

    public DefaultEndViewHolder_ViewBinding(DefaultEndViewHolder target, View source) {
        this.target = target;

        // Throws with the field name in the message if the layout lacks this id or the view is not
        // a FontTextView.
        target.endTitle = Utils.findRequiredViewAsType(source, R.id.end_title, "field 'endTitle'", FontTextView.class);
    }

    @Override
    public void unbind() {
        DefaultEndViewHolder target = this.target;
        // Target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.endTitle = null;
    }
}
