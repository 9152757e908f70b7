package com.zallero.findmee.home.event;

/**
 * The signed-in user's own profile changed.
 */
public class RefreshMySelfInfoEvent {
}
