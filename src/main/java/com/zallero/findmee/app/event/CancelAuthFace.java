package com.zallero.findmee.app.event;

/**
 * Posted when the face check is over: the face-auth screens close.
 */
public class CancelAuthFace {
}
