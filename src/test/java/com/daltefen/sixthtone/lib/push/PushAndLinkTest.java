/*
 * Follows two ways into an article. A push payload goes to UMengParseMessageService, which starts
 * PaperNotificationService, which posts a notification whose click intent is handed to
 * NotificationBroadcast. A sixthtone deep link is opened by LinkTransferActivity. Both must start
 * WelcomeActivity with their data under their own key, after which the welcome screen starts other
 * activities and finally NewsDetailActivity for content "11". Services are created and started by
 * hand because Robolectric only records the intents that start them. runUntil pumps the main
 * looper and its clock until a condition holds, failing after 20 seconds.
 */
package com.daltefen.sixthtone.lib.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.daltefen.sixthtone.lib.link.LinkTransferActivity;
import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A push message and a deep link, each opening an article through the welcome screen, as they do
 * when the app is not running.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkTest {

    @Test
    public void aPushMessageBecomesANotificationWhoseClickOpensTheArticle() {
        Application app = RuntimeEnvironment.getApplication();
        // The body extra nests a JSON body with title, text and custom fields; the notification is
        // later found by its text and checked by its title.
        Intent message = new Intent(app, UMengParseMessageService.class).putExtra("body",
                "{\"body\":{\"title\":\"Third tide\",\"text\":\"Read it now\",\"custom\":\"4|11\"}}");
        Robolectric.buildService(UMengParseMessageService.class, message).create().startCommand(0, 1);
        // The message service posts nothing itself: it starts the notification service, whose
        // recorded intent is taken and run here.
        Intent toNotify = shadowOf(app).getNextStartedService();
        assertEquals(PaperNotificationService.class.getName(), toNotify.getComponent().getClassName());
        Robolectric.buildService(PaperNotificationService.class, toNotify).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // The notification is chosen by its content text; if none matches, posted stays null and
        // the title check fails.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("Read it now".equals(String.valueOf(shadowOf(n).getContentText()))) posted = n;
        }
        assertEquals("Third tide", shadowOf(posted).getContentTitle().toString());

        // The intent saved in the notification's PendingIntent is delivered straight to the
        // broadcast receiver, as a tap would.
        Intent click = shadowOf(posted.contentIntent).getSavedIntent();
        new NotificationBroadcast().onReceive(app, click);
        opensArticleThroughWelcome("key_push_data");
    }

    @Test
    public void aDeepLinkOpensItsArticle() {
        // The contId in the link is the "11" checked at the end.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sixthtone://native.app?contType=4&contId=11"));
        Robolectric.buildActivity(LinkTransferActivity.class, link).setup();
        opensArticleThroughWelcome("key_link_data");
    }

    private static void opensArticleThroughWelcome(String key) {
        Application app = RuntimeEnvironment.getApplication();
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The extra key shows which path, push or link, started the welcome screen.
        assertEquals(true, welcome.hasExtra(key));
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup();
        // the welcome screen goes on to the main screen, then opens what it was handed
        runUntil(() -> {
            // Every started activity other than the detail screen is consumed, so the next peek
            // can see later ones; the wait ends once the queued intent is NewsDetailActivity.
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().endsWith("NewsDetailActivity")) {
                shadowOf(app).getNextStartedActivity();
            }
            return next != null && next.getComponent().getClassName().endsWith("NewsDetailActivity");
        });
        // Consumes the detail intent and checks it carries content "11".
        assertEquals("11", shadowOf(app).getNextStartedActivity().getStringExtra("key_cont_id"));
        controller.pause().stop().destroy();   // the activity stack is static: leave no welcome screen behind
    }

    /** Runs the main looper, its clock with it, until the condition holds. */
    static void runUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            main.poll(20);
            // Same loop as StartRun's, but with a 50 ms clock step and a 20 second wall-time
            // limit.
            main.idleFor(Duration.ofMillis(50));
        }
    }
}
