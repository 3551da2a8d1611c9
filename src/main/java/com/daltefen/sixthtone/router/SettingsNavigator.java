/*
 * Static helpers that act through PaperApp.appContext: one puts plain text on the system
 * clipboard, the other opens the system details page for this app's package.
 */
package com.daltefen.sixthtone.router;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.daltefen.sixthtone.app.PaperApp;

/**
 * System places the app sends the user to: the clipboard and the app's settings page.
 */
public class SettingsNavigator {

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) PaperApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and then the copy is skipped without notice.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", PaperApp.appContext.getPackageName(), null));
        // The application context is not an activity, so starting an activity from it needs the
        // new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PaperApp.appContext.startActivity(intent);
    }
}
