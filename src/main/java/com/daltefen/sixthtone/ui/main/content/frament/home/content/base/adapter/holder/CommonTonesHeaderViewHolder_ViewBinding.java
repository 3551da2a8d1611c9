/*
 * Connects a CommonTonesHeaderViewHolder to its layout. The constructor looks up five views by id
 * in source and assigns them to the holder's public fields, and unbind clears those fields again.
 * A lookup fails with an exception when its view is missing or has a different type.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.custom.view.ChannelHeaderLayout;

public class CommonTonesHeaderViewHolder_ViewBinding implements Unbinder {
    private CommonTonesHeaderViewHolder target;

    public CommonTonesHeaderViewHolder_ViewBinding(CommonTonesHeaderViewHolder target, View source) {
        this.target = target;

        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ChannelHeaderLayout.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", FontTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
        target.mAnimationTitle = Utils.findRequiredViewAsType(source, R.id.animation_title, "field 'mAnimationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonTonesHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.mCardLayout = null;
        target.mCover = null;
        target.mName = null;
        target.mTitle = null;
        target.mAnimationTitle = null;
    }
}
