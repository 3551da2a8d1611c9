// Stand-in for com.umeng.message.PushAgent (Umeng push, which no registry serves). There is no
// push service here: registering fails, as it does when the service cannot be reached; turning
// push on or off is done at once. A message reaches the app's UmengMessageService through that
// service's start intent (see UmengMessageService).
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
    }

    public void register(IUmengRegisterCallback callback) {
        // Always fails here; Umeng registers and gives a device token.
        callback.onFailure("-1", "no push service");
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }
}
