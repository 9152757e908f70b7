package com.zallero.findmee.chat.view;

import android.app.Activity;

/** Plays the animation of a gift given in a chat or call over the activity. */
public class ChatGiftAnimation {
    public ChatGiftAnimation(Activity activity) {
    }
}
