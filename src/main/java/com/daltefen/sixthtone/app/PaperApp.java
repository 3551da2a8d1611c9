/*
 * Application class that sets up the app's libraries and tracks network state. A static block
 * installs a global RxJava error handler when the class loads. That handler drops I/O and
 * interrupt errors and passes null, argument and state errors to the thread's uncaught-exception
 * handler. initLibraries first runs the settings load in BaseSpApp, then configures image loading,
 * the database, state layouts, statistics, the media player, fullscreen handling, the network
 * receiver and the dark theme. ensureNetworkChecked caches whether a network was seen and reports
 * Wi-Fi or mobile to the NetStateListener created in initLibraries.
 */
package com.daltefen.sixthtone.app;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.ViewTarget;
import com.gyf.barlibrary.DarkTheme;
import com.gyf.barlibrary.ImmersionBar;
import com.bribetec.stateswitchlayout.LayoutFactory;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.llew.huawei.verifier.LoadedApkHuaWei;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.bratetia.player.PlayerManager;
import com.bratetia.player.listener.ControlVisibilityListener;
import com.bratetia.player.listener.PlayerStateListener;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseActivity;
import com.daltefen.sixthtone.data.greendao.manager.GreenDaoInit;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.lib.network.NetStateListener;
import com.daltefen.sixthtone.lib.network.NetStateReceiver;
import com.daltefen.sixthtone.lib.network.NetworkHelper;
import com.daltefen.sixthtone.router.StatisticsInit;
import com.daltefen.sixthtone.ui.dialog.video.Warning4GFragment;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

public class PaperApp extends BaseSpApp {

    public static final String TAG2 = PaperApp.class.getSimpleName();

    private static boolean mobileNetwork;//当前是否为移动网络
    private static boolean networkChecked;//是否检查过是否有网络连接
    /**
     * Created and registered in initLibraries; until then, ensureNetworkChecked notifies no one.
     */
    private static NetStateListener netStateListener;

    static {
        // Installed when the class loads, before initLibraries runs.
        RxJavaPlugins.setErrorHandler(throwable -> handleRxError(throwable));
    }

    private static void handleRxError(Throwable e) throws Exception {
        // RxJava wraps errors it cannot deliver in UndeliverableException; one level is unwrapped
        // so the checks below see the real cause.
        if (e instanceof UndeliverableException) {
            e = e.getCause();
        }

        // I/O and interrupt errors are dropped without logging.
        if (e instanceof IOException) {
            return;
        }

        if (e instanceof InterruptedException) {
            return;
        }

        // These exception types go to the current thread's uncaught-exception handler, the same
        // path an uncaught throw would take; any other error is only printed.
        if (e instanceof NullPointerException || e instanceof IllegalArgumentException) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return;
        }
        if (e instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return;
        }

