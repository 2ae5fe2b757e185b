/*
 * Stand-in for the Midas billing SDK: the purchase callback.
 */
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayNeedLogin();

    void MidasPayCallBack(APMidasResponse response);
}
