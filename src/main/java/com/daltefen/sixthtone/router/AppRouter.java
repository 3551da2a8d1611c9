/*
 * Routes navigation requests to app screens through ARouter paths, or to an ACTION_VIEW intent for
 * external links. Ads, list items, pushes and deep links are turned into a ListContObject and
 * passed to dispatchContent, which chooses a screen by the forward-type string. Pushes and links
 * first check the welcome screen: if it is showing, the data goes to the live WelcomeActivity; if
 * it is needed, WelcomeActivity is launched carrying the data; otherwise the content opens
 * directly. Several routes also report analytics events.
 */
package com.daltefen.sixthtone.router;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.link.LinkHelper;
import com.daltefen.sixthtone.lib.push.PushHelper;
import com.daltefen.sixthtone.ui.advertise.monitor.AdReporter;
import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 路由
 */
public class AppRouter {
    private static final String tag = AppRouter.class.getSimpleName();

    public static void openAd(AdInfo adInfo) {
        // Macros are replaced first and written back into adInfo, so the route below and
        // trackClick both see the replaced click URL.
        adInfo.setClick(AdReporter.replaceMacros(adInfo.getClick()));
        if (WatermarkUtils.isContentAd(adInfo)) {
            // For content ads the click value serves as the content id and the link type as the
            // forward type.
            openContent(adInfo.getClick(), adInfo.getLinkType());
        } else if (WatermarkUtils.isWebAd(adInfo)) {
            if (!TextUtils.isEmpty(adInfo.getClick())) {
                openAdWeb(adInfo);
            }
        } else {
            if (!TextUtils.isEmpty(adInfo.getClick())) {
                openExternalUrl(adInfo.getClick());
            }
        }
        // Tracked on every call, even when the click URL is empty and nothing was opened.
        AdReporter.trackClick(adInfo);
    }

    /**
     * The list is positional: index 0 is the type watermark and 1 the type id; link types also
     * read a watermark at 2 and a URL at 3. A shorter list throws IndexOutOfBoundsException.
     */
    public static void openFromList(ArrayList<String> item) {
        String typeWatermark = item.get(0);
        String typeId = item.get(1);
        if (WatermarkUtils.isLinkType(typeWatermark)) {
            String watermark = item.get(2);
            String linkUrl = item.get(3);
            if (WatermarkUtils.isOpenExternally(watermark)) {
                // 外联链接
                openExternalUrl(linkUrl);
            } else {
                // The AdInfo is built with the URL and opened in the in-app ad web page.
                AdInfo adInfo = new AdInfo();
                adInfo.setClick(linkUrl);
                openAdWeb(adInfo);
            }
        } else {
            openContent(typeId, typeWatermark);
        }
    }

