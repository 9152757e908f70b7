/*
 * Loops one raw audio resource through a single shared MediaPlayer. play builds, prepares and
 * starts a new player; stop halts, releases and clears it, after which isPlaying reports false.
 */
package com.quatetia.common.utils

import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer

import com.cd.moyu.R
import com.quatetia.App

import java.io.IOException

object PlayMedia {
    private var mediaPlayer: MediaPlayer? = null

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

    @Throws(IOException::class)
    fun play() {
        val afd: AssetFileDescriptor = App.INSTANCE.resources.openRawResourceFd(R.raw.call_wait)
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The player keeps its own copy of the descriptor.
            afd.close()
            // Prepares synchronously, so the player is ready before looping, seeking and start are
            // applied.
            prepare()
            isLooping = true
            // Returning true marks the error as handled; the player is then reset and fully
            // released through stop.
            setOnErrorListener { mp, what, extra ->
                reset()
                PlayMedia.stop()
                true
            }
            seekTo(0)
            start()
        }
    }

    fun stop() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        mediaPlayer = null
    }
}
