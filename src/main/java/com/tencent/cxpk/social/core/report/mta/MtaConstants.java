/*
 * Holds the MTA app ID and app key as public string constants.
 */
package com.tencent.cxpk.social.core.report.mta;

public class MtaConstants {
    //mta
    public static final String APPID = "YOUR_MTA_APP_ID";
    public static final String APPKEY = "YOUR_MTA_APP_KEY";
}
