/*
 * Binds a regular content card in a list. It loads the item's picture, shows at most one watermark
 * badge, fills the title and a time/author line, and toggles a divider. When both the author and
 * the time exist they share one text view, and a pre-draw check after layout moves the author into
 * a second view if the combined text wraps. A card tap, once past a per-view throttle, reports the
 * item to analytics and then routes to it, using the item stored by the last bind.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratetia.player.throttle.CallThrottle;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.UserInfo;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

/**
 * 普通卡片ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.card_image)
    public CustomRoundAngleImageView mCardImage;
    @BindView(R.id.card_water_mark_layout)
    public ViewGroup mCardWaterMarkLayout;
    @BindView(R.id.card_videos_mark)
    public ViewGroup mCardVideosMark;
    @BindView(R.id.card_image_set_mark)
    public ViewGroup mCardImageSetMark;
    @BindView(R.id.card_title)
    public FontTextView mCardTitle;
    @BindView(R.id.card_time_name_1)
    public FontTextView mCardTimeName1;
    @BindView(R.id.card_time_name_2)
    public FontTextView mCardTimeName2;
    @BindView(R.id.one_line)
    public View mOneLine;

    /**
     * Item from the latest bind; the click handler reads it, so a tap before any bind passes null
     * on.
     */
    protected ListContObject contObject;

    public CommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.card_layout})
    protected void onCardLayoutClick(View v) {
        // Returns early when CallThrottle flags this view id, so a throttled tap neither reports
        // nor opens anything; otherwise the analytics report runs before routing.
        if (CallThrottle.shouldThrottle(v.getId())) {
            return;
        }
        Analytics.reportChannelEvent(contObject);
        AppRouter.dispatchContent(contObject);
    }

    public void bind(Context context, ListContObject contObject, boolean showLine) {
        this.contObject = contObject;

        ImageOptions imageOptions = ImageLoader.defaultOptions();
        ImageLoader.getInstance().display(contObject.getPic(), mCardImage, imageOptions);

        // All badges are hidden first because the branches below only turn views on: without this,
        // a recycled holder that last showed the image-set badge would keep it next to a video
        // badge.
        mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
        mCardVideosMark.setVisibility(View.INVISIBLE);
        mCardImageSetMark.setVisibility(View.INVISIBLE);
        // Video is checked before image set, so an item that matches both shows only the video
        // badge.
        if (WatermarkUtils.isVideoWatermark(contObject.getWatermark())) {
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardVideosMark.setVisibility(View.VISIBLE);
        } else if (WatermarkUtils.isImageSetWatermark(contObject.getWatermark())) {
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardImageSetMark.setVisibility(View.VISIBLE);
        } else {
            mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
            mCardVideosMark.setVisibility(View.INVISIBLE);
            mCardImageSetMark.setVisibility(View.INVISIBLE);
        }
        mCardTitle.setText(contObject.getName());
        UserInfo userInfo = contObject.getUserInfo();
        //用户名为空
        Boolean m1 = userInfo == null || TextUtils.isEmpty(userInfo.getName());
        //发布时间为空
        Boolean m2 = TextUtils.isEmpty(contObject.getPubTime());
        // Made visible up front because the both-empty case hides it, and a recycled holder may
        // still carry that state.
        mCardTimeName1.setVisibility(View.VISIBLE);
        // Four cases: with neither value both lines are hidden; a single value goes alone into the
        // first line; both values are combined and may be split after layout.
        if (m1 && m2) {
            mCardTimeName1.setVisibility(View.GONE);
            mCardTimeName2.setVisibility(View.GONE);
        } else if (!m1 && m2) {
            String userName = userInfo.getName();
            mCardTimeName1.setText(userName);
            mCardTimeName2.setVisibility(View.GONE);
        } else if (m1 && !m2) {
            String pubTime = contObject.getPubTime();
            mCardTimeName1.setText(pubTime);
            mCardTimeName2.setVisibility(View.GONE);
        } else {
            // Publish time is the first format argument and the user name the second.
            String timeName = itemView.getContext().getResources()
                    .getString(R.string.time_and_name,contObject.getPubTime(),userInfo.getName());
            mCardTimeName1.setText(timeName);
            mCardTimeName2.setVisibility(View.GONE);
            // Line count is only known after layout, so the check waits for the next pre-draw
            // pass.
            mCardTimeName1.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Removed on its first call so the check runs once per bind.
                            mCardTimeName1.getViewTreeObserver().removeOnPreDrawListener(this);
                            // 判断显示内容行数
                            int lineCount = mCardTimeName1.getLineCount();
                            // If the combined text wraps, for example when a long name pushes it
                            // onto two lines, the time stays in the first view and the name moves
                            // to the second.
                            if (lineCount > 1 ) {
                                //折行
                                mCardTimeName1.setText(contObject.getPubTime());
                                mCardTimeName2.setText(userInfo.getName());
                                mCardTimeName2.setVisibility(View.VISIBLE);
                            }
                            // Returning false cancels this draw pass, so the wrapped text is never
                            // drawn and the next pass shows the split text.
                            return false;
                        }
                    });
        }
        // Divider line appears only when the caller passes showLine.
        mOneLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }
}
