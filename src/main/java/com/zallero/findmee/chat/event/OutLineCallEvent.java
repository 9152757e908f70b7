package com.zallero.findmee.chat.event;

/** The user of userId went offline during a call. */
public class OutLineCallEvent {
    public String userId;
}
