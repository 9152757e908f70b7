/*
 * Carries one connectivity flag, fixed at construction: true when a network is connected, false
 * when it went.
 */
package com.zallero.findmee.common.event;

/**
 * The network came or went.
 */
public class NetworkStateEvent {
    private final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
