/*
 * Ad row holder: the constructor binds the ad card view through ButterKnife, and bindAd passes the
 * AdInfo from the adapter's AdItem at that position, leaving all drawing to the card view.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.ui.advertise.view.AdvertiseCardView;

public class NewsDetailAdvertiseHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ila_advertiseView)
    AdvertiseCardView advertiseCardView;

    public NewsDetailAdvertiseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindAd(AdInfo adInfo) {
        advertiseCardView.showAd(adInfo);
    }
}
