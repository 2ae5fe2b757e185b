/*
 * Stand-in for the Apollo IIPS resource-update SDK: the callbacks an update reports through, and
 * the version types they carry (the implementing ApolloIIPSManager names ApolloIIPSVersionInfo
 * through this interface).
 */
package com.apollo.iips;

public interface ApolloIIPSUpdateCallBack {
    /** A four-part version, as "1.2.3.4". */
    class ApolloIIPSAppVersion {
        public short versionNumberOne;
        public short versionNumberTwo;
        public short versionNumberThree;
        public short versionNumberFour;
    }

    /** The newer resource version found, and the bytes it takes to fetch. */
    class ApolloIIPSVersionInfo {
        public String newVersion;
        public long needDownloadSize;
    }

    /** Return true to go on; the update then waits for setNextStage. */
    boolean onGetNewVersionInfo(ApolloIIPSVersionInfo info);

    void onProgress(int stage, long totalSize, long nowSize);

    void onError(int stage, int error);

    void onSuccess();

    boolean onNoticeInstallAPK(String apkFullPath);

    boolean onActionMsgArrive(String jsonMsg);
}
