package com.zallero.findmee.utils;

import com.zallero.findmee.chat.entity.CallCheck;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's answers.
 */
public class JsonParse {

    /** The call check in the answer {content, data {...}}; null when it is not such JSON. */
    public static CallCheck jsonParseCallCheck(String json) {
        try {
            JSONObject answer = new JSONObject(json);
            JSONObject data = answer.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            CallCheck check = new CallCheck();
            check.trtc_status = data.optString("trtc_status", null);
            check.to_app_version = data.optString("to_app_version", null);
            check.max_call_time = data.optInt("max_call_time");
            check.buttonname = data.optString("buttonname", null);
            check.content = answer.optString("content", null);
            check.quick_pay = data.optString("quick_pay", null);
            check.pay_list = data.optString("pay_list", null);
            return check;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The userAction a custom message's description carries, 0 when none. */
    public static int getUserAction(String desc) {
        try {
            return new JSONObject(desc).optInt("userAction");
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }
}
