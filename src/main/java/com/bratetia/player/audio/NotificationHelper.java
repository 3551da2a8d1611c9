/*
 * Shows and updates a single ongoing notification with a custom layout for audio playback, and
 * forwards its play and close button taps to an ActionListener. buildNotification creates the
 * views, the launch intent, the button broadcasts and the notification, and registers a receiver
 * for those broadcasts. updateNotification picks the play or pause icon and posts the notification
 * under id 1577, rebuilding first if cancel has cleared it. cancel removes the notification under
 * the same id and unregisters the receiver. Icon and title colors follow a light or dark guess
 * taken from the layout's own title color.
 */
package com.bratetia.player.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.bratetia.player.R;
import com.bratetia.player.util.PlayerHelper;

public class NotificationHelper {

    private Context context;
    private String title;
    private RemoteViews remoteViews;
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Set by each buildNotification; updateNotification reads it to choose between the light and
     * dark icon sets.
     */
    private boolean isDarkBackground;

    private ActionListener listener;
    /**
     * Keeps register and unregister paired, so a rebuild or a repeated cancel never registers
     * twice or unregisters a receiver that is not registered.
     */
    private boolean registered;

    public NotificationHelper(Context context, String title) {
        this.context = context;
        this.title = title;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the notification without posting it; updateNotification posts it, and calls this
     * first whenever the views or notification are null.
     */
    public void buildNotification() {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pp_layout_audio_notification);
        remoteViews.setTextViewText(R.id.pp_audio_notification_title, title);

        // notification
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Targets the activity class returned by PlayerHelper.getActivity, with the launcher
        // action and category, so a tap brings the app's existing task forward.
        intent.setComponent(new ComponentName(context, PlayerHelper.getActivity(context).getClass()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification, contentIntent);

        // Both button PendingIntents use request code 0 but have different actions, so they stay
        // two separate PendingIntents.
        Intent buttonIntent = new Intent("PP_ACTION_CLICK_START");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_start, broadcast);

        Intent buttonIntent2 = new Intent("PP_ACTION_CLICK_CLOSE");
        PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 0, buttonIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_close, broadcast2);

        // The same RemoteViews serve as the collapsed and the expanded layout, so one set of
        // updates changes both.
        notification = createBuilder(notificationManager, context)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setSmallIcon(R.drawable.pp_ic_logo_small)
                .setDefaults(0)
                .build();
        // Plain assignment replaces every flag the builder set, leaving only the ongoing flag, so
        // the user cannot swipe the notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.contentIntent = contentIntent;

        // A white title such as 0xFFFFFFFF is far from black, so the background counts as dark and
        // light icons with a white title are used; a dark-grey default counts as a light
        // background.
        isDarkBackground = hasDarkBackground(notification, context);
        int titleColor = isDarkBackground ? getColor(R.color.PP_FFFFFFFF) : getColor(R.color.pp_FF333333);
        int btnImg = isDarkBackground ? R.drawable.pp_audio_notification_start : R.drawable.pp_audio_notification_start_dark;
        remoteViews.setTextColor(R.id.pp_audio_notification_title, titleColor);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_start, btnImg);

        // Runs on every build; registerReceiver first drops any earlier registration.
        registerReceiver();
    }

    public void cancel() {
        // Must match the id used by notify in updateNotification, or the posted notification would
        // stay.
        notificationManager.cancel(1577);
        notification = null;
        // Clearing both fields makes the next updateNotification rebuild the notification and
        // register the receiver again.
        remoteViews=null;
        unregisterReceiver();
    }

    private void registerReceiver() {
        if (registered) {
            unregisterReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PP_ACTION_CLICK_START");
        intentFilter.addAction("PP_ACTION_CLICK_CLOSE");
        context.registerReceiver(receiver, intentFilter);
        registered = true;
    }

    private void unregisterReceiver() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(receiver);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String throws, so broadcasts with no action are dropped here.
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "PP_ACTION_CLICK_START":
                    if (listener != null) {
                        listener.onPlayClick();
                    }
                    break;
                case "PP_ACTION_CLICK_CLOSE":
                    if (listener != null) {
                        listener.onCloseClick();
                    }
                    break;
            }
        }
    };

    /**
     * Paused shows the play icon and playing shows the pause icon, each in the variant for the
     * detected background; the shared RemoteViews are changed and then the whole notification is
     * posted again.
     */
    public void updateNotification(boolean paused) {
        if (remoteViews == null || notification == null) {
            buildNotification();
        }
        int btnImg;
        if (isDarkBackground) {
            btnImg = paused ? R.drawable.pp_audio_notification_start : R.drawable.pp_audio_notification_pause;
        } else {
            btnImg = paused ? R.drawable.pp_audio_notification_start_dark : R.drawable.pp_audio_notification_pause_dark;
        }
        remoteViews.setImageViewResource(R.id.pp_audio_notification_start, btnImg);
        notificationManager.notify(1577, notification);
    }

    interface ActionListener {
        void onPlayClick();

        void onCloseClick();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Decides from the title color the layout gives by default: a color close to black means a
     * light background, anything else means a dark one.
     */
    public boolean hasDarkBackground(Notification notification, Context context) {
        int titleColor = NotificationHelper.getTitleColor(notification, context);
        return !isColorSimilar(Color.BLACK, titleColor);
    }

    /**
     * Inflates the notification's content layout locally and reads the title TextView's current
     * text color, which is the color from the layout and theme before any setTextColor.
     */
    public static int getTitleColor(Notification notification, Context context) {
        RemoteViews rv = notification.contentView;
        ViewGroup localView = (ViewGroup) LayoutInflater.from(context).inflate(rv.getLayoutId(), null, false);
        TextView textView = localView.findViewById(R.id.pp_audio_notification_title);
        return textView.getCurrentTextColor();
    }

    /**
     * Alpha is forced to opaque so only RGB counts; the Euclidean RGB distance must be under 180.
     * Example: black against 0x333333 gives sqrt(3 × 51²) ≈ 88, so similar; against white, sqrt(3
     * × 255²) ≈ 442, so not similar.
     */
    private boolean isColorSimilar(int color1, int color2) {
        color1 = color1 | 0xff000000;
        color2 = color2 | 0xff000000;
        int red = Color.red(color1) - Color.red(color2);
        int green = Color.green(color1) - Color.green(color2);
        int blue = Color.blue(color1) - Color.blue(color2);
        return Math.sqrt(red * red + green * green + blue * blue) < 180.0D;
    }

    private int getColor(int resId) {
        return context.getResources().getColor(resId);
    }

    private String getString(int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * From Android O, notifications need a channel, so one with a fixed id, the app name, no
     * vibration and no sound is created before each builder; older versions use the builder
     * without a channel.
     */
    private NotificationCompat.Builder createBuilder(NotificationManager notificationManager, Context context) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("sixthtone_audio", channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "sixthtone_audio");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        return builder;
    }
}
