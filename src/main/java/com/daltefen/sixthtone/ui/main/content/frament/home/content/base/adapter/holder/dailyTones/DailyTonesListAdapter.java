/*
 * Supplies a horizontal row of daily cards from a list of ListContObject items. Every position
 * uses one view type and one layout, and onBindViewHolder hands the item and its position to the
 * card holder's bind. bind picks an icon from the item's card type and shows the name in the plain
 * title or, for video items, in the video container. Both click handlers set card mode "8" on the
 * item, report it, and dispatch a clone that carries the adapter position; the video-player click
 * also sets autoplay. setContList replaces the list and refreshes only when the new list is not
 * equal to the current one.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.dailyTones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

import java.util.ArrayList;

public class DailyTonesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Assigned as given, not copied, so the caller's list backs getItemCount and onBindViewHolder.
     */
    private ArrayList<ListContObject> contList;

    public DailyTonesListAdapter(Context context, ArrayList<ListContObject> contList) {
        this.context = context;
        this.contList = contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        // ArrayList.equals compares size and then elements in order. A fresh list [a, b] against a
        // stored [a, b] keeps the old list and skips the refresh, while [b, a] replaces it and
        // refreshes.
        if (!this.contList.equals(contList)) {
            this.contList = contList;
            // There is no per-item diff, so every visible card is rebound.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so
        // that its layout params are applied.
        return new DailyTonesCardViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_daily_tones_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds this holder type, so the check passes for holders created
        // here.
        if (holder instanceof DailyTonesCardViewHolder) {
            DailyTonesCardViewHolder cardViewHolder = (DailyTonesCardViewHolder) holder;
            cardViewHolder.bind(contList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All cards share one constant view type, so any recycled card holder can be reused for
        // any position.
        return 1;
    }

    class DailyTonesCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_image)
        CustomRoundAngleImageView mContImage;
        @BindView(R.id.cont_title)
        FontTextView mContTitle;
        @BindView(R.id.cont_video_container)
        ViewGroup mContVideoContainer;
        @BindView(R.id.cont_video_title)
        FontTextView mContVideoTitle;
        @BindView(R.id.cont_icon)
        View mContIcon;

        /**
         * The item from the latest bind; both click handlers read it and set its card mode.
         */
        ListContObject contObject;

        public DailyTonesCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void contLayoutClick(View view) {
            // A rapid repeat tap returns before the item is changed or reported.
            if (CallThrottle.isRapidCall(view.getId())) return;
            // Card mode is written to the shared list item before cloning, so the report sees "8"
            // and the list entry keeps it after the tap.
            contObject.setCardMode("8");
            Analytics.reportChannelEvent(contObject);
            // The position goes only on the clone, leaving the list item unchanged;
            // getAdapterPosition is the current adapter position, or RecyclerView.NO_POSITION (-1)
            // when the holder has none.
            ListContObject listContObject = contObject.clone();
            listContObject.setCardPosition(getAdapterPosition());
            AppRouter.dispatchContent(listContObject);
        }

        @OnClick
        void contVideoPlayerClick(View view) {
            if (CallThrottle.isRapidCall(view.getId())) return;
            contObject.setCardMode("8");
            Analytics.reportChannelEvent(contObject);
            ListContObject listContObject = contObject.clone();
            listContObject.setCardPosition(getAdapterPosition());
            // Autoplay is the only difference from contLayoutClick, and like the position it is
            // set on the clone only.
            listContObject.setAutoPlay(true);
            AppRouter.dispatchContent(listContObject);
        }

        void bind(ListContObject contObject, int position) {
            this.contObject = contObject;
            ImageLoader.getInstance().display(
                    contObject.getPic(),
                    mContImage,
                    ImageLoader.defaultOptions());
            // iconRes stays 0 when no type matches, and setBackgroundResource(0) removes the
            // background, so a recycled card shows no stale icon.
            int iconRes = 0;
            boolean hasVideo = false;
            String cardType = contObject.getCardType();
            // The checks run in order and the first match wins; only the video type sets hasVideo.
            if (WatermarkUtils.isImageType(cardType)) {
                iconRes = R.drawable.ic_daily_img;
            } else if (WatermarkUtils.isVideoType(cardType)) {
                hasVideo = true;
                iconRes = R.drawable.ic_daily_video;
            } else if (WatermarkUtils.isTopicType(cardType)) {
                iconRes = R.drawable.ic_daily_topic;
            } else if (WatermarkUtils.isNumType(cardType)) {
                iconRes = R.drawable.ic_daily_num;
            } else if (WatermarkUtils.isQuoteType(cardType)) {
                iconRes = R.drawable.ic_daily_quote;
            } else if (WatermarkUtils.isTextType(cardType)) {
                iconRes = R.drawable.ic_daily_text;
            } else if (WatermarkUtils.isPostType(cardType)) {
                iconRes = R.drawable.ic_daily_post;
            }
            mContIcon.setBackgroundResource(iconRes);
            // Both name views are hidden first and exactly one is shown below, so a recycled card
            // never shows both.
            mContTitle.setVisibility(View.GONE);
            mContVideoContainer.setVisibility(View.GONE);
            // For example, a video card shows its name in mContVideoTitle inside the visible
            // container, while an image card shows it in mContTitle.
            if (hasVideo) {
                mContVideoContainer.setVisibility(View.VISIBLE);
                mContVideoTitle.setText(contObject.getName());
            } else {
                mContTitle.setVisibility(View.VISIBLE);
                mContTitle.setText(contObject.getName());
            }
        }
    }
}
