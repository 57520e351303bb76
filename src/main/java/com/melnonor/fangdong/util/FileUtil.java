package com.melnonor.fangdong.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * The folder under DCIM where viewed photos are saved.
     */
    public static final String PATH_PHOTOGRAPH = "youjuyuan";

    /**
     * The root of the shared (external) storage.
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * A file in DCIM/dir, the folder being created when missing.
     */
    public static File getDCIMFile(String dir, String fileName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, fileName);
    }
}
