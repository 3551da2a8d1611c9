/*
 * Connects an AdvertiseHolder's card field to the matching view inside the row and clears it
 * again. unbind can succeed only once, because it nulls its target first and any later call then
 * throws.
 */
package com.daltefen.sixthtone.ui.advertise.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.advertise.view.AdvertiseCardView;

public class AdvertiseHolder_ViewBinding implements Unbinder {
    private AdvertiseHolder target;

    public AdvertiseHolder_ViewBinding(AdvertiseHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row has no view with this id or that view is not an
        // AdvertiseCardView.
        target.advertiseCardView = Utils.findRequiredViewAsType(source, R.id.ila_advertiseView,
                "field 'advertiseCardView'", AdvertiseCardView.class);
    }

    @Override
    public void unbind() {
        AdvertiseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.advertiseCardView = null;
    }
}
