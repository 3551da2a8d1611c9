/*
 * Static getters and setters over two SharedPreferences files through SPUtils. Most settings live
 * in paper.prop; the ad list is kept in paper.ad, which clearAdvertiseList wipes without touching
 * paper.prop. Objects are stored as Gson JSON strings and parsed only when the stored string is
 * non-empty, so a missing object comes back as null. Each getter passes its own default, and those
 * defaults decide what a fresh install sees.
 */
package com.daltefen.sixthtone.data.local.prefs;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfoList;
import com.daltefen.sixthtone.bean.WelcomeInfo;

/**
 * SharedPreferences 读写封装。
 */
public class PaperPrefs {

    // guide_info
    public static int getVersion() {
        return SPUtils.getInstance("paper.prop").getInt("guide_version_key", 0);
    }

    public static void saveVersion(int guideVersion) {
        // Overwrites the stored guide version; getVersion returns 0 until this is first called.
        SPUtils.getInstance("paper.prop").put("guide_version_key", guideVersion);
    }

    // uuid
    public static void saveUuid(String uuid) {
        SPUtils.getInstance("paper.prop").put("uuid_key", uuid);
    }

    public static String getUuid() {
        return SPUtils.getInstance("paper.prop").getString("uuid_key", "");
    }

    // theme
    public static boolean isDarkTheme() {
        return SPUtils.getInstance("paper.prop").getBoolean("theme_key", false);
    }

    // welcome_info
    public static void saveWelcomeInfo(WelcomeInfo info) {
        SPUtils.getInstance("paper.prop").put("welcome_info_json_key", new Gson().toJson(info));
    }

    public static WelcomeInfo getWelcomeInfo() {
        // No default is passed here, so SPUtils returns an empty string when the key is absent,
        // and the isEmpty check turns that into a null result.
        String welcomeInfoJson = SPUtils.getInstance("paper.prop").getString("welcome_info_json_key");
        WelcomeInfo welcomeInfo = null;
        if (!TextUtils.isEmpty(welcomeInfoJson)) {
            welcomeInfo = new Gson().fromJson(welcomeInfoJson, WelcomeInfo.class);
        }
        return welcomeInfo;
    }

    // mac
    public static void saveMacAddress(String md5) {
        SPUtils.getInstance("paper.prop").put("mac_key", md5);
    }

    public static String getMacAddress() {
        return SPUtils.getInstance("paper.prop").getString("mac_key", "");
    }

    // imei
    public static String getImei() {
        return SPUtils.getInstance("paper.prop").getString("imei_key", "");
    }

    // video tiny
    public static boolean isVideoTiny() {
        // Returns true until a value has been saved.
        return SPUtils.getInstance("paper.prop").getBoolean("video_tiny", true);
    }

    // 通知开关
    public static void savePushNotification(boolean enabled) {
        SPUtils.getInstance("paper.prop").put("push_notification", enabled);
    }

    public static boolean isPushNotification() {
        // Notifications count as enabled until savePushNotification(false) is stored.
        return SPUtils.getInstance("paper.prop").getBoolean("push_notification", true);
    }

    // 广告
    public static void saveLastAdId(String ad) {
        SPUtils.getInstance("paper.prop").put("advertising_ad_key", ad);
    }

    public static String getLastAdId() {
        return SPUtils.getInstance("paper.prop").getString("advertising_ad_key");
    }

    /** The launch found no ad: the stored ad is dropped. */
    public static void markNoAd() {
        // Passes an empty id to PaperApp.setLastAdId instead of writing advertising_ad_key here.
        PaperApp.setLastAdId("");
    }

    // 是否同意了隐私协议
    public static void setAgreePrivacyPolicy(boolean isAgree) {
        SPUtils.getInstance("paper.prop").put("agree_privacy_policy", isAgree);
    }

    public static boolean isAgreePrivacyPolicy() {
        // Returns false until the user agrees, so a fresh install reports no consent.
        return SPUtils.getInstance("paper.prop").getBoolean("agree_privacy_policy", false);
    }

    // 广告列表
    public static void saveAdInfo(AdInfoList adList) {
        SPUtils.getInstance("paper.ad").put("advertise_list_key", new Gson().toJson(adList));
    }

    public static AdInfoList getAdInfo() {
        String adListJson = SPUtils.getInstance("paper.ad").getString("advertise_list_key");
        AdInfoList adList = null;
        if (!TextUtils.isEmpty(adListJson)) {
            // Gson maps the JSON back to an AdInfoList. If a null list was saved, the stored text
            // is "null", and parsing it also gives null.
            adList = new Gson().fromJson(adListJson, AdInfoList.class);
        }
        return adList;
    }

    public static void clearAdvertiseList() {
        // Removes every key in paper.ad, not only advertise_list_key; after this, getAdInfo
        // returns null.
        SPUtils.getInstance("paper.ad").clear();
    }

    public static int getTextSize() {
        // 0 when never stored, which BaseSpApp takes as unset (SPUtils alone would give -1).
        return SPUtils.getInstance("paper.prop").getInt("display_setting_key", 0);
    }

    public static void saveTextSize(int size) {
        SPUtils.getInstance("paper.prop").put("display_setting_key", size);
    }

    /**
     * 设备 token
     */
    public static void saveDeviceToken(String token) {
        SPUtils.getInstance("paper.prop").put("device_token", token);
    }

    public static String getDeviceToken() {
        return SPUtils.getInstance("paper.prop").getString("device_token", "");
    }

    public static boolean isFirstLaunch() {
        // A fresh install has no stored value, which reads as 0 and counts as first launch.
        // Calling setFirstInstallApp with any non-zero state ends that, and saving 0 makes it a
        // first launch again.
        return SPUtils.getInstance("paper.prop").getInt("first_install_app_key1320", 0) == 0;
    }

    public static void setFirstInstallApp(int state) {
        SPUtils.getInstance("paper.prop").put("first_install_app_key1320", state);
    }

    // NewsDetailFragment 进入次数
    public static int getEnterNewsDetailTimes() {
        // Starts at 1, not 0, when no count has been stored.
        return SPUtils.getInstance("paper.prop").getInt("enter_news_detail_fragment_times", 1);
    }

    public static void setEnterNewsDetailTimes(int times) {
        SPUtils.getInstance("paper.prop").put("enter_news_detail_fragment_times", times);
    }

    public static int getLaunchCount() {
        // Returns 0 until a count has been stored.
        return SPUtils.getInstance("paper.prop").getInt("launch_count", 0);
    }

    public static int getPlayCount() {
        return SPUtils.getInstance("paper.prop").getInt("play_count", 0);
    }

    public static void savePlayCount(int playCount) {
        SPUtils.getInstance("paper.prop").put("play_count", playCount);
    }

    public static boolean isAutoPlay() {
        return SPUtils.getInstance("paper.prop").getBoolean("auto_play", false);
    }

    public static void saveAutoPlay(boolean autoPlay) {
        SPUtils.getInstance("paper.prop").put("auto_play", autoPlay);
    }
}
