package com.daltefen.sixthtone.router;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.BaseInfo;

/**
 * Checks on content replies, and the meaning of the flag and type codes they carry. The codes are
 * the strings the server sends: a flag is on when it is "1"; ad and card types count "0" image,
 * "1" video, then the kinds named below.
 */
public class WatermarkUtils {

    /**
     * A reply is valid, and so worth caching or reading back from the cache, when the server
     * answered it with result code "1".
     */
    public static boolean isValid(BaseInfo info) {
        // A null info throws. A null result code counts as not valid.
        return TextUtils.equals("1", info.getResultCode());
    }

    private static boolean isOn(String flag) {
        // Only exactly "1" is on. Null, empty, " 1" or "true" are all off.
        return TextUtils.equals("1", flag);
    }

    // Types shared by ads (adtype) and the daily cards (cardType)
    public static boolean isImageType(String type) {
        return TextUtils.equals("0", type);
    }

    public static boolean isVideoType(String type) {
        return TextUtils.equals("1", type);
    }

    public static boolean isWebType(String type) {
        return TextUtils.equals("2", type);
    }

    /**
     * Same code as isWebType. Whether the string is an adtype or a cardType decides which meaning
     * applies.
     */
    public static boolean isTopicType(String type) {
        return TextUtils.equals("2", type);
    }

    public static boolean isNumType(String type) {
        return TextUtils.equals("3", type);
    }

    public static boolean isQuoteType(String type) {
        return TextUtils.equals("4", type);
    }

    public static boolean isTextType(String type) {
        return TextUtils.equals("5", type);
    }

    public static boolean isPostType(String type) {
        return TextUtils.equals("6", type);
    }

    /**
     * Same code as isNumType, read on an ad's type.
     */
    public static boolean isTextAdType(String type) {
        return TextUtils.equals("3", type);
    }

    /**
     * Same code as isQuoteType, read on an ad's type.
     */
    public static boolean isAppType(String type) {
        return TextUtils.equals("4", type);
    }

    /**
     * These aliases run the shared image and video tests, named for the field they read.
     */
    public static boolean isImageAd(String adType) {
        return isImageType(adType);
    }

    public static boolean isVideoAd(String adType) {
        return isVideoType(adType);
    }

    public static boolean isVideoAdType(String adType) {
        return isVideoType(adType);
    }

    public static boolean isVideoCardType(String cardType) {
        return isVideoType(cardType);
    }

    // Card modes of the channel lists: "7" is an ad slot
    public static boolean isAdCardMode(String cardMode) {
        return TextUtils.equals("7", cardMode);
    }

    // Node types: "1" the home channels, "2" the half tones
    public static boolean isHomeTonesNode(String nodeType) {
        return TextUtils.equals("1", nodeType);
    }

    // Watermarks on the cards
    public static boolean isVideoWatermark(String watermark) {
        return TextUtils.equals("1", watermark);
    }

    public static boolean isVideosWatermark(String watermark) {
        return isVideoWatermark(watermark);
    }

    public static boolean isImageSetWatermark(String watermark) {
        return TextUtils.equals("2", watermark);
    }

    // Forward types: "6" is a link, whose content id is a URL
    public static boolean isLinkType(String forwardType) {
        return TextUtils.equals("6", forwardType);
    }

    /**
     * Reads the field as an on/off flag, not as a watermark code.
     */
    public static boolean isOpenExternally(String watermark) {
        return isOn(watermark);
    }

    public static boolean isOutForward(String isOutForward) {
        return isOn(isOutForward);
    }

    public static boolean isSupportedScheme(String scheme) {
        // Case-sensitive, so "SixthTone" does not match.
        return TextUtils.equals("sixthtone", scheme);
    }

    // Ads
    /**
     * An internal link opens the content its click names, with its link type as forward type.
     */
    public static boolean isContentAd(AdInfo adInfo) {
        return isOn(adInfo.getInternallink());
    }

    public static boolean isWebAd(AdInfo adInfo) {
        return isOn(adInfo.getWebLink());
    }

    public static boolean isFullShow(String fullShow) {
        return isOn(fullShow);
    }

    /**
     * A vertical creative covers the whole screen, so the bottom bar is left out.
     */
    public static boolean isBottomHidden(AdInfo adInfo) {
        return isOn(adInfo.getVertical());
    }

    /**
     * Same test as isBottomHidden.
     */
    public static boolean hidesBottomBar(AdInfo adInfo) {
        return isBottomHidden(adInfo);
    }

    /**
     * Reads the full-show flag.
     */
    public static boolean isShortSkip(AdInfo adInfo) {
        return isFullShow(adInfo.getFullShow());
    }

    public static boolean isAutoSoundOn(String autoSound) {
        return isOn(autoSound);
    }

    public static boolean hasAdMark(AdInfo adInfo) {
        return isOn(adInfo.getAdflag());
    }

    public static boolean isWideVideo(AdInfo adInfo) {
        return isOn(adInfo.getAdSize());
    }

    public static boolean isWideImage(AdInfo adInfo) {
        // Reads the same adSize flag as the video check.
        return isWideVideo(adInfo);
    }

    public static boolean isSupportedApp(String supportApp) {
        return isOn(supportApp);
    }

    public static String getCoverUrl(AdInfo adInfo) {
        return adInfo.getCreative();
    }

    public static void reportFullShow(String fullShow) {
        LogUtils.d("ad full show: " + isFullShow(fullShow));
    }

    /**
     * Whether the app of a share platform, named as ShareSDK names it, is installed.
     */
    public static boolean isAppInstalled(String platformName) {
        // A null name throws. WeChat and Moments both need the WeChat app, and any other platform
        // counts as not installed.
        switch (platformName) {
            case "Wechat":
            case "WechatMoments":
                return AppUtils.isAppInstalled("com.tencent.mm");
            case "Facebook":
                return AppUtils.isAppInstalled("com.facebook.katana");
            case "Twitter":
                return AppUtils.isAppInstalled("com.twitter.android");
            case "LinkedIn":
                return AppUtils.isAppInstalled("com.linkedin.android");
            default:
                return false;
        }
    }

    // Others
    public static boolean isEmptyCode(String code) {
        // True for both null and "".
        return TextUtils.isEmpty(code);
    }

    public static boolean useCircleAvatar(String userType) {
        return isOn(userType);
    }

    /**
     * The rating popup shows once, on the tenth article opened.
     */
    public static boolean shouldShowRating() {
        // Equality, not at least: once the count passes 10 this never matches again.
        return PaperApp.getPlayCount() == 10;
    }
}
