package com.zallero.findmee.utils;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Plays one sound at a time (a voice clip by its address or file).
 */
public class MediaPlayerAudioUtils {
    private static MediaPlayerAudioUtils instance;
    private MediaPlayer player;

    public static synchronized MediaPlayerAudioUtils getInstance() {
        if (instance == null) {
            instance = new MediaPlayerAudioUtils();
        }
        return instance;
    }

    public void play(File file, MediaPlayer.OnCompletionListener listener) {
        play(file.getPath(), listener);
    }

    /** Plays the sound; the listener hears when it has played to the end. */
    public void play(String url, MediaPlayer.OnCompletionListener listener) {
        stop(true);
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setOnCompletionListener(listener);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stop(true);
        }
    }

    /** Stops the sound playing; release also frees the player. */
    public void stop(boolean release) {
        if (player == null) {
            return;
        }
        player.reset();
        if (release) {
            player.release();
            player = null;
        }
    }
}
