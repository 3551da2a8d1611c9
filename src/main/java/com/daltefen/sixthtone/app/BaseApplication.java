package com.daltefen.sixthtone.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltefen.sixthtone.lib.activity.ActivityStack;

/**
 * The process's application: holds its context for the code that has none of its own, and runs
 * {@link #initLibraries()} once the process starts.
 */
public abstract class BaseApplication extends Application {

    public static final String TAG = "PaperApp";

    public static Context appContext;
    public static Context context;
    public static Context globalContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // All three fields hold the same application context, set before any library starts.
        appContext = context = globalContext = getApplicationContext();
        ARouter.init(this);
        ActivityStack.registerLifecycle(this);
        // Runs last, once routing and the activity stack are ready.
        initLibraries();
    }

    /** Sets up the libraries and the stored settings; subclasses add theirs. */
    protected void initLibraries() {
    }
}
