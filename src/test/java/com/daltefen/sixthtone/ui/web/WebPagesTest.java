/*
 * Opens the app's web screens by their AppRouter routes. DetailScreens.open then gives the
 * WebFragment of the started activity, and its WebView is inspected through Robolectric shadows.
 * The tests check the loaded URL and title and tracking in ActivityStack. They also cover the
 * certificate-warning dialog, a file upload whose permissions are denied, an ad page opened from a
 * list item, and a privacy page served from a cached file. Any posted work is run by idling the
 * main looper before its result is checked.
 */
package com.daltefen.sixthtone.ui.web;

import static com.daltefen.sixthtone.ui.post.DetailScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.HtmlFileCache;
import com.daltefen.sixthtone.ui.setting.privacy.PrivacyPolicyActivity;
import com.daltefen.sixthtone.ui.web.ad.AdWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The in-app web page, the ad web page and the privacy page, each opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class WebPagesTest {

    @Test
    public void theWebPageLoadsItsUrlUnderItsTitle() {
        // The route only starts the screen, and open afterwards returns its fragment.
        AppRouter.openWebPage("https://example.org/terms.html", "Terms of Use");
        WebFragment web = open(WebActivity.class);
        assertEquals("https://example.org/terms.html", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Terms of Use", web.mTopTitle.getText().toString());
        // The opened activity must be both the current one and among the tracked ones.
        assertSame(web.getActivity(), ActivityStack.getCurrentActivity());
        assertTrue(ActivityStack.getTrackedActivities().contains(web.getActivity()));

        // a page with an invalid certificate is not loaded, even from the warning's first button
        boolean[] answer = {false, false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answer[0] = true; }
            @Override public void cancel() { answer[1] = true; }
        };
        // A null SslError is passed, as the client is expected to show its warning without reading
        // one.
        shadowOf(web.webView).getWebViewClient().onReceivedSslError(web.webView, handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted before the answers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer[0]);
        assertTrue(answer[1]);

        // an upload whose permissions are refused answers the page with no file
        List<Uri[]> chosen = new ArrayList<>();
        WebChromeClient.FileChooserParams images = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, chosen::add, images);
        shadowOf(Looper.getMainLooper()).idle();
        // The denied result goes to every fragment of the activity, whichever one asked, with
        // request code 42.
        for (Fragment asking : web.getActivity().getSupportFragmentManager().getFragments()) {
            asking.onRequestPermissionsResult(42, new String[]{"storage", "camera"},
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        }
        // The page gets exactly one answer, and it is null.
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));
    }

    @Test
    public void anInAppLinkItemOpensItsUrlInTheAdWebPage() {
        // The list route gets type "6", two zeros and the URL last, and it starts AdWebActivity.
        AppRouter.openFromList(new ArrayList<>(Arrays.asList("6", "0", "0", "https://example.org/feed.html")));
        WebFragment web = open(AdWebActivity.class);
        assertEquals("https://example.org/feed.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void thePrivacyPageShowsTheCachedPolicyWithoutATitle() throws Exception {
        ReqAddressInfo addresses = new ReqAddressInfo();
        addresses.setPrivacyPolicyPage("https://example.org/privacy");
        addresses.setPrivacyPolicy("https://example.org/privacy.html");
        WelcomeInfo welcome = new WelcomeInfo();
        welcome.setReqAddressInfo(addresses);
        // Setting the welcome info lets the privacy route find the policy URL.
        PaperApp.setWelcomeInfo(welcome);
        // The file is written at the path HtmlFileCache gives for that URL, with its directories
        // made first.
        File cached = HtmlFileCache.getCachedHtmlFile("https://example.org/privacy.html");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "<p>policy</p>".getBytes(StandardCharsets.UTF_8));

        AppRouter.openPrivacyPolicy("Privacy Policy");
        WebFragment privacy = open(PrivacyPolicyActivity.class);
        // The cached file is loaded by its file URL, not the web address.
        assertEquals("file://" + cached.getAbsolutePath(), shadowOf(privacy.webView).getLastLoadedUrl());
        // The title passed to the route is not shown.
        assertEquals("", privacy.mTopTitle.getText().toString());
    }
}
