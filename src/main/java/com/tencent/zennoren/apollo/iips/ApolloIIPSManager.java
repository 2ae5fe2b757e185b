/*
 * Runs one native IIPS resource-update session and turns its callbacks into DownloadListener
 * events. startIIPSDownload builds a JSON config, creates and initialises the native handle with
 * this object as callback, and starts the update check. A Timer task started in the constructor
 * calls pollCallBack once a second. The callback methods only set shared fields (mUpdateError,
 * mUpdateComplete, mGetNewVersion, the error stage and code, mNewVersionInfo); the timer reads
 * them after each poll, releases the handle, and reports onFail or onFinish. destroy cancels the
 * timer, and a cancelled java.util.Timer cannot be scheduled again.
 */
package com.tencent.zennoren.apollo.iips;

import android.text.TextUtils;

import com.apollo.iips.ApolloIIPSUpdateCallBack;
import com.apollo.iips.ApolloIIPSUpdateInterface;
import com.tencent.cxpk.social.core.report.mta.MtaReporter;
import com.tencent.cxpk.social.core.tools.GlobalConstants;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.update.UpdateManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.FileUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback object passed to initApolloUpdateHandle. Its overridden methods record
 * state, and the timer task in the constructor reads that state and reports it to the listener.
 */
public class ApolloIIPSManager implements ApolloIIPSUpdateCallBack {
    private static final String TAG = "wjyApolloIIPS";

    /**
     * Stage codes that arrive as the stage argument of onProgress and onError. None of these
     * constants is referenced in this class; stage values are only passed through or stored.
     */
    public static class VersionStage {
        public static final int VS_Start = 0;
        public static final int VS_SelfDataCheck = 1;
        public static final int VS_SelfDataRepair = 2;
        public static final int VS_GetVersionInfo = 3;
        public static final int VS_GetDownloadVersion = 4;
        public static final int VS_DownloadData = 5;
        public static final int VS_MergeData = 6;
        public static final int VS_ExtractData = 7;
        public static final int VS_DiffUpdata = 8;
        public static final int VS_FullUpdate = 9;
        public static final int VS_FirstExtract = 10;
        public static final int VS_FullUpdate_Extract = 11;
        public static final int VS_FullUpdate_GetFileList = 12;
        public static final int VS_FullUpdate_GetMetaFile = 13;
        public static final int VS_FullUpdate_CompareMetaFile = 14;
        public static final int VS_DownApkConfig = 15;
        public static final int VS_CreateApk = 16;
        public static final int VS_CheckApkMd5 = 17;
        public static final int VS_FullUpdate_CreateTask = 18;
        public static final int VS_RestoreIFS = 19;
        public static final int VS_MergeIFS = 20;
        public static final int VS_DownPackage = 21;
        public static final int VS_FileDiff = 22;
        public static final int VS_FileDiff_DownConfig = 23;
        public static final int VS_FileDiff_DownDiff = 24;
        public static final int VS_FileDiff_CheckLocalFile = 25;
        public static final int VS_FileDiff_MergeDiff = 26;
        public static final int VS_FileDiff_RetoreFullIfs = 27;
        public static final int VS_FileDiff_DownFullIfs = 28;
        public static final int VS_FileDiff_ExtractFullFile = 29;
        public static final int VS_FileDiff_CreateTask = 30;
        public static final int VS_Filelist_Check = 31;

        public static final int VS_ApkUpdate = 70;
        public static final int VS_ApkUpdateDownConfig = 71;
        public static final int VS_ApkUpdateDownDiffFile = 72;
        public static final int VS_ApkUpdateDownFullApk = 73;
        public static final int VS_ApkUpdateCheckCompletedApk = 74;
        public static final int VS_ApkUpdateCheckLocalApk = 75;
        public static final int VS_ApkUpdateCheckConfig = 76;
        public static final int VS_ApkUpdateCheckDiff = 77;
        public static final int VS_ApkUpdateMergeDiff = 78;
        public static final int VS_ApkUpdateCheckFull = 79;

