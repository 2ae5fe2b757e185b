/*
 * Records return codes of named events and turns batches of stored code records into one GET URL
 * for the return-code endpoint. report checks each call with needReport(rate) before queueing it
 * with IsdReportManager. getReturnCodeReportURL reads RealmIsdCodeReport entries and appends
 * shared device, network and user fields, followed by four numbered fields per entry.
 */
package com.tencent.cxpk.social.core.report.isdhabo;

import android.os.Build;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.utils.NetworkStateUtils;

import java.util.List;

public class IsdReturnCodeReporter extends IsdReporter {

	private static final String TAG = IsdReturnCodeReporter.class.getSimpleName();

	/**
	 * Same as the four-argument form with rate fixed at 10.
	 */
	public static void report(String eventName, int code, long costTime) {
		report(eventName, code, costTime, 10);
	}

	public static void report(String eventName, int code, long costTime, int rate) {

		if (needReport(rate)) {
			IsdReportManager.getInstance().putInReturnCodeReport(eventName, code, costTime, rate);
		}

	}

	/**
	 * Builds the query string in list order; an empty list yields only the shared fields, and a
	 * null list throws NullPointerException at size().
	 */
	public static String getReturnCodeReportURL(List<RealmIsdCodeReport> codeReportList) {

		String URL_REPORT_RET_CODE = "https://report.huatuo.qq.com/code.cgi";

		// Underscores and spaces are removed so the "_" joining brand and model stays the only
		// separator. Each part is capped at 10 characters.
		String brand = Build.BRAND.replaceAll("_", "").replaceAll(" ", "");
		if (brand.length() > 10) {
			brand = brand.substring(0, 10);
		}

		String model = Build.MODEL.replaceAll("_", "").replaceAll(" ", "");
		if (model.length() > 10) {
			model = model.substring(0, 10);
		}

		String apn = NetworkStateUtils.getNetType(BaseApp.getGlobalContext());

		URL_REPORT_RET_CODE += "?";
		URL_REPORT_RET_CODE += getHTTPParameterString("domain", "app-android.example");
		URL_REPORT_RET_CODE += "&";
		URL_REPORT_RET_CODE += getHTTPParameterString("appid", "YOUR_ISD_APP_ID");
		URL_REPORT_RET_CODE += "&";
		URL_REPORT_RET_CODE += getHTTPParameterString("device", brand + "_" + model);
		URL_REPORT_RET_CODE += "&";
		URL_REPORT_RET_CODE += getHTTPParameterString("platform", "android");
		URL_REPORT_RET_CODE += "&";
		URL_REPORT_RET_CODE += getHTTPParameterString("apn", apn);
		URL_REPORT_RET_CODE += "&";
		URL_REPORT_RET_CODE += getHTTPParameterString("uin", String.valueOf(UserManager.getUserId()));
		URL_REPORT_RET_CODE += "&";
		// Names the four per-record fields in the order num_1 to num_4 that the loop below
		// appends.
		URL_REPORT_RET_CODE += getHTTPParameterString("key", "cgi,type,code,time");

		for (int i = 0; i < codeReportList.size(); i++) {
			// Numbering starts at 1, so two records produce 1_1 to 1_4 and then 2_1 to 2_4.
			int num = i + 1;
			RealmIsdCodeReport isdCodeReport = codeReportList.get(i);
			String type;
			URL_REPORT_RET_CODE += "&";
			URL_REPORT_RET_CODE += getHTTPParameterString(num + "_1", isdCodeReport.getEventName());
			int returnCode = isdCodeReport.getCode();
			// A code of 0 is typed "1" and every other code, including negatives, is typed "2";
			// for example, code -5 gives type "2" and code "-5".
			if (returnCode == 0) {
				type = "1";
			} else {
				type = "2";
			}
			URL_REPORT_RET_CODE += "&";
			URL_REPORT_RET_CODE += getHTTPParameterString(num + "_2", type);
			URL_REPORT_RET_CODE += "&";
			URL_REPORT_RET_CODE += getHTTPParameterString(num + "_3", returnCode + "");
			URL_REPORT_RET_CODE += "&";
			URL_REPORT_RET_CODE += getHTTPParameterString(num + "_4", isdCodeReport.getCostTime() + "");
		}

		return URL_REPORT_RET_CODE;
	}

}
