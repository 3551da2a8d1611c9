/*
 * Stores or clears the logged-in user's JSON in the user.prop preferences.
 */
package com.daltefen.sixthtone.data.local.cache;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.daltefen.sixthtone.bean.UserInfo;

/**
 * SharedPreferences 读写封装。
 */
public class CacheCleaner {

    public static void clear() {
        setUserInfo(null);
    }

    public synchronized static void setUserInfo(UserInfo userInfo) {
        // A null user writes an empty string instead of removing the key. The true argument makes
        // SPUtils commit synchronously instead of using apply.
        SPUtils.getInstance("user.prop").put("user_info", (userInfo == null) ? "" : new Gson().toJson(userInfo), true);
    }
}
