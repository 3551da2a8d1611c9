package com.daltefen.sixthtone.testing;

import android.os.Looper;

import com.bumptech.glide.Glide;

import contentserver.TestContent;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Statics outlive a test in Robolectric's reused sandbox. This Robolectric plugin (listed in
 * META-INF/services), run in the sandbox before each test's app start, sets them back as a new
 * process has them: ARouter's, so the app start initialises it again, Glide's, ButterKnife's click
 * debounce and the activity stack; and it starts the content server, as the app reads its base URL once.
 */
public final class AppStartReset implements TestEnvironmentLifecyclePlugin {

    /**
     * Runs before each test's application start, in the sandbox the app will use.
     */
    @Override
    public void onSetupApplicationState() {
        try {
            // Started first: the app reads the server's base URL once, at its start.
            TestContent.start();
            set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            set("com.alibaba.android.arouter.launcher._ARouter", "mContext", null);
            set("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null);
            set("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
            // Warehouse.clear is private and static, so it is invoked reflectively on null.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // Drops the Glide singleton so the next use builds one for this test's application.
            Glide.tearDown();
            set("com.bumptech.glide.request.target.ViewTarget", "isTagUsedAtLeastOnce", false);
            set("com.bumptech.glide.request.target.ViewTarget", "tagId", 0);
            // the class needs the main looper, which a sandbox's first test has not yet: then it is new
            if (Looper.getMainLooper() != null) set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            // The stack's lists are static; they are emptied in place.
            for (String list : new String[]{"allActivities", "trackedActivities"}) {
                ((List<?>) field("com.daltefen.sixthtone.lib.activity.ActivityStack", list).get(null)).clear();
            }
        } catch (Exception e) {
            // A missing class or field fails the setup outright instead of leaving stale state
            // behind.
            throw new IllegalStateException(e);
        }
    }

    private static void set(String className, String name, Object value) throws Exception {
        field(className, name).set(null, value);
    }

    /**
     * Only for static fields: callers get and set them on null.
     */
    private static Field field(String className, String name) throws Exception {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
