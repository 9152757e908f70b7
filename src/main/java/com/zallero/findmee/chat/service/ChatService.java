package com.zallero.findmee.chat.service;

import com.tencent.TIMConversationType;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.LocationMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * The conversation with one user: its messages go through the IM server.
 */
public class ChatService extends BaseHttpService {
    private final String identify;

    public ChatService(String identify, TIMConversationType type) {
        this.identify = identify;
    }

    /** Sends the text (emoticons in it); onSuccess gets the message as the server keeps it. */
    public void sendMessage(TextMessage message, final ReqCallback<ChatMessage> callback) {
        send("text", message.getText(), callback);
    }

    /** Sends the picture; onSuccess gets the message as the server keeps it. */
    public void sendMessage(ImageMessage message, final ReqCallback<ChatMessage> callback) {
        send("image", message.getUrl(), callback);
    }

    /** Sends the recording; onSuccess gets the message as the server keeps it. */
    public void sendMessage(VoiceMessage message, final ReqCallback<ChatMessage> callback) {
        send("voice", message.getUrl(), callback);
    }

    /** Sends the place; onSuccess gets the message as the server keeps it. */
    public void sendMessage(LocationMessage message, final ReqCallback<ChatMessage> callback) {
        send("location", message.getPlace(), callback);
    }

    /** Sends a gift's message (its name and count). */
    public void sendGift(String text, final ReqCallback<ChatMessage> callback) {
        send("gift", text, callback);
    }

    /** The map's places whose name or address holds the keyword (all for ""). */
    public void searchPoi(String keyword, final ReqCallback<JSONArray> callback) {
        postJson(HttpApi.MAP_SEARCH_POI, new FormBody.Builder().add("keyword", keyword).build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data.optJSONArray("list"));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    private void send(String type, String content, final ReqCallback<ChatMessage> callback) {
        FormBody body = new FormBody.Builder().add("touserid", identify).add("type", type)
                .add("content", content).build();
        postJson(HttpApi.IM_SEND_MSG, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(new ChatMessage(data));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /** The conversation's messages, oldest first. */
    public void getMessage(final ReqCallback<List<ChatMessage>> callback) {
        postJson(HttpApi.IM_GET_MSG_LIST, new FormBody.Builder().add("userid", identify).build(), new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                List<ChatMessage> messages = new ArrayList<>();
                JSONArray list = data.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++) {
                    messages.add(new ChatMessage(list.optJSONObject(i)));
                }
                callback.onSuccess(messages);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                callback.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * Asks whether this user may be called (type 1001 voice, 1000 video); both onSuccess and
     * onFail get the server's whole answer.
     */
    public void callCheck(int type, final ReqCallback<String> callback) {
        FormBody body = new FormBody.Builder().add("touserid", identify).add("type", String.valueOf(type)).build();
        request(HttpApi.CALL_CHECK, body, new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                callback.onSuccess(answer.toString());
            }

            @Override
            public void onFail(int errCode, String answer) {
                callback.onFail(errCode, answer);
            }
        }, true);
    }
}
