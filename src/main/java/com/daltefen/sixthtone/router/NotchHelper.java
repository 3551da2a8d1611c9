/*
 * Detects display notches and records whether the device has one and how tall it is, in two static
 * fields shared by every caller. On Android 8.0 and 8.1, checkNotch probes vendor APIs through
 * reflection, a package feature flag and a system property, since the platform has no cutout API
 * before 9. On Android 9 and the 8.1 P preview, handleNotch lets the activity draw into the
 * short-edge cutout and learns the notch from window insets when they are applied. Both paths pass
 * the result on to the status bar library's notch flag.
 */
package com.daltefen.sixthtone.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.OSUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * @Describe 刘海屏工具类
 */
public class NotchHelper {

    /**
     * Written by checkNotch and by the insets listener; whichever runs last wins.
     */
    private static boolean notched; //是否刘海屏机型
    /**
     * Stays 0 until handleInsets sees a non-empty cutout; checkNotch never sets it, so on 8.x it
     * remains 0.
     */
    private static int notchHeight; //刘海高度

    public static int getNotchHeight() {
        return notchHeight;
    }

    public static void checkNotch(Context context) {
        Context app = context.getApplicationContext();
        // Runs only on non-preview 8.0 and 8.1; on other versions notched keeps its earlier value.
        if (isOreoDevice()) {
            // The || chain stops at the first probe that reports a notch, so later probes are
            // neither run nor logged.
            notched = isHuaweiNotch(app)
                    || isOppoNotch(app)
                    || isVivoNotch(app)
                    || isMiuiNotch(app);
            OSUtils.NotchUtils.judgeNotch(notched);
        }
    }

    public static void handleNotch(Activity activity) {
        if (isPOrLater()) {
            setCutoutMode(activity);
            // Setting this listener replaces the root view's default inset handling; it runs each
            // time insets are dispatched, so both fields can change after the first layout.
            activity.getWindow().getDecorView().findViewById(android.R.id.content).getRootView()
                    .setOnApplyWindowInsetsListener((v, insets) -> handleInsets(v, insets));
        }
    }

    private static WindowInsets handleInsets(View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        // A null cutout leaves notched and notchHeight untouched and does not notify the library.
        if (cutout == null) {
            Log.e("handleNotchForP", "cutout==null, is not notch screen");
        } else {
            List<Rect> rects = cutout.getBoundingRects();
            if (rects != null && rects.size() != 0) {
                //这是一个存在刘海的手机
                notched = true;
                // Only the first bounding rect sets the height. That height is already in pixels,
                // so it is stored as it stands.
                notchHeight = rects.get(0).height();
                //rect可以有多块
                Log.e("handleNotchForP", "rect size:" + rects.size());
                // Logging only: the loop prints the same safe insets for each rect and changes no
                // state.
                for (Rect rect : rects) {
                    Log.e("handleNotchForP", "cutout.getSafeInsetTop():" + cutout.getSafeInsetTop()
                            + ", cutout.getSafeInsetBottom():" + cutout.getSafeInsetBottom()
                            + ", cutout.getSafeInsetLeft():" + cutout.getSafeInsetLeft()
                            + ", cutout.getSafeInsetRight():" + cutout.getSafeInsetRight()
                            + ", cutout.rects:" + rect);
                }
            } else {
                notched = false;
                Log.e("handleNotchForP", "rects==null || rects.size()==0, is not notch screen");
            }
            OSUtils.NotchUtils.judgeNotch(notched);
        }
        // The insets go back unchanged, and the view's own onApplyWindowInsets is not called.
        return insets;
    }

    public static void setCutoutMode(Activity activity) {
        if (isPOrLater()) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Short-edges mode lets the window lay out into the cutout area on the short screen
            // edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Android P及其以上的版本
     */
    public static boolean isPOrLater() {
        // An 8.1 build whose release string is P counts as P, so that preview takes the insets
        // path instead of the vendor probes.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ||
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && TextUtils.equals(Build.VERSION.RELEASE, "P"));
    }

    private static boolean isOreoDevice() {
        // The exact complement of isPOrLater within 8.0 and 8.1, so no device takes both detection
        // paths.
        return (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ||
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && !TextUtils.equals(Build.VERSION.RELEASE, "P"));
    }


    /**
     * 判断华为是否有刘海
     */
    private static boolean isHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            // Loaded through the app's class loader; where the class is absent, the exception is
            // logged and the false default is kept.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the class object passed as the receiver is ignored.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            LogUtils.e("isNotchForHuawei", "HwNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e("isNotchForHuawei", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e("isNotchForHuawei", "Exception");
            e.printStackTrace();
        } finally {
            LogUtils.e("isNotchForHuawei", "ret=" + ret);
        }
        return ret;
    }

    /**
     * 判断Oppo是否有刘海
     */
    private static boolean isOppoNotch(Context context) {
        boolean ret = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // A plain feature-flag query; no reflection is needed for this vendor.
            ret = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            LogUtils.e("isNotchForOppo", "Exception");
            e.printStackTrace();
        } finally {
            LogUtils.e("isNotchForOppo", "ret=" + ret);
        }
        return ret;
    }

    /**
     * 判断Vivo是否有刘海屏幕
     */
    private static boolean isVivoNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // Same reflective pattern as the Huawei probe; any failure leaves the result false.
            ret = (boolean) get.invoke(ftFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
            LogUtils.e("isNotchForVivo", "FtFeature ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e("isNotchForVivo", "isFeatureSupport NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e("isNotchForVivo", "Exception");
            e.printStackTrace();
        } finally {
            LogUtils.e("isNotchForVivo", "ret=" + ret);
        }
        return ret;
    }

    /**
     * 判断小米是否有刘海
     */
    private static boolean isMiuiNotch(Context context) {
        // Only the exact string 1 counts as a notch; a missing property or a failed read yields
        // the default 0, and so false.
        boolean ret = TextUtils.equals("1", getSystemProperty("ro.miui.notch", "0"));
        LogUtils.e("isNotchForMiui", "ret=" + ret);
        return ret;

    }

    @SuppressLint("PrivateApi")
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is a hidden class reached by reflection; any failure falls through
            // to return defaultValue.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            return (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

}
