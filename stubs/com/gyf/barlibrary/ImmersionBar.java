// Stand-in for com.gyf.barlibrary.ImmersionBar (ImmersionBar, which no registry here serves): sets the
// status and navigation bar colours, flags and fits on an Activity's or Dialog's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class ImmersionBar {

    /** How much black darkens the status bar where its font cannot turn dark (before Android 6). */
    private static final float DARK_FONT_FALLBACK_ALPHA = 0.2f;

    private static DarkTheme darkTheme;

    private final Context context;
    private final Window window;
    private final List<View> titleBars = new ArrayList<>();
    private final List<View> fittedTitleBars = new ArrayList<>();
    private View statusBarView;
    private int navigationBarColor;
    private float navigationBarAlpha;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private boolean darkFont;
    private boolean darkFontOrAlpha;
    private boolean keyboardEnable;

    private ImmersionBar(Context context, Window window) {
        this.context = context;
        this.window = window;
        navigationBarColor = window.getNavigationBarColor();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /** A fragment's bars are those of its activity's window. */
    public static ImmersionBar with(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    public static ImmersionBar with(DialogFragment fragment, Dialog dialog) {
        return new ImmersionBar(dialog.getContext(), dialog.getWindow());
    }

    /** The bars can be coloured and drawn over from Android 5 on. */
    public static boolean enableImmersionBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setDarkTheme(DarkTheme theme) {
        darkTheme = theme;
    }

    public static int getStatusBarHeight(Activity activity) {
        // The activity is ignored and the height comes from BarUtils; ImmersionBar reads it from
        // the activity.
        return BarUtils.getStatusBarHeight();
    }

    /** A view under the status bar: init() pads it down by the status bar height. */
    public ImmersionBar titleBar(View view) {
        if (!titleBars.contains(view)) {
            titleBars.add(view);
        }
        return this;
    }

    /** A placeholder view that init() sizes to the status bar. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** How much black (0 to 1) is laid over the navigation bar colour. */
    public ImmersionBar navigationBarAlpha(float alpha) {
        navigationBarAlpha = alpha;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        darkFontOrAlpha = false;
        return this;
    }

    /** Dark status bar icons, or where they cannot be dark, a darkened status bar. */
    public ImmersionBar statusBarDarkFontOrAlpha(boolean isDarkFont) {
        darkFont = isDarkFont;
        darkFontOrAlpha = true;
        return this;
    }

    /** Lets the window resize for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        if (!enableImmersionBar()) {
            return;
        }
        int statusBarHeight = BarUtils.getStatusBarHeight();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int statusBarColor = Color.TRANSPARENT;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont && darkFontOrAlpha) {
            statusBarColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * DARK_FONT_FALLBACK_ALPHA));
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR && !OSUtils.NotchUtils.notch) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(ColorUtils.blendARGB(navigationBarColor, Color.BLACK, navigationBarAlpha));
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Each title bar is padded once, however often init() runs again.
        for (View view : titleBars) {
            if (fittedTitleBars.contains(view)) {
                continue;
            }
            fittedTitleBars.add(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null) {
                params.height = statusBarHeight;
                statusBarView.setLayoutParams(params);
            }
            if (darkTheme != null) {
                statusBarView.setBackgroundColor(darkTheme.isDarkMode()
                        ? darkTheme.getNightColor() : darkTheme.getDayColor());
            }
        }
    }

    /** Lets go of the views this bar fitted. */
    public void destroy() {
        titleBars.clear();
        fittedTitleBars.clear();
        statusBarView = null;
    }
}
