package com.zallero.findmee.home.event;

import com.zallero.findmee.home.entity.SendGiftBean;

/**
 * A gift was sent to the user whose profile is shown: the profile reloads.
 */
public class RefreshOtherUserInfoEvent {
    public final SendGiftBean sendGiftBean;

    public RefreshOtherUserInfoEvent(SendGiftBean sendGiftBean) {
        this.sendGiftBean = sendGiftBean;
    }
}
