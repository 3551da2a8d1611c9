/*
 * Static helpers shared by the player views, working mostly from a Context that must lead back to
 * an Activity. Fullscreen is handled in two layers. enterFullscreen and exitFullscreen toggle the
 * window flag and action bar unless a FullscreenCallback takes over. expandVideo and shrinkVideo
 * animate a fullscreen PPVideoView between an inline view's position and the container from
 * getVideoContainer, where handleBackPress also finds it. Activity and fragment lifecycle calls
 * are fanned out, after a short delay, to the PPVideoView instances found in a view tree. The rest
 * covers unit conversion, duration text, network type, tiny-window lookup and pass-throughs to the
 * PlayerManager and IjkPlayerEngine singletons, with toaster and fullscreenCallback as
 * process-wide static hooks.
 */
package com.bratetia.player.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayerManager;
import com.bratetia.player.R;
import com.bratetia.player.ijk.IjkPlayerEngine;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.listener.ControlVisibilityListener;
import com.bratetia.player.listener.PlayerStateListener;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewCard;
import com.bratetia.player.view.PPAutoTinyView;
import com.bratetia.player.view.VideoFocusView;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PlayerHelper {

    /**
     * Optional hook set through setToaster; being static, one instance is shared by every caller
     * in the process.
     */
    public static Toaster toaster;
    /**
     * When non-null, enterFullscreen and exitFullscreen hand the whole job to it and return true
     * without touching the window flags or action bar.
     */
    public static FullscreenCallback fullscreenCallback;

    /**
     * Scales by screen density and adds 0.5 before the int cast, rounding to nearest for positive
     * values: 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5, truncated to 44.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int)(dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Same rounding as dp2px but uses scaledDensity, so the result also follows the user's font
     * size setting.
     */
    public static int sp2px(Context context, float spVal) {
        return (int)(spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Returns whether the window had FLAG_FULLSCREEN on entry; the flag is cleared and the support
     * action bar is shown again without animation either way.
     */
    public static boolean exitFullscreen(Context context){
        if (fullscreenCallback != null){
            fullscreenCallback.exitFullscreen(context);
            return true;
        }
        // Read before clearFlags below, so the result reflects the state on entry.
        boolean isFullscreen = (getWindow(context).getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (getAppCompatActivity(context) != null){
            ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
            if (actionBar != null){
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }
        }
        getWindow(context).clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return isFullscreen;
    }

    /**
     * Mirror of exitFullscreen: hides the support action bar without animation and sets
     * FLAG_FULLSCREEN.
     */
    public static boolean enterFullscreen(Context context) {
        if (fullscreenCallback != null){
            fullscreenCallback.enterFullscreen(context);
            return true;
        }
        // True when the window was not yet fullscreen, so the return value says whether this call
        // changed the state.
        boolean isFullscreen = (getWindow(context).getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (getAppCompatActivity(context) != null) {
            ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
            if (actionBar != null){
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }
        getWindow(context).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return isFullscreen;
    }

    /**
     * Animates fullscreenView from transitView's on-screen position and size to the window origin,
     * the full screen width and the height of fullscreenView's parent, so it appears to grow out
     * of the inline view. Four 300 ms decelerating animators run in parallel on X, Y, width and
     * height. fullscreenView must already have a parent, because its height target is read from
     * it.
     */
    public static void expandVideo(PPVideoView transitView, PPVideoView fullscreenView) {
        int beginWidth = transitView.getWidth();
        int beginHeight = transitView.getHeight();
        int endWidth = getScreenWidth(transitView.getContext());
        int endHeight = ((View) fullscreenView.getParent()).getHeight();

        // Capture start layout params before switching
        ViewGroup.LayoutParams startParams = transitView.getLayoutParams();

        // The fullscreen view starts at the original size and becomes MATCH_PARENT when the height animation ends.
        ViewGroup.LayoutParams fullParams = fullscreenView.getLayoutParams();
        // Starting from transitView's layout param values makes the first frame match it; the
        // copied values may be MATCH_PARENT or WRAP_CONTENT rather than pixels until the animators
        // overwrite them.
        fullParams.width = startParams.width;
        fullParams.height = startParams.height;

        int[] origLocation = new int[2];
        // transitView's window coordinates are the animation's start offset; the end offset is 0
        // on both axes.
        transitView.getLocationInWindow(origLocation);
        ValueAnimator translationYAnimator = ValueAnimator.ofInt(origLocation[1], 0);
        translationYAnimator.addUpdateListener(animation -> animateY(fullscreenView, animation));
        translationYAnimator.setDuration(300);
        translationYAnimator.setInterpolator(new DecelerateInterpolator());
        translationYAnimator.start();

        ValueAnimator translationXAnimator = ValueAnimator.ofInt(origLocation[0], 0);
        translationXAnimator.addUpdateListener(animation -> animateX(fullscreenView, animation));
        translationXAnimator.setDuration(300);
        translationXAnimator.setInterpolator(new DecelerateInterpolator());
        translationXAnimator.start();

        // Width ends at the display width from getScreenWidth, not at the parent's width.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(beginWidth, endWidth);
        // 动画更新监听器，属性更新通过监听器更新（定义好更新时的动作：改 & 设置）
        widthAnimator.addUpdateListener(animation -> animateWidth(fullscreenView, animation));
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new DecelerateInterpolator());
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofInt(beginHeight, endHeight);
        heightAnimator.addUpdateListener(animation -> animateHeight(fullscreenView, animation));
        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) { }
            // Once the height animation finishes, both params switch to MATCH_PARENT so the view
            // follows its parent's size rather than the fixed pixel values left by the animators.
            // They are set on the existing params object without calling setLayoutParams.
            @Override public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams p = fullscreenView.getLayoutParams();
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.start();
    }

    /**
     * Update callbacks for the expand animators. Each reads the animator's current int and applies
     * it to fullscreenView; width and height go through setLayoutParams, so each frame requests a
     * new layout.
     */
    private static void animateY(PPVideoView fullscreenView, ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        fullscreenView.setY(value);
    }
    private static void animateX(PPVideoView fullscreenView, ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        fullscreenView.setX(value);
    }

    private static void animateWidth(PPVideoView fullscreenView, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = fullscreenView.getLayoutParams();
        layoutParams.width = value;
        fullscreenView.setLayoutParams(layoutParams);
    }

    private static void animateHeight(PPVideoView fullscreenView, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = fullscreenView.getLayoutParams();
        layoutParams.height = value;
        fullscreenView.setLayoutParams(layoutParams);
    }

    /**
     * Reverse of expandVideo: moves fullscreenView from the origin and its current size to
     * transitView's window position and size over 300 ms. transitView must still be laid out,
     * since its current size and location are the targets.
     */
    public static void shrinkVideo(PPVideoView fullscreenView, PPVideoView transitView) {
        int beginWidth = fullscreenView.getWidth();
        int beginHeight = fullscreenView.getHeight();
        int endWidth = transitView.getWidth();
        int endHeight = transitView.getHeight();

        int[] location = new int[2];
        transitView.getLocationInWindow(location);
        ValueAnimator translationYAnimator = ValueAnimator.ofInt(0, location[1]);
        translationYAnimator.addUpdateListener(animation -> animateYBack(fullscreenView, animation));
        translationYAnimator.setDuration(300);
        translationYAnimator.setInterpolator(new DecelerateInterpolator());
        translationYAnimator.start();

        ValueAnimator translationXAnimator = ValueAnimator.ofInt(0, location[0]);
        translationXAnimator.addUpdateListener(animation -> animateXBack(fullscreenView, animation));
        translationXAnimator.setDuration(300);
        translationXAnimator.setInterpolator(new DecelerateInterpolator());
        translationXAnimator.start();

        ValueAnimator widthAnimator = ValueAnimator.ofInt(beginWidth, endWidth);
        // 动画更新监听器，属性更新通过监听器更新（定义好更新时的动作：改 & 设置）
        widthAnimator.addUpdateListener(animation -> animateWidthBack(fullscreenView, animation));
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new DecelerateInterpolator());
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofInt(beginHeight, endHeight);
        heightAnimator.addUpdateListener(animation -> animateHeightBack(fullscreenView, animation));

        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the last frame, fullscreenView's state is copied back to transitView.
                // fullscreenView is then removed from the container returned by getVideoContainer,
                // which must be the container it was added to for the removal to take effect.
                fullscreenView.copyTo(transitView);
                PlayerHelper.getVideoContainer(fullscreenView.getContext()).removeView(fullscreenView);
                // The inline view's bottom bar is shown again only if PlayerManager still reports
                // it as the playing or preparing view.
                if (PlayerManager.getInstance().isPlayingView(transitView)
                    || PlayerManager.getInstance().isPreparingView(transitView)) {
                    transitView.setBottomVisibility(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(new DecelerateInterpolator());
        heightAnimator.start();

    }

    /**
     * Update callbacks for the shrink animators; despite the parameter name, shrinkVideo passes
     * fullscreenView, so it is the fullscreen view that moves and resizes.
     */
    private static void animateYBack(PPVideoView transitView, ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        transitView.setY(value);
    }
    private static void animateXBack(PPVideoView transitView, ValueAnimator animation) {
        int value = (int)animation.getAnimatedValue();
        transitView.setX(value);
    }

    private static void animateWidthBack(PPVideoView transitView, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = transitView.getLayoutParams();
        layoutParams.width = value;
        transitView.setLayoutParams(layoutParams);
    }

    private static void animateHeightBack(PPVideoView transitView, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = transitView.getLayoutParams();
        layoutParams.height = value;
        transitView.setLayoutParams(layoutParams);
    }

    /**
     * Every call on the returned listener goes to onFlagChanged, whose body is empty, so display
     * changes reported to it are ignored.
     */
    public static PPVideoView.ControlDisplayListener createEmptyDisplayListener() {
        return flag -> onFlagChanged(flag);
    }

    private static void onFlagChanged(boolean flag) {
    }

    /**
     * All four callbacks have empty bodies, so each event is dropped.
     */
    public static ControlVisibilityListener createEmptyListener() {
        return new ControlVisibilityListener() {
            @Override public void onPrepared(boolean isVideo) { }
            @Override public void onPause(boolean isVideo) { }
            @Override public void onError(boolean isVideo) { }
            @Override public void onComplete(boolean isVideo) { }
        };
    }

    /**
     * Back-press priority: leave fullscreen first, then close a showing tiny window, and only then
     * reset an audio player belonging to this context. Returns true only when back was consumed;
     * resetting audio still returns false.
     */
    public static boolean handleBackPress(Context context) {
        ViewGroup root = getVideoContainer(context);
        // The fullscreen player is found by its id inside the video container; a view with that id
        // is cast to PPVideoView, so only a PPVideoView may carry it.
        View fullscreen = root.findViewById(R.id.tag_id_fullscreen);
        if (fullscreen != null){
            ((PPVideoView) fullscreen).exitFullscreen();
            return true;
        }
        PPAutoTinyView tinyView = getTinyView(context);
        if (tinyView != null && tinyView.isShowing()) {
            tinyView.clickClose();
            return true;
        }
        IPlayerView currentPlayer = getCurrentPlayer();
        // This is a reference comparison: the audio player is reset only when it holds this exact
        // context object, not another wrapper of the same activity.
        if (currentPlayer != null && currentPlayer.getContext() == context && currentPlayer instanceof PPAudioView){
            currentPlayer.reset();
        }
        return false;
    }

    /**
     * Width in pixels from the context's resource display metrics, so it follows the current
     * orientation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Walks down ContextThemeWrapper base contexts until an AppCompatActivity is found. Only the
     * androidx ContextThemeWrapper is unwrapped, so any other wrapper type, or a plain Activity,
     * yields null.
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null){
            return null;
        }
        else if (context instanceof AppCompatActivity){
            return (AppCompatActivity) context;
        }
        else if (context instanceof ContextThemeWrapper){
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Like getAppCompatActivity, but it unwraps any ContextWrapper and accepts any Activity. It
     * returns null when the chain of base contexts ends without an Activity, as for the
     * application context.
     */
    public static Activity getActivity(Context context) {
        if (context == null){
            return null;
        }
        else if (context instanceof Activity){
            return (Activity) context;
        }
        else if (context instanceof ContextWrapper){
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Prefers the AppCompat lookup, then falls back to any Activity; the context must lead to an
     * activity, since the fallback result is dereferenced without a null check.
     */
    public static Window getWindow(Context context) {
        if (getAppCompatActivity(context) != null){
            return getAppCompatActivity(context).getWindow();
        }
        return getActivity(context).getWindow();
    }

    /**
     * An IllegalStateException from setRequestedOrientation is caught and only printed, so the
     * request can fail without the caller knowing.
     */
    public static void setOrientation(@NonNull Context context, int type) {
        try {
            if (getAppCompatActivity(context) != null){
                getAppCompatActivity(context).setRequestedOrientation(type);
            }else {
                getActivity(context).setRequestedOrientation(type);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static String formatDurationHms(int milli) {
        // Anything non-positive, or a full day or longer, shows as 00:00.
        if (milli <= 0 || milli >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Whole seconds are split into h/m/s. 3,725,000 ms gives 3725 s, so 1 h, 2 min, 5 s and
        // the text 1:02:05; 65,000 ms has no hours and gives 01:05.
        int time = milli / 1000;
        int seconds = time % 60;
        int minutes = (time / 60) % 60;
        int hours = time / 3600;
        StringBuilder mFormatBuilder = new StringBuilder();
        // The default locale's formatting rules apply to the digits.
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static String formatDurationMs(int milli) {
        // The cap is 60,000,000 ms, i.e. 1000 minutes, so minutes never need more than three
        // digits.
        if (milli <= 0 || milli >= 60 * 1000 * 1000) {
            return "00:00";
        }
        int time = milli / 1000;
        int seconds = time % 60;
        // Minutes are not folded into hours: 6,005,000 ms gives 6005 s, i.e. 100 min 5 s, which
        // exceeds 99 and prints as 100:05.
        int minutes = time / 60;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        if (minutes > 99) {
            return mFormatter.format("%03d:%02d", minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * True only when there is an active network and its NetworkInfo type is TYPE_WIFI; whether it
     * is connected is not checked here.
     */
    public static boolean isWifi(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }
    
    /**
     * False when the connectivity service is unavailable or there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (manager != null){
            NetworkInfo info = manager.getActiveNetworkInfo();
            isConnected = info != null && info.isConnected();
        }
        return isConnected;
    }
    
    /**
     * Any connected network that is not Wi-Fi counts, so types other than cellular also return
     * true.
     */
    public static boolean isMobileNetwork(Context context) {
        return isNetworkConnected(context) && !isWifi(context);
    }

    /**
     * Null-safe detach; the parent is assumed to be a ViewGroup.
     */
    public static void removeFromParent(TextureView video) {
        if (video == null) {
            return;
        }
        ViewParent parent = video.getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(video);
        }
    }

    /**
     * The current player is tracked by the PlayerManager singleton; the callers in this class
     * null-check the result.
     */
    public static IPlayerView getCurrentPlayer(){
        return PlayerManager.getInstance().getCurrentView();
    }

    /**
     * Fragment visibility is forwarded to the PPVideoView instances in the fragment's view tree
     * with windowFocus false; a fragment without a view is skipped.
     */
    public static void onFragmentHidden(Fragment fragment) {
        ViewGroup root = (ViewGroup) fragment.getView();
        if (root != null) {
            dispatchFocusChange(root, false, false);
        }
    }

    public static void onFragmentShown(Fragment fragment) {
        ViewGroup root = (ViewGroup) fragment.getView();
        if (root != null) {
            dispatchFocusChange(root, true, false);
        }
    }

    /**
     * Activity pause and resume scan the whole decor view and pass windowFocus true, which routes
     * each video to handleFocusChanged instead of onWindowFocusChanged.
     */
    public static void onActivityPaused(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        dispatchFocusChange(contentView, false, true);
    }

    public static void onActivityResumed(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        dispatchFocusChange(contentView, true, true);
    }

    /**
     * Each found video gets its own 100 ms RxJava timer that delivers on the Android main thread,
     * so the views are updated after the lifecycle call has returned, one independent subscription
     * per video.
     */
    public static void dispatchFocusChange(ViewGroup root, boolean hasFocus, boolean windowFocus) {
        ArrayList<PPVideoView> videos = new ArrayList<>();
        collectVideoViews(root, videos);

        for (PPVideoView video : videos) {
            // delay 100ms, then deliver on the main thread
            Single.timer(100L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(l -> dispatchWindowFocus(windowFocus, video, hasFocus, l));
        }
    }

    /**
     * The windowFocus flag picks the method: true calls handleFocusChanged and false calls
     * onWindowFocusChanged, both with hasFocus. The Long is the timer's tick and is ignored.
     */
    private static void dispatchWindowFocus(boolean hasWindowFocus, PPVideoView video, boolean hasFocus, Long l) throws Exception {
        if (hasWindowFocus) {
            video.handleFocusChanged(hasFocus);
        } else {
            video.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Depth-first in child order; a PPVideoView is collected but not searched into, so a video
     * nested inside another PPVideoView is not found.
     */
    private static void collectVideoViews(ViewGroup root, ArrayList<PPVideoView> videos) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof PPVideoView) {
                videos.add((PPVideoView) child);
            } else if (child instanceof ViewGroup) {
                collectVideoViews((ViewGroup) child, videos);
            }
        }
    }

    /**
     * Resets the current audio player only when it belongs to an activity other than the one
     * given.
     */
    public static void releaseAudioOnLeave(Activity activity) {
        if (activity == null) return;
        IPlayerView currentPlayer = getCurrentPlayer();
        // getActivity unwraps the player's context. If it finds no activity, the result is null,
        // which differs from the non-null argument, so the audio player is reset in that case too.
        if (currentPlayer != null && currentPlayer instanceof PPAudioView
                && activity != getActivity(currentPlayer.getContext())){
            currentPlayer.reset();
        }
    }

    /**
     * Searches only under the activity's content view, so the context must lead to an activity; a
     * view carrying the tiny layout id is assumed to be a PPAutoTinyView.
     */
    public static PPAutoTinyView getTinyView(Context context) {
        ViewGroup root = getActivity(context).findViewById(android.R.id.content);
        View tinyView = root.findViewById(R.id.tag_pp_layout_tiny);
        return tinyView != null ? (PPAutoTinyView) tinyView : null;
    }

    /**
     * Makes the current player ignore window focus losses until its window regains focus.
     */
    public static void ignoreWindowFocusLoss(){
        IPlayerView currentPlayer = getCurrentPlayer();
        if (currentPlayer != null){
            currentPlayer.ignoreWindowFocusLoss();
        }
    }

    /**
     * Walks up the parent chain and returns the nearest RecyclerView ancestor, or null if there is
     * none; the view itself is not tested.
     */
    public static RecyclerView findRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Compares the display's real size with the size reported to the app. A gap in either
     * dimension is taken as a navigation bar; otherwise the resource and system property check
     * decides.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean hasNavigationBar(Context context) {
        Display defaultDisplay = getActivity(context).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Below API 17, dm stays at zero, so both differences are negative and only
        // hasNavBarResource can return true.
        if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealMetrics(dm);
        }
        int height1 = dm.heightPixels;
        int width1 = dm.widthPixels;
        DisplayMetrics dm2 = new DisplayMetrics();
        defaultDisplay.getMetrics(dm2);
        int height2 = dm2.heightPixels;
        int width2 = dm2.widthPixels;
        return width1 - width2 > 0 || height1 - height2 > 0 || hasNavBarResource(context);
    }

    /**
     * Starts from the framework bool config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys override it: 1 gives false and 0 gives true. Any other value, or any
     * reflection failure, keeps the resource value.
     */
    private static boolean hasNavBarResource(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean flag = false;
        if (id > 0) {
            flag = resources.getBoolean(id);
        }
        try {
            // SystemProperties is reached through reflection; the static get is invoked with the
            // class object as receiver, which a static invocation ignores.
            Class<?> systemPropertiesClz = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClz.getMethod("get", String.class);
            String navBarOverride = (String) method.invoke(systemPropertiesClz, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)){
                flag = false;
            }else if ("0".equals(navBarOverride)){
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * handleBackPress and shrinkVideo both look up the fullscreen player in the container returned
     * here, so this choice between decor view and content view must match where the fullscreen
     * view lives.
     */
    public static ViewGroup getVideoContainer(Context context) {
        ViewGroup root;// 符合机型且有虚拟按键时用DecorView，否则用ContentView
        if ((DeviceUtils2.isFullScreenDevice() || DeviceUtils2.isNotchDevice()) && hasNavigationBar(context)){
            root = (ViewGroup) getWindow(context).getDecorView();
        }
        else {
            root = getActivity(context).findViewById(android.R.id.content);
        }
        return root;
    }

    public static void logEvent(Object owner, String event){
    }

    /**
     * Muting and unmuting act on the IjkPlayerEngine singleton, not on any single view.
     */
    public static void muteAllPlayers() {
        IjkPlayerEngine.getInstance().mute();
    }

    public static void unmuteAllPlayers() {
        IjkPlayerEngine.getInstance().unmute();
    }

    /**
     * A null reporter is ignored here, so this method cannot clear one already set on
     * PlayerManager.
     */
    public static void addPlayerListener(ControlVisibilityListener reporter) {
        if (reporter != null) {
            PlayerManager.getInstance().setReporter(reporter);
        }
    }

    public static void setToaster(Toaster toaster) {
        PlayerHelper.toaster = toaster;
    }

    /**
     * Passing null restores the built-in window-flag and action-bar handling in enterFullscreen
     * and exitFullscreen.
     */
    public static void setFullscreenCallback(FullscreenCallback callback) {
        PlayerHelper.fullscreenCallback = callback;
    }

    /**
     * 聚焦绑定
     */
    public static void bindFocusViewFromFragment(Fragment fragment, Activity activity){
        // Uses the fragment's own context and root view; bindFocusView skips the binding if either
        // is null, for example before the fragment's view exists.
        if (fragment != null){
            bindFocusView(fragment.getContext(), fragment.getView(), activity);
        }
    }

    /**
     * 聚焦绑定
     */
    public static void bindFocusView(Context context, View val, Activity activity){
        // A new VideoFocusView is created for every call; unless all three arguments are non-null,
        // nothing happens.
        if (context != null && val != null && activity != null){
            new VideoFocusView(context, activity).bind(val);
        }
    }

    /**
     * 添加播放器监听器
     */
    public static void addPlayerCallback(PlayerStateListener listener) {
        // Passes the listener straight to PlayerManager, null included.
        PlayerManager.getInstance().setListener(listener);
    }

    /**
     * 添加新卡片
     */
    public static void attachCardToTiny(PPVideoViewCard view, RecyclerView recyclerView) {
        // The three tiny-window helpers locate the PPAutoTinyView enclosing the RecyclerView and
        // do nothing when there is none.
        PPAutoTinyView tinyView = findTinyView(recyclerView);
        if (tinyView != null) {
            tinyView.showCard(view);
        }
    }

    /**
     * 移除新卡片
     */
    public static void detachCardFromTiny(PPVideoViewCard videoView, RecyclerView recyclerView) {
        PPAutoTinyView tinyView = findTinyView(recyclerView);
        if (tinyView != null) {
            tinyView.hideIfPlaying(videoView);
        }
    }

    /**
     * 释放小窗口
     */
    public static void releaseTiny(RecyclerView recyclerView){
        PPAutoTinyView tinyView = findTinyView(recyclerView);
        if (tinyView != null){
            tinyView.stopPlayback();
        }
    }

    /**
     * Checks the argument itself first, then each ancestor, and returns the first PPAutoTinyView;
     * the recursion ends with null above the top of the hierarchy. A RecyclerView is a ViewGroup
     * and therefore a ViewParent, so it can be passed directly.
     */
    public static PPAutoTinyView findTinyView(ViewParent recyclerView) {
        if (recyclerView != null){
            if (recyclerView instanceof PPAutoTinyView){
                return (PPAutoTinyView) recyclerView;
            }
            return findTinyView(recyclerView.getParent());
        }
        return null;
    }

    /**
     * Set through setFullscreenCallback to replace the built-in fullscreen handling; receives the
     * context given to enterFullscreen or exitFullscreen.
     */
    public interface FullscreenCallback {
        void enterFullscreen(Context context);
        void exitFullscreen(Context context);
    }

    /**
     * Sink for user-facing messages, stored in the static toaster field.
     */
    public interface Toaster {
        void showToast(String s);
    }
}
