/*
 * Stand-in for MSDK's notice content kinds (0 = text, 1 = image, 2 = web page).
 */
package com.tencent.msdk.notice;

public enum eMSG_CONTENTTYPE {
    eMSG_CONTENTTYPE_TEXT,
    eMSG_CONTENTTYPE_IMAGE,
    eMSG_CONTENTTYPE_WEB;

    public static eMSG_CONTENTTYPE getEnum(int value) {
        return value >= 0 && value < values().length ? values()[value] : null;
    }
}
