/*
 * Tracks every live Activity through the lifecycle callbacks that registerLifecycle installs;
 * until that call the lists and counters stay empty. Created activities go into allActivities, and
 * into trackedActivities unless their class is in excludedActivities. Destroyed ones leave both
 * lists, so each list keeps creation order with the newest last. Start and stop callbacks count
 * started activities to tell when the app goes to and returns from the background, which
 * isSessionExpired reads. The finish helpers only call finishAfterTransition; the lists change
 * later, when the destroy callback fires.
 */
package com.daltefen.sixthtone.lib.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.daltefen.sixthtone.lib.link.LinkTransferActivity;
import com.daltefen.sixthtone.lib.link.PaperLinkActivity;
import com.daltefen.sixthtone.lib.push.PaperPushActivity;
import com.daltefen.sixthtone.ui.post.author.AuthorActivity;
import com.daltefen.sixthtone.ui.post.news.NewsDetailActivity;
import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;
import com.daltefen.sixthtone.ui.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
    /**
     * Activities of these exact classes stay in allActivities but never enter trackedActivities,
     * so getTrackedActivities and finishDuplicateActivities never see them.
     */
    private static Class<?>[] excludedActivities = {LinkTransferActivity.class,
            PaperLinkActivity.class, PaperPushActivity.class};
    /**
     * For these classes finishDuplicateActivities spares the earliest-added instance as well as
     * the newest.
     */
    private static Class<?>[] keepActivities = {NewsDetailActivity.class, AuthorActivity.class, WebActivity.class};

    private static List<Activity> allActivities = new LinkedList<>();
    private static List<Activity> trackedActivities = new LinkedList<>();
    /**
     * Number of activities between onActivityStarted and onActivityStopped; when it drops to 0 the
     * app counts as backgrounded.
     */
    private static int startedCount = 0;
    private static boolean inBackground = false;
    private static long backgroundStartTime = 0;
    /**
     * Length of the last completed background stay in milliseconds; it is reset to 0 whenever an
     * activity starts while the app is already in the foreground.
     */
    private static long lastBackgroundDuration = 0;
    /**
     * Cleared when the app goes to the background and on each start while in the foreground;
     * nothing in this class adds to it.
     */
    private static HashSet<String> reportedKeys = new HashSet<>();

    /**
     * 最近一次创建、启动或恢复的Activity
     */
    private static WeakReference<Activity> topActivityRef;

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
            rememberCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            rememberCurrentActivity(activity);
            // A start after the count reached 0 is a return from the background. With
            // backgroundStartTime 1,000,000 and now 2,900,000, the stored duration is 1,900,000
            // ms.
            if (inBackground) {
                inBackground = false;
                lastBackgroundDuration = System.currentTimeMillis() - backgroundStartTime;
            } else {
                lastBackgroundDuration = 0;
                reportedKeys.clear();
            }
            // Incremented after the background check, so the check still sees the state left by
            // the last stop.
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            rememberCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Only the last started activity stopping sends the app to the background; when one
            // activity opens another, the new one starts before the old one stops, so the count
            // stays above 0.
            if (startedCount == 0) {
                inBackground = true;
                backgroundStartTime = System.currentTimeMillis();
                reportedKeys.clear();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    /**
     * 应用在后台停留的时长是否已达到30分钟
     */
    public static boolean isSessionExpired() {
        long duration;
        if (inBackground) {
            duration = System.currentTimeMillis() - backgroundStartTime;
        } else {
            duration = lastBackgroundDuration;
        }
        // The limit is 30 * 60 * 1000 = 1,800,000 ms. While backgrounded, the elapsed time is
        // measured live. After a return, the stored duration counts until another activity starts
        // in the foreground and resets it to 0.
        return duration >= 30 * 60 * 1000;
    }

    public static void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 获取当前栈中所有被监听的Activity
     *
     * @return List<Activity>
     */
    public static List<Activity> getTrackedActivities() {
        // Returns the live list, not a copy, so its content changes as activities are created and
        // destroyed.
        return trackedActivities;
    }

    /**
     * 添加单个Activity引用
     */
    private static void addActivity(Activity activity) {
        allActivities.add(activity);
        if (isTrackedActivity(activity)) {
            trackedActivities.add(activity);
        }
    }

    /**
     * 移除单个Activity引用
     */
    private static void removeActivity(Activity activity) {
        allActivities.remove(activity);
        if (isTrackedActivity(activity)) {
            trackedActivities.remove(activity);
        }
    }

    /**
     * 结束对应类型的所有Activity
     *
     * @param cls Activity.class
     */
    public static void finishActivitiesOfClass(Class<? extends Activity> cls) {
        // Matching uses the exact class, so subclasses of cls are not finished. Finishing does not
        // remove anything during this loop; removal comes later in onActivityDestroyed.
        for (Activity activity : allActivities) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static boolean isActivityOpen(Class<?> cls) {
        for (Activity activity : allActivities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public static WelcomeActivity getWelcomeActivity() {
        for (Activity activity : allActivities) {
            // instanceof also matches subclasses; the oldest matching activity is returned, or
            // null when none is open.
            if (activity instanceof WelcomeActivity) {
                return (WelcomeActivity) activity;
            }
        }
        return null;
    }

    /**
     * 结束给定Activity
     *
     * @param activity Activity
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /**
     * 结束给定的Activity之上的所有Activity
     *
     * @param cls             Class<? extends Activity>
     * @param includeSelf     true 同时结束栈顶的Activity；false 保留栈顶的Activity
     * @return boolean 若Activity栈中没有给定的Activity类型，则返回false，此时什么都不做
     */
    public static boolean finishActivitiesAbove(Class<? extends Activity> cls, boolean includeSelf) {
        List<Activity> tempList = new ArrayList<>();
        int lastIndex = allActivities.size() - 1;

        // Walks from newest to oldest, collecting activities until one whose class is cls or a
        // supertype of cls is found, then finishes the collected ones. The newest activity is
        // collected only when includeSelf is true. For the stack [A, B, C] with cls A and
        // includeSelf false, C is skipped, B is collected and finished, and A stays. With no match
        // nothing is finished.
        for (int i = lastIndex; i >= 0; i--) {
            Activity activity = allActivities.get(i);
            if (activity.getClass().isAssignableFrom(cls)) {
                for (Activity all : tempList) {
                    finishActivity(all);
                }
                return true;
            } else if (i == lastIndex && includeSelf) {
                tempList.add(activity);
            } else if (i != lastIndex) {
                tempList.add(activity);
            }
        }

        return false;
    }

    /**
     * 给定类型有多个实例时，保留最后加入的实例，结束其余实例；
     * 最早加入的实例仅在该类型不属于keepActivities时结束
     */
    public static void finishDuplicateActivities(Class<? extends Activity> cls) {
        // Scans a copy of trackedActivities, so activities of excluded classes are never
        // considered duplicates.
        List<Activity> activities = new LinkedList<>(trackedActivities);
        ArrayList<Activity> tempList = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                tempList.add(activity);
            }
        }
        if (tempList.size() <= 1) {
            return;
        }
        // tempList is in creation order, so theBottom is the newest instance and theTop the
        // oldest.
        Activity theBottom = tempList.get(tempList.size() - 1);
        Activity theTop = tempList.get(0);
        boolean keep = false;
        for (Class<?> keepClass : keepActivities) {
            if (keepClass.equals(cls)) {
                keep = true;
                break;
            }
        }

        // With NewsDetailActivity instances X1, X2 and X3 in creation order, X3 is kept and X2 is
        // finished. X1 is kept because the class is in keepActivities; for an unlisted class X1 is
        // finished too. Two instances of a kept class leave nothing to finish.
        for (Activity activity : tempList) {
            if (!activity.equals(theBottom)) {
                if (activity.equals(theTop)) {
                    if (!keep) {
                        finishActivity(activity);
                    }
                } else {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 当前最顶部的Activity
     */
    public static Activity getCurrentActivity() {
        // The weak reference wins while its activity is still reachable. Otherwise the most
        // recently created activity still in the list is returned, or null when the list is empty.
        if (topActivityRef != null) {
            Activity activity = topActivityRef.get();
            if (activity != null) {
                return activity;
            }
        }
        return allActivities.isEmpty() ? null : allActivities.get(allActivities.size() - 1);
    }

    private static void rememberCurrentActivity(Activity activity) {
        // A new WeakReference is made only when the activity differs from the one already
        // remembered.
        if (topActivityRef == null || !activity.equals(topActivityRef.get())) {
            topActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 某Activity是否应该被Tracker追踪
     */
    private static boolean isTrackedActivity(Activity activity) {
        // Compares exact classes, so a subclass of an excluded class is still tracked.
        for (Class<?> cls : excludedActivities) {
            if (activity.getClass().equals(cls)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 给定Activity是否位于栈底
     *
     * @param activity Activity
     * @return if bottom return true else false
     */
    public static boolean isBottomActivity(Activity activity) {
        // The oldest surviving activity counts as the bottom. With an empty list the activity is
        // compared with null, giving false.
        Activity bottomActivity = allActivities.isEmpty() ? null : allActivities.get(0);
        return activity.equals(bottomActivity);
    }

}
