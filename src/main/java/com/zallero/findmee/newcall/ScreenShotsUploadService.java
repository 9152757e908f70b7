/*
 * Writes a bitmap as a JPEG into a screenShots folder under the app's external cache directory,
 * then uploads that file through UserService together with userId and reqNo. All of this runs on
 * ThreadManager's short pool, so the method returns before the upload happens. The bitmap is
 * recycled afterwards, so callers must not use it again once they pass it in.
 */
package com.zallero.findmee.newcall;

import android.graphics.Bitmap;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.service.UserService;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenShotsUploadService {

    public static void uploadScreenShots(final Bitmap bitmap, String userId, String reqNo){


        // The file is always named screenShots.jpg, so each call overwrites the file written by
        // the previous call.
        ThreadManager.getShortPool().execute(() -> {
            File sd = new File(MiChatApplication.getContext().getExternalCacheDir(), "screenShots");
            if (!sd.exists()){
                sd.mkdir();
            }
            File file = new File(sd, "screenShots.jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // The JPEG quality comes from UserLoginHelper.getZipScore(). Bitmap.compress
                // expects a value from 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG,UserLoginHelper.getZipScore(), fos);
                fos.flush();

                // The stream has been flushed by this point, so the encoded bytes have been handed
                // to the file before the upload reads it.
                UserService.getInstance().uploadScreenShots(file, userId, reqNo);
            } catch (Exception e) {
                // Any failure is only printed. The caller gets no signal that the upload did not
                // happen.
                e.printStackTrace();
            } finally {
                if (fos != null){
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bitmap != null){
                    try {
                        // The bitmap is recycled in finally, so it is released even when writing
                        // or uploading fails.
                        bitmap.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        });
    }
}
