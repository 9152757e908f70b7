package com.zallero.findmee.chat.event;

import android.graphics.Bitmap;

/**
 * Gift events of the screens that animate gifts.
 */
public class SendGiftsEvent {

    /** A gift sent: its animation (name, count, picture, kind). */
    public static class GiftsAnimation {
        public final String giftName;
        public final String count;
        public final Bitmap bitmap;
        public final int type;

        public GiftsAnimation(String giftName, String count, Bitmap bitmap, int type) {
            this.giftName = giftName;
            this.count = count;
            this.bitmap = bitmap;
            this.type = type;
        }
    }
}
