// Stand-in of the Mp3Recorder library (a microphone-to-MP3 recorder, not obtainable here; this host
// has no microphone): it records silence, writing one silent MPEG-1 Layer III frame (128 kbit/s,
// 44.1 kHz, mono) per 26 ms of recording into the file when the recording stops.
package com.buihha.audiorecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3Recorder {
    private static final int FRAME_BYTES = 417;
    private FileOutputStream out;
    private long started;

    public void startRecording(String dir, String fileName) throws IOException {
        out = new FileOutputStream(new File(dir, fileName));
        started = System.currentTimeMillis();
    }

    public void stopRecording() {
        if (out == null) {
            return;
        }
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        try {
            for (long ms = System.currentTimeMillis() - started; ms > 0; ms -= 26) {
                out.write(frame);
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        out = null;
    }
}
