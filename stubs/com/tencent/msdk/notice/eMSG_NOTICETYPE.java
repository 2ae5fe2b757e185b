/*
 * Stand-in for MSDK's notice kinds (0 = pop-up alert, 1 = scrolling banner).
 */
package com.tencent.msdk.notice;

public enum eMSG_NOTICETYPE {
    eMSG_NOTICETYPE_ALERT,
    eMSG_NOTICETYPE_SCROLL;

    public static eMSG_NOTICETYPE getEnum(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
