/*
 * Puts a local file into a COS bucket and maps the COS client's callbacks onto
 * LogUploadUtil.UploadListener. ganerateCosPath builds the server path that groups uploads by
 * month and day. uploadFileToCloud fills a PutObjectRequest signed by the given BizService, turns
 * on sliced upload with the file's SHA-1, and gives it to the service's COS client. Results come
 * back later through the listener attached to the request.
 */
package com.tencent.cxpk.social.core.log;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;
import com.tencent.cos.utils.SHA1Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QCloudUtil {

    /**
     * The result has the form "/android/log/<MMdd>/<zip name>", with the date read again at call
     * time, separate from the one inside the zip's name.
     */
    public static String ganerateCosPath(File zipFile, long uid) {
        String fileName = zipFile.getName();
        // 在服务器上按日期归类
        SimpleDateFormat format = new SimpleDateFormat("MMdd");
        String dateString = format.format(new Date(System.currentTimeMillis()));
        return "/android/log/" + dateString + "/" + fileName;
    }

    /**
     * 直接上传文件到腾讯云
     *
     * @param bizService
     * @param cosPath
     * @param srcPath
     * @param listener
     */
    public static void uploadFileToCloud(BizService bizService, String cosPath, String srcPath, final LogUploadUtil.UploadListener listener) {
		// This flag is set to true and never changed, so every request here is sent sliced.
		boolean isLargeFile = true;
        PutObjectRequest putObjectRequest = new PutObjectRequest();
		putObjectRequest.setBucket("cxpk");
        putObjectRequest.setCosPath(cosPath);
        putObjectRequest.setSrcPath(srcPath);
        putObjectRequest.setInsertOnly("1");
        // The signature comes from the service on each call and is attached to the request before
        // it is sent.
        String sign = bizService.getSign();

        putObjectRequest.setSign(sign);
        if (isLargeFile) {
            putObjectRequest.setSliceFlag(true);
            // The slices are 1 MB each. The SHA-1 is computed over the whole file on the calling
            // thread before the request is handed off.
            putObjectRequest.setSlice_size(1024 * 1024);
            putObjectRequest.setSha(SHA1Utils.getFileSha1(srcPath));
        }
        IUploadTaskListener uploadListener;

        uploadListener = new IUploadTaskListener() {
            @Override
            public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {
                // Converts bytes to a whole percentage: 512 of 2048 gives 25. If totalSize is 0,
                // the double division yields NaN or Infinity, which the cast turns into 0 or
                // Long.MAX_VALUE.
                long present = (long) (100.0 * currentSize / totalSize);
                listener.onProgress(present);
            }

            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                final String tips = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                listener.onFail(cosResult.code, cosResult.msg);
            }

            @Override
            public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                // The result is cast to PutObjectResult, and its resource_path is passed on as the
                // success URL.
                final PutObjectResult result = (PutObjectResult) cosResult;
                listener.onSuccess(result.resource_path);
            }

            @Override
            public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                final String tips = "上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                listener.onFail(cosResult.code, cosResult.msg);
            }
        };
        putObjectRequest.setListener(uploadListener);
        bizService.cosClient.putObject(putObjectRequest);
    }
}
