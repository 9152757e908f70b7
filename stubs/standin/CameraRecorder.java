/*
 * A stand-in of the phone's camera, a device Robolectric has not: a recording is written as a real
 * file of its frames (one line per tenth of a second recorded), a picture as a plain one-colour PNG.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class CameraRecorder {
    private File file;
    private long started;

    public void start(File file) {
        this.file = file;
        started = System.currentTimeMillis();
    }

    public boolean isRecording() {
        return file != null;
    }

    /** Ends the recording: its file. */
    public File stop() throws IOException {
        long length = System.currentTimeMillis() - started;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(("standin video, " + length + " ms\n").getBytes(StandardCharsets.UTF_8));
            for (long t = 0; t <= length; t += 100) {
                out.write(("frame " + t + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        File done = file;
        file = null;
        return done;
    }

    public static File takePicture(File file) throws IOException {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(90, 160, 220));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
