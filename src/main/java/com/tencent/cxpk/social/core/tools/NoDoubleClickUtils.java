/*
 * Treats a call as a double click when it comes within 500 ms of the previous call. Every call
 * resets the shared timestamp, and a clock that went backwards never counts as a double.
 */
package com.tencent.cxpk.social.core.tools;

public class NoDoubleClickUtils {

	private static long lastClickTime;

    /**
     * 是否是快速点击双击
     */
    public static synchronized boolean isDoubleClick() {
        long curTime = System.currentTimeMillis();
        boolean isDoubleClick = false;
        long timeGap = curTime - lastClickTime;
        if(timeGap >= 0 && timeGap <= SPACE_TIME) {
            isDoubleClick = true;
        }
        lastClickTime = curTime;

        return isDoubleClick;
    }


    private final static int SPACE_TIME = 500;

}
