/*
 * Draws one in-feed ad card as either a video or an image, chosen by the ad type, and opens the ad
 * when tapped. showAd first hides both areas, stores the AdInfo that later clicks and image loads
 * read, shows the matching area and then sets the ad mark. The view listens to its own player's
 * states to swap the start and mute buttons. The mute button's selected flag stands for "muted"
 * and is applied to every player through PlayerHelper.
 */
package com.daltefen.sixthtone.ui.advertise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.listener.PlayerViewCallback;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

public class AdvertiseCardView extends FrameLayout implements PlayerViewCallback<PPVideoView> {

    @BindView(R.id.la_layout_video)
    View layout_video;
    @BindView(R.id.la_video)
    PPVideoViewAd ad_video;
    @BindView(R.id.la_start)
    ImageView ad_start;
    @BindView(R.id.la_mute)
    ImageView ad_mute;
    @BindView(R.id.la_image)
    ImageView ad_image;
    @BindView(R.id.la_mark)
    ImageView ad_mark;

    /**
     * Set only by showAd. The click, image and video paths all read this field, so showAd must
     * have run first.
     */
    private AdInfo adInfo;

    public AdvertiseCardView(Context context) {
        this(context, null);
    }

    public AdvertiseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertiseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without attaching and then added as a child.
        // ButterKnife.bind(this) can then find its ids under this view.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_card_ad, this, false));
        ButterKnife.bind(this);

        // Taps on the video area also open the ad, through the same throttled path as image taps.
        ad_video.setOnClickCallback(this::clickAdvertise);
        ad_video.addListener(this);
        // The card starts muted until an ad's auto-sound setting says otherwise.
        ad_mute.setSelected(true);
    }

    public void showAd(AdInfo adInfo) {
        layout_video.setVisibility(GONE);
        ad_image.setVisibility(GONE);
        this.adInfo = adInfo;
        // "1" takes the video path and "0" the image path. Any other value, or an empty type,
        // leaves both areas hidden, yet updateMark still runs.
        if (!TextUtils.isEmpty(adInfo.getAdtype())) {
            switch (adInfo.getAdtype()) {
                case "1":
                    showVideo(adInfo);
                    break;
                case "0":
                    showImage(adInfo);
                    break;
            }
        }
        updateMark();
    }

    private void showVideo(AdInfo adInfo) {
        layout_video.setVisibility(VISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ad_video.getLayoutParams();
        // The "h," ratio derives height from width. For example, at 600px wide, a wide video gets
        // 338px of height and any other video gets 250px.
        layoutParams.dimensionRatio = WatermarkUtils.isWideVideo(adInfo) ? "h,600:338" : "h,600:250";
        ad_video.setLayoutParams(layoutParams);

        boolean muted = !WatermarkUtils.isAutoSoundOn(this.adInfo.getAutoSound());

        ad_video.prepareVideo(adInfo.getVideoURL(), WatermarkUtils.getCoverUrl(adInfo), muted);

        // The video plays at once only if it is already loaded; otherwise it waits for the start
        // button.
        if (ad_video.isVideoLoaded()) {
            ad_video.playVideo();
        }

        // The thumbnail is filled in whenever the player asks for it, using ad image options.
        ad_video.setThumbCallback(imageView -> loadAdImage(adInfo, imageView));

        ad_mute.setSelected(muted);
    }

    private void loadAdImage(AdInfo info, ImageView imageView) {
        ImageOptions options = ImageLoader.adOptions(info);
        displayImage(imageView, options);
    }

    private void showImage(AdInfo adInfo) {
        ad_image.setVisibility(VISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ad_image.getLayoutParams();
        layoutParams.dimensionRatio = WatermarkUtils.isWideImage(adInfo) ? "h,600:338" : "h,600:250";
        ad_image.setLayoutParams(layoutParams);

        ImageOptions options = ImageLoader.adOptions(this.adInfo);
        displayImage(ad_image, options);

    }

    private void displayImage(ImageView imageView, ImageOptions options) {
        // The URL always comes from the stored field's creative, so the video thumbnail and the
        // image area both show the creative; only the options come from the ad passed in.
        ImageLoader.getInstance().display(adInfo.getCreative(), imageView, options);
    }


    @OnClick
    void clickAdvertise() {
        // Returns early on a rapid repeat keyed on the image id. Both image taps and video taps
        // share this key.
        if (CallThrottle.isRapidCall(R.id.la_image)) return;
        AppRouter.openAd(adInfo);
    }

    @OnClick
    void clickStart() {
        // When the network check fails, the card shows a retry toast and nothing starts.
        if (PaperApp.ensureNetworkChecked()) {
            ad_video.prepareAndPlay();
            // Starting by hand deselects mute. onStateStart then applies that choice, unmuting all
            // players.
            ad_mute.setSelected(false);
        } else {
            ToastUtils.showShort(R.string.player_try_again);
        }
    }

    @OnClick
    void clickMute(View view) {
        // The new selected value is the muted state. For example, unselected becomes selected, and
        // every player is then muted.
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        setMute(!selected);
    }

    @Override
    public void onBeforePrepare(PPVideoView videoView) {

    }

    @Override
    public void onStateNormal(PPVideoView videoView) {
        // Idle, error and complete states show the start button and hide mute. Playing, paused and
        // buffering states do the opposite.
        ad_start.setVisibility(VISIBLE);
        ad_mute.setVisibility(GONE);
    }

    @Override
    public void onStatePrepare(PPVideoView videoView) {
        ad_start.setVisibility(GONE);
        ad_mute.setVisibility(GONE);
    }

    @Override
    public void onStateStart(PPVideoView videoView) {
        ad_start.setVisibility(GONE);
        ad_mute.setVisibility(VISIBLE);
        // Each start reapplies the button's state, so the sound always matches the icon.
        setMute(ad_mute.isSelected());
    }

    @Override
    public void onStatePause(PPVideoView videoView) {
        ad_start.setVisibility(GONE);
        ad_mute.setVisibility(VISIBLE);
    }

    @Override
    public void onStateBuffering(PPVideoView videoView) {
        ad_start.setVisibility(GONE);
        ad_mute.setVisibility(VISIBLE);
    }

    @Override
    public void onStateError(PPVideoView videoView) {
        ad_start.setVisibility(VISIBLE);
        ad_mute.setVisibility(GONE);
    }

    @Override
    public void onStateComplete(PPVideoView videoView) {
        ad_start.setVisibility(VISIBLE);
        ad_mute.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach, the mute icon is reset from the ad's auto-sound setting. It is muted when
        // no ad has been shown yet.
        ad_mute.setSelected(adInfo == null || !WatermarkUtils.isAutoSoundOn(adInfo.getAutoSound()));
    }

    private void setMute(boolean muted) {
        if (muted) {
            // This acts on all players, not only this card's video.
            PlayerHelper.muteAllPlayers();
        } else {
            PlayerHelper.unmuteAllPlayers();
        }
    }

    private void updateMark() {
        ad_mark.setVisibility(WatermarkUtils.hasAdMark(adInfo) ? VISIBLE : GONE);
    }
}
