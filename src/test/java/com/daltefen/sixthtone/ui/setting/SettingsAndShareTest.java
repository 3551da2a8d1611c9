/*
 * Opens settings with the intent its route starts and checks the version and cache labels, cache
 * clearing and the notifications switch. It also shows an article's share sheet three times and
 * checks one action each time. Work that a click posts is run by idling the main looper before
 * results are read. Each share() is followed by openSheet, which finds the sheet among the host's
 * added fragments. Toast text is found by walking the toast's views for the first TextView.
 */
package com.daltefen.sixthtone.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.daltefen.sharesdk.content.ArticleShare;
import com.daltefen.sharesdk.view.ShareDialogFragment;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ContDetailPage;
import com.daltefen.sixthtone.lib.push.PushHelper;
import com.daltefen.sixthtone.router.AppRouter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The settings screen as the drawer opens it, and the share sheet of an article.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndShareTest {

    @Test
    public void settingsShowTheVersionAndCacheAndClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "page.json");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1 << 20 is 1,048,576 bytes, one mebibyte, so the cache label should read 1.0M.
            out.write(new byte[1 << 20]);
        }
        SettingActivity settings = openSettings();
        assertEquals("Version 1.0.0", text(settings, R.id.current_version));
        assertEquals("1.0M", text(settings, R.id.cache));

        settings.findViewById(R.id.clear_cache).performClick();
        // Clearing completes on the looper; only after idling is the file gone and the label back
        // to 0.0M.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0.0M", text(settings, R.id.cache));
        assertEquals(settings.getString(R.string.cleared), toastText(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void theNotificationsSwitchTurnsPushOffAndOnAgain() {
        SwitchCompat notifications = openSettings().findViewById(R.id.notifications_tiny_switch);
        // Push starts enabled, so the first click turns it off and the second turns it back on,
        // each checked right after its click.
        assertTrue(notifications.isChecked());

        notifications.performClick();
        assertFalse(PushHelper.isPushEnabled());
        notifications.performClick();
        assertTrue(PushHelper.isPushEnabled());
    }

    @Test
    public void aShareOpensTheSheetAndEachWayReportsBack() {
        SettingActivity host = openSettings();
        // Only shareInfo's name and URL are filled in; the link that is sent and copied below is
        // this shareUrl.
        ContDetailPage article = new Gson().fromJson(
                "{\"shareInfo\":{\"name\":\"Third tide\",\"shareUrl\":\"https://example.com/11\"}}", ContDetailPage.class);
        ArticleShare share = new ArticleShare(host, article, true);

        // The sheet appears only after the looper runs, so it is idled before openSheet looks for
        // it.
        share.share();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment sheet0 = openSheet(host);
        sheet0.getView().findViewById(R.id.facebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no Facebook client here: the platform reports an error
        assertEquals(host.getString(R.string.share_tip_error), toastText(ShadowToast.getLatestToast().getView()));

        share.share();
        shadowOf(Looper.getMainLooper()).idle();
        openSheet(host).getView().findViewById(R.id.more).performClick();
        // More hands the link to a plain send intent started from the host activity.
        Intent sheet = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sheet.getAction());
        assertEquals("https://example.com/11", sheet.getStringExtra(Intent.EXTRA_TEXT));

        // A fresh share() for each action, so a sheet is showing before the button is clicked.
        share.share();
        shadowOf(Looper.getMainLooper()).idle();
        openSheet(host).getView().findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/11", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static SettingActivity openSettings() {
        AppRouter.openSettings();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Runs the activity through setup with the intent the route started.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static ShareDialogFragment openSheet(SettingActivity host) {
        ShareDialogFragment sheet = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // The loop goes through the whole list, so the last added sheet wins over any earlier
            // one still held by the manager.
            if (f instanceof ShareDialogFragment && f.isAdded()) sheet = (ShareDialogFragment) f;
        }
        assertNotNull(sheet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the click debounce
        return sheet;
    }

    /** The text of utilcode's toast, which shows it in a view of its own. */
    private static String toastText(View view) {
        // Depth first: returns the first TextView's text, or null when the tree has none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = toastText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}
