package com.zallero.findmee.home.event;

/**
 * Refresh requests of the home's pages.
 */
public class RefreshUnReadEvent {
    /** The "me" page should show the user's profile anew. */
    public static class RefreshPersonalFragment {
    }
}
