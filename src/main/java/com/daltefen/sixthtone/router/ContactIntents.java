/*
 * Builds URIs for contact entries that open the installed Twitter or Facebook app when it is
 * enabled, and otherwise fall back to the item's web link. Each method starts from the link and
 * swaps it only after getApplicationInfo finds the package.
 */
package com.daltefen.sixthtone.router;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.daltefen.sixthtone.bean.ContactBean;

public class ContactIntents {

    public static Uri getTwitterUri(Context context, ContactBean item) {

        Uri uri = Uri.parse(item.getLink());
        try {
            // Throws NameNotFoundException when the app is not installed; it is caught below and
            // the web link is returned.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.twitter.android", 0);
            if (info.enabled) {
                uri = Uri.parse("twitter://user?screen_name=" + item.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    public static Uri getFacebookUri(Context context, ContactBean item) {
        Uri uri = Uri.parse(item.getLink());
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (info.enabled) {
                // The item's link itself is passed as href, unlike Twitter, which uses the item id
                // as the screen name.
                uri = Uri.parse("fb://facewebmodal/f?href=" + item.getLink());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }
}
