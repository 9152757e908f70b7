/*
 * Each call moves the voice-call stream one step up or down and shows the system volume bar; am
 * must not be null.
 */
package com.zallero.findmee.utils;

import android.media.AudioManager;

/** The call's volume keys. */
public class PlayMedia {
    public static void setCallUpVolume(AudioManager am) {
        am.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    public static void setCallDownVolume(AudioManager am) {
        am.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }
}
