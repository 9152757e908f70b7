package com.zallero.findmee.call.event;

/** The other side of the call is still there. */
public class CallHeartEvent {
    private final boolean ok;

    public CallHeartEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOK() {
        return ok;
    }
}