        public static final int VS_Fail = 100;
        public static final int VS_Success = 99;
        public static final int VS_Dolphin_Version = 69;

        public static final int VS_SourceUpdateDownloadList = 91;
        public static final int VS_SourceUpdateCures = 90;
        public static final int VS_SourcePrepareUpdate = 92;
        public static final int VS_SourceAnalyseDiff = 93;
        public static final int VS_SourceDownload = 94;
        public static final int VS_SourceExtract = 95;
    }

    /**
     * Update modes for the m_update_type config field. Only em_update_type_full_diff (5) is used
     * here, in startIIPSDownload; the values are not in declaration order.
     */
    public static class UPDATE_TYPE {
        public static final int em_update_type_ifs_diff = 1;		///< Diff Update
        public static final int em_update_type_source_sync = 8;		///< 资源同步
        public static final int em_update_type_apk_diff = 3;		///< Apk 增量升级
        public static final int em_update_type_apk_full = 4;		///< Apk 全量升级
        public static final int em_update_type_full_diff = 5;		///< Diff 全量升级
        public static final int em_update_type_apk_normal = 6;
        public static final int em_update_type_file_diff = 7;     ///< file 级别 diff 升级
        public static final int em_update_type_check_and_source_sync = 9;

        public static final int em_update_type_program_start = 20;	///< 程序灰度开始
        public static final int em_update_type_source_start = 21;	///< 资源灰度开始

        public static final int em_update_type_program_gray = 22;	///< 程序灰度
        public static final int em_update_type_source_gray = 23;	///< 资源灰度
    }

    /**
     * Error codes seen by onFail. CUSTOM_PARAM_INVALID and CUSTOM_LINK_SO are raised by this class
     * itself, always with stage 0; the other values are codes the native side may report.
     */
    public static class ERROR_CODE {
        public static final int CU_ERROR_FILEDIFF_ACTION_ANALYSEFILELIST_IFSERROR = 556793857;
        public static final int CU_ERROR_FILEDIFF_ACTION_ANALYSEFILELIST_NORMALPATH = 556793859;
        public static final int CU_ERROR_VERSION_CUS_ERROR_CLIENTVERSION_TOO_LOW = 154140687; //程序版本过低，不更新本次资源包
        public static final int CU_ERROR_VERSION_CUS_ERROR_CLIENTVERSION_UNKNOWN = 154140688;
        public static final int CU_ERROR_VERSION_CUS_ERROR_APPID_INVALID = 154140689;
        public static final int CU_ERROR_VERSION_FAILED_TO_CHECK_UPDATE_INFO = 154140677;

        public static final int CUSTOM_PARAM_INVALID = -1000; //初始化参数错误
        public static final int CUSTOM_LINK_SO = -10000; //so 链接失败
    }

    /**
     * Events for one update session. onStart is called on the thread that calls startIIPSDownload.
     * onFail and onFinish come from the timer thread, except for setup failures, which are
     * reported on the caller's thread. onGetNewVersionInfo and onActionMsgArrive come from the
     * native callbacks below.
     */
    public static interface DownloadListener {
        /**
         * 开始下载时回调
         */
        void onStart();

        /**
         * 获取到新版本信息后回调
         * @param versionInfo 版本信息
         */
        void onGetNewVersionInfo(ApolloIIPSVersionInfo versionInfo);

        /**
         * 下载进度回调
         * @param stage 下载阶段，请看阶段
         * @param totalSize 总资源大小
         * @param nowSize 当前总下载资源大小
         * @param percent 当前资源包下载整体进度百分比
         * @param info 额外辅助信息
         */
        void onProgress(int stage, String totalSize, String nowSize, float percent, String info);

        /**
         * 整体流程最终回调
         * @param info 新版本信息
         * @param resourcePath 资源解压目标路径
         */
        void onFinish(ApolloIIPSVersionInfo info, String resourcePath);

        /**
         * 出错回调
         * @param stage 出错阶段
         * @param errorCode 错误码（请参考错误码对照表）
         * @param msg 错误信息
         */
        void onFail(int stage, int errorCode, String msg);

