package com.zallero.findmee.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the server's and the messages' JSON. */
public class JsonParse {

    /** The userAction a custom message's description carries, 0 when none. */
    public static int getUserAction(String desc) {
        try {
            return new JSONObject(desc).optInt("userAction");
        } catch (JSONException | NullPointerException e) {
            return 0;
        }
    }
}
