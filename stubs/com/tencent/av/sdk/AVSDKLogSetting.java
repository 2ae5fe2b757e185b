/*
 * Stand-in for the QAV audio/video SDK: where the SDK would log; kept, nothing is logged.
 */
package com.tencent.av.sdk;

public class AVSDKLogSetting {
    final boolean printLog;
    final boolean writeLog;
    final String logDir;

    private AVSDKLogSetting(Builder builder) {
        printLog = builder.printLog;
        writeLog = builder.writeLog;
        logDir = builder.logDir;
    }

    public static class Builder {
        private boolean printLog;
        private boolean writeLog;
        private String logDir;

        public Builder isEnablePrintLog(boolean enable) {
            printLog = enable;
            return this;
        }

        public Builder isEnableWriteLog(boolean enable) {
            writeLog = enable;
            return this;
        }

        public Builder logDir(String dir) {
            logDir = dir;
            return this;
        }

        public AVSDKLogSetting build() {
            return new AVSDKLogSetting(this);
        }
    }
}
