/*
 * Walks both cache folders recursively, either adding up file lengths or deleting what they hold.
 * A missing external cache counts as zero and is skipped.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache files (internal and external cache folders): their size, and clearing them.
 */
public class DataCleanManager {

    /** The cache's size, e.g. "1.5MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Below 1024 bytes, the raw count is shown, e.g. "900B".
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.ROOT, "%.1fKB", size / 1024.0);
        // For example, 1,572,864 bytes is 1572864 / 1024 / 1024 = 1.5, giving "1.5MB". Locale.ROOT
        // keeps the decimal point a dot on every device.
        return String.format(Locale.ROOT, "%.1fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null when external storage is unavailable; that case adds
        // 0.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first, because File.delete fails on a folder that still holds
            // files. The cache folders themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }
}
