/*
 * Shows two alert dialogs, one asking the user to turn on storage access and one asking them to
 * turn on push notifications. Each has a cancel button that only closes it and a settings button
 * that opens this app's page in system settings. Both settings buttons go through
 * onSettingsClicked and openAppSettings to SettingsNavigator, so where settings opens is decided
 * in one place.
 */
package com.daltefen.sixthtone.router;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.daltefen.sixthtone.R;

public class DialogHelper {

    static void onSettingsClicked() {
        openAppSettings();
    }

    /**
     * Display an {@link androidx.appcompat.app.AlertDialog} with a message
     */
    public static void showStoragePermissionDialog(Context context) {
        // The dialog is bound to this context, so it needs a window-owning context such as an
        // Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.failed_to_access_photos);
        builder.setMessage(R.string.please_turn_on_storage_in_settings);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSettingsClicked();
            }
        });
        builder.create().show();
    }

    public static void showNotificationDialog(Context context) {
        // Same buttons as the storage dialog, but with a message and no title; show() builds and
        // displays the dialog in one step.
        new AlertDialog.Builder(context)
                .setMessage(R.string.push_notification_enable)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSettingsClicked();
                    }
                })
                .show();
    }

    /**
     * Open application settings screen of system settings
     */
    private static void openAppSettings() {
        SettingsNavigator.openAppSettings();
    }


}
