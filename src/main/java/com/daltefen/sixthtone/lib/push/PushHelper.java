/*
 * Wraps the Umeng push SDK for the rest of the app. PushManager registers the device once, reports
 * the device token and the on/off state to the backend, and turns the SDK on or off. PushData
 * carries a parsed message between components as a Parcelable. The user's push switch lives in
 * PaperApp: isPushEnabled, the token sync after registration and setPushEnabled all read it, and
 * only a confirmed SDK enable or disable writes it. Incoming messages arrive through
 * UMengParseMessageService, which builds a PushData tagged with the source that isUmengSource
 * checks. dispatchPushData then hands that PushData to AppRouter.openPush.
 */
package com.daltefen.sixthtone.lib.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.app.BaseSpApp;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.data.repository.cached.CachedContentRepository;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.ProcessUtils;
import com.daltefen.sixthtone.router.RxUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;

public class PushHelper {
    public static String TAG = PushHelper.class.getSimpleName();

    public static void init() {
        // Calls after the first return without touching the SDK, because PushManager keeps a
        // static registered flag.
        PushManager.register();
    }

    public static boolean isUmengSource(String sourceSdk) {
        // Compares against the tag UMengParseMessageService writes into PushData.sourceSdk; a null
        // tag never matches.
        return TextUtils.equals("SOURCE_UMENG", sourceSdk);
    }

    public static void setPushEnabled(boolean enabled, PushCallback callback) {
        // Asynchronous; see PushManager.setPushEnabled for when the callback fires and when it is
        // skipped.
        PushManager.setPushEnabled(enabled, callback);
    }

    public static boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(PaperApp.globalContext);
        NotificationManager notificationManager = (NotificationManager) PaperApp.globalContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The result combines the app-wide switch with, on API 26 and later, the "sixthtone"
        // channel; for example, app enabled but channel importance NONE returns false. On first
        // use this check also creates that channel with high importance, so calling it has a side
        // effect.
        boolean notificationEnable = manager.areNotificationsEnabled();
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel("sixthtone");
            if (channel == null) {
                NotificationChannel notificationChannel = new NotificationChannel("sixthtone", "Sixth Tone", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                // The channel is read back after creation so the importance checked below is the
                // value the system stored.
                channel = notificationManager.getNotificationChannel("sixthtone");
            }
            // IMPORTANCE_NONE means the user has blocked this channel in system settings.
            notificationEnable = notificationEnable && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return notificationEnable;
    }

    /**
     * The push switch is the flag read by PaperApp.isPushNotification(); PushManager.setPushEnabled
     * writes it only after the SDK confirms.
     */
    public static boolean isPushEnabled() {
        return PaperApp.isPushNotification();
    }

    public static void dispatchPushData(PushData pushData) {
        AppRouter.openPush(pushData);
    }

    public static void notifyAppStart(Context context) {
        // Uses the given context rather than PaperApp.globalContext.
        PushManager.onAppStart(context);
    }

    /**
     * Fields stay null when the custom string or the caller does not supply them; sourceSdk,
     * pushOrgBody and userId are set after construction by the caller.
     */
    public static class PushData implements Parcelable {
        public String title;
        public String message;
        public String linkType;
        public String contId;
        public String cid;
        public String isOutForward;
        public String sourceSdk;
        public String pushOrgBody;
        public String userId;

        public PushData() {
        }

        public PushData(String title, String msg, String customData) {
            this.title = title;
            this.message = msg;
            // 自定义内容按|分隔,依次解析
            String[] parts = customData.split("\\|");
            if (parts.length >= 1) {
                linkType = parts[0];
            }
            if (parts.length >= 2) {
                contId = parts[1];
            }
            if (parts.length >= 3) {
                cid = parts[2];
            }
            if (parts.length >= 4) {
                isOutForward = parts[3];
            }
        }

        @Override
        public String toString() {
            return "PushData{" +
                    "title='" + title + '\'' +
                    ", message='" + message + '\'' +
                    ", linkType='" + linkType + '\'' +
                    ", contId='" + contId + '\'' +
                    ", cid='" + cid + '\'' +
                    ", isOutForward='" + isOutForward + '\'' +
                    ", sourceSdk='" + sourceSdk + '\'' +
                    ", pushOrgBody='" + pushOrgBody + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor field for field;
            // a new field has to go in at the same position in both places.
            dest.writeString(title);
            dest.writeString(message);
            dest.writeString(linkType);
            dest.writeString(contId);
            dest.writeString(cid);
            dest.writeString(isOutForward);
            dest.writeString(sourceSdk);
            dest.writeString(pushOrgBody);
            dest.writeString(userId);
        }

