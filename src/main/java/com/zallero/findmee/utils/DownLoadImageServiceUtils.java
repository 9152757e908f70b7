/*
 * Starting the download is the constructor's only job; the object keeps no state. The transfer
 * runs on ThreadManager's long pool and copies the stream in 8 KB chunks. It then posts the
 * outcome to the UI thread, so the callback may update views.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import com.zallero.findmee.chat.event.ImageDownLoadCallBack;
import com.zallero.findmee.common.share.ThreadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the picture at url into the app's cache, off the main thread; the callback hears the
 * end on the main thread.
 */
public class DownLoadImageServiceUtils {

    public DownLoadImageServiceUtils(Context context, final String url, final ImageDownLoadCallBack callBack) {
        final File dir = context.getCacheDir();
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                // The name comes from the url's hash, so fetching the same url again overwrites
                // the same cache file.
                File file = new File(dir, "download_" + Math.abs(url.hashCode()));
                // Try-with-resources closes both streams, whether the copy ends normally or with
                // an exception.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including one midway, reports failure; bytes already written
                    // stay in the cache file.
                    file = null;
                }
                // The anonymous Runnable can only capture an effectively final variable, and file
                // is reassigned above.
                final File done = file;
                ThreadManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (done != null) {
                            callBack.onDownLoadSuccess(done);
                        } else {
                            callBack.onDownLoadFailed();
                        }
                    }
                });
            }
        });
    }
}
