/*
 * Holds the app's stored settings in static fields, which initLibraries loads once from PaperPrefs
 * and static getters read. Setters for scalar settings write to PaperPrefs only when the value
 * changes, while welcome info and ad info are saved on every set. loadConfig reads version before
 * initTextSize so that the first-run text size can depend on it. Launch count, IMEI and the
 * first-launch flag are only read here, never written.
 */
package com.daltefen.sixthtone.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.daltefen.sixthtone.bean.AdInfoList;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.local.prefs.PaperPrefs;
import com.daltefen.sixthtone.router.CacheStore;

public abstract class BaseSpApp extends BaseApplication {

    public static String userAgent;

    /**
     * Filled lazily from the "http.agent" system property; if that is empty or unset, the lookup
     * repeats on the next call.
     */
    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }

    /**
     * These fields mirror PaperPrefs and are filled by loadConfig, so their getters return
     * defaults until initLibraries has run.
     */
    private static boolean darkTheme;
    private static WelcomeInfo welcomeInfo;
    private static int version;
    private static String uuid;
    private static String deviceToken;
    private static int launchCount;
    private static String lastAdId;
    private static AdInfoList adInfo;
    private static String macAddress;
    private static String imei;
    private static boolean firstLaunch;
    private static boolean pushNotification;
    private static int textSize;
    private static int playCount;
    private static boolean autoPlay;
    /**
     * How images load (ImageModeHelper.ImageMode): always, never, or only off mobile networks.
     */
    private static int imageMode;

    public static int getImageMode() {
        return imageMode;
    }

    public static boolean isDarkTheme() {
        return darkTheme;
    }

    public static WelcomeInfo getWelcomeInfo() {
        return welcomeInfo;
    }

    public static void setWelcomeInfo(WelcomeInfo welcomeInfo) {
        BaseSpApp.welcomeInfo = welcomeInfo;
        PaperPrefs.saveWelcomeInfo(welcomeInfo);
        // Runs the config-ready hook after the new welcome info is stored, the same hook that
        // loadConfig calls after loading it.
        onConfigReady();
    }

    public static void setVersion(int version) {
        if (BaseSpApp.version != version) {
            BaseSpApp.version = version;
            PaperPrefs.saveVersion(version);
        }
    }

    public static boolean isDebug() {
        return false;
    }

    public static void setUuid(String uuid) {
        // TextUtils.equals treats two nulls as equal, so setting null over null writes nothing.
        if (!TextUtils.equals(BaseSpApp.uuid, uuid)) {
            BaseSpApp.uuid = uuid;
            PaperPrefs.saveUuid(uuid);
        }
    }

    public static String getUuid() {
        return uuid;
    }

    public static void setDeviceToken(String deviceToken) {
        if (!TextUtils.equals(deviceToken, BaseSpApp.deviceToken)) {
            BaseSpApp.deviceToken = deviceToken;
            PaperPrefs.saveDeviceToken(deviceToken);
        }
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static int getLaunchCount() {
        return launchCount;
    }

    public static String getLastAdId() {
        return lastAdId;
    }

    public static void setLastAdId(String lastAdId) {
        if (!TextUtils.equals(lastAdId, BaseSpApp.lastAdId)) {
            BaseSpApp.lastAdId = lastAdId;
            PaperPrefs.saveLastAdId(lastAdId);
        }
    }

    public static void setAdInfo(AdInfoList adInfo) {
        BaseSpApp.adInfo = adInfo;
        PaperPrefs.saveAdInfo(adInfo);
    }

    public static String getMacAddress() {
        // An empty value means the address is not yet known; only then is the device asked.
        if (TextUtils.isEmpty(macAddress)) {
            final String tempMac = DeviceUtils.getMacAddress();
            // When the device reports the wifi-off text, the address becomes empty, so the next
            // call asks again instead of caching that text; a real address is saved to PaperPrefs.
            if (!TextUtils.equals(tempMac, "please open wifi")) {
                macAddress = tempMac;
                PaperPrefs.saveMacAddress(macAddress);
            } else {
                macAddress = "";
            }
        }
        return macAddress;
    }

    public static String getImei() {
        return imei;
    }

    public static void setPushNotification(boolean pushNotification) {
        if (BaseSpApp.pushNotification != pushNotification) {
            BaseSpApp.pushNotification = pushNotification;
            PaperPrefs.savePushNotification(pushNotification);
        }
    }

    public static boolean isPushNotification() {
        return pushNotification;
    }

    public static void setTextSize(int size) {
        if (BaseSpApp.textSize != size) {
            BaseSpApp.textSize = size;
            PaperPrefs.saveTextSize(size);
        }
    }

    public static int getPlayCount() {
        return playCount;
    }

    public static void setPlayCount(int playCount) {
        if (BaseSpApp.playCount != playCount) {
            BaseSpApp.playCount = playCount;
            PaperPrefs.savePlayCount(playCount);
        }
    }

    public static void incrementPlayCount() {
        // Goes through setPlayCount, so each increment is saved to PaperPrefs when it changes the
        // count.
        setPlayCount(playCount + 1);
    }

    public static boolean isAutoPlay() {
        return autoPlay;
    }

    public static void setAutoPlay(boolean autoPlay) {
        if (BaseSpApp.autoPlay != autoPlay) {
            BaseSpApp.autoPlay = autoPlay;
            PaperPrefs.saveAutoPlay(autoPlay);
        }
    }

    @Override
    protected void initLibraries() {
        Utils.init(this);
        // Crash reports go to the cache's crash directory, and each crash clears the JSON cache.
        CrashUtils.init(CacheStore.getCrashDir(), crashInfo -> CacheStore.clearJsonCache());

        // Times the preference load and logs the milliseconds it took.
        final long start = System.currentTimeMillis();
        loadConfig();
        final long end = System.currentTimeMillis();
        LogUtils.d(TAG, "initPaperConfig, use times " + (end - start));
    }

    private void loadConfig() {
        version = PaperPrefs.getVersion();
        darkTheme = PaperPrefs.isDarkTheme();

        welcomeInfo = PaperPrefs.getWelcomeInfo();
        // Welcome info is loaded and the hook is run before the remaining settings.
        onConfigReady();

        uuid = PaperPrefs.getUuid();
        launchCount = PaperPrefs.getLaunchCount();
        lastAdId = PaperPrefs.getLastAdId();
        adInfo = PaperPrefs.getAdInfo();
        macAddress = PaperPrefs.getMacAddress();
        imei = PaperPrefs.getImei();
        firstLaunch = PaperPrefs.isFirstLaunch();
        pushNotification = PaperPrefs.isPushNotification();
        deviceToken = PaperPrefs.getDeviceToken();
        initTextSize();
        playCount = PaperPrefs.getPlayCount();
        autoPlay = PaperPrefs.isAutoPlay();
    }

    private static void initTextSize() {
        textSize = PaperPrefs.getTextSize();
        // A stored 0 means no size was ever chosen. The default is then 2 when the stored version
        // is 0 and 1 otherwise, and setTextSize saves it, so the choice is made once. This needs
        // version to be loaded first.
        if (textSize != 0) return;
        setTextSize(version == 0 ? 2 : 1);
    }

    private static void onConfigReady() {

    }
}
