/*
 * Extends the SDK message with userId read from the "body" object; a missing user_id gives an
 * empty string.
 */
package com.daltefen.sixthtone.lib.push;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage extends UMessage {
    public String userId;

    public PushMessage(JSONObject object) throws JSONException {
        super(object);
        JSONObject body = object.getJSONObject("body");
        userId = body.optString("user_id");
    }
}
