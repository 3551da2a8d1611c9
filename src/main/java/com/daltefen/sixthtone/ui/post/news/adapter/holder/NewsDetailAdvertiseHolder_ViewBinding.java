/*
 * Binder used by ButterKnife.bind for NewsDetailAdvertiseHolder: it finds ila_advertiseView in the
 * item view, casts it to AdvertiseCardView and stores it in the holder, and unbind nulls that
 * field.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.advertise.view.AdvertiseCardView;

public class NewsDetailAdvertiseHolder_ViewBinding implements Unbinder {
    private NewsDetailAdvertiseHolder target;

    public NewsDetailAdvertiseHolder_ViewBinding(NewsDetailAdvertiseHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks this id or the view has
        // another type.
        target.advertiseCardView = Utils.findRequiredViewAsType(
                source, R.id.ila_advertiseView, "field 'advertiseCardView'", AdvertiseCardView.class);
    }

    @Override
    public void unbind() {
        NewsDetailAdvertiseHolder target = this.target;
        // Nulling target on the first call makes unbind usable once; a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.advertiseCardView = null;
    }
}
