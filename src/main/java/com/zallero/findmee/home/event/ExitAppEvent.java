package com.zallero.findmee.home.event;

/**
 * Posted just before the app ends itself.
 */
public class ExitAppEvent {
}
