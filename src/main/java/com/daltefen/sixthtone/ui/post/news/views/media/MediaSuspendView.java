/*
 * Overlays native audio and video players on an article's web content. Each player is placed at
 * the density-scaled coordinates from a NewsClickedBean and kept aligned as the content scrolls.
 * Each placed view stores its content y in a view tag, and onScrolled subtracts the scroll offset
 * from that tag to move it. When a preparing, playing or paused video is mostly scrolled out of
 * sight, its playback is copied into a tiny player pinned below the top bar, and it is copied back
 * when the video returns. setScrollView must be called before any view is placed.
 */
package com.daltefen.sixthtone.ui.post.news.views.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OSUtils;
import com.bratetia.player.video.PPVideoView;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.AudioObject;
import com.daltefen.sixthtone.bean.VideoObject;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.media.SixtoneAudioView;
import com.daltefen.sixthtone.lib.media.SixtoneVideoView;
import com.daltefen.sixthtone.lib.media.SixtoneVideoViewTiny;
import com.daltefen.sixthtone.ui.post.news.data.NewsClickedBean;
import com.daltefen.sixthtone.ui.post.news.views.DetailScrollView;

import java.util.ArrayList;

public class MediaSuspendView extends FrameLayout {
    /**
     * Supplies the web content's scroll offset at the moment a view is placed.
     */
    private DetailScrollView scrollView;

    @BindView(R.id.ldv_video)
    SixtoneVideoViewTiny tiny_video;
    @BindView(R.id.ldv_title)
    FontTextView tiny_title;
    @BindView(R.id.ldv_layout)
    View tiny_layout;

    public MediaSuspendView(Context context) {
        this(context, null);
    }