        e.printStackTrace();
    }

    public static boolean isMobileNetwork() {
        return mobileNetwork;
    }

    public static void setMobileNetwork(boolean mobileNetwork) {
        PaperApp.mobileNetwork = mobileNetwork;
    }

    /**
     * Only asks the system while no network has been seen. When none is available, networkChecked
     * stays false and the next call asks again; once it is true, it stays true until
     * setNetworkChecked resets it. A network type other than Wi-Fi or mobile leaves mobileNetwork
     * unchanged and notifies no one.
     */
    public static boolean ensureNetworkChecked() {
        if (!networkChecked) {
            networkChecked = NetworkHelper.isNetworkAvailable();
            if (networkChecked) {
                final NetworkHelper.NetworkType networkType = NetworkHelper.getNetworkType(appContext);
                if (networkType == NetworkHelper.NetworkType.WIFI) {
                    mobileNetwork = false;
                    if (netStateListener != null) {
                        netStateListener.handleWifi();
                    }
                } else if (networkType == NetworkHelper.NetworkType.MOBILE) {
                    mobileNetwork = true;
                    if (netStateListener != null) {
                        netStateListener.handleMobile();
                    }
                }
            }
        }
        return networkChecked;
    }

    public static void setNetworkChecked(boolean networkChecked) {
        PaperApp.networkChecked = networkChecked;
    }

    public static boolean isWelcomeShowing() {
        return ActivityStack.getWelcomeActivity() != null;
    }

    /**
     * No screen is open yet, or the app comes back after 30 minutes away.
     */
    public static boolean needsWelcome() {
        return ActivityStack.getTrackedActivities().isEmpty() || ActivityStack.isSessionExpired();
    }

    @Override
    protected void initLibraries() {
        super.initLibraries();

        if (RomUtils.isHuawei()) {
            LoadedApkHuaWei.hookHuaWeiVerifier(this);
        }

        // Gives Glide's view targets a fixed tag id, which leaves the plain view tag free for
        // other code.
        ViewTarget.setTagId(R.id.glide_tag_id);

        GreenDaoInit.init();

        // State layouts get the status bar height and the app's own loading, network error, empty
        // and server message layouts.
        StateSwitchLayout.setBarUtils(BarUtils::getStatusBarHeight);
        StateSwitchLayout.setLayoutFactory(new LayoutFactory() {
            @Override
            public int getLoadingLayout() {
                return R.layout.paper_view_loading;
            }

            @Override
            public int getNetErrorLayout() {
                return R.layout.paper_view_net_err;
            }

            @Override
            public int getEmptyLayout() {
                return R.layout.paper_view_empty;
            }

            @Override
            public int getSvrMsgLayout() {
                return R.layout.paper_view_svr_msg;
            }
        });
        StatisticsInit.init();

        // The listener and callback bodies are empty: the player events are received, but nothing
        // is done with them.
        PlayerHelper.addPlayerListener(new ControlVisibilityListener() {
            @Override
            public void onPrepared(boolean isVideo) {

            }

            @Override
            public void onPause(boolean isVideo) {

            }

            @Override
            public void onError(boolean isVideo) {

            }

            @Override
            public void onComplete(boolean isVideo) {

            }
        });
        PlayerHelper.setToaster(ToastUtils::showShort);
        // On mobile data the player asks first, through the 4G dialog.
        PlayerManager.getInstance().setWarningListener(Warning4GFragment::show4GTip);
        PlayerHelper.addPlayerCallback(new PlayerStateListener() {
            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerStop() {

            }
        });

        // Fullscreen switching through BaseActivity is wired only when immersion bars are enabled;
        // otherwise the player gets no fullscreen callback from here.
        if (ImmersionBar.enableImmersionBar()) {
            PlayerHelper.setFullscreenCallback(new PlayerHelper.FullscreenCallback() {
                @Override
                public void exitFullscreen(Context context) {
                    // The player's fullscreen change is passed on to the activity's bars.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).exitFullScreen();
                    }
                }

                @Override
                public void enterFullscreen(Context context) {
                    // Contexts that are not a BaseActivity are ignored.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).enterFullScreen();
                    }
                }
            });
        }

        NetStateReceiver.register(this);
        // The listener is kept in netStateListener so that ensureNetworkChecked can notify it as
        // well as the receiver.
        NetStateReceiver.addListener(netStateListener = new NetStateListener());

        // The day and night colors are returned as ARGB ints for the immersion bar.
        ImmersionBar.setDarkTheme(new DarkTheme() {
            @Override
            public boolean isDarkMode() {
                // Dark mode follows the stored theme flag.
                return BaseSpApp.isDarkTheme();
            }

            @Override
            public int getDayColor() {
                return Color.WHITE;
            }

            @Override
            public int getNightColor() {
                return 0xff222222;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The instrumentation begin and end calls bracket the super call, the same pattern that
        // onCreate uses.
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        NBSAppInstrumentation.applicationCreateEndIns();
    }
}
