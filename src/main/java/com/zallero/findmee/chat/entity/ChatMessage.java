package com.zallero.findmee.chat.entity;

import com.zallero.findmee.common.constants.AppConstants;

import org.json.JSONObject;

/**
 * A message of a chat as the IM server keeps it: sender, text and time.
 */
public class ChatMessage {
    private final String sender;
    private final String summary;
    private final String desc;
    private final long time;

    public ChatMessage(JSONObject json) {
        sender = json.optString("from");
        summary = json.optString("text");
        desc = "text".equals(json.optString("type")) ? "" : json.optString("type");
        time = json.optLong("time");
    }

    public String getSender() {
        return sender;
    }

    /** The message's text. */
    public String getSummary() {
        return summary;
    }

    /** The custom message's description; "" for a text message. */
    public String getDesc() {
        return desc;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelf() {
        return sender.equals(AppConstants.SELF_ID);
    }
}