    public MediaSuspendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaSuspendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTinyView(context);
    }

    private void initTinyView(Context context) {
        // Inflated without attaching so its layout params can be read and its top margin set to
        // the top bar height before it is added; ButterKnife then binds fields against this
        // subtree only.
        View tinyView = LayoutInflater.from(context).inflate(R.layout.layout_detail_video_tiny, this, false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tinyView.getLayoutParams();
        layoutParams.topMargin = getTopBarHeight();
        addView(tinyView, layoutParams);
        ButterKnife.bind(this, tinyView);

        // When playback ends in the tiny player, its panel is hidden.
        tiny_video.addListener(new PPVideoView.PlayerListenerAdapter() {
            @Override
            public void onStateComplete(PPVideoView p) {
                tiny_layout.setVisibility(View.INVISIBLE);
            }
        });
        // Resetting the tiny player, including from the close button, also hides the panel.
        tiny_video.setOnResetListener(this::hideTinyLayout);
    }

    private void hideTinyLayout() {
        tiny_layout.setVisibility(View.INVISIBLE);
    }

    public void setScrollView(DetailScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Width and height both come from the bean. Example: density 3, pos_w 100, pos_h 50, pos_y 200
     * and web scroll 150 give a 300x150 view at y 600 - 150 = 450, and 600 is saved as the content
     * y.
     */
    public void placeView(View v, NewsClickedBean bean) {
        float dip = ScreenUtils.getScreenDensity();
        FrameLayout.LayoutParams params = new LayoutParams((int) (bean.getPos_w() * dip), (int) (bean.getPos_h() * dip));
        addView(v, params);

        float posX = bean.getPos_x() * dip;
        v.setX(posX);

        float posY = bean.getPos_y() * dip;
        v.setY(posY - scrollView.getWebViewScrollY());

        v.setTag(R.id.tag_media_suspend_pos_y, posY);
    }

    /**
     * Only the width is fixed here; the height comes from the view's own content, and the view is
     * centred vertically within the bean's box once measured.
     */
    public void placeViewOnPreDraw(View v, NewsClickedBean bean) {
        float dip = ScreenUtils.getScreenDensity();
        FrameLayout.LayoutParams params = new LayoutParams((int) (bean.getPos_w() * dip), FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(v, params);

        float posX = bean.getPos_x() * dip;
        v.setX(posX);
        // The view height is only known once measured, so it is centred vertically before the first draw
        v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the position is computed only once, on the first pre-draw.
                v.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: density 2, pos_y 200, pos_h 60 and measured height 80 give 400 + (120 -
                // 80) / 2 = 420.
                float posY = bean.getPos_y() * dip + (bean.getPos_h() * dip - v.getMeasuredHeight()) / 2;
                v.setY(posY - scrollView.getWebViewScrollY());
                v.setTag(R.id.tag_media_suspend_pos_y, posY);
                return true;
            }
        });
    }

    /**
     * dy is used as the total scroll offset, not a delta, because it is subtracted from each saved
     * content y: a saved 600 with dy 150 gives y 450. Views with no saved y are placed at -dy.
     */
    public void onScrolled(int dy) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Children with the ldv_layout id are skipped so they stay pinned instead of moving
            // with the content.
            if (isTinyLayoutView(view)) continue;

            float posY = getSavedPosY(view);
            view.setY(posY - dy);
            if (view instanceof SixtoneVideoView) {
                updateTinyVideo((SixtoneVideoView) view);
            }
        }
    }

    public void addAudioView(NewsClickedBean bean, ArrayList<AudioObject> audios) {
        // The bean id is read as an index into the list; a null list or an index at or past its
        // end adds nothing.
        int position = ParseUtils.parseIntOrZero(bean.getId());
        if (audios == null || audios.size() <= position) {
            return;
        }

        AudioObject object = audios.get(position);
        SixtoneAudioView audioView = new SixtoneAudioView(getContext());
        // The duration string is scaled by 1000, so 12.5 becomes 12500.
        audioView.setup(object.getUrl(), "", object.getDesc(),
                (int) (ParseUtils.parseFloatOrZero(object.getDuration()) * 1000));
        placeViewOnPreDraw(audioView, bean);
    }

    public void addVideoView(NewsClickedBean bean, ArrayList<VideoObject> videos) {
        int position = ParseUtils.parseIntOrZero(bean.getId());
        if (videos == null || videos.size() <= position) {
            return;
        }

        VideoObject object = videos.get(position);
        SixtoneVideoView videoView = new SixtoneVideoView(getContext());
        videoView.setUp(object);
        // Placed with the bean's fixed size, then playback starts at once.
        placeView(videoView, bean);
        videoView.prepareAndPlay();
    }

    @OnClick(R.id.ldv_close)
    public void onTinyCloseClicked(View v) {
        // Rapid repeat clicks on the same view id are ignored.
        if (CallThrottle.isRapidCall(v.getId())) return;

        // Resetting fires the reset listener set in initTinyView, which hides the panel.
        tiny_video.reset();
    }

    private boolean isTinyLayoutView(View view) {
        return view.getId() == R.id.ldv_layout;
    }

    // Hands playback to the tiny player when the video is mostly scrolled out of view, and back when it returns
    private void updateTinyVideo(SixtoneVideoView view) {
        // Example: with a top bar of 200 and a video height of 600, the top handoff happens when y
        // < 200 - 500 = -300, meaning under a sixth of the video shows below the bar. The bottom
        // handoff happens when y > parent height - 100, meaning under a sixth shows at the bottom.
        // Integer division truncates both fractions.
        boolean isTopTiny = view.getY() < getTopBarHeight() - view.getHeight() * 5 / 6;
        boolean isBottomTiny = view.getY() > getHeight() - view.getHeight() / 6;
        if (isTopTiny || isBottomTiny) {
            // Only a video that is preparing, playing or paused is handed off; an idle one is
            // left alone.
            if (view.isPreparing() || view.isPlaying() || view.isPaused()) {
                view.copyTo(tiny_video);
                tiny_layout.setVisibility(View.VISIBLE);
                tiny_layout.bringToFront();
                tiny_title.setText(view.getVideoDesc());
            }
        } else if (tiny_video.isSameUrl(view) && (tiny_video.isPreparing() || tiny_video.isPlaying() || tiny_video.isPaused())) {
            tiny_video.copyTo((PPVideoView) view);
            tiny_layout.setVisibility(View.INVISIBLE);
        }
    }

    protected int getTopBarHeight() {
        int barHeight = 0;
        // The status bar height counts only when immersive mode is enabled and the OS check is
        // false; the tab height dimension is always added.
        if (ImmersionBar.enableImmersionBar() && !OSUtils.isFuntouchOSBaseAndroid8WithFtFeature()) {
            barHeight = BarUtils.getStatusBarHeight();
        }
        return barHeight + getResources().getDimensionPixelSize(R.dimen.main_tab_height);
    }

    protected float getSavedPosY(View view) {
        Object tag = view.getTag(R.id.tag_media_suspend_pos_y);
        if (tag != null) {
            return (float) tag;
        }
        // Views never given a content y, such as an audio view before its first pre-draw, read as
        // 0.
        return 0;
    }
}
