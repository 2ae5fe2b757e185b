package com.zennoren.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具类
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Makes the directory and its parents; true when it exists afterwards. */
    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes a file or a directory with everything under it. */
    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String srcPath, String dstPath) {
        return copyFiles(new File(srcPath), new File(dstPath));
    }

    /** Copies a file, or a directory with its contents, making the parent directories. */
    public static boolean copyFiles(File src, File dst) {
        if (src.isDirectory()) {
            boolean ok = ensureDirectory(dst);
            File[] children = src.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= copyFiles(child, new File(dst, child.getName()));
                }
            }
            return ok;
        }
        File parent = dst.getParentFile();
        if (parent != null) {
            ensureDirectory(parent);
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