        /**
         * APOLLO发来的msg。
         * @param newVersion 新版本号
         * @param customStr 自定义字符串
         * @param newApkExisted m_update_stredge 是否为 1
         */
        void onActionMsgArrive(String newVersion, String customStr, boolean newApkExisted);
    }

    /**
     * Created once in the constructor and stopped for good by destroy; after that, nothing polls
     * the native handle.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private DownloadListener mCallbackListener;
    private String mResourceCurVersion;
    private long mResourceServiceId;
    private JSONArray mServerUrlArray;
    private String mIfsPath;
    private String mResourcePath;
    private ApolloIIPSUpdateInterface mIIPSUpdateInterface = new ApolloIIPSUpdateInterface();
    /**
     * Set to true only after the handle is initialised and cleared by the timer when it sees an
     * error or completion. It gates both polling and a second start.
     */
    private boolean mStartUpdate;
    private boolean mIsPause;
    /**
     * Set by onGetNewVersionInfo and consumed once by the next timer tick, which then lets the
     * native update continue with setNextStage(true).
     */
    private boolean mGetNewVersion;
    private boolean mUpdateComplete;
    /**
     * mUpdateError and mUpdateComplete are the terminal flags. Either one makes the timer release
     * the handle and stop.
     */
    private boolean mUpdateError;
    private int mErrorStage;
    private int mErrorCode;
    private boolean mCheckingMd5;
    /**
     * Stored by onGetNewVersionInfo and handed to onFinish. It stays null if completion comes
     * without a version callback, for example from the compatibility check in onActionMsgArrive.
     */
    private ApolloIIPSVersionInfo mNewVersionInfo;

