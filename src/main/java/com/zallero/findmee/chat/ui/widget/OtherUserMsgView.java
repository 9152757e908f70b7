package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar over the chat telling of another user's unread messages (hidden: nothing fills it).
 */
public class OtherUserMsgView extends FrameLayout {

    public OtherUserMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
