/*
 * Measures and empties the app's two cache folders by walking each tree recursively: getFolderSize
 * sums file lengths, and deleteContents removes children depth-first. A missing folder, such as a
 * null external cache dir, counts as zero bytes and as cleared.
 */
package com.melnonor.fangdong.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: its internal and external cache folders.
 */
public class DataCleanManagerUtil {

    /**
     * The size of both cache folders in MB, e.g. "1.25".
     */
    public static String getTotalCacheLongSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Bytes divided by 1024*1024 to two decimals, e.g. 1,310,720 bytes give "1.25".
        return String.format(Locale.CHINA, "%.2f", size / 1024.0 / 1024.0);
    }

    /**
     * Deletes everything in both cache folders; false when something could not be deleted.
     */
    public static boolean clearAllCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        // Both folders are always attempted; keeping the first result apart stops a failure there
        // from being hidden by the second.
        return deleteContents(context.getExternalCacheDir()) && cleared;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A directory is emptied first, since File.delete cannot remove a non-empty
                    // one; any single failure makes the result false.
                    deleted &= deleteContents(child);
                }
                deleted &= child.delete();
            }
        }
        return deleted;
    }
}
