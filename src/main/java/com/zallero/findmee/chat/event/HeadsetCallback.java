package com.zallero.findmee.chat.event;

/** Told when a headset is plugged in (1) or out (0). */
public interface HeadsetCallback {
    void setMode(int mode);
}
