package com.zallero.findmee.chat.event;

import java.io.File;

/**
 * The end of a picture's download.
 */
public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
