/*
 * Static entry points invoked from the Unity side, with debug output tagged "unity:", that answer
 * native queries or drive native UI. An avatar request rounds the requested size up to a bucket,
 * builds the avatar URL, loads it through the shared Volley image loader on the handler named
 * "thread_ui", and reports the disk-cache file path and bitmap size through an IResultListener.
 * Permission, device-id and status-bar queries compute their values into a JSONObject inside the
 * method. Chat calls parse the id as a long before handing it to UICenter, and the input-box calls
 * post their UICenter call to the same UI handler.
 */
package com.tencent.cxpk.social.core.unity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.content.PermissionChecker;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.ImageLoader;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.unity.chat.UICenter;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalPath;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.io.File;

import org.json.JSONObject;

public class NativeBridge {

    /**
     * Tag for every Logger call here and for the debug output of Log; isCameraCanUse logs under
     * its own tag instead.
     */
    public static String TAG = "NativeBridge";

    public static void log(String logString)
    {
        // Printed only when the application is debuggable; see Log.
        Log("unity: " + logString);
    }

    /**
     * Result passed to onSuccess: the absolute path the Volley disk cache uses for the avatar URL,
     * plus the decoded bitmap's width and height in pixels.
     */
    public static class GetImageResult {
        public String mSdPath;
        public int mWidth;
        public int mHeight;

        public GetImageResult(String sdPath, int width, int height) {
            mSdPath = sdPath;
            mWidth = width;
            mHeight = height;
        }
    }

