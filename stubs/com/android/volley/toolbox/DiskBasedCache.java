/*
 * Stand-in for Volley: response bodies kept as plain files in a folder, each named by
 * getFilenameForKey (the app reads cached images from those files directly), oldest files removed
 * past the size limit. Written from the app's calls.
 */
package com.android.volley.toolbox;

import com.android.volley.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;

public class DiskBasedCache implements Cache {
    private final File mRootDirectory;
    private final int mMaxCacheSizeInBytes;

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        mRootDirectory = rootDirectory;
        mMaxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    /** The file name for a key: the hash codes of its two halves, one after the other. */
    public static String getFilenameForKey(String key) {
        int firstHalfLength = key.length() / 2;
        return String.valueOf(key.substring(0, firstHalfLength).hashCode())
                + String.valueOf(key.substring(firstHalfLength).hashCode());
    }

    @Override
    public synchronized byte[] get(String key) {
        File file = new File(mRootDirectory, getFilenameForKey(key));
        if (!file.isFile()) {
            return null;
        }
        try {
            RandomAccessFile in = new RandomAccessFile(file, "r");
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            in.close();
            file.setLastModified(System.currentTimeMillis());
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized void put(String key, byte[] data) {
        if (data.length > mMaxCacheSizeInBytes || (!mRootDirectory.isDirectory() && !mRootDirectory.mkdirs())) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(new File(mRootDirectory, getFilenameForKey(key)));
            out.write(data);
            out.close();
        } catch (IOException e) {
            return;
        }
        trim();
    }

    private void trim() {
        File[] files = mRootDirectory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > mMaxCacheSizeInBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
