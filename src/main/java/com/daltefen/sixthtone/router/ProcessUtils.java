/*
 * Looks up the app's main process name from its package info and the current process name from the
 * running process list, caching each after its first successful lookup. isMainProcess and
 * isChannelProcess compare the two names, the second against the main name with :channel appended,
 * so callers can branch on which process they are running in.
 */
package com.daltefen.sixthtone.router;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class ProcessUtils {

    public static final String TAG = ProcessUtils.class.getSimpleName();

    private static String mainProcessName = null;
    private static String currentProcessName = null;

    public static String getMainProcessName(Context mContext) {
        // A failure returns an empty string without caching it, so the next call tries again.
        if (TextUtils.isEmpty(mainProcessName)) {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SERVICES);
            } catch (Exception e) {
                Log.d(TAG, "Could not get package info for " + mContext.getPackageName());
                return "";
            }
            // The application's process name, which is the package name unless the manifest sets
            // another one.
            mainProcessName = info.applicationInfo.processName;
            Log.d(TAG, "mainProcess " + mainProcessName);
        }

        return mainProcessName;
    }


    public static String getCurrentProcessName(Context mContext) {
        if (TextUtils.isEmpty(currentProcessName)) {
            // This process is found by matching its pid against the list of running app processes.
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
            if (mActivityManager != null) {
                runningAppProcesses = mActivityManager.getRunningAppProcesses();
            }

            ActivityManager.RunningAppProcessInfo myInfo = null;
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (info.pid == pid) {
                        myInfo = info;
                        break;
                    }
                }
            }

            if (myInfo == null) {
                Log.d(TAG, "Could not find running process for " + pid);
                // Not cached, so a later call searches again.
                return "";
            }

            currentProcessName = myInfo.processName;
            Log.d(TAG, "myProcess " + currentProcessName);
        }

        return currentProcessName;
    }

    public static boolean isMainProcess(Context mContext) {
        // If both lookups fail, both names are empty and this returns true.
        return TextUtils.equals(getMainProcessName(mContext), getCurrentProcessName(mContext));
    }

    public static boolean isChannelProcess(Context mContext) {
        // For a main process named app, the channel process must be named app:channel.
        return TextUtils.equals(getMainProcessName(mContext) + ":channel", getCurrentProcessName(mContext));
    }

}
