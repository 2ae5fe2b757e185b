/*
 * Loads resources for the app by trying the downloaded copy under UpdateManager.getFinalResPath()
 * first and then the copy packed in the APK. Raw asset bytes come from <root>/assets/ and images
 * from <root>/res/drawable/<name>.png, scaled from a 750-pixel-wide design to the screen. Sound
 * files come only from <root>/res/sound/<name>.mp3, with no APK fallback. A missing asset file on
 * storage is reported through UpdateManager.notifyResourceFileError, which wipes the downloaded
 * resources once. Reads touch the file system and are meant for background threads.
 */
package com.tencent.cxpk.social.module.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.ImageUtils;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.gift.animate.GiftAnimateView;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 资源代理，从SD或者APK中读取资源，并记录读取日志。
 */
public class ResourceProxy {

    private static final String TAG = "wjyResourceProxy";

    /**仅从assets读取，忽略从sd读取的情况*/
    private static boolean sReadApkAssetsOnly = false;

    /**仅从res/drawable/读取，忽略从sd读取的情况*/
    private static boolean sReadApkImgOnly = false;

    private static boolean sReadApkSoundOnly = false;

    private static boolean sIgnoreAssetsError = false;

    /**
     * Each reader calls this first, so all three flags are false and the storage copy is always
     * tried before the APK copy.
     */
    private static void setDebugValue(){
        sReadApkAssetsOnly = false;
        sReadApkImgOnly = false;
        sReadApkSoundOnly = false;
    }

    public static boolean copyInnerResToLocalDebug() {
        return false;
    }

    /**
     * 优先从SD读取assets文件，失败时从APK内置assets读取
     * 注意：此接口可能耗时较长（读文件），请在后台线程进行调用
     * @param fileName 资源名称信息，比如"abc.jpg";
     */
    public static byte[] getAssetsFileByte(String fileName) {
        setDebugValue();

        byte[] bytesToReturn = null;

        //1.从sd读取
        if(!sReadApkAssetsOnly){
            String sdPath = UpdateManager.getFinalResPath() + "/assets/"+fileName;

            if(FileUtils.isFileExist(sdPath)){
                InputStream input = null;
                try {
                    input = new FileInputStream(new File(sdPath));
                    int size = input.available();
                    bytesToReturn = new byte[size];
                    input.read(bytesToReturn);
                } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Exception e) {
                            Logger.e(TAG, e.toString(), e);
                        }
                    }
                }
            }
            else{
                // An asset absent from storage counts as a damaged package: this schedules the
                // one-time wipe and ResErrorEvent, and the read still falls back to the APK below.
                UpdateManager.notifyResourceFileError();
            }
            // A null result (missing file or read exception) and a zero-length result both fall
            // through to the APK; only a non-empty buffer is returned from storage.
            if( bytesToReturn == null || bytesToReturn.length <= 0 ){
                Logger.e(TAG,  "getFileByte read from sd resource error, read inner assets - " +fileName);
            }
            else{
                Logger.i(TAG,  "getFileByte read resource SUCCESS - " +fileName);
                return bytesToReturn;
            }
        }
        else{
            Logger.e(TAG, "DEBUG sReadApkOnly, read inner assets - " +fileName);
        }

        //2.从内置读取
        InputStream input = null;
        try {
            // Opens the same relative name, e.g. "abc.jpg", from the APK assets; an IOException
            // such as an unknown name is logged and null is returned.
            input = BaseApp.getGlobalContext().getAssets().open(fileName);
            int size = input.available();
            bytesToReturn = new byte[size];
            input.read(bytesToReturn);
        } catch (IOException e) {
            Logger.e(TAG, e.toString(), e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }
        }
        return bytesToReturn;
    }

    /**
     * 返回对应的资源Bitmap，优先读取SD中的
     * 注意：此接口可能耗时较长（读文件），请在后台线程进行调用
     * @param name 资源名称信息，比如"abc";
     */
    public static Bitmap getResImgBitmap(String name) {
        // Null or empty names return null without touching storage or the APK.
        if(TextUtils.isEmpty(name)){
            return null;
        }

        setDebugValue();

        Bitmap bmp = null;
        //从sd读取
        if(!sReadApkImgOnly) {

            String sdPath = UpdateManager.getFinalResPath() + "/res/drawable/"+name+".png";

            if (FileUtils.isFileExist(sdPath)) {
                InputStream inputStream = null;
                try {
                    BitmapFactory.Options ops = new BitmapFactory.Options();
                    // The first decode only fills outWidth/outHeight, which are needed to work out
                    // the target size before any pixels are allocated.
                    ops.inJustDecodeBounds = true ;
                    BitmapFactory.decodeFile(sdPath, ops);
                    ops.inPreferredConfig = Bitmap.Config.RGB_565;

                    // 按750宽的设计稿缩放到屏幕宽度
                    int destWidth = ScreenManager.getInstance().getScreenWidthPx();
                    // On a 1080-pixel-wide screen scale is 1.44, so a 300x200 PNG targets 432x288.
                    float scale = destWidth / 750.0F;
                    int destDecodeW = (int) (ops.outWidth * scale);
                    int destDecodeH = (int) (ops.outHeight * scale);

                    ops.inSampleSize = GiftAnimateView.findBestSampleSize(ops.outWidth, ops.outHeight,
                            destDecodeW,
                            destDecodeH);
                    ops.inJustDecodeBounds = false ;
                    ops.inPurgeable = true;
                    ops.inInputShareable = true;

                    bmp = BitmapFactory.decodeFile(sdPath, ops);
                    if (bmp != null) {
                        // Rescales by destDecodeW over the decoded width, so the final width is
                        // the target width however much sampling shrank the image.
                        bmp = ImageUtils
                                .scaleBitmap(bmp, (float) destDecodeW / bmp.getWidth());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.toString(), e);
                } catch(OutOfMemoryError e){
                    Logger.e(TAG, e.toString(), e);
                }finally{
                    if(inputStream != null)
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                }
            }
            // Unlike the asset reader, a missing PNG on storage reports no resource error; it only
            // falls back.
            if(null != bmp){
                return bmp;
            }
            Logger.e(TAG,  "getResImgDrawable read error, read inner res - " + name);
        }

        //从内置读取
        Context context = BaseApp.getGlobalContext();
        // getIdentifier returns 0 when the app has no drawable of that name, and then null is
        // returned.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

        if (resId > 0) {
            bmp = GiftAnimateView.readBitmap(context, resId);
        }
        return bmp;
    }

    /**
     * 返回音效的路径（封装了读取本地资源）
     * @param name 资源名称信息，比如"abc";
     */
    public static String getResSoundPath(String name){
        // A missing file gives an empty string rather than null, so callers must check for it.
        String sdPath = UpdateManager.getFinalResPath() + "/res/sound/"+name+".mp3";

        if(!FileUtils.isFileExist(sdPath)){
            return "";
        }
        return sdPath;
    }

}
