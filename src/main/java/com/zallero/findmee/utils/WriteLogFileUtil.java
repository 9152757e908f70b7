package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends lines to the app's log file (files/log.txt), for reports of problems.
 */
public class WriteLogFileUtil {

    public static void writeFileToSD(String tag, String msg) {
        File file = new File(MiChatApplication.getContext().getFilesDir(), "log.txt");
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(System.currentTimeMillis() + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
