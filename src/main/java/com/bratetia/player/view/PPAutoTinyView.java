/*
 * Frame layout that wraps a page containing a RecyclerView and floats a tiny auto player over it,
 * so a card's playback can move between the list and the floating player. After the first layout
 * pass, the inflated container is re-added as the last child, pinned to the top, and the
 * RecyclerView is located among the descendants. showCard moves playback from a card into the tiny
 * player when that card is the current player; hideIfPlaying and hideAnimated slide it away and,
 * when the animation ends, hand playback back to the card or show the tiny player again. Close and
 * completion reset the inner player, and onReset, its reset callback, hides the container.
 */
package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.PlayerManager;
import com.bratetia.player.R;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAuto;
import com.bratetia.player.video.PPVideoViewCard;

/**
 * 在页面上自动切换的tiny播放器。内部包含了一个播放器
 */
public class PPAutoTinyView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, PPVideoViewAuto.ResetListener {
    protected View container;
    protected TextView titleView;
    protected View closeView;

    protected PPVideoViewAuto videoView;

    protected RecyclerView recyclerView;
    protected TinyViewCallback tinyViewCallback;
    //是否正在动画
    protected boolean isAnimating;

    public PPAutoTinyView(Context context) {
        this(context, null);
    }

    public PPAutoTinyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAutoTinyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setId(R.id.tag_pp_layout_tiny);
        initViews();
    }

    public void setTinyViewCallback(TinyViewCallback tinyViewCallback) {
        this.tinyViewCallback = tinyViewCallback;
    }

    private void initViews() {
        // Inflated without a parent, so it has no layout params until onGlobalLayout attaches it;
        // until then setTopMargin does nothing.
        container = LayoutInflater.from(getContext()).inflate(R.layout.pp_layout_player_tiny_auto, null, false);
        videoView = container.findViewById(R.id.pp_player_tiny_auto);
        titleView = container.findViewById(R.id.pp_tiny_title);
        closeView = container.findViewById(R.id.pp_tiny_close_auto);

        videoView.setOnResetListener(this);
        videoView.addListener(playerListener);
        closeView.setOnClickListener(this::onCloseClicked);
        // Attaching the container is deferred to the first global layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void onCloseClicked(View view) {
        videoView.reset();
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this setup runs only once.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP;

        removeView(container);
        // The second argument is the child index: MATCH_PARENT is -1, which appends the container
        // as the last child so it draws over the page, pinned to the top.
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, layoutParams);

        findRecyclerView(this);
        if (recyclerView == null) {
            throw new RuntimeException("PPAutoTinyView must need a RecyclerView as children view");
        }
    }

    /**
     * Depth-first search that does not stop at the first match, so with several RecyclerViews the
     * last one visited wins; the container's own subtree is searched too.
     */
    protected void findRecyclerView(ViewGroup root) {
        if (root instanceof RecyclerView) {
            this.recyclerView = (RecyclerView) root;
        } else {
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                if (child instanceof ViewGroup) {
                    findRecyclerView((ViewGroup) child);
                }
            }
        }
    }

    /**
     * 显示容器
     */
    public void show() {
        // Resets the top margin and drops any running hide animation before showing; onShow fires
        // immediately, not when the animation ends.
        setTopMargin(0);
        container.clearAnimation();
        container.setVisibility(View.VISIBLE);

        Animation showMarginAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pp_anim_auto_show);
        container.startAnimation(showMarginAnimation);

        if (tinyViewCallback != null) {
            tinyViewCallback.onShow();
        }
    }

    public void hideTinyView() {
        // onHide fires right away, even when hideAnimated returns early because a hide is running
        // or the container is already gone.
        hideAnimated(null);
        if (tinyViewCallback != null) {
            tinyViewCallback.onHide();
        }
    }

    /**
     * 隐藏tiny播放器容器
     *
     * @param showCard 一般是从这个位置隐藏掉
     */
    public void hideAnimated(PPVideoViewCard showCard) {
        // Ignored while a hide is running or when the container is already gone, so repeated calls
        // do not restart the animation.
        if (isAnimating || container.getVisibility() == View.GONE) return;
        container.clearAnimation();

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pp_anim_auto_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);

                // Hand-over only happens if the tiny player is still the current player and is
                // neither completed nor idle.
                if (showCard != null && isCurrentPlayer(videoView) && !videoView.isCompleted() && !videoView.isIdle()) {
                    //如果列表展示的视频正在播放，那么赶紧显示到上面来
                    if (isSameVideo(showCard) && ViewCompat.isAttachedToWindow(showCard)) {
                        videoView.copyTo(showCard);
                    } else {
                        //如果列表上的视频不是当前正在播放的视频，那么显示到tiny播放器
                        PPAutoTinyView.this.show();
                    }
                }

                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // When this layout is not on screen the container is hidden at once and the listener never
        // runs, so no hand-over or re-show happens.
        if (isShown()) {
            container.startAnimation(animation);
        } else {
            container.setVisibility(View.GONE);
        }
    }


    /**
     * 容器是否正在显示
     */
    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }

    public void clickClose() {
        closeView.performClick();
    }

    /**
     * 将列表上的小播放器的播放搬到tiny上来
     */
    public void showCard(PPVideoViewCard card) {
        // Only the card the PlayerManager reports as current is moved: the tiny player is shown
        // first, then the card's state is copied in and its title set.
        if (isCurrentPlayer(card)) {
            show();
            card.copyTo(videoView);
            titleView.setText(card.getTitle());
        }
    }

    public void hideIfPlaying(PPVideoViewCard card) {
        // The hand-back starts only when the tiny player is current and holds the same video
        // object as the card.
        if (isCurrentPlayer(videoView) && isSameVideo(card)) {
            hideAnimated(card);
        }
    }

    private boolean isSameVideo(PPVideoViewCard card) {
        // Compared with the video objects' equals; false while the tiny player has no video.
        return videoView.getVideoObject() != null && videoView.getVideoObject().equals(card.getVideoObject());
    }


    @Override
    public void onReset() {
        hideTinyView();
    }

    protected boolean isCurrentPlayer(PPVideoView player) {
        return PlayerManager.getInstance().isCurrentView(player);
    }

    public void stopPlayback() {
        videoView.reset();
    }

    public void setTopMargin(int topMargin) {
        // Has no effect until onGlobalLayout has given the container layout params.
        LayoutParams layoutParams = (LayoutParams) container.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = topMargin;
            requestLayout();
        }
    }

    /**
     * Registered on the inner player in initViews.
     */
    PPVideoView.PlayerListenerAdapter playerListener = new PPVideoView.PlayerListenerAdapter() {
        @Override
        public void onStateComplete(PPVideoView player) {
            // On completion the tiny player is reset.
            player.reset();
        }
    };


    public interface TinyViewCallback {
        void onShow();

        void onHide();
    }
}
