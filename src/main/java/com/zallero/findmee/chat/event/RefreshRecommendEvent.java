package com.zallero.findmee.chat.event;

/**
 * Asks the recommended list to refresh.
 */
public class RefreshRecommendEvent {
}
