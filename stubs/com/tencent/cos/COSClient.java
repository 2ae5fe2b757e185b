/*
 * Stand-in for the COS upload library (com.tencent.cos): no cloud; putObject "uploads" by copying
 * the file to <folder>/<bucket><cosPath>, where the folder is the system property "cos.stub.dir"
 * or else <app files dir>/cos, and reports progress and the outcome through the request's listener
 * on the calling thread. Written from the app's calls.
 */
package com.tencent.cos;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;
import com.tencent.cos.utils.SHA1Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSClient {
    public static final String DIR_PROPERTY = "cos.stub.dir";
    public static final int CODE_NO_SOURCE = -1;
    public static final int CODE_EXISTS = -2;
    public static final int CODE_IO = -3;
    public static final int CODE_SHA_MISMATCH = -4;

    private final Context context;

    public COSClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public File getStoreDir() {
        String dir = System.getProperty(DIR_PROPERTY);
        return TextUtils.isEmpty(dir) ? new File(context.getFilesDir(), "cos") : new File(dir);
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        File src = request.getSrcPath() == null ? null : new File(request.getSrcPath());
        File dest = new File(getStoreDir(), request.getBucket() + "/" + request.getCosPath());
        if (src == null || !src.isFile()) {
            return fail(request, result, CODE_NO_SOURCE, "source file not found");
        }
        if ("1".equals(request.getInsertOnly()) && dest.exists()) {
            return fail(request, result, CODE_EXISTS, "file already exists");
        }
        IUploadTaskListener listener = request.getListener();
        long total = src.length();
        int chunk = request.isSliceFlag() && request.getSlice_size() > 0 ? request.getSlice_size() : 8192;
        dest.getParentFile().mkdirs();
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buf = new byte[chunk];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(request, done, total);
                    }
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            dest.delete();
            return fail(request, result, CODE_IO, e.getMessage());
        }
        if (request.getSha() != null && !request.getSha().equalsIgnoreCase(SHA1Utils.getFileSha1(dest.getPath()))) {
            dest.delete();
            return fail(request, result, CODE_SHA_MISMATCH, "sha mismatch");
        }
        result.code = 0;
        result.msg = "SUCCESS";
        result.resource_path = dest.getAbsolutePath();
        if (listener != null) {
            listener.onSuccess(request, result);
        }
        return result;
    }

    private static PutObjectResult fail(PutObjectRequest request, PutObjectResult result, int code, String msg) {
        result.code = code;
        result.msg = msg;
        if (request.getListener() != null) {
            request.getListener().onFailed(request, (COSResult) result);
        }
        return result;
    }
}
