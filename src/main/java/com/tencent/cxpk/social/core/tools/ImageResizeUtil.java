/*
 * Reads image dimensions and makes scaled-down JPEG copies of local image files.
 * compressImageAndSave decodes the file twice. The first pass reads bounds only, to pick a
 * power-of-two sample size with calculateInSampleSize; the second decodes the pixels. It then
 * scales the bitmap by calculateBitmapScale to fit the requested box. Finally it writes the result
 * with savePhotoToSDCard under RESIZE_PIC_PATH, using a name from createFileName. Outcomes and
 * errors come back in a ResizeResult rather than as exceptions.
 */
package com.tencent.cxpk.social.core.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.EnvironmentUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片大小压缩
 */
public class ImageResizeUtil {

    private static final String TAG = "ImageResizeUtil";

    /**
     * Computed once when the class loads. savePhotoToSDCard creates the directory if it is
     * missing.
     */
    public static final String RESIZE_PIC_PATH = EnvironmentUtil.getApolloParentPath() + "/Resize/Image";


    /**
     * 计算图片宽度和高度
     *
     * @param srcImagePath 源图片
     * @return 图片长宽
     */
    public static ResizeResult calculateImageSize(String srcImagePath) {
        ResizeResult ret = new ResizeResult();
        ret.path = srcImagePath;
        // An empty path returns retCode 0 with zero size, and so does a path to a missing file. So
        // retCode 0 with zero size means nothing was read.
        if (TextUtils.isEmpty(srcImagePath)) {
            return ret;
        }

        if (srcImagePath.startsWith("file://")) {
            srcImagePath = srcImagePath.substring("file://".length());
        }

        File sdFile = new File(srcImagePath);
        if (sdFile.exists()) {
            try {
                // 解析图片文件
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the header is decoded, so no pixel memory is allocated; outWidth and
                // outHeight carry the size.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(srcImagePath, options);

                ret.imageWidth = options.outWidth;
                ret.imageHeight = options.outHeight;
            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
                ret.retCode = -1;
                ret.path = srcImagePath;

                ret.imageHeight = 0;
                ret.imageWidth = 0;
            } catch (OutOfMemoryError e) {
                Logger.e(TAG, e.toString(), e);
                ret.retCode = -2;
                ret.path = srcImagePath;

                ret.imageHeight = 0;
                ret.imageWidth = 0;
            }
        }
        return ret;
    }

