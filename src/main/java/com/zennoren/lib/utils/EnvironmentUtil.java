package com.zennoren.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class EnvironmentUtil {
    private static final String APOLLO_DIR = "CXPK";

    public static String getApolloParentPath() {
        // The directory name is appended whichever root is chosen, external storage or the data
        // directory.
        return getSDParentPath() +
                File.separator + APOLLO_DIR;
    }

    public static String getSDParentPath() {
        // If the storage state cannot be read, state stays null and the data directory is used.
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        File file;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            file = Environment.getExternalStorageDirectory();
            return file.getAbsolutePath();
        } else {
            file = Environment.getDataDirectory();
            return file.getAbsolutePath();
        }
    }

    /**
     * Returns the app's own external files folder: /Android/data/packagename/files.
     *
     * @param context
     * @return the app's external files folder path, or {@link #getApolloParentPath()} if it is unavailable
     */
    public static String getUserDirectoryExternal(Context context) {
        // we return /Android/data/packageName/files folder
        File file = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the shared path
        // is used instead.
        if (file == null) {
            return getApolloParentPath();
        }
        return file.getAbsolutePath();
    }
}
