/*
 * Shows one search result as a card with a thumbnail when a picture is set, a badge for video or
 * image-set content, an HTML-rendered title and summary, and an author and time line. bindData
 * must run before a click, because the click handler dispatches the item stored by the last bind,
 * after a throttle check and an analytics event. Each bind sets the visibility of every view it
 * touches, because RecyclerView reuses the holder for other rows.
 */
package com.daltefen.sixthtone.ui.search.content.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

public class SearchCommonViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.card_image)
    public CustomRoundAngleImageView mCardImage;
    @BindView(R.id.img_container)
    public ConstraintLayout mImgContainer;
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
    @BindView(R.id.card_summary)
    public FontTextView mCardSummary;
    @BindView(R.id.content_layout)
    public LinearLayout mContentLayout;

    /**
     * The last item passed to bindData; it is null until the first bind and is read by
     * onCardLayoutClick to route the tap.
     */
    protected ListContObject item;

    public SearchCommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(value = {R.id.card_layout})
    protected void onCardLayoutClick(View view) {
        // Returns without routing or reporting when CallThrottle.shouldThrottle returns true for
        // this view id.
        if (CallThrottle.shouldThrottle(view.getId())) {
            return;
        }
        //点击后跳转
        Analytics.reportEventWithLabel("3", "搜索页");
        AppRouter.dispatchContent(item);
    }

    public void bindData(Context context, ListContObject item) {
        this.item = item;
        //图片为空
        if (TextUtils.isEmpty(item.getPic())) {
            mImgContainer.setVisibility(View.GONE);
            mContentLayout.setMinimumHeight(78);
        } else {
            mImgContainer.setVisibility(View.VISIBLE);
            mContentLayout.setMinimumHeight(98);
            //加载图片
            ImageLoader.getInstance().display(item.getPic(), mCardImage, ImageLoader.defaultOptions());
        }

        //处理角标
        mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
        mCardVideosMark.setVisibility(View.INVISIBLE);
        mCardImageSetMark.setVisibility(View.INVISIBLE);
        if (WatermarkUtils.isVideoWatermark(item.getWatermark())) {
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardVideosMark.setVisibility(View.VISIBLE);
        } else if (WatermarkUtils.isImageSetWatermark(item.getWatermark())) {
            mCardWaterMarkLayout.setVisibility(View.VISIBLE);
            mCardImageSetMark.setVisibility(View.VISIBLE);
        } else {
            mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
            mCardVideosMark.setVisibility(View.INVISIBLE);
            mCardImageSetMark.setVisibility(View.INVISIBLE);
        }

        // Both the raw string and its rendered HTML are checked, so a summary of markup that
        // renders to no text is hidden instead of shown as an empty line.
        if (TextUtils.isEmpty(item.getSummary()) || TextUtils.isEmpty(Html.fromHtml(item.getSummary()))) {
            //推荐信息为空 隐藏掉
            mCardSummary.setVisibility(View.GONE);
        } else {
            mCardSummary.setVisibility(View.VISIBLE);
            mCardSummary.setText(Html.fromHtml(item.getSummary()));
        }

        // An empty title uses INVISIBLE rather than GONE, so the title keeps its space in the
        // card.
        if (TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(Html.fromHtml(item.getName()))) {
            //标题为空
            mCardTitle.setVisibility(View.INVISIBLE);
        } else {
            mCardTitle.setVisibility(View.VISIBLE);
            mCardTitle.setText(Html.fromHtml(item.getName()));
        }

        //处理作者和时间行
        UserInfo userInfo = item.getUserInfo();
        Boolean userNameEmpty = userInfo == null || TextUtils.isEmpty(userInfo.getName());
        Boolean pubTimeEmpty = TextUtils.isEmpty(item.getPubTime());

        // There are four cases. With neither value both lines are hidden. When only one of name or
        // time is present, it goes alone into the first line. When both are present they are
        // passed to time_and_name, with the time as the first argument and the name as the second.
        if (userNameEmpty && pubTimeEmpty) {
            mCardTimeName1.setVisibility(View.GONE);
            mCardTimeName2.setVisibility(View.GONE);
        } else if (!userNameEmpty && pubTimeEmpty) {

            CharSequence content = userInfo.getName();
            mCardTimeName1.setVisibility(View.VISIBLE);
            mCardTimeName1.setText(content);
            mCardTimeName2.setVisibility(View.GONE);

        } else if (userNameEmpty && !pubTimeEmpty) {

            CharSequence content = item.getPubTime();
            mCardTimeName1.setVisibility(View.VISIBLE);
            mCardTimeName1.setText(content);
            mCardTimeName2.setVisibility(View.GONE);
        } else {

            CharSequence content = itemView.getContext().getResources().getString(R.string.time_and_name, item.getPubTime(), userInfo.getName());
            mCardTimeName1.setVisibility(View.VISIBLE);
            mCardTimeName1.setText(content);
            mCardTimeName2.setVisibility(View.GONE);
            //检测 换行
            mCardTimeName1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes the listener a one-time check for this bind.
                    mCardTimeName1.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = mCardTimeName1.getLineCount();
                    if (lineCount > 1) {
                        //换行
                        mCardTimeName1.setText(item.getPubTime());
                        mCardTimeName2.setText(userInfo.getName());
                        mCardTimeName2.setVisibility(View.VISIBLE);
                    }
                    // Returning false cancels the drawing pass in progress in both branches, so
                    // the view tree runs another pass that draws the current text.
                    return false;
                }
            });
        }
    }
}