    /**
     * 压缩图片文件，并保存到SD卡
     *
     * @param srcImagePath 源图片
     * @param expectWidth  压缩后目标宽度
     * @param expectHeight 压缩后目标高度
     * @param sample       压缩比例，0-1
     * @return 压缩后图片宽度高度
     */
    public static ResizeResult compressImageAndSave(String srcImagePath, int expectWidth, int expectHeight, float sample) {
        ResizeResult ret = new ResizeResult();
        ret.path = srcImagePath;
        if (TextUtils.isEmpty(srcImagePath)) {
            return ret;
        }

        if (srcImagePath.startsWith("file://")) {
            srcImagePath = srcImagePath.substring("file://".length());
        }

        File sdFile = new File(srcImagePath);
        if (sdFile.exists()) {
            try {
                // 解析图片文件
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(srcImagePath, options);

                // Calculate inSampleSize
                int inSampleSize = calculateInSampleSize(options, expectWidth, expectHeight);

                // Decode bitmap with inSampleSize set
                options = new BitmapFactory.Options();
                // Worked example: a 4000x3000 file with a 1000x1000 box gets sample size 2, so it
                // decodes at 2000x1500.
                options.inSampleSize = inSampleSize;
                Bitmap bitmap = BitmapFactory.decodeFile(srcImagePath, options);

                // 获取解析后图片宽度和长度
                int inBitmapWidth = bitmap.getWidth();
                // If the decode fails and returns null, the getWidth call above throws, and the
                // method ends in the Exception branch with retCode -1.
                int inBitmapHeight = bitmap.getHeight();

                // These decoded sizes are interim; a successful save overwrites them with the
                // scaled sizes.
                ret.imageWidth = inBitmapWidth;
                ret.imageHeight = inBitmapHeight;

                // For the 2000x1500 example, the scale is min(0.5, 0.667) = 0.5, giving a saved
                // image of 1000x750.
                float inScale = calculateBitmapScale(inBitmapWidth, inBitmapHeight, expectWidth, expectHeight);

                Bitmap bitmapSave = Bitmap.createScaledBitmap(bitmap, (int) (inBitmapWidth * inScale), (int) (inBitmapHeight * inScale), false);
                if (bitmapSave != bitmap) {
                    // 不能复用时直接释放
                    bitmap.recycle();
                }

                // 保存
                String outputImagePath = savePhotoToSDCard(RESIZE_PIC_PATH, createFileName(".jpg"), bitmapSave, sample);
                // An empty path means nothing was saved, either because storage was not mounted or
                // because compression did not succeed. The result then carries retCode -1, the
                // original path and zero size.
                if (TextUtils.isEmpty(outputImagePath)) {
                    ret.retCode = -1;
                    ret.path = srcImagePath;

                    ret.imageHeight = 0;
                    ret.imageWidth = 0;
                    return ret;
                }

                ret.path = outputImagePath;
                ret.imageWidth = (int) (inBitmapWidth * inScale);
                ret.imageHeight = (int) (inBitmapHeight * inScale);

            } catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
                ret.retCode = -1;
                ret.path = srcImagePath;

                ret.imageHeight = 0;
                ret.imageWidth = 0;
            } catch (OutOfMemoryError e) {
                Logger.e(TAG, e.toString(), e);
                ret.retCode = -2;
                ret.path = srcImagePath;

                ret.imageHeight = 0;
                ret.imageWidth = 0;
            }
        }
        return ret;
    }

    /**
     * 计算图片压缩比
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 图片原高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // 如果图片宽高大于期望宽高，则进行图片宽高压缩。否则，不处理
        if (height > reqHeight || width > reqWidth) {
            // Doubles the sample size only while the halved dimensions, divided by the current
            // size, still reach the request in both axes. For 4000x3000 and 1000x1000: 1500/1 and
            // 2000/1 pass, giving 2. Then 1500/2 = 750 fails, so 2 is returned. An image within
            // the request in both axes keeps 1.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算进行压缩后图片宽高与期望宽高共同值
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 计算图片缩放比值，使得最终图片宽和高在限定范围内
     */
    public static float calculateBitmapScale(int srcWidth, int srcHeight, int expectWidth, int expectHeight) {
        // Takes the tighter of the two ratios so that both sides fit, and caps it at 1 so images
        // are never enlarged. For example, a 500x400 bitmap in a 1000x1000 box keeps scale 1.
        float inScale = 1.0F;

        float wScale = (float) expectWidth / (float) srcWidth;
        float hScale = (float) expectHeight / (float) srcHeight;

        inScale = Math.min(wScale, hScale);
        inScale = Math.min(inScale, 1.0F);

        return inScale;
    }

    /**
     * 保存图片到SD卡
     */
    public static String savePhotoToSDCard(String path, String photoName, Bitmap photoBitmap, float sample) {
        String ret = "";
        // Nothing is written unless external storage is mounted; the empty result then signals
        // failure.
        if (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File photoFile = new File(path, photoName);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(
                    photoFile);
                // JPEG quality is sample times 100, truncated, so 0.75 gives 75. The path is
                // returned only when compress reports success.
                if (photoBitmap.compress(
                    Bitmap.CompressFormat.JPEG, (int) (100.0F * sample),
                    fileOutputStream)) {
                    fileOutputStream.flush();
                    ret = photoFile.getPath();
                }
            } catch (Exception e) {
                // A partly written file is deleted on error so no broken image is left in the
                // folder.
                photoFile.delete();
                e.printStackTrace();
            } finally {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * 生成文件名
     */
    public static String createFileName(String endfix) {
        Date date = new Date(System.currentTimeMillis()); // 系统当前时间
        // Quoting keeps img literal, so names take the form img_<two-digit month><two-digit
        // day>_<tid><endfix>.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'img'_MMdd");

        return dateFormat.format(date) + "_" + BaseRequestInfo.generateTid() + endfix;
    }


    public static class ResizeResult {
        /**
         * 0 means success or nothing done, -1 means a decode or save failure, and -2 means memory
         * ran out.
         */
        public int retCode = 0;
        public String path;
        public int imageWidth;
        public int imageHeight;
    }

}
