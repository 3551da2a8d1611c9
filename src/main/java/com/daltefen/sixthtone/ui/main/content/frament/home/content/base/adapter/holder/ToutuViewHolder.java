/*
 * Binds one header-style card. bind passes the NodeObject to the ChannelHeaderLayout, loads the
 * cover image and picks a watermark badge. It then writes the publish time with an optional author
 * name, and the title. A tap on the card layout reports the item kept from the last bind and
 * dispatches it through AppRouter. Every bind resets all badge views first, so a recycled holder
 * shows at most one badge, video or image set, chosen from the current item's watermark.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratetia.player.throttle.CallThrottle;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.bean.UserInfo;
import com.daltefen.sixthtone.custom.view.ChannelHeaderLayout;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

public class ToutuViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ChannelHeaderLayout mCardLayout;
    @BindView(R.id.image_container)
    public ViewGroup mImageContainer;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.card_water_mark_layout)
    public ViewGroup mCardWaterMarkLayout;
    @BindView(R.id.card_videos_mark)
    public ViewGroup mCardVideosMark;
    @BindView(R.id.card_image_set_mark)
    public ViewGroup mCardImageSetMark;
    @BindView(R.id.title)
    public FontTextView mTitle;
    @BindView(R.id.time_name)
    public FontTextView mTimeName;
    /**
     * The item from the latest bind, read by onCardLayoutClick; it is null before the first bind.
     */
    protected ListContObject contObject;

    public ToutuViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.card_layout)
    protected void onCardLayoutClick(View view) {
        // A throttled tap returns before reporting, so neither analytics nor navigation sees it.
        if (CallThrottle.shouldThrottle(view.getId())) return;
        Analytics.reportChannelEvent(contObject);
        AppRouter.dispatchContent(contObject);
    }

    public void bind(Context context, ListContObject contObject, NodeObject nodeObject) {
        this.contObject = contObject;
        mCardLayout.bindNodeAndTitle(nodeObject, null);

        ImageOptions options = ImageLoader.tonesCoverOptions();
        ImageLoader.getInstance().display(contObject.getPic(), mCover, options);
        // All three badge views start hidden, so only the branch below decides what is shown;
        // INVISIBLE rather than GONE keeps their space in the layout.
        mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
        mCardVideosMark.setVisibility(View.INVISIBLE);
        mCardImageSetMark.setVisibility(View.INVISIBLE);
        // The video check runs first, so a watermark accepted by both checks shows only the video
        // badge.
        if (WatermarkUtils.isVideoWatermark(contObject.getWatermark())) {
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardVideosMark.setVisibility(View.VISIBLE);
        } else {
            if (WatermarkUtils.isImageSetWatermark(contObject.getWatermark())) {
                mCardWaterMarkLayout.setVisibility(View.VISIBLE);
                mCardImageSetMark.setVisibility(View.VISIBLE);
            } else {
                // With neither badge type, this branch repeats the reset above and all three stay
                // hidden.
                mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
                mCardVideosMark.setVisibility(View.INVISIBLE);
                mCardImageSetMark.setVisibility(View.INVISIBLE);
            }
        }

        mTimeName.setText(contObject.getPubTime());
        UserInfo userInfo = contObject.getUserInfo();
        // The combined string needs both a userInfo and a non-empty name; R.string.time_and_name
        // gets the publish time as its first argument and the name as its second.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            mTimeName.setText(itemView.getResources().getString(R.string.time_and_name, contObject.getPubTime(), userInfo.getName()));
        } else {
            // Without an author name, the line shows the publish time alone.
            mTimeName.setText(contObject.getPubTime());
        }
        mTitle.setText(contObject.getName());
    }
}
