/*
 * Wraps a list row holding an AdvertiseCardView: the card is bound once when the holder is
 * created, and each bind hands it the row's AdInfo to draw.
 */
package com.daltefen.sixthtone.ui.advertise.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.ui.advertise.view.AdvertiseCardView;

public class AdvertiseHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ila_advertiseView)
    AdvertiseCardView advertiseCardView;

    public AdvertiseHolder(View itemView) {
        super(itemView);
        // Must run before bind(), because advertiseCardView is null until this call fills it.
        ButterKnife.bind(this, itemView);
    }

    public void bind(AdInfo adInfo) {
        advertiseCardView.showAd(adInfo);
    }
}
