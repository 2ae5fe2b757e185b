/*
 * Stand-in for MSDK's WGPfManager: the install channel the build was packed for, given by the
 * system property "msdk.channel" (empty when the build carries none).
 */
package com.tencent.msdk.pf;

public class WGPfManager {
    private static final WGPfManager instance = new WGPfManager();

    public static WGPfManager getInstance() {
        return instance;
    }

    public String getChannelId() {
        return System.getProperty("msdk.channel", "");
    }
}
