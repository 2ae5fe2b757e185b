/*
 * Stand-in for the Midas billing SDK: the result handed to IAPMidasPayCallBack.
 */
package com.tencent.midas.api;

public class APMidasResponse {
    public static final int PAYRESULT_SUCC = 0;
    public static final int PAYRESULT_ERROR = -1;
    public static final int PAYRESULT_PARAMERROR = -2;

    public int resultCode;
    public String resultMsg;

    APMidasResponse(int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }
}