    public ApolloIIPSManager(long serviceId, JSONArray serverUrlArray, String currentVersion, final DownloadListener callbackListener) {
        mResourceServiceId = serviceId;
        mServerUrlArray = serverUrlArray;
        mResourceCurVersion = currentVersion;
        if (!UpdateManager.isVersionValid(mResourceCurVersion)) {
            mResourceCurVersion = "0.0.1.0";
        }
        mCallbackListener = callbackListener;

        mTimer = new Timer();
        // Polling begins at construction, but each tick does nothing until startIIPSDownload sets
        // mStartUpdate.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    if (mStartUpdate) {
                        mIIPSUpdateInterface.pollCallBack();
                        // mStartUpdate is cleared before the handle is uninitialised and deleted,
                        // so no later tick polls a deleted handle.
                        if (mUpdateError || mUpdateComplete) {
                            mStartUpdate=false;
                            mIIPSUpdateInterface.uninitApolloUpdateHandle();
                            mIIPSUpdateInterface.deleteApolloUpdateHandle();
                        }
                        // Error is checked before completion, so if both flags are set, only
                        // onFail fires. It carries the last stage and code recorded by onError and
                        // an empty message.
                        if (mUpdateError) {
                            if (mCallbackListener != null) {
                                mCallbackListener.onFail(mErrorStage,mErrorCode, "");
                            }
                            // 取消定时器
                            destroy();
                        }else if(mUpdateComplete){
                            if (mCallbackListener != null) {
                                mCallbackListener.onFinish(mNewVersionInfo, mResourcePath);
                            }
                            destroy();
                        } else if (mGetNewVersion) {
                            mGetNewVersion = false;
                            mIIPSUpdateInterface.setNextStage(true);
                        }
                    }
                } catch (UnsatisfiedLinkError e) {
                    TraceLogger.e(TraceLogger.TYPE_DIALOG, "ApolloIIPSError - " + e.getMessage());
                    MtaReporter.reportError("UnsatisfiedLinkError_IIPS_" + e.getMessage() + ", uid_" + UserManager.getUserId());
                    destroy();
                    if (mCallbackListener != null) {
                        mCallbackListener.onFail(0, ERROR_CODE.CUSTOM_LINK_SO, "so link error");
                    }
                }
            }
        };

        // First run after 1000 ms, then repeated with a 1000 ms fixed delay on the Timer's single
        // background thread.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Resets only the flags. mErrorStage, mErrorCode and mNewVersionInfo keep values from any
     * earlier session until they are overwritten.
     */
    private void initUpdateParam() {
        mStartUpdate = false;
        mIsPause = false;
        mGetNewVersion = false;
        mUpdateComplete = false;
        mUpdateError = false;
        mCheckingMd5 = false;
    }

    /**
     * Does nothing while a session is running (mStartUpdate true). onStart is sent before any
     * setup, so a listener can receive onStart followed straight away by onFail.
     */
    public void startIIPSDownload() {
        if (!mStartUpdate) {
            if (mCallbackListener != null) {
                mCallbackListener.onStart();
            }
            initUpdateParam();
            try {
                mIIPSUpdateInterface.createApolloUpdateHandle();
                String strConfig = null;
                try {
                    mIfsPath = UpdateManager.getTCLSIfsPath();
                    mResourcePath = UpdateManager.getTCLSResourcePath();
                    // Native logs are written to a "log" subfolder of the IFS save path.
                    String logPath = mIfsPath + "/log";
                    // The directory results are only logged; a failure here does not stop the
                    // config from being built.
                    boolean ensureIfsRet = FileUtils.ensureDirectory(new File(mIfsPath));
                    boolean ensureResRet = FileUtils.ensureDirectory(new File(mResourcePath));
                    boolean ensureLogRet = FileUtils.ensureDirectory(new File(logPath));
                    Logger.i(TAG, "startIIPSDownload: ensureIfsRet = " + ensureIfsRet + " ensureResRet = " + ensureResRet + " ensureLogRet = " + ensureLogRet);

                    // Produces, for example,
                    // {"m_update_type":5,"log_debug":false,"log_error":true,"log_save_path":ifs+"/log","basic_version":{...},"full_diff":{"m_ifs_save_path":ifs,"m_file_extract_path":res,"m_is_interactive":false}}.
                    JSONObject config = new JSONObject();
                    config.put("m_update_type", ApolloIIPSManager.UPDATE_TYPE.em_update_type_full_diff);
                    config.put("log_debug", false);
                    config.put("log_error", true);
                    config.put("log_save_path", logPath);
                    JSONObject basic_version = new JSONObject();
                    basic_version.put("m_server_url_list", mServerUrlArray);
                    basic_version.put("m_app_id", 1);
                    basic_version.put("m_service_id", mResourceServiceId);
                    basic_version.put("m_current_version_str", mResourceCurVersion);
                    config.put("basic_version", basic_version);
                    JSONObject full_diff = new JSONObject();
                    full_diff.put("m_ifs_save_path", mIfsPath);
                    full_diff.put("m_file_extract_path", mResourcePath);
                    full_diff.put("m_is_interactive", false);
                    config.put("full_diff", full_diff);

                    // The config is serialised last, so any exception above leaves strConfig null,
                    // and the else branch below reports CUSTOM_PARAM_INVALID.
                    strConfig = config.toString();
                } catch (Exception e) {
                    TraceLogger.e(TraceLogger.TYPE_NETWORK, "iips update error - " + e.getMessage());
                }

                if (!TextUtils.isEmpty(strConfig)) {
                    // mStartUpdate is set before checkAppUpdate so that the timer starts polling
                    // for the callbacks of this check.
                    mIIPSUpdateInterface.initApolloUpdateHandle(this, strConfig);
                    mStartUpdate = true;
                    mIIPSUpdateInterface.checkAppUpdate();
                } else {
                    // The handle was created but never initialised, so it is only deleted here,
                    // without uninitApolloUpdateHandle.
                    mIIPSUpdateInterface.deleteApolloUpdateHandle();
                    destroy();
                    if (mCallbackListener != null) {
                        mCallbackListener.onFail(0, ERROR_CODE.CUSTOM_PARAM_INVALID, "init param is wrong");
                    }
                }
            } catch (UnsatisfiedLinkError e) {
                TraceLogger.e(TraceLogger.TYPE_DIALOG, "ApolloIIPSError - startIIPSDownload - " + e.getMessage());
                MtaReporter.reportError("UnsatisfiedLinkError_IIPS_StartDownload" + e.getMessage() + ", uid_" + UserManager.getUserId());
                destroy();
                if (mCallbackListener != null) {
                    mCallbackListener.onFail(0, ERROR_CODE.CUSTOM_LINK_SO, "so link error");
                }
            }
        }
    }

    /**
     * Stops future timer runs and removes cancelled tasks. When called from inside the timer task,
     * the current run still finishes. It does not release the native handle.
     */
    public void destroy() {
        mTimer.cancel();
        mTimer.purge();
    }

    @Override
    public boolean onGetNewVersionInfo(ApolloIIPSVersionInfo info) {
        mNewVersionInfo = info;
        if (mCallbackListener != null) {
            mCallbackListener.onGetNewVersionInfo(info);
        }
        mGetNewVersion = true;
        return true;
    }

    @Override
    public void onProgress(int stage, long totalSize, long nowSize) {
        Logger.i(TAG, "onProgress " + stage + " " + totalSize + " " + nowSize);

        // A totalSize of zero or less is skipped, which avoids dividing by zero. percent is a
        // fraction, not a percentage: 512 of 2048 bytes gives 0.25.
        if (mCallbackListener != null && totalSize > 0) {
            float percent = (float) nowSize / (float) totalSize;
            mCallbackListener.onProgress(stage, UpdateManager.convertSizeToString(totalSize), UpdateManager.convertSizeToString(nowSize), percent, "");
        }
    }

    @Override
    public void onError(int stage, int error) {
        Logger.e(TAG, "onError " + stage + " " + error);
        mUpdateError = true;
        mErrorStage = stage;
        mErrorCode = error;

    }

    @Override
    public void onSuccess() {
        // Only marks completion; the timer releases the handle and calls onFinish.
        mUpdateComplete = true;
    }

    @Override
    public boolean onNoticeInstallAPK(String apkFullPath) {
        Logger.i(TAG, "onNoticeInstallAPK " + apkFullPath);
        return true;
    }

    @Override
    public boolean onActionMsgArrive(String JsonReq) {
        try {
            String newVersion = "";
            String customStr = "";
            boolean newApkExisted = false;
            JSONObject jo = new JSONObject(JsonReq);
            if (jo != null) {
                newVersion = jo.optString("m_new_version");
                customStr = jo.optString("m_custom_str");
                int updaterType = jo.optInt("m_update_stredge");
                if (updaterType == 1) {
                    newApkExisted = true;
                }else {
                    newApkExisted = false;
                }
                JSONObject joCustomStr = new JSONObject(customStr);
                if (joCustomStr!= null) {
                    boolean needCheckCompatibility = joCustomStr.optBoolean("needCheck", true);//是否检测兼容性
                    String minAppVersion = joCustomStr.optString("minAppVersion","1.0.0.0");//要求的最小app版本号
                    String appVersion = GlobalConstants.getVersionName();//app版本号
                    Logger.i(TAG,"onActionMsgArrive:: needCheckCompatibility = " + needCheckCompatibility + ", minAppVersion = " + minAppVersion + ", appVersion = " + appVersion);

                    // Runs only when the check is enabled, a minimum is given, and
                    // UpdateManager.compareVersion ranks the installed app version below that
                    // minimum.
                    if (needCheckCompatibility &&
                            !TextUtils.isEmpty(minAppVersion) &&
                            UpdateManager.compareVersion(appVersion,minAppVersion) < 0) {

                        if (UpdateManager.compareVersion(mResourceCurVersion, "0.0.1.0") > 0) {
                            Logger.e(TAG, "程序版本过低，不更新本次资源包！！！");
                            mUpdateComplete= true;
                            return true;
                        }else {
                            Logger.e(TAG, "程序版本过低，但由于没有可用资源包，执行本次下载!");
                        }
                    }
                }
            }

            if (mCallbackListener != null) {
                mCallbackListener.onActionMsgArrive(newVersion, customStr, newApkExisted);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns true on every path, including parse failures.
        return true;
    }

    /**
     * Maps a module/type/code triple to a diagnostic message and writes it to the error log;
     * nothing is returned or reported elsewhere. Input that matches no branch, or a detail code
     * outside 1–16, keeps the default "IIPS ERROR".
     */
    public static void writeIIPSErrorLog(IIPSMobileErrorCodeCheck.ErrorCodeInfo errorCodeInfo) {
        if (errorCodeInfo != null) {
            Logger.e(TAG, "writeIIPSErrorLog - " + errorCodeInfo);
            String detailErrorMsg = "IIPS ERROR";
            // Module 2/2 with inside type 3 gets one general hint about server URLs, service id,
            // current version and network.
            if (errorCodeInfo.m_nFirstModule == 2 && errorCodeInfo.m_nSecondModule == 2 && errorCodeInfo.m_nInsideErrorType == 3) {
                detailErrorMsg = "检查version初始化json中basic_version字段中的m_server_url_list和m_service_id是否对应需要连接的mtcls配置 检查version初始化json中basic_version字段中的m_current_version_str是否在mtcls配置的版本列表中 检查网络 ";
            } else if (errorCodeInfo.m_nFirstModule == 2 && errorCodeInfo.m_nSecondModule == 10 && errorCodeInfo.m_nInsideErrorType == 3) {
                switch (errorCodeInfo.m_nErrorCode) {
                    case 1:
                        detailErrorMsg = "Version初始化配置basic_diffupdata字段m_diff_config_save_path和m_diff_temp_path路径不可用，请检查";
                        break;
                    case 2:
                        detailErrorMsg = "Json文件的url为空，请检查mtcls的配置，收集日志联系apollo iips开发人员";
                        break;
                    case 3:
                        detailErrorMsg = "获取json文件的url失败，收集日志联系apollo iips开发人员";
                        break;
                    case 4:
                        detailErrorMsg = "检查basic_diffupdata字段m_diff_config_save_path和m_diff_temp_path字段，收集日志联系apollo iips开发人员";
                        break;
                    case 5:
                        detailErrorMsg = "下载目录不存在，尝试创建失败，检查basic_diffupdata字段m_diff_config_save_path和m_diff_temp_path字段，收集日志联系apollo iips开发人员";
                        break;
                    case 6:
                        detailErrorMsg = "Json文件下载创建失败，收集日志联系apollo iips开发人员";
                        break;
                    case 7:
                        detailErrorMsg = "Json文件校验失败，检查json文件格式，mtcls上“安装包hash”是否与所配的json文件一致";
                        break;
                    case 8:
                        detailErrorMsg = "用户取消更新";
                        break;
                    case 9:
                        detailErrorMsg = "Json文件下载后本地开发失败，检查本地下载的json文件是否被占用";
                        break;
                    case 10:
                        detailErrorMsg = "Mtcls上json文件不符合json规范，编码ansi";
                        break;
                    case 11:
                        detailErrorMsg = "Mtcls上配置的json文件中没有“AllChannelsFull”字段";
                        break;
                    case 12:
                        detailErrorMsg = "解析json过程中抛异常，确认mtcls上配置的json文件中每个字段的类型是否和示例说明一致";
                        break;
                    case 13:
                        detailErrorMsg = "Apkdiff更新成功后重命名apk文件失败，检查是否在下载目录有与json文件中配置的完成apk的同名文件";
                        break;
                    case 14:
                        detailErrorMsg = "Apkdiff更新diff文件下载后，校验失败，检查json文件中diff字段中的md5是否配置错误，上传到cdn的文件是否重复上传（不允许重复上传）";
                        break;
                    case 15:
                        detailErrorMsg = "Apk全量更新，apk下载后校验失败，检查json文件中配置全量包的md5是否正确，上传到cdn的apk文件是否重复上传";
                        break;
                    case 16:
                        detailErrorMsg = "Apkdiff更新中合并失败，收集日志联系apollo iips开发人员";
                        break;
                    default:
                        break;
                }
            }
            Logger.e(TAG, "writeIIPSErrorLog, detailError = " + detailErrorMsg);
        }
    }
}
