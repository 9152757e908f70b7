package com.zallero.findmee.utils;

import com.zallero.findmee.common.callback.ReqCallback;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The chats pinned to the top of the message list, newest first.
 */
public class GetUnReadListTopUtils {
    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();
    private final Set<String> top = new LinkedHashSet<>();

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    /** Pins the chat with userid; the callback (may be null) is told it is done. */
    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        top.remove(userid);
        top.add(userid);
        if (callback != null) {
            callback.onSuccess(userid);
        }
    }
}
