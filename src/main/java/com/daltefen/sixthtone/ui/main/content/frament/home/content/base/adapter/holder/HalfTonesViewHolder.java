/*
 * Binds a half-tones card with a title, a publish time, optional HTML content with tappable links,
 * an optional image sized by its own aspect ratio and an optional inline video. Each optional part
 * is hidden with GONE when its data is empty. Click handlers read the item stored by the last
 * bind. The card opens the content, the image opens a one-image atlas, the share icon fades a row
 * of share buttons in or out, and each share button sends the item's share info to one platform.
 * Video thumb taps start or resume playback.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratetia.player.throttle.CallThrottle;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sharesdk.content.ShareInfoShare;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.VideoObject;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.lib.media.SixtoneVideoView;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.SpannableLinkFormatter;

import java.util.ArrayList;

/**
 * 半调页
 */
public class HalfTonesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.title)
    public FontTextView mTitle;
    @BindView(R.id.time)
    public FontTextView mTime;
    @BindView(R.id.content)
    public FontTextView mContent;
    //含图片和视频
    @BindView(R.id.image_container)
    public ViewGroup mImageContainer;
    @BindView(R.id.card_image)
    public ImageView mCardImage;
    @BindView(R.id.video_container)
    public ViewGroup mVideoContainer;
    @BindView(R.id.ivc_ppVideoView)
    public SixtoneVideoView mVideoPlayer;

    @BindView(R.id.share_img)
    public ImageView mShareImg;
    @BindView(R.id.share_list)
    public ViewGroup mShareList;
    @BindView(R.id.share_facebook)
    public ImageView mShareFacebook;
    @BindView(R.id.share_twitter)
    public ImageView mShareTwitter;
    @BindView(R.id.share_ins)
    public ImageView mShareIns;
    @BindView(R.id.share_wechat)
    public ImageView mShareWechat;
    @BindView(R.id.share_moments)
    public ImageView mShareMoments;

    /**
     * Item from the latest bind; every click handler reads it.
     */
    protected ListContObject contObject;
    /**
     * Whether the share row is shown; starts false and flips on each share icon tap that passes
     * the throttle.
     */
    private boolean shareExpanded;

    public HalfTonesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.card_layout})
    protected void onCardLayoutClick(View v) {
        // Returns early when CallThrottle flags this view id; otherwise reports the item and then
        // routes to it, in that order.
        if (CallThrottle.shouldThrottle(v.getId())) {
            return;
        }
        Analytics.reportChannelEvent(contObject);
        AppRouter.dispatchContent(contObject);
    }

    @OnClick({R.id.card_image})
    protected void onCardImageClick(View v) {
        if (CallThrottle.shouldThrottle(v.getId())) {
            return;
        }
        // Wraps the item's single image in a list and opens the atlas at index 0.
        ArrayList<ImageObject> list = new ArrayList<>();
        list.add(contObject.getImage());
        AppRouter.openImageAtlas(0, list);
    }

    @OnClick({R.id.share_img})
    protected void onShareClick(View v) {
        if (CallThrottle.shouldThrottle(v.getId())) {
            return;
        }
        // The share icon is made visible on every tap before the toggle.
        mShareImg.setVisibility(View.VISIBLE);
        // Branches on the state before this tap; the flag flips only at the end.
        if (!shareExpanded) {
            mShareImg.setImageResource(R.drawable.ic_share_gray_black);
            // Expanding: the row is made visible first so the 0-to-1 alpha fade over 500 ms can be
            // seen, and fill-after holds it at full opacity.
            mShareList.setVisibility(View.VISIBLE);
            Animation mHiddenActionAnim = new AlphaAnimation(0,1);//初始化动画
            mHiddenActionAnim.setDuration(500);//动画时长
            mHiddenActionAnim.setStartOffset(0);//动画延迟时长
            mHiddenActionAnim.setFillEnabled(true);//动画结束后是否不还原
            mHiddenActionAnim.setFillAfter(true);//动画结束后停在终点位置
            mShareList.startAnimation(mHiddenActionAnim);
        } else {
            // Collapsing: the row fades from 1 to 0 over 500 ms but stays VISIBLE until the fade
            // ends.
            mShareImg.setImageResource(R.drawable.ic_share_gray_white);
            Animation mHiddenActionAnim = new AlphaAnimation(1,0);//初始化动画
            mHiddenActionAnim.setDuration(500);//动画时长
            mHiddenActionAnim.setStartOffset(0);//动画延迟时长
            mHiddenActionAnim.setFillEnabled(true);//动画结束后是否不还原
            mHiddenActionAnim.setFillAfter(true);//动画结束后停在终点位置
            mHiddenActionAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // By the time the fade ends the flag has already flipped to false; if the user
                    // expanded again within the 500 ms it is true, and the row is left visible.
                    if (!shareExpanded) {
                        mShareList.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mShareList.startAnimation(mHiddenActionAnim);
        }
        // Flipped after the animation starts, so the end listener sees the new state.
        shareExpanded = !shareExpanded;
    }

    @OnClick({R.id.share_wechat,R.id.share_moments,R.id.share_ins,R.id.share_twitter,R.id.share_facebook})
    protected void onShareContentClick(View v) {
        if (CallThrottle.shouldThrottle(v.getId())) {
            return;
        }
        // Each button builds a ShareInfoShare from the card's context and the item's share info
        // and calls one platform method; the share_ins button calls shareLinkedIn.
        switch (v.getId()) {
            case R.id.share_facebook:
                ShareInfoShare shareInfoShareFB = new ShareInfoShare(itemView.getContext(),contObject.getShareInfo());
                shareInfoShareFB.shareFacebook();
                break;
            case R.id.share_twitter:
                ShareInfoShare shareInfoShareTwitter = new ShareInfoShare(itemView.getContext(),contObject.getShareInfo());
                shareInfoShareTwitter.shareTwitter();
                break;
            case R.id.share_ins:
                ShareInfoShare shareInfoShareIns = new ShareInfoShare(itemView.getContext(),contObject.getShareInfo());
                shareInfoShareIns.shareLinkedIn();
                break;
            case R.id.share_wechat:
                ShareInfoShare shareInfoShareWeChat = new ShareInfoShare(itemView.getContext(),contObject.getShareInfo());
                shareInfoShareWeChat.shareWeChat();
                break;
            case R.id.share_moments:
                ShareInfoShare shareInfoShareMoments = new ShareInfoShare(itemView.getContext(),contObject.getShareInfo());
                shareInfoShareMoments.shareMoments();
                break;
                default:break;
        }
    }

    public void bind(Context context, ListContObject contObject) {
        this.contObject = contObject;
        mTitle.setText(contObject.getName());
        mTime.setText(contObject.getPubTime());
        String content = contObject.getContent();
        if (!TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.VISIBLE);
            // The HTML is parsed, cast to Spannable and passed through SpannableLinkFormatter
            // before it is shown.
            Spannable spannable = SpannableLinkFormatter.format((Spannable) Html.fromHtml(content));
            mContent.setText(spannable);
        } else {
            mContent.setVisibility(View.GONE);
        }
        // LinkMovementMethod makes link spans in the content respond to taps; it is set even when
        // the content view is hidden.
        mContent.setMovementMethod(new LinkMovementMethod());
        ImageObject imageObject = contObject.getImage();
        // The image shows only with a non-empty URL; a null image or an empty URL hides the whole
        // image container.
        if (imageObject != null && !TextUtils.isEmpty(imageObject.getUrl())) {
            String height = imageObject.getHeight();
            String width = imageObject.getWidth();
            // A missing width or height is replaced by 6 wide and 1 high, set on the item's own
            // image object, so later binds of the same item see those values.
            if (TextUtils.isEmpty(height) || TextUtils.isEmpty(width)) {
                imageObject.setHeight("1");
                imageObject.setWidth("6");
            }
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mCardImage.getLayoutParams();
            //h,6:1
            layoutParams.dimensionRatio = "h," + imageObject.getWidth() + ":" + imageObject.getHeight();
            mCardImage.setLayoutParams(layoutParams);
            mImageContainer.setVisibility(View.VISIBLE);
            ImageOptions imageOptions = ImageLoader.defaultOptions();
            ImageLoader.getInstance().display(imageObject.getUrl(), mCardImage, imageOptions);
        } else {
            mImageContainer.setVisibility(View.GONE);
        }

        VideoObject videoObject = contObject.getVideo();
        // Video shows only with a non-empty URL; otherwise its container is hidden.
        if (videoObject != null && !TextUtils.isEmpty(videoObject.getUrl())) {
            mVideoContainer.setVisibility(View.VISIBLE);
            mVideoPlayer.setUp(videoObject);
            // The thumb listener is set again on every bind and replaces the previous one.
            bindVideoThumbClick();
        } else {
            mVideoContainer.setVisibility(View.GONE);
        }
    }

    private void bindVideoThumbClick() {
        // The lambda forwards the tapped view so the throttle keys on that view.
        View.OnClickListener thumbClickListener = v -> togglePlayback(v);
        mVideoPlayer.getThumb().setOnClickListener(thumbClickListener);
    }

    /**
     * Tapping the thumb while idle or completed calls prepareAndPlay; tapping while paused calls
     * togglePlay.
     */
    private void togglePlayback(View v) {
        // Throttled per view; any other player state, such as playing, fails both checks and the
        // tap does nothing.
        if (CallThrottle.shouldThrottle(v)) {
            return;
        }
        if (mVideoPlayer.isIdle() || mVideoPlayer.isCompleted()) {
            mVideoPlayer.prepareAndPlay();
        } else if (mVideoPlayer.isPaused()) {
            mVideoPlayer.togglePlay();
        }
    }
}
