/*
 * Shows one related-content card: cover image, a video or image-set mark, title, and a time/author
 * line, with a divider below every card but the last. bind stores the item for the click handler,
 * then resets every piece of state a recycled holder may carry. When both time and name exist,
 * they first go into one combined line. A one-shot pre-draw check then splits them onto two lines
 * if the combined text wraps. A tap reports an analytics event and routes to the stored item.
 */
package com.daltefen.sixthtone.ui.post.news.adapter.holder.relate.adapter.holder;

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
 * @describe 新闻详情落地页卡片类型子项 ViewHolder
 */

public class RelateChildCommonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.card_image)
    public CustomRoundAngleImageView mCardImage;// 封面图View
    @BindView(R.id.card_water_mark_layout)
    public ViewGroup mCardWaterMarkLayout;// 水印布局
    @BindView(R.id.card_videos_mark)
    public ViewGroup mCardVideosMark;// 视频的mark view
    @BindView(R.id.card_image_set_mark)
    public ViewGroup mCardImageSetMark;// 图片集的mark view

    @BindView(R.id.card_title)
    public FontTextView mCardTitle;// 标题
    @BindView(R.id.card_time_name_1)
    public FontTextView mCardTimeName1;
    @BindView(R.id.card_time_name_2)
    public FontTextView mCardTimeName2;// 时间、name
    @BindView(R.id.one_line)
    public View oneLine;// 分割线


    protected ListContObject content;

    public RelateChildCommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * No id is given here; the binding class attaches this handler to the card_layout view.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        // Drops the tap when CallThrottle reports this view id as throttled, before any analytics
        // or navigation runs.
        if (CallThrottle.shouldThrottle(view.getId())) {
            return;
        }
        Analytics.reportEventWithLabel("3", "YOU MAY ALSO LIKE");
        // Uses the item stored by the latest bind, so the card opens what it currently shows.
        AppRouter.dispatchContent(content);
    }

    public void bind(Context context, final ListContObject item, boolean isLastItem) {
        content = item;

        // 加载封面图
        ImageOptions options = ImageLoader.defaultOptions();
        ImageLoader.getInstance().display(item.getPic(), mCardImage, options);

        // 根据 watermark 显示对应水印
        mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
        mCardVideosMark.setVisibility(View.INVISIBLE);
        mCardImageSetMark.setVisibility(View.INVISIBLE);
        // Video is checked before image set, so a watermark matching both shows only the video
        // mark.
        if (WatermarkUtils.isVideoWatermark(item.getWatermark())) {// 视频watermark，显示 视频 水印
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardVideosMark.setVisibility(View.VISIBLE);
        } else if (WatermarkUtils.isImageSetWatermark(item.getWatermark())) {// 图片集watermark，显示 图片集 水印
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardImageSetMark.setVisibility(View.VISIBLE);
        } else {
            mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
            mCardVideosMark.setVisibility(View.INVISIBLE);
            mCardImageSetMark.setVisibility(View.INVISIBLE);
        }


        // 设置标题
        mCardTitle.setText(item.getName());

        UserInfo user = item.getUserInfo();
        // A missing user and an empty name count the same, because TextUtils.isEmpty treats null
        // and an empty string alike.
        Boolean userNameIsNull = user == null || TextUtils.isEmpty(user.getName());
        Boolean pubTimeIsNull = TextUtils.isEmpty(item.getPubTime());
        mCardTimeName1.setVisibility(View.VISIBLE);

        if (userNameIsNull && pubTimeIsNull) {
            // Hides both lines; the reset above shows the first line again when a recycled
            // holder is rebound to an item with a name or a time.
            mCardTimeName1.setVisibility(View.GONE);
            mCardTimeName2.setVisibility(View.GONE);
        } else if (!userNameIsNull && pubTimeIsNull) {
            mCardTimeName1.setText(user.getName());

            mCardTimeName2.setVisibility(View.GONE);
        } else if (userNameIsNull && !pubTimeIsNull) {
            mCardTimeName1.setText(item.getPubTime());

            mCardTimeName2.setVisibility(View.GONE);
        } else {// 均非空

            // 初始为一个TextView单独显示，如果显示后超过一行的话，就分开赋值，让mCardTimeName2重新显示
            final String temStr = itemView.getContext().getResources().getString(R.string.time_and_name, item.getPubTime(), user.getName());
            mCardTimeName1.setText(temStr);

            // The second line starts hidden and is shown only if the pre-draw check below splits
            // the text.
            mCardTimeName2.setVisibility(View.GONE);

            // The line count is known only after layout, so the check waits for the first line's
            // pre-draw callback.
            mCardTimeName1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the check runs only once per bind and not on every later
                    // frame.
                    mCardTimeName1.getViewTreeObserver().removeOnPreDrawListener(this);

                    int timeLineCount = mCardTimeName1.getLineCount();
                    // 分两个TextView显示的话，第一个TextView只显示time
                    if (timeLineCount > 1) {
                        mCardTimeName1.setText(item.getPubTime());

                        mCardTimeName2.setText(user.getName());
                        mCardTimeName2.setVisibility(View.VISIBLE);
                    }

                    // Returning false cancels this drawing pass, so the frame is drawn again with
                    // the text as it now stands.
                    return false;
                }
            });
        }


        // INVISIBLE rather than GONE keeps the divider's space in the layout under the last card.
        oneLine.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);

    }
}
