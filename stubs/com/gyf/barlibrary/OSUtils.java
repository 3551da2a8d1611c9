// Stand-in for com.gyf.barlibrary.OSUtils (ImmersionBar, which no registry here serves): the vendor
// system checks the app asks about, and the notch judgement it hands to the bar library.
package com.gyf.barlibrary;

import android.os.Build;

public class OSUtils {

    /**
     * Vivo's FuntouchOS on Android 8.x, told apart by its android.util.FtFeature class.
     */
    public static boolean isFuntouchOSBaseAndroid8WithFtFeature() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            return false;
        }
        try {
            Class.forName("android.util.FtFeature");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static class NotchUtils {

        static boolean notch;

        /**
         * Records the app's own judgement of a notch on Android 8.x, where the platform reports none;
         * ImmersionBar then keeps the status bar shown there, so content stays clear of the notch.
         */
        public static void judgeNotch(boolean hasNotch) {
            notch = hasNotch;
        }
    }
}
