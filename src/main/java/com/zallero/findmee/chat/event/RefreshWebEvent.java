package com.zallero.findmee.chat.event;

/**
 * Tells the open web pages to load again (an account was bound).
 */
public class RefreshWebEvent {
}
