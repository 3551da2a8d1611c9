/*
 * Audio-focus and view helpers for player views. Focus is requested for music playback after first
 * releasing the same listener. pauseForFocus marks a view with a tag before pausing it through the
 * PlayerManager singleton. resumeAfterFocus resumes only views carrying that mark, and
 * clearFocusPause resets it. The remaining helpers judge whether a video view fits inside its
 * grandparent's visible area and overlay a cover bitmap.
 */
package com.bratetia.player.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayerManager;
import com.bratetia.player.R;
import com.bratetia.player.util.DeviceUtils2;

public class PlayerViewUtils {

    public static boolean requestFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        // Releases any focus held for this listener before asking again.
        abandonFocus(context, listener);

        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Returns false when no audio service is available, or when the request is not granted.
        return manager != null && manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public static void abandonFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            manager.abandonAudioFocus(listener);
        }
    }

    /**
     * 当前视图正在播放或准备播放时暂停，并标记为因音频焦点暂停
     */
    public static void pauseForFocus(IPlayerView view) {
        if(view == null) return;
        PlayerManager manager = PlayerManager.getInstance();
        if (manager.isPlayingView(view)
                || manager.isPreparingView(view)) {
            // The mark is set only for views that were playing or preparing. Views paused for
            // other reasons are therefore not resumed later by resumeAfterFocus.
            view.setTag(R.id.tag_pp_audio_focus_pause, true);
            manager.pause(view);
        }
    }

    public static void resumeAfterFocus(IPlayerView view) {
        if(view == null) return;

        PlayerManager manager = PlayerManager.getInstance();

        // The mark stays set after resuming; only clearFocusPause resets it.
        if (!isPausedByFocus(view)) {
            return;
        }
        if (manager.isPausedView(view)
                || manager.isPreparingView(view)) {
            manager.resume(view);
        }
    }

    public static boolean isPausedByFocus(IPlayerView view) {
        if (view != null) {
            Object tmp = view.getTag(R.id.tag_pp_audio_focus_pause);
            if (tmp != null) {
                // The tag holds a Boolean set by pauseForFocus or clearFocusPause, so unboxing it
                // is valid.
                return (boolean) tmp;
            }
        }
        return false;
    }

    public static void clearFocusPause(IPlayerView view) {
        if (view != null) {
            view.setTag(R.id.tag_pp_audio_focus_pause, false);
        }
    }

    /**
     * 检查视频播放控件的可见高度是否超出其祖父视图的可见高度，
     * 超出时返回 false
     */
    public static boolean isViewVisible(View view) {
            try {
                // When the check is disabled, the view is always reported visible.
                if (DeviceUtils2.isVisibilityCheckEnabled()) {
                    Rect localRect = new Rect();
                    //取视频控件自身的可见区域
                    view.getLocalVisibleRect(localRect);

                    //获取到视频控件祖父视图的可见区域
                    Rect mViewRect = new Rect();
                    // A view without a parent or grandparent throws NullPointerException, and a
                    // non-View grandparent throws ClassCastException. Both are caught below and
                    // end with true.
                    View parent = (View) view.getParent().getParent();
                    parent.getGlobalVisibleRect(mViewRect);

                    int currentVideoHeight = localRect.bottom - localRect.top;
                    int parentViewHeight = mViewRect.bottom - mViewRect.top;
                    // Example: video visible height 600 and grandparent visible height 400 gives
                    // 400 < 600, so the method returns false.
                    if (parentViewHeight < currentVideoHeight) {
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
            }
        return true;
    }


    public static void showCover(IPlayerView playerView, Bitmap cover) {
        // A null cover adds nothing.
        if (cover != null) {
            ViewGroup container = playerView.getVideoContainer();
            ImageView coverView = new ImageView(playerView.getContext());
            coverView.setImageBitmap(cover);
            // Each call adds a new full-size ImageView on top of the container's existing
            // children.
            container.addView(coverView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