    /**
     * Opens only when a welcome info with a non-empty upgrade URL exists. The request address info
     * is null-checked here, as in the privacy, terms and about methods.
     */
    public static void openUpgrade() {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !StringUtils.isEmpty(reqAddressInfo.getUpgradeUrl())) {
                openWeb(reqAddressInfo.getUpgradeUrl());
            }
        }
    }

    public static void openPrivacyPolicy(String title) {
        // The event is reported before the checks, so it counts even when no privacy page is
        // configured.
        Analytics.reportEventWithLabel("6", "Privacy Policy");
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getPrivacyPolicyPage())) {
                // The privacy page has its own activity; terms and about use the generic
                // WebActivity.
                openPrivacyWeb(reqAddressInfo.getPrivacyPolicyPage(), title);
            }
        }
    }

    public static void openTermsOfUse(String title) {
        Analytics.reportEventWithLabel("6", "Terms of Use");
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getTermsOfUsePage())) {
                openWebPage(reqAddressInfo.getTermsOfUsePage(), title);
            }
        }
    }

    public static void openAboutUs(String title) {
        Analytics.reportEventWithLabel("6", "About Us");
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getAboutPage())) {
                openWebPage(reqAddressInfo.getAboutPage(), title);
            }
        }
    }

    /**
     * Passes only the URL, with no title extra.
     */
    public static void openWeb(String web) {
        ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("key_cont_url", web)
                .navigation();
    }

    public static void openWebPage(String url, String title) {
        ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("key_cont_url", url)
                .withString("key_cont_title", title)
                .navigation();
    }

    /**
     * The empty check is repeated here because openFromList and dispatchContent callers reach this
     * method directly; the whole AdInfo travels as a parcelable.
     */
    public static void openAdWeb(AdInfo adInfo) {
        if (!TextUtils.isEmpty(adInfo.getClick())) {
            ARouter.getInstance()
                    .build("/web/ad/AdWebActivity")
                    .withParcelable("key_ad_info", adInfo)
                    .navigation();
        }
    }

    public static void openPrivacyWeb(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance()
                    .build("/web/PrivacyPolicyActivity")
                    .withString("key_cont_url", url)
                    .withString("key_cont_title", title)
                    .navigation();
        }
    }

    /**
     * An empty link does nothing.
     */
    public static void openExternalUrl(String link) {
        if (!TextUtils.isEmpty(link)) {
            Intent webIntent = new Intent();
            webIntent.setData(Uri.parse(link));
            webIntent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> resolveInfos = PaperApp.appContext.getPackageManager().queryIntentActivities(webIntent, PackageManager.GET_RESOLVED_FILTER);
            // With no activity able to handle the URI, a toast is shown instead of calling
            // startActivity, which would otherwise throw ActivityNotFoundException.
            if (resolveInfos.isEmpty()) {
                ToastUtils.showShort(R.string.no_app_store);
            } else {
                PaperApp.appContext.startActivity(webIntent);
            }
        }
    }

    public static void openImageAtlas(int startIndex, ArrayList<ImageObject> imageObjects) {
        // A null or empty list opens nothing; startIndex is passed through without a range check.
        if (imageObjects != null && !imageObjects.isEmpty()) {
            ARouter.getInstance()
                    .build("/post/atlas/ImageAtlasActivity")
                    .withInt("key_start_index", startIndex)
                    .withParcelableArrayList("key_image_objects", imageObjects)
                    .navigation();
        }
    }

    public static void openSearch() {
        ARouter.getInstance()
                .build("/ui/search/SearchActivity")
                .navigation();
        Analytics.reportEvent("7");
    }

    public static void openNewsDetail(String contId, boolean enterBottom) {
        ARouter.getInstance()
                .build("/ui/news/NewsDetailActivity")
                .withString("key_cont_id", contId)
                .withBoolean("enter_bottom", enterBottom)
                .navigation();
    }

    /**
     * Opens the same activity as openNewsDetail; only the key_is_half_tone flag tells the two
     * apart.
     */
    public static void openHalfToneNews(String compressContId) {
        ARouter.getInstance()
                .build("/ui/news/NewsDetailActivity")
                .withString("key_cont_id", compressContId)
                .withBoolean("key_is_half_tone", true)
                .navigation();
    }

    public static void openSettings() {
        ARouter.getInstance()
                .build("/ui/setting/SettingActivity")
                .navigation();
    }

    public static void openMainTab(String childTabPos) {
        // The main tab position is always 0; only the child tab, given as a string, varies.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withInt("key_main_tab_pos", 0)
                .withString("key_child_tab_pos", childTabPos)
                .navigation();
    }

    private static void openWelcomeWithLink(LinkHelper.LinkData linkData) {
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_link_handle", true)
                .withParcelable("key_link_data", linkData)
                .navigation();
    }

    private static void dispatchLinkToActivity(LinkHelper.LinkData linkData) {
        // If no WelcomeActivity is on the stack, the link data is dropped.
        WelcomeActivity welcomeActivity = ActivityStack.getWelcomeActivity();
        if (welcomeActivity != null) {
            welcomeActivity.setLinkData(linkData);
        }
    }

    public static void openLink(LinkHelper.LinkData linkData) {
        // The showing check comes first, so a visible welcome screen receives the data instead of
        // a second WelcomeActivity being launched.
        if (PaperApp.isWelcomeShowing()) {
            dispatchLinkToActivity(linkData);
        } else if (PaperApp.needsWelcome()) {
            openWelcomeWithLink(linkData);
        } else {
            openLinkContent(linkData);
        }
    }

    private static void openWelcomeWithPush(PushHelper.PushData pushData) {
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_push_handle", true)
                .withParcelable("key_push_data", pushData)
                .navigation();
    }

    private static void dispatchPushToActivity(PushHelper.PushData pushData) {
        // As with links, the push data is dropped when no WelcomeActivity is on the stack.
        WelcomeActivity welcomeActivity = ActivityStack.getWelcomeActivity();
        if (welcomeActivity != null) {
            welcomeActivity.setPushData(pushData);
        }
    }

    public static void openPush(PushHelper.PushData pushData) {
        if (PaperApp.isWelcomeShowing()) {
            dispatchPushToActivity(pushData);
        } else if (PaperApp.needsWelcome()) {
            openWelcomeWithPush(pushData);
        } else {
            openPushContent(pushData);
        }
    }

    /**
     * Sets only key_show_handle, with no link or push data attached.
     */
    public static void openWelcome() {
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_show_handle", true)
                .navigation();
    }

    public static void openContent(String typeId, String typeWatermark) {
        // Only the id and forward type are set; every other field keeps its default, so for
        // example case "6" in dispatchContent gets no title.
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(typeId);
        listContObject.setForwordType(typeWatermark);
        dispatchContent(listContObject);
    }

    public static void openAuthor(String authorId) {
        ARouter.getInstance()
                .build("/post/AuthorActivity")
                .withString("key_cont_id", authorId)
                .navigation();
        Analytics.reportEvent("4");
    }

    public static void openDailyDetail(String nodeId, int cardPosition, boolean autoPlay) {
        ARouter.getInstance()
                .build("/post/DailyDetailActivity")
                .withString("key_node_id", nodeId)
                .withInt("key_card_pos", cardPosition)
                .withBoolean("key_video_auto_play", autoPlay)
                .navigation();
    }

    public static void openPushContent(PushHelper.PushData pushData) {
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordType(pushData.linkType);
        listContObject.setIsOutForword(pushData.isOutForward);
        // For link types the push's contId carries the URL and is stored as the link, while cid
        // becomes the content id; dispatchContent's case "6" prefers the link when it is
        // non-empty.
        if (WatermarkUtils.isLinkType(listContObject.getForwordType())) {
            listContObject.setContId(pushData.cid);
            listContObject.setLink(pushData.contId);
        } else {
            listContObject.setContId(pushData.contId);
        }
        dispatchContent(listContObject);
        // Reported after dispatch, so the event is sent even when dispatchContent returned early.
        Analytics.reportEventWithLabel("3", "推送");
    }

    public static void openLinkContent(LinkHelper.LinkData linkData) {
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordType(linkData.contentType);
        // Marks the content to open at its comments when the link data reports isOptTypeOne.
        listContObject.setToComment(linkData.isOptTypeOne());
        // Same split as openPushContent: for link types contentId holds the URL and cid the
        // content id.
        if (WatermarkUtils.isLinkType(listContObject.getForwordType())) {
            listContObject.setContId(linkData.cid);
            listContObject.setLink(linkData.contentId);
        } else {
            listContObject.setContId(linkData.contentId);
        }
        dispatchContent(listContObject);
    }

    public static void dispatchContent(ListContObject listContObject) {
        // A null object or an empty forward type opens nothing.
        if (listContObject == null) return;

        String contId = listContObject.getContId();
        String forwordType = listContObject.getForwordType();
        String link = listContObject.getLink();
        String title = listContObject.getName();
        boolean autoPlay = listContObject.isAutoPlay();
        int cardPosition = listContObject.getCardPosition();

        if (TextUtils.isEmpty(forwordType)) return;

        // Any non-empty type outside "1" to "8" falls to the default branch; for example "9" opens
        // the upgrade page through openUpgrade.
        switch (forwordType) {
            case "1":
            case "2":
                // 首页分组
                openMainTab(contId);
                break;
            case "3":
                // 作者
                openAuthor(contId);
                break;
            case "4":
                // 新闻
                openNewsDetail(contId, listContObject.isEnterBottom());
                break;
            case "5":
                // 半调新闻
                openHalfToneNews(contId);
                break;
            case "6":
                // A non-empty link replaces contId; if both are empty nothing opens. The
                // out-forward flag then chooses between an external app and the in-app WebActivity
                // titled with the item name.
                if (!TextUtils.isEmpty(link)) {
                    contId = link;
                }
                if (TextUtils.isEmpty(contId)) return;
                boolean isRN = WatermarkUtils.isOutForward(listContObject.getIsOutForword());
                if (isRN) {
                    openExternalUrl(contId);
                } else {
                    openWebPage(contId, title);
                }
                break;
            case "7":
                // The page title comes from the privacy_policy string resource, not from the
                // content object.
                openPrivacyPolicy(PaperApp.appContext.getResources().getString(R.string.privacy_policy));
                break;
            case "8":
                openDailyDetail(listContObject.getNodeId(), cardPosition, autoPlay);
                break;
            default:
                // 升级
                openUpgrade();
                break;
        }
    }

}
