package com.zallero.findmee.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers for files named by a path.
 */
public class FileUtil {
    /** Where played videos are cached. */
    public static final String VIDEO_PATH = new File(com.zallero.findmee.app.MiChatApplication.getContext().getCacheDir(), "video").getPath();
    /** Where the user's own head photo is kept on the phone. */
    public static final String PRIVATE_HEAD_PATH = new File(com.zallero.findmee.app.MiChatApplication.getContext().getFilesDir(), "head/private_head.jpg").getPath();
    /** Where recorded voices are kept. */
    public static final String VOICE_PATH = com.zallero.findmee.app.MiChatApplication.getContext().getCacheDir().getPath() + "/voice/";

    /**
     * The file at this path, or null when the path is null or blank.
     */
    public static File getFileByPath(String filePath) {
        if (filePath == null || filePath.trim().length() == 0) {
            return null;
        }
        return new File(filePath);
    }

    /**
     * Copies the file at srcPath to destPath, creating the destination's folders and replacing a
     * file already there. Returns false when the source is missing or the copy fails.
     */
    public static boolean copyFile(String srcPath, String destPath) {
        File src = getFileByPath(srcPath);
        File dest = getFileByPath(destPath);
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
