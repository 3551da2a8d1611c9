// Stand-in for com.umeng.message.IUmengCallback (Umeng push, which no registry serves): the answer
// to turning push on or off.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
