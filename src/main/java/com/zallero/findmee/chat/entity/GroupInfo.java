package com.zallero.findmee.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM groups of the signed-in user, cached while signed in.
 */
public class GroupInfo {
    private static final GroupInfo INSTANCE = new GroupInfo();
    private final List<String> groups = new ArrayList<>();

    public static GroupInfo getInstance() {
        return INSTANCE;
    }

    public void clear() {
        groups.clear();
    }
}
