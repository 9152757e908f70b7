/*
 * A RecyclerView that sets its own vertical LinearLayoutManager when created, so layouts that use
 * it need not name a manager; item 0 sits at the top.
 */
package com.zallero.findmee.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat's message list, oldest at the top.
 */
public class MessageListView extends RecyclerView {

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
