/*
 * Posts a notification for the push data in each start command and then stops itself shortly
 * afterwards. On Android O and above it also creates the channel and enters the foreground with an
 * empty notification. Each posted notification carries click and dismiss broadcasts aimed at
 * NotificationBroadcast, and these carry the same push data.
 */
package com.daltefen.sixthtone.lib.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.router.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.Random;

public class PaperNotificationService extends Service {

    private static final String TAG = PaperNotificationService.class.getSimpleName();

    /**
     * Holds the pending self-stop. It is replaced on each start command, so only the latest stop
     * is still scheduled.
     */
    Disposable delayedStop;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (delayedStop != null) {
            // Cancelling the earlier stop means each new command keeps the service alive another
            // 300 ms from now.
            delayedStop.dispose();
        }
        if (intent != null) {
            PushHelper.PushData pushData = intent.getParcelableExtra("key_push_data");
            if (pushData != null) {
                showNotification(pushData);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel("sixthtone", "Sixth Tone", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                // The foreground notification uses fixed id 1 and has no content. It is removed in
                // onDestroy.
                startForeground(1, new NotificationCompat.Builder(this, channel.getId()).build());
            }
        }
        delayedStop = RxUtils.scheduleMillis(300L, () -> stopSelf());
        // START_NOT_STICKY: if the process is killed, the service is not recreated without a new
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println(TAG + " onDestroy");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true removes the foreground notification along with leaving the foreground
            // state.
            stopForeground(true);
        }
    }

    private void showNotification(PushHelper.PushData pushData) {
        // Seeding with nanoTime and taking a random int gives each push its own notification id,
        // so a new push normally appears beside earlier ones instead of replacing them. The id can
        // be negative.
        Random rand = new Random(System.nanoTime());
        int pushId = rand.nextInt();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationCompat.Builder builder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("sixthtone", "Sixth Tone", NotificationManager.IMPORTANCE_HIGH);
                // Creating a channel with an id that already exists does not make a second one, so
                // repeating this per notification is harmless.
                notificationManager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(this, channel.getId());
            } else {
                builder = new NotificationCompat.Builder(this);
            }

            builder.setContentTitle(pushData.title)
                    .setContentText(pushData.message)
                    .setTicker(pushData.title) //通知首次出现在通知栏，带上升动画效果的
                    .setWhen(System.currentTimeMillis())      //通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                    .setSmallIcon(R.drawable.ic_logo_small)
                    .setAutoCancel(true);

            Notification notification = builder.build();
            notification.deleteIntent = createDismissIntent(this, pushData);
            notification.contentIntent = createClickIntent(this, pushData);
            notificationManager.notify(pushId, notification);
        }
    }

    /**
     * The request code is the current time in milliseconds cut down to an int, so separate
     * notifications normally get separate pending intents.
     */
    public PendingIntent createClickIntent(Context context, PushHelper.PushData pushData) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", pushData);
        intent.putExtra("ACTION", 10);
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * 产生通知被移除时的Intent
     *
     * @param context 当前上下文
     * @param pushData 推送数据
     * @return intent
     */
    public PendingIntent createDismissIntent(Context context, PushHelper.PushData pushData) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", pushData);
        intent.putExtra("ACTION", 11);
        // The +1 keeps the dismiss request code apart from the click one made in the same
        // millisecond. The two intents differ only in extras, which PendingIntent matching
        // ignores. FLAG_CANCEL_CURRENT replaces any matching pending intent.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