    public static void getUserAvatarPathWithCallback(String shortUrl, int size, final IResultListener<GetImageResult> callback) {
        // Rounds the size up to a bucket: 100 gives 128, 200 gives 255, 256 stays 256, 700 gives
        // 1080; 0 and anything above 1080 match no branch and keep 0.
        int imageSize = 0;
        if(size == 0){
            imageSize = 0;
        }else if(size <= 128){
            imageSize = 128;
        }else if(size <= 255){
            imageSize = 255;
        }else if(size <= 256){
            imageSize = 256;
        }else if(size <= 511){
            imageSize = 511;
        }else if(size <= 1080){
            imageSize = 1080;
        }
        final String finalAvatarUrl = ImageCommonUtil.getImageUrlForAvatar(shortUrl, imageSize);

        // Volley's ImageLoader.get must run on the main thread, so the request is posted to the UI
        // handler and this method returns before any result exists.
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.ImageListener customImageListener = new ImageLoader.ImageListener(){
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Volley can call onResponse at once with a null bitmap while the request
                        // is still running (isImmediate true); that call only logs, and the later
                        // call carrying the bitmap delivers the result.
                        if (response.getBitmap() != null) {
                            String cacheKey = finalAvatarUrl;
                            // The path is derived by hashing the URL with the same key function
                            // DiskBasedCache uses, inside the image viewer's cache directory; the
                            // file itself is not opened here.
                            File file =new File(ImageViewerGlobalPath.IMAGE_CACHE_DIRECTORY, DiskBasedCache.getFilenameForKey(cacheKey));
                            String sdPath = file.getAbsolutePath();
                            int width = response.getBitmap().getWidth();
                            int height = response.getBitmap().getHeight();
                            callback.onSuccess(new GetImageResult(sdPath, width, height));
                        }else{
                            Logger.e(TAG, "getUserAvatarPathWithCallback - please wait for loading");
                        }
                    }
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Stays -1 with an empty message when no HTTP response exists, such as a
                        // timeout or a null error; otherwise it carries the HTTP status code.
                        int errorCode = -1;
                        String errorMsg = "";
                        if(error != null && error.networkResponse != null){
                            errorCode = error.networkResponse.statusCode;
                            errorMsg = "see the code";
                        }
                        callback.onError(errorCode, errorMsg);
                        Logger.e(TAG, "getUserAvatarPathWithCallback - onErrorResponse, errorCode:" + errorCode + " errorMsg:" + errorMsg);
                    }
                };
                ImageLoadManager.getInstance(BaseApp.getGlobalContext()).getVolleyImageLoader().get(finalAvatarUrl, customImageListener);
            }
        });
    }

    /**
     * 检测服务是否开启及是否有权限：
     * serviceOpen  服务是否开启(1开启，0关闭)
     * servicePermit 服务权限(1允许权限，0禁止权限）
     *
     * @param serviceId 服务ID（1定位，2相机）
     */
    public static void CheckPermission(int serviceId) {
        // Both flags are 0 or 1. For location, either the GPS or the network provider makes it
        // open, and either the fine or the coarse permission makes it permitted. The camera always
        // counts as open and its permit comes from a trial open; any other id leaves both at 0.
        int serviceOpen = 0;
        int servicePermit = 0;
        if (serviceId == 1) {
            Context context = BaseApp.getGlobalContext();
            LocationManager status = (LocationManager) (context.getSystemService(Context.LOCATION_SERVICE));
            if (status.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                serviceOpen = 1;
                Logger.i(TAG, "GPS_PROVIDER is enabled");
            }
            if (status.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                serviceOpen = 1;
                Logger.i(TAG, "NETWORK_PROVIDER is enabled");
            }
            if (selfPermissionGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                servicePermit = 1;
                Logger.i(TAG, "ACCESS_FINE_LOCATION is enabled");
            }
            if (selfPermissionGranted(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                servicePermit = 1;
                Logger.i(TAG, "ACCESS_COARSE_LOCATION is enabled");
            }
        }else if(serviceId == 2){
            serviceOpen = 1;
            if(isCameraCanUse()){
                servicePermit = 1;
                Logger.i(TAG, "CAMERA is enabled");
            }
        }
        // Results are packed under the keys serviceId, serviceOpen and servicePermit; a failure
        // while putting is only printed.
        JSONObject params = new JSONObject();
        try {
            params.put("serviceId", serviceId);
            params.put("serviceOpen", serviceOpen);
            params.put("servicePermit", servicePermit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Probes the default camera by opening it and writing its own parameters back. Any Throwable,
     * including the camera being busy, denied or absent, yields false. The finally block releases
     * the camera so the probe never keeps it held.
     */
    public static boolean isCameraCanUse(){
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Throwable throwable) {
            Log.e("isCameraCanUse", throwable.toString());
            canUse = false;
        } finally {
            if (mCamera != null) {
                mCamera.release();
            }
        }
        return canUse;
    }

    public static boolean selfPermissionGranted(Context context, String permission) {
        boolean granted = false;
        // From API 23 permissions are granted at runtime, so the support PermissionChecker is
        // used; older releases check the install-time grant with checkCallingOrSelfPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        } else {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        return granted;
    }

    /**
     * 获取设备ID（deviceId），获取失败时为空字符串
     */
    public static void GetDeviceInfo(int callbackId) {
        // Both a null from getDeviceId and any exception, such as a missing phone permission, end
        // as the empty string below.
        String deviceId = null;
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager)BaseApp.getGlobalContext().getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = mTelephonyMgr.getDeviceId();

        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        if (deviceId == null) {
            deviceId = "";
            Logger.e(TAG, "GetDevice is null!");
        }
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 获取手机顶部状态栏的像素高度（height，String类型）
     */
    public static void GetStatusBarPixelHeight(int callbackId) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the app's own statusbar_height resource, truncated to int, is
        // used whenever no positive value was found.
        int resourceId = BaseApp.getGlobalContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = BaseApp.getGlobalContext().getResources().getDimensionPixelSize(resourceId);
        }
        if (result <= 0) {
            result = (int)BaseApp.getGlobalContext().getResources().getDimension(R.dimen.statusbar_height);
        }
        try {
            JSONObject params = new JSONObject();
            // The height is stored as a string, for example "63".
            params.put("height", "" + result);

        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    public static void JumpChatPanel(int chatSrcType, String id) {
        try {
            // Long.valueOf throws on a null or non-numeric id; that is logged and no jump happens.
            // Unlike the input-box calls, this runs on the caller's thread.
            UICenter.jumpChatPanel(chatSrcType, Long.valueOf(id));
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    public static void ShowChatInput(final int chatSrcType, final String id) {
        try {
            // The id is parsed before posting, so a bad id is logged here and nothing is queued on
            // the UI handler.
            final long chatId = Long.valueOf(id);
            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    UICenter.showInputBox(chatSrcType, chatId);
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    public static void HideChatInput() {
        try {
            HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                @Override
                public void run() {
                    UICenter.hideInputBox();
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    private static void Log(String log) {
        int isDebugable = 0;
        try {
            // The FLAG_DEBUGGABLE bit maps to 2, otherwise 0; an exception, such as a missing
            // global context, leaves 0 and suppresses the message.
            isDebugable = (0 != (BaseApp.getGlobalContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) ? 2 : 0;
        } catch(Exception ex) {

        }
        if (2 == isDebugable) {
            android.util.Log.d(TAG, log);
        }
    }

    /**
     * Always reports ready.
     */
    public static boolean isReady() {
        return true;
    }
}
