/*
 * Shows a welcome ad as video, image or web page depending on the ad type, with exactly one of the
 * three areas visible. show stores the ad and page type, picks the area and then reports the
 * full-show value. Video and image creatives come from the local cache file when it exists and
 * otherwise from the remote URL. Image taps and the video's forward action post a Flag event. Web
 * page jumps with parameters post those parameters, both through the default EventBus.
 */
package com.daltefen.sixthtone.ui.advertise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.listener.PlayerViewCallback;
import com.bratetia.player.util.PlayerHelper;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.Flag;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.router.CacheUtils2;
import com.daltefen.sixthtone.router.WatermarkUtils;
import com.daltefen.sixthtone.ui.advertise.monitor.AdReporter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WelcomeAdvertiseView extends FrameLayout implements PlayerViewCallback<PPVideoView>, PPVideoViewAd.OnForwardListener {

    @BindView(R.id.la_layout_image)
    ViewGroup mLayoutImage;
    @BindView(R.id.la_image)
    ImageView mLaImage;
    @BindView(R.id.la_layout_video)
    ViewGroup mLayoutVideo;
    @BindView(R.id.la_video)
    PPVideoViewAd mLaVideo;
    @BindView(R.id.la_mute)
    ImageView mLaMute;
    @BindView(R.id.video_play)
    ImageView mVideoPlay;
    @BindView(R.id.la_layout_html)
    ViewGroup mLayoutHtml;
    @BindView(R.id.la_web)
    AdvertiseWebView mLaWeb;
    @BindView(R.id.fake_bottom_layout)
    ViewGroup mFakeVideoBottomLayout;
    @BindView(R.id.ad_mark)
    ImageView mAdMark;

    /**
     * Set by show. The click and forward handlers do nothing while it is null.
     */
    private AdInfo adInfo;
    private String pageType;

    public WelcomeAdvertiseView(Context context) {
        this(context, null);
    }

    public WelcomeAdvertiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WelcomeAdvertiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_welcome_advertise, this, false));
        ButterKnife.bind(this);

        mLaVideo.addListener(this);
    }

    public void show(AdInfo adInfo, String pageType) {
        this.pageType = pageType;
        this.adInfo = adInfo;
        // Video is checked before image. Any other type, including an unknown one, falls through
        // to the HTML page.
        if (WatermarkUtils.isVideoType(adInfo.getAdtype())) {
            showVideoAd(adInfo);
        } else if (WatermarkUtils.isImageType(adInfo.getAdtype())) {
            showImageAd();
        } else {
            showHtmlAd();
        }

        // Runs after whichever area was chosen.
        WatermarkUtils.reportFullShow(adInfo.getFullShow());
    }

    private void showVideoAd(AdInfo adInfo) {
        mLayoutImage.setVisibility(GONE);
        mLayoutVideo.setVisibility(VISIBLE);
        // The fake bottom bar is hidden only when the ad asks for it.
        mFakeVideoBottomLayout.setVisibility(WatermarkUtils.hidesBottomBar(this.adInfo) ? GONE : VISIBLE);
        mLayoutHtml.setVisibility(GONE);

        // Only the video path reports exposure here.
        AdReporter.trackExposure(adInfo);
        File cachedFile = CacheUtils2.getCachedFile(this.adInfo.getVideoURL());
        boolean muted = !WatermarkUtils.isAutoSoundOn(this.adInfo.getAutoSound());
        // If the video is cached, the absolute file path is passed; otherwise the remote video URL
        // is used.
        mLaVideo.prepareVideo(FileUtils.isFileExists(cachedFile) ? cachedFile.getAbsolutePath() : adInfo.getVideoURL(), WatermarkUtils.getCoverUrl(adInfo), muted);
        mLaVideo.setOnForwardListener(this);
        // Unlike the in-feed card, the welcome video starts playing right away, and the mute icon
        // mirrors the muted choice.
        mLaVideo.prepareAndPlay(muted);
        mLaMute.setSelected(muted);
        mLaVideo.updateFocusCount(true);
    }

    private void showImageAd() {
        mLayoutImage.setVisibility(VISIBLE);
        mLayoutVideo.setVisibility(GONE);
        mLayoutHtml.setVisibility(GONE);

        loadImage(mLaImage);
    }

    private void showHtmlAd() {
        // The ad mark is hidden only on this path; the video and image paths leave its visibility
        // as it was.
        mAdMark.setVisibility(GONE);
        mLayoutImage.setVisibility(GONE);
        mLayoutVideo.setVisibility(GONE);
        mLayoutHtml.setVisibility(VISIBLE);

        mLaWeb.loadAd(this.adInfo);
        mLaWeb.setJumpListener(this::postJump);
    }

    private void postJump(ArrayList params) {
        // Null parameters, from link navigation and downloads, are ignored; only lists parsed by
        // adClicked are posted.
        if (params != null) {
            EventBus.getDefault().post(WrapperFactory.wrapList(params));
            StringUtils.equals(pageType, "advertising_welcome_type");
        }
    }

    @Override
    public void onBeforePrepare(PPVideoView videoView) {

    }

    @Override
    public void onStateNormal(PPVideoView videoView) {

    }

    @Override
    public void onStatePrepare(PPVideoView videoView) {

    }

    @Override
    public void onStateStart(PPVideoView videoView) {
        // Only the start state is handled: it hides the play icon.
        mVideoPlay.setVisibility(GONE);
    }

    @Override
    public void onStatePause(PPVideoView videoView) {

    }

    @Override
    public void onStateBuffering(PPVideoView videoView) {

    }

    @Override
    public void onStateError(PPVideoView videoView) {

    }

    @Override
    public void onStateComplete(PPVideoView videoView) {

    }

    private void loadImage(ImageView imageView) {
        File file = CacheUtils2.getCachedFile(adInfo.getCreative());
        // Uses the same cache-file-or-URL choice as the video, with banner image options.
        ImageLoader.getInstance().display(FileUtils.isFileExists(file) ? file.getAbsolutePath() : adInfo.getCreative(), imageView, ImageLoader.adBannerOptions(adInfo));
    }

    @OnClick
    void clickImageAdvertise() {
        if (adInfo != null) {
            StringUtils.equals(pageType, "advertising_welcome_type");
            EventBus.getDefault().post(new Flag());
        }
    }

    @Override
    public void onForward() {
        if (adInfo != null) {
            StringUtils.equals(pageType, "advertising_welcome_type");
            EventBus.getDefault().post(new Flag());
        }
    }

    @OnClick
    void clickMute(View view) {
        // The selected state means muted, and it is applied to every player, as in the in-feed
        // card.
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        setMute(!selected);
    }

    private void setMute(boolean muted) {
        if (muted) {
            PlayerHelper.muteAllPlayers();
        } else {
            PlayerHelper.unmuteAllPlayers();
        }
    }
}
