package com.zallero.findmee.call.entity;

/** What a call control asks for. */
public enum OperationType {
    LoudSpeaker, Beauty, SendGift, Muted, Packup, Hangup, ChangeCamera, QuickReply, Accept, Reject, Reject2
}
