package com.zallero.findmee.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM friends of the signed-in user, cached while signed in.
 */
public class FriendshipInfo {
    private static final FriendshipInfo INSTANCE = new FriendshipInfo();
    private final List<String> friends = new ArrayList<>();

    public static FriendshipInfo getInstance() {
        return INSTANCE;
    }

    public void clear() {
        friends.clear();
    }
}
