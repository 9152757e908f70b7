package com.quatetia.db;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.crud.LitePalSupport;

/**
 * One chat message with a user, kept in the local database. itemType 1 is received, 2 is sent.
 */
public class MsgRecordDB extends LitePalSupport implements MultiItemEntity {
    private int itemType;
    /** When it was sent, in milliseconds, as text. */
    private String time;
    private String user_id;
    private String content;

    public MsgRecordDB(int itemType, String time, String user_id, String content) {
        this.itemType = itemType;
        this.time = time;
        this.user_id = user_id;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }
}
