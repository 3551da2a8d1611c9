/*
 * Share row holder whose five share buttons all lead to one click handler. The handler turns the
 * clicked view's id into an integer code and posts it as a CountHolder on the default EventBus, so
 * subscribers do the sharing. The binding class attaches the click listeners during
 * ButterKnife.bind in the constructor. bind() does nothing, so each bind leaves the row as
 * inflated.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.CountHolder;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailShareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.share_facebook)
    ImageView shareFacebook;
    @BindView(R.id.share_twitter)
    ImageView shareTwitter;
    @BindView(R.id.share_ins)
    ImageView shareIns;
    @BindView(R.id.share_wechat)
    ImageView shareWechat;
    @BindView(R.id.share_moments)
    ImageView shareMoments;
    @BindView(R.id.share_list)
    LinearLayout shareList;
    @BindView(R.id.card_layout)
    FrameLayout cardLayout;

    public NewsDetailShareViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Codes: share_facebook 1, share_twitter 2, share_ins 3, share_wechat 4, share_moments 5; any
     * other id gives 0 and is still posted.
     */
    @OnClick
    public void shareLayoutClick(View view) {
        int tag;
        switch (view.getId()) {
            case R.id.share_facebook: {
                tag = 1;
                break;
            }
            case R.id.share_twitter: {
                tag = 2;
                break;
            }
            case R.id.share_ins: {
                tag = 3;
                break;
            }
            case R.id.share_wechat: {
                tag = 4;
                break;
            }
            case R.id.share_moments: {
                tag = 5;
                break;
            }
            default: {
                tag = 0;
                break;
            }
        }
        // Broadcast the chosen share channel to subscribers
        EventBus.getDefault().post(new CountHolder(tag));
    }

    /**
     * Empty body: the row has no per-item data to show.
     */
    public void bind() {

    }
}
