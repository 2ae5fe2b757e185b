/*
 * Stand-in for the Midas billing SDK: no purchase is ever made. launchPay always answers unpaid
 * (PAYRESULT_ERROR through the callback). Only test code may make it answer paid, by setting the
 * package-private switch paidForTests (from a test in this package or by reflection); no main code,
 * start option, setting or system property sets it. Answers are posted to the main looper.
 */
package com.tencent.midas.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.midas.api.request.APMidasGameRequest;

public class APMidasPayAPI {
    /** Test-only: true makes a valid purchase answer PAYRESULT_SUCC. */
    static boolean paidForTests = false;

    private static String env;
    private static boolean logEnable;
    private static APMidasGameRequest initRequest;

    public static void setEnv(String environment) {
        env = environment;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void init(Activity activity, APMidasGameRequest request) {
        initRequest = request;
    }

    public static void launchPay(Activity activity, final APMidasGameRequest request, final IAPMidasPayCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initRequest == null || request == null || TextUtils.isEmpty(request.openId)) {
                    callBack.MidasPayNeedLogin();
                    return;
                }
                int amount;
                try {
                    amount = Integer.parseInt(request.saveValue);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0 || TextUtils.isEmpty(request.offerId)) {
                    callBack.MidasPayCallBack(new APMidasResponse(APMidasResponse.PAYRESULT_PARAMERROR, "pay param error"));
                } else if (paidForTests) {
                    callBack.MidasPayCallBack(new APMidasResponse(APMidasResponse.PAYRESULT_SUCC, "paid " + amount));
                } else {
                    callBack.MidasPayCallBack(new APMidasResponse(APMidasResponse.PAYRESULT_ERROR, "pay error: not paid"));
                }
            }
        });
    }
}
