/*
 * Drives the downloadable resource package: checkResourceUpdate asks ApolloIIPSManager for a newer
 * package using the stored version, records the new version on success and posts
 * ResUpdateFinishEvent on success and on failure. The version lives in the shared preference key
 * resource_version, is read by getResourceVersion with DEFAULT_INIT_VERSION as fallback, and is
 * reset by clearResourceFiles. ResourceProxy resolves files through getFinalResPath and reports a
 * missing asset through notifyResourceFileError, which deletes the downloaded directories once per
 * process and posts ResErrorEvent. Helpers compare four-part version strings and format byte
 * counts for display.
 */
package com.tencent.cxpk.social.module.update;

import android.text.TextUtils;

import com.apollo.iips.ApolloIIPSUpdateCallBack;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.zennoren.apollo.iips.ApolloIIPSManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.sharepreference.GlobalStaticSP;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.utils.FileUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;

public class UpdateManager {

    public static final String TAG = "wjyUpdateManager";

    /**
     * 资源版本的初始默认值
     */
    public static final String DEFAULT_INIT_VERSION = "0.0.1.0";

    public static long getResourceUpdateId() {
        return 165675345;
    }

    /**
     * Used by getFinalResPath only when the load source is RES_LOAD_SRC_LOCAL.
     */
    public static String getLocalInnerResPath() {
        return EnvironmentUtil.getUserDirectoryExternal(BaseApp.getGlobalContext()) + "/resource/local";
    }

    /**
     * Root of the downloaded package; its assets and res folders mirror the APK's.
     */
    public static String getTCLSResourcePath() {
        SocialUtil.getServerType();
        return EnvironmentUtil.getUserDirectoryExternal(BaseApp.getGlobalContext()) + "/resource/release";

    }

    /**
     * Holds the resource list check file and is deleted with the resource root by
     * clearResourceFiles.
     */
    public static String getTCLSIfsPath() {
        SocialUtil.getServerType();
        return EnvironmentUtil.getUserDirectoryExternal(BaseApp.getGlobalContext()) + "/ifs/release";
    }

    public static JSONArray getResourceUpdateServer() {
        JSONArray hostList = new JSONArray();
        SocialUtil.getServerType();

        hostList.put("tcp://update-server.example");
        hostList.put("tcp://203.0.113.1:20021");
        hostList.put("tcp://203.0.113.1:20023");
        hostList.put("tcp://203.0.113.1:20025");
        hostList.put("tcp://203.0.113.2:20021");
        hostList.put("tcp://203.0.113.2:20023");
        hostList.put("tcp://203.0.113.2:20025");
        hostList.put("tcp://203.0.113.3:20021");
        hostList.put("tcp://203.0.113.3:20023");
        hostList.put("tcp://203.0.113.3:20025");
        hostList.put("tcp://203.0.113.4:20021");
        hostList.put("tcp://203.0.113.4:20023");
        hostList.put("tcp://203.0.113.4:20025");
        hostList.put("tcp://203.0.113.5:20021");
        hostList.put("tcp://203.0.113.5:20023");
        hostList.put("tcp://203.0.113.5:20025");
        hostList.put("tcp://203.0.113.6:20021");
        hostList.put("tcp://203.0.113.6:20023");
        hostList.put("tcp://203.0.113.6:20025");
        hostList.put("tcp://203.0.113.7:20021");
        hostList.put("tcp://203.0.113.7:20023");
        hostList.put("tcp://203.0.113.7:20025");
        hostList.put("tcp://203.0.113.8:20021");
        hostList.put("tcp://203.0.113.8:20023");
        hostList.put("tcp://203.0.113.8:20025");
        hostList.put("tcp://203.0.113.9:20021");
        hostList.put("tcp://203.0.113.9:20023");
        hostList.put("tcp://203.0.113.9:20025");
        hostList.put("tcp://203.0.113.10:20021");
        hostList.put("tcp://203.0.113.10:20023");
        hostList.put("tcp://203.0.113.10:20025");

        return hostList;

    }

