// Stand-in for com.umeng.message.IUmengRegisterCallback (Umeng push, which no registry serves): the
// answer to a push registration.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
