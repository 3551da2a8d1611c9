/*
 * Sends ad tracking hits for exposure, click and close events. Each event may call a backend
 * monitor through CachedContentRepository.bindDevice. Exposure and click also fire third-party
 * URLs taken from comma-separated lists in AdInfo. Each URL first has its placeholder macros
 * filled in by replaceMacros and is then requested through AdHttpClient, with the response
 * discarded. Failures on either path are not passed back to the caller.
 */
package com.daltefen.sixthtone.ui.advertise.monitor;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.data.repository.cached.CachedContentRepository;
import com.daltefen.sixthtone.router.RxUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdReporter {

    /**
     * 上报广告数据
     */
    public static void trackExposure(AdInfo adInfo) {
        // The exposure flag makes this fire once per AdInfo instance: the first call sends the
        // monitor and impression URLs, and later calls only set the flag again.
        if (adInfo.isExposure() == false) {
            if (!StringUtils.isTrimEmpty(adInfo.getExposureMonitor())) {
                // Exposure and close pass an empty second argument, while clicks pass the device
                // uuid.
                CachedContentRepository.getInstance().bindDevice(adInfo.getExposureMonitor(), "")
                        .compose(RxUtils.errorToEmptyTransformer())
                        .subscribe();
            }
            trackImpression(adInfo);
        }
        adInfo.setExposure(true);
    }

    public static void trackClick(AdInfo adInfo) {
        if (!StringUtils.isTrimEmpty(adInfo.getClickMonitor())) {
            CachedContentRepository.getInstance().bindDevice(adInfo.getClickMonitor(), PaperApp.getUuid())
                    .compose(RxUtils.errorToEmptyTransformer())
                    .subscribe();
        }
        // Unlike exposure, clicks are not de-duplicated, so every call fires again.
        trackClickImpression(adInfo);
    }

    public static void trackClose(AdInfo adInfo) {
        if (!StringUtils.isTrimEmpty(adInfo.getCloseMonitor())) {
            CachedContentRepository.getInstance().bindDevice(adInfo.getCloseMonitor(), "")
                    .compose(RxUtils.errorToEmptyTransformer())
                    .subscribe();
        }
    }

    public static String replaceMacros(String impressionUrl) {
        // Empty strings and strings made only of digits are returned unchanged. Each macro is
        // replaced wherever it appears. A macro whose device value is empty is left in place, as
        // with _MAC_ when no MAC address is known.
        if (!TextUtils.isEmpty(impressionUrl) && !TextUtils.isDigitsOnly(impressionUrl)) {
            /** __OS__ in the monitoring URL is replaced by mobile OS type,
             * 0 means android.*/
            if (impressionUrl.contains("__OS__")) {
                impressionUrl = impressionUrl.replace("__OS__", "0");
            }

            /** _MAC_ in the monitoring URL is replaced by MD5 Sum of the encrypted
             * MAC address with capitalized letter and remove the separator ":" */
            if (impressionUrl.contains("_MAC_")
                    && !TextUtils.isEmpty(PaperApp.getMacAddress())) {
                // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" before hashing; the hash
                // covers that string's bytes in the platform default charset.
                String md5 = EncryptUtils.encryptMD5ToString(PaperApp.getMacAddress().toUpperCase().replace(":", "").getBytes());
                impressionUrl = impressionUrl.replace("_MAC_", md5);
            }

            /** __MAC1__ in the monitoring URL is replaced by MD5 Sum of the encrypted
             * MAC address WITH capitalized letter and DO NOT remove the separator ":" */
            if (impressionUrl.contains("__MAC1__")
                    && !TextUtils.isEmpty(PaperApp.getMacAddress())) {
                // Same as _MAC_ but keeps the colons, so "aa:bb" is hashed as "AA:BB".
                String md5 = EncryptUtils.encryptMD5ToString(PaperApp.getMacAddress().toUpperCase().getBytes());
                impressionUrl = impressionUrl.replace("__MAC1__", md5);
            }

            if (impressionUrl.contains("__TS__")) {
                // Current time in milliseconds since the epoch.
                impressionUrl = impressionUrl.replace("__TS__", String.valueOf(TimeUtils.getNowMills()));
            }

            /** __IMEI__ in the monitoring URL is replaced by an MD5 Sum */
            if (impressionUrl.contains("__IMEI__")
                    && !TextUtils.isEmpty(PaperApp.getImei())) {
                String md5 = EncryptUtils.encryptMD5ToString(PaperApp.getImei().getBytes());
                impressionUrl = impressionUrl.replace("__IMEI__", md5);
            }

            if (impressionUrl.contains("__UA__")) {
                // The user agent goes in as is, neither hashed nor URL-encoded here.
                impressionUrl = impressionUrl.replace("__UA__", PaperApp.getUserAgent());
            }

            if (impressionUrl.contains("__ANDROIDID__")
                    && !TextUtils.isEmpty(DeviceUtils.getAndroidID())) {
                String md5 = EncryptUtils.encryptMD5ToString(DeviceUtils.getAndroidID().getBytes());
                impressionUrl = impressionUrl.replace("__ANDROIDID__", md5);
            }
        }
        return impressionUrl;
    }

    public static void trackImpression(AdInfo adInfo) {
        String impression = adInfo.getImpression();
        if (!StringUtils.isEmpty(impression)) {
            // For example, "u1,u2" sends two requests, while "," splits to an empty array, which
            // the length check skips.
            String[] impressionList = impression.split(",");
            if (impressionList.length > 0) {
                for (String impressionMonitor : impressionList) {
                    String newImpressionMonitor = replaceMacros(impressionMonitor);
                    sendRequest(newImpressionMonitor);
                }
            }
        }
    }

    public static void trackClickImpression(AdInfo adInfo) {
        String impression = adInfo.getClickImpression();
        if (!StringUtils.isEmpty(impression)) {
            // Same splitting and macro handling as trackImpression, applied to the click list.
            String[] impressionList = impression.split(",");
            if (impressionList.length > 0) {
                for (String impressionMonitor : impressionList) {
                    String newImpressionMonitor = replaceMacros(impressionMonitor);
                    sendRequest(newImpressionMonitor);
                }
            }
        }
    }

    public static void sendRequest(String url) {
        // Failures are ignored, and the body of any response is closed so OkHttp can release the
        // connection.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    responseBody.close();
                }
            }
        };

        // The request is enqueued, so this returns at once and the callback runs on an OkHttp
        // worker thread.
        AdHttpClient.request(url, callback);
    }
}
