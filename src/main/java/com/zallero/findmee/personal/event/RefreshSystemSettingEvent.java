package com.zallero.findmee.personal.event;

/**
 * Tells the settings screen to load its rows again from the server.
 */
public class RefreshSystemSettingEvent {
}