        public static final Parcelable.Creator<PushData> CREATOR = new Parcelable.Creator<PushData>() {
            @Override
            public PushData createFromParcel(Parcel source) {
                return new PushData(source);
            }

            @Override
            public PushData[] newArray(int size) {
                return new PushData[size];
            }
        };

        protected PushData(Parcel in) {
            title = in.readString();
            message = in.readString();
            linkType = in.readString();
            contId = in.readString();
            cid = in.readString();
            isOutForward = in.readString();
            sourceSdk = in.readString();
            pushOrgBody = in.readString();
            userId = in.readString();
        }

    }

    /**
     * Reports the outcome of an SDK enable or disable; onFailure receives the SDK's two failure
     * strings unchanged.
     */
    public interface PushCallback {
        void onSuccess();

        void onFailure(String s, String s1);
    }

    public static class PushManager {
        /**
         * Static, so it lasts for the life of the process; it is set before the SDK call, so later
         * register calls do not retry a failed or throwing registration.
         */
        private static boolean registered = false;

        public static void register() {
            if (registered) {
                return;
            }
            registered = true;
            PushAgent mPushAgent = PushAgent.getInstance(PaperApp.globalContext);
            // Routes incoming messages to UMengParseMessageService, which turns them into
            // PushData.
            mPushAgent.setPushIntentServiceClass(UMengParseMessageService.class);
            //注册推送服务
            try {
                mPushAgent.register(new IUmengRegisterCallback() {
                    @Override
                    public void onSuccess(String deviceToken) {
                        LogUtils.d("PushAgent register onSuccess, (deviceToken: " + deviceToken + ")");
                        // Only the main process stores the token and syncs it; if the callback
                        // runs in any other process, it only logs.
                        if (ProcessUtils.isMainProcess(BaseSpApp.globalContext)) {
                            LogUtils.i("PushAgent register msgPushApn!");
                            //保存本地
                            PaperApp.setDeviceToken(deviceToken);
                            //同步给后台
                            syncPushStatus(PaperApp.isPushNotification());
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.d("PushAgent register onFailure, (" + s + ", " + s1 + ")");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPushAgent.setNotificationPlaySound(1);
        }

        public static void onAppStart(Context context) {
            PushAgent.getInstance(context).onAppStart();
        }

        //同步后台服务器
        public static void syncPushStatus(boolean enabled) {
            // The backend action is "add" to register the device token and "del" to remove it.
            String action = enabled ? "add" : "del";

            // errorToEmptyTransformer turns a failed call into an empty stream, so a network error
            // is dropped silently and this method does not retry. The subscription is not kept.
            CachedContentRepository.getInstance().registerPushToken(PaperApp.getDeviceToken(), PaperApp.getMacAddress(), action)
                    .compose(RxUtils.errorToEmptyTransformer())
                    .subscribe();
        }

        public static void setPushEnabled(boolean enabled, PushCallback pushCallback) {
            // Held weakly so the pending SDK callback does not keep the caller, such as a screen,
            // alive. If the caller has been collected, the switch is still updated but nobody is
            // notified.
            WeakReference<PushCallback> callbackRef = new WeakReference<>(pushCallback);
            if (enabled) {
                // 已经是开启状态则无需额外操作
                if (PaperApp.isPushNotification()) {
                    return;
                }
                PushAgent pushAgent = PushAgent.getInstance(PaperApp.globalContext);
                pushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                        // The backend is told and the local switch is set only after the SDK
                        // reports success; on failure the switch keeps its old value.
                        syncPushStatus(true);
                        PaperApp.setPushNotification(true);
                        if (callbackRef.get() != null) {
                            callbackRef.get().onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        if (callbackRef.get() != null) {
                            callbackRef.get().onFailure(s, s1);
                        }
                    }
                });
            } else {
                // 已经是关闭状态则无需额外操作
                if (!PaperApp.isPushNotification()) {
                    return;
                }
                PushAgent pushAgent = PushAgent.getInstance(PaperApp.globalContext);
                pushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                        // Mirrors the enable branch: the backend gets "del", and the switch is
                        // cleared only after the SDK confirms.
                        syncPushStatus(false);
                        PaperApp.setPushNotification(false);
                        if (callbackRef.get() != null) {
                            callbackRef.get().onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        if (callbackRef.get() != null) {
                            callbackRef.get().onFailure(s, s1);
                        }
                    }
                });
            }
        }

    }

}
