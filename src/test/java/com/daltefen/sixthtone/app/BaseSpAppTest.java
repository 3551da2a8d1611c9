/*
 * Checks that each PaperApp setter persists its value so the matching PaperPrefs getter returns
 * it, nested objects included. Robolectric starts PaperApp before the test, so the first asserts
 * see what that start stored. The last part checks that markNoAd also clears the last ad id held
 * by PaperApp, so setting the same id again still reaches the stored settings.
 */
package com.daltefen.sixthtone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltefen.sixthtone.bean.AdInfo;
import com.daltefen.sixthtone.bean.AdInfoList;
import com.daltefen.sixthtone.bean.LoadingInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.local.prefs.PaperPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** What the app's settings write is what the next start reads back (BaseSpApp.loadConfig). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class BaseSpAppTest {

    @Test
    public void settingsReadBackOnTheNextStart() {
        // The first start found no text size and stored the default for a first install.
        assertEquals(2, PaperPrefs.getTextSize());
        // Push notifications start switched on after a first start.
        assertTrue(PaperPrefs.isPushNotification());

        // A welcome info with nested loading info and a one-entry ad list check that nested
        // objects survive storage, not only flat values.
        WelcomeInfo welcome = new WelcomeInfo();
        LoadingInfo loading = new LoadingInfo();
        loading.setWelcomeWords("hello");
        welcome.setLoadingInfo(loading);
        AdInfo ad = new AdInfo();
        ad.setAd("a1");
        List<AdInfo> ads = new ArrayList<>();
        ads.add(ad);
        AdInfoList adList = new AdInfoList();
        adList.setAdList(ads);

        // Every value is written through PaperApp and read back through PaperPrefs.
        PaperApp.setWelcomeInfo(welcome);
        PaperApp.setVersion(2);
        PaperApp.setUuid("push-token");
        PaperApp.setDeviceToken("device-token");
        PaperApp.setLastAdId("a1");
        PaperApp.setAdInfo(adList);
        PaperApp.setPushNotification(false);
        PaperApp.setTextSize(3);
        PaperApp.setPlayCount(4);
        PaperApp.setAutoPlay(true);

        assertEquals("hello", PaperPrefs.getWelcomeInfo().getLoadingInfo().getWelcomeWords());
        assertEquals(2, PaperPrefs.getVersion());
        assertEquals("push-token", PaperPrefs.getUuid());
        assertEquals("device-token", PaperPrefs.getDeviceToken());
        assertEquals("a1", PaperPrefs.getLastAdId());
        assertEquals("a1", PaperPrefs.getAdInfo().getAdList().get(0).getAd());
        assertFalse(PaperPrefs.isPushNotification());
        assertEquals(3, PaperPrefs.getTextSize());
        assertEquals(4, PaperPrefs.getPlayCount());
        assertTrue(PaperPrefs.isAutoPlay());

        // A launch with no ad drops the ad from memory too, so the same ad is stored again.
        PaperPrefs.markNoAd();
        // After markNoAd, PaperApp reports the last ad id as an empty string.
        assertEquals("", PaperApp.getLastAdId());
        PaperApp.setLastAdId("a1");
        // Storing "a1" again reaches the settings even though it equals the value written earlier.
        assertEquals("a1", PaperPrefs.getLastAdId());
    }
}
