/*
 * Shows one video item of the daily detail pager. newInstance puts the item and an auto-play flag
 * in the arguments, and onCreate reads both back. initViews fills the text views, and when the
 * item has a video it sets up the player with a cover loader and a thumbnail that acts as the
 * start button. Shown and hidden events go to PlayerHelper, and losing the user-visible hint
 * resets the player.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.VideoObject;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.ui.post.dailydetail.content.view.DailyTonesVideoView;

/**
 * 会报内容 - 视频 Fragment
 */

public class DailyTonesVideoFragment extends BaseFragment {

    @BindView(R.id.dtv_video)
    DailyTonesVideoView mPlayer;
    @BindView(R.id.dtv_type)
    FontTextView mType;
    @BindView(R.id.dtv_title)
    FontTextView mTitle;
    @BindView(R.id.dtv_desc)
    FontTextView mDesc;

    private ListContObject contData;
    /**
     * Copied from the arguments in onCreate and turned off after the first auto start, so a later
     * initViews in the same instance does not start playback again.
     */
    private boolean autoPlay;

    public static DailyTonesVideoFragment newInstance(ListContObject video, boolean autoPlay) {
        Bundle args = new Bundle();
        DailyTonesVideoFragment fragment = new DailyTonesVideoFragment();
        args.putParcelable("key_cont_data", video);
        args.putBoolean("key_video_auto_play", autoPlay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_tones_video;
    }

    @Override
    protected boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contData = getArguments().getParcelable("key_cont_data");
        // Defaults to false when the key is absent.
        autoPlay = getArguments().getBoolean("key_video_auto_play", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mType.setText(contData.getCardTypeName());
        mTitle.setText(contData.getName());
        mDesc.setText(contData.getSummary());
        mDesc.setVisibility(StringUtils.isEmpty(contData.getSummary()) ? View.GONE : View.VISIBLE);
        // 视频播放器
        VideoObject video = contData.getVideo();
        // An item without a video still shows its texts, but the player gets no source, cover or
        // click handling.
        if (video != null) {
            // The callback receives the player's thumbnail ImageView and loads the video's cover
            // picture into it.
            mPlayer.setThumbCallback(view -> loadCover(video,view));
            // A tap on the thumbnail is forwarded as a click on the start button, so both start
            // playback the same way.
            mPlayer.getThumb().setOnClickListener(this::onThumbClick);
            mPlayer.setUp(video);
            if (autoPlay) {
                // Runs after setUp, so the player already has its source when asked to prepare and
                // play.
                mPlayer.prepareAndPlay(true);
                autoPlay = false;
            }
        }
    }

    /**
     * Static and uses only its arguments, so the lambda above needs no fragment state beyond the
     * captured video.
     */
    private static void loadCover(VideoObject video, ImageView view) {
        ImageLoader.getInstance().displayWithDefaults(video.getCoverPic(), view);
    }

    private void onThumbClick(View v) {
        mPlayer.getStartButton().performClick();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // PlayerHelper gets this fragment each time the page becomes visible or hidden.
        PlayerHelper.onFragmentShown(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        PlayerHelper.onFragmentHidden(this);
    }

    /**
     * Can run before the views are bound or after unbind, hence the null check. Paging away resets
     * the video.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && mPlayer != null) {
            mPlayer.reset();
        }
    }
}
