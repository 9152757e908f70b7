package com.zallero.findmee.home.event;

/**
 * Asks home to close (the session ended); toLogin: open the sign-in after.
 */
public class CloseHomeEvent {
    public final boolean toLogin;

    public CloseHomeEvent(boolean toLogin) {
        this.toLogin = toLogin;
    }
}
