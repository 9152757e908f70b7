package com.zallero.findmee.new_message_db;

import com.zallero.findmee.app.MiChatApplication;

/**
 * The conversations kept on the phone (im_message.db, see DBHelper): one row a user, with the
 * user's head, name and last message.
 */
public class ConversionDB {
    public static final String CONVERSION_TABLE = "conversion";
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CONVERSION_TABLE
            + " (user_id TEXT, nickname TEXT, headpho TEXT, content TEXT, time TEXT,"
            + " custom_ext1 TEXT, custom_ext2 TEXT, custom_ext3 TEXT, custom_ext4 TEXT,"
            + " custom_ext5 TEXT, custom_ext6 TEXT, custom_ext7 TEXT, custom_ext8 TEXT)";

    /** Drops the kept conversations with their users' heads (clear the cache). */
    public static void clearUserHead() {
        DBHelper helper = new DBHelper(MiChatApplication.getContext());
        helper.getWritableDatabase().delete(CONVERSION_TABLE, null, null);
        helper.close();
    }
}