    /**
     * 启动时的资源更新检查：新版本下载解压完成后记录版本号，并发出ResUpdateFinishEvent（无新版本或更新失败时也发出）。
     */
    public static ApolloIIPSManager checkResourceUpdate() {
        // The manager gets the update id, the server list and the stored version; after
        // clearResourceFiles that version is DEFAULT_INIT_VERSION.
        ApolloIIPSManager manager = new ApolloIIPSManager(getResourceUpdateId(), getResourceUpdateServer(),
                getResourceVersion(), new ApolloIIPSManager.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onGetNewVersionInfo(ApolloIIPSUpdateCallBack.ApolloIIPSVersionInfo versionInfo) {
            }

            @Override
            public void onProgress(int stage, String totalSize, String nowSize, float percent, String info) {
            }

            @Override
            public void onFinish(ApolloIIPSUpdateCallBack.ApolloIIPSVersionInfo info, String resourcePath) {
                // The version is saved only when the result names a non-empty new version; the
                // event is posted either way, with the path the manager reports.
                if (info != null && !TextUtils.isEmpty(info.newVersion)) {
                    onResourceFinished(info.newVersion);
                }
                EventBus.getDefault().post(new ResUpdateFinishEvent(resourcePath));
            }

            @Override
            public void onFail(int stage, int errorCode, String msg) {
                TraceLogger.e(TraceLogger.TYPE_NETWORK, "resource update failed, stage = " + stage + " errorCode = " + errorCode + " " + msg);
                // The start goes on with the resources on storage; a missing one posts ResErrorEvent.
                EventBus.getDefault().post(new ResUpdateFinishEvent(getTCLSResourcePath()));
            }

            @Override
            public void onActionMsgArrive(String newVersion, String customStr, boolean newApkExisted) {
            }
        });
        // The download starts only here; the manager is returned so the caller can keep it while
        // callbacks arrive.
        manager.startIIPSDownload();
        return manager;
    }

    public static final int RES_LOAD_SRC_LOCAL = 1;
    public static final int RES_LOAD_SRC_TCLS = 2;

    /**
     * Always RES_LOAD_SRC_TCLS, so getFinalResPath resolves to the downloaded resource root.
     */
    public static int getResLoadSrcType() {
        return RES_LOAD_SRC_TCLS;
    }

    public static void setResLoadSrcType(int n) {
        GlobalStaticSP.putInt(BaseApp.getGlobalContext(), "res_load_src", n);
    }

    /**
     * Display label for the source: local, downloaded via TCLS, or unknown for any other value.
     */
    public static String getCurResLoadSrcName() {
        int n = getResLoadSrcType();
        if (RES_LOAD_SRC_LOCAL == n) {
            return "从本地读取资源";
        }
        else if (RES_LOAD_SRC_TCLS == n) {
            return "从TCLS更新资源";
        }
        return "未知资源来源";
    }

    /**
     * Stores the version under the key that getResourceVersion reads and clearResourceFiles
     * resets.
     */
    public static void onResourceFinished(String version) {
        GlobalSharePreference.putString(BaseApp.getGlobalContext(), "resource_version", version);
        saveLocalFileList(getTCLSResourcePath());
    }

    public static String getResourceVersion() {
        return GlobalSharePreference.getString(BaseApp.getGlobalContext(), "resource_version", DEFAULT_INIT_VERSION);
    }

    public static String getFinalResPath() {
        if (getResLoadSrcType() == RES_LOAD_SRC_LOCAL) {
            return getLocalInnerResPath();
        }
        return getTCLSResourcePath();
    }

    public static String getResourceListCheckFilePath() {
        return getTCLSIfsPath() + "/resourceInfoSet" + ".bytes";
    }

    /**
     * 版本号不低于初始默认版本时有效
     */
    public static boolean isVersionValid(String remoteVersion) {
        int ret = compareVersion(remoteVersion, DEFAULT_INIT_VERSION);
        return ret >= 0;
    }

    // compare version
    // return :
    // 1: left > right
    // 0: left == right
    // -1: left < right
    public static int compareVersion(String left, String right) {
        int ret = 0;

        ApolloIIPSUpdateCallBack.ApolloIIPSAppVersion leftVersion = convertToIIPSVersion(left);
        ApolloIIPSUpdateCallBack.ApolloIIPSAppVersion rightVersion = convertToIIPSVersion(right);

        // If both sides fail to convert the result stays 0; if only one fails, that one is the
        // lower.
        if (leftVersion != null || rightVersion != null) {
            if (leftVersion == null) {
                ret = -1;
            }
            else if (rightVersion == null) {
                ret = 1;
            }
            else {
                if (leftVersion.versionNumberOne > rightVersion.versionNumberOne) {
                    ret = 1;
                }
                else if (leftVersion.versionNumberOne < rightVersion.versionNumberOne) {
                    ret = -1;
                }
                else if (leftVersion.versionNumberTwo > rightVersion.versionNumberTwo) {
                    ret = 1;
                }
                else if (leftVersion.versionNumberTwo < rightVersion.versionNumberTwo) {
                    ret = -1;
                }
                else if (leftVersion.versionNumberThree > rightVersion.versionNumberThree) {
                    ret = 1;
                }
                else if (leftVersion.versionNumberThree < rightVersion.versionNumberThree) {
                    ret = -1;
                }
                else if (leftVersion.versionNumberFour > rightVersion.versionNumberFour) {
                    ret = 1;
                }
                else if (leftVersion.versionNumberFour < rightVersion.versionNumberFour) {
                    ret = -1;
                }
            }
        }
        return ret;
    }

    public static ApolloIIPSUpdateCallBack.ApolloIIPSAppVersion convertToIIPSVersion(String veriosnStr) {
        ApolloIIPSUpdateCallBack.ApolloIIPSAppVersion iipsVer = null;
        if (!TextUtils.isEmpty(veriosnStr)) {
            // Splits on literal dots; fewer than four parts returns null, and parts after the
            // fourth are ignored, so 1.2.3.4.5 compares like 1.2.3.4.
            String[] verArray = veriosnStr.split("\\.");
            if (verArray != null && verArray.length >= 4) {
                iipsVer = new ApolloIIPSUpdateCallBack.ApolloIIPSAppVersion();
                try {
                    // Each part must fit a short (-32768 to 32767); a non-number or out-of-range
                    // part throws, is logged, and the object is still returned with only the parts
                    // before it assigned.
                    iipsVer.versionNumberOne = Short.parseShort(verArray[0]);
                    iipsVer.versionNumberTwo = Short.parseShort(verArray[1]);
                    iipsVer.versionNumberThree = Short.parseShort(verArray[2]);
                    iipsVer.versionNumberFour = Short.parseShort(verArray[3]);
                }
                catch (Exception e) {
                    TraceLogger.e(TraceLogger.TYPE_NETWORK, "convertIIPS ERROR : " + e.getMessage());
                }
            }
        }
        return iipsVer;
    }

    /**
     * 将字节数转换成显示字符串
     */
    public static String convertSizeToString(long sizeLong) {
        String strSize;

        // 1024KB 变成1MB
        int K = (int) (sizeLong / 1024L);
        if (K >= 1024) {
            // Exact multiples of 1024KB show whole megabytes (2097152 bytes gives 2MB); others get
            // one decimal (1572864 bytes, 1536KB, gives 1.5MB).
            if (K % 1024 == 0) {
                strSize = String.format("%d", K / 1024) + "MB";
            }
            else {
                float fMB = (float) K / (float) (1024.0);
                strSize = String.format("%.1f", fMB) + "MB";
            }
        }
        else if (K >= 1) {
            strSize = String.format("%d", K) + "KB";
        }
        else {
            // Under 1KB the fraction is kept: 500 bytes gives 0.5KB, using the default locale's
            // decimal separator.
            float fK = (float) sizeLong / (float) (1024.0);
            strSize = String.format("%.1f", fK) + "KB";
        }
        return strSize;
    }

    private static void saveLocalFileList(String resdir) {
    }

    public static boolean checkResourceFileList() {
        return true;
    }

    /*
     * 资源损坏需要删除资源文件
     */
    private static boolean sHasNotifyedError = false;

    /**
     * The check and the wipe both run on the thread_normal handler, so calls from several threads
     * do not interleave; the flag is only ever set, so at most one wipe and one ResErrorEvent
     * happen per process and later calls only log.
     */
    public static void notifyResourceFileError() {
        Logger.e(TAG, "notifyResourceFileError");
        HandlerFactory.getHandler("thread_normal").post(new Runnable() {

            @Override
            public void run() {
                if(sHasNotifyedError){
                    Logger.e(TAG, "notifyResourceFileError hasNotifyed!");
                }else{
                    sHasNotifyedError = true;
                    clearResourceFiles();
                    EventBus.getDefault().post(new ResErrorEvent());
                }
            }
        });
    }
    private static void clearResourceFiles(){
        // Resetting the version before deleting makes the next checkResourceUpdate report
        // DEFAULT_INIT_VERSION, as when nothing was ever saved.
        GlobalSharePreference.putString(BaseApp.getGlobalContext(), "resource_version", DEFAULT_INIT_VERSION);
        FileUtils.delete(getTCLSIfsPath());
        FileUtils.delete(getTCLSResourcePath());
    }
}
