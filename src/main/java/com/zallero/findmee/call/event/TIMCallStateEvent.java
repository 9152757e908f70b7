package com.zallero.findmee.call.event;

/** A call's state from the call layer: 3 established, 4 ended by the other side (endResult why). */
public class TIMCallStateEvent {
    public int status;
    public int callid;
    public int endResult;
    /** The text the other side sent with the end (a quick reply with a refusal). */
    public String endInfo;

    public TIMCallStateEvent(int status, int callid, int endResult, String endInfo) {
        this.status = status;
        this.callid = callid;
        this.endResult = endResult;
        this.endInfo = endInfo;
    }
}
