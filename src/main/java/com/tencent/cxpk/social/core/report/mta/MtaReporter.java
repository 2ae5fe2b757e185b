/*
 * Static wrappers over the MTA StatService and StatConfig calls, used for page timing, custom
 * events and error reports. Every event method except the page and begin/end KV methods passes
 * BaseApp's global context, so callers need no Context. startMtaService and
 * getCustomConfigProperty catch any exception and return a fallback, false or "", instead of
 * throwing. reportError adds the current user ID to the message and also writes it to the local
 * error log, so one call feeds both the remote report and the logcat output.
 */
package com.tencent.cxpk.social.core.report.mta;

import android.content.Context;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.zennoren.lib.log.Logger;

import java.util.Properties;

public class MtaReporter {
	public static boolean startMtaService(Context context , String appkey) {
		boolean result = false;
		try {
			// Any exception is printed and leaves result false, so a caller sees a failed start as
			// false rather than a throw.
			result = StatService.startStatService(context, appkey, "2.1.0");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setDebugEnable(boolean enable) {
		StatConfig.setDebugEnable(enable);
	}

    /**
     * Pair with trackEndPage using the same page name so the two calls refer to one page visit.
     */
    public static  void trackBeginPage(Context context , String pageName) {
        StatService.trackBeginPage(context, pageName);
    }

    public static  void  trackEndPage(Context context , String pageName) {
        StatService.trackEndPage(context, pageName);
    }

    public static  void  trackCustomEvent(String eventName) {
        StatService.trackCustomEvent(BaseApp.getGlobalContext(),eventName);
    }

	public static void trackCustomEvent(String eventName, Properties properties) {
		StatService.trackCustomKVEvent(BaseApp.getGlobalContext(), eventName, properties);
	}

    /**
     * The varargs values are handed on as the event's argument array; with none given it is an
     * empty array.
     */
    public static void trackCustomEvent(String eventName, String ...value) {
        StatService.trackCustomEvent(BaseApp.getGlobalContext(), eventName, value);
    }

    public static void trackCustomBeginKVEvent(Context context,  String eventName, Properties properties) {
        StatService.trackCustomBeginKVEvent(context, eventName, properties);
    }

    public static void trackCustomEndKVEvent(Context context,  String eventName, Properties properties) {
        StatService.trackCustomEndKVEvent(context, eventName, properties);
    }


    public static  void  reportError(String errorString) {
        // For example, an error string "timeout" from user 42 becomes "timeout, uid : 42", and
        // that same text is sent and logged.
        String errormsg = errorString + ", uid : " + UserManager.getUserId();
        StatService.reportError(BaseApp.getGlobalContext(), errormsg);
        Logger.e("MtaErrorEventReporter", errormsg);
    }

	public static String getCustomConfigProperty(String key) {
		// Starts as "" so a lookup that throws returns an empty string; whatever StatConfig
		// returns otherwise is passed through unchanged.
		String value = "";
		try {
			value = StatConfig.getCustomProperty(key);
		}catch (Exception e) {
			Logger.e("dev_MtaReporter", "getCustomConfigProperty - " + e.getMessage());
		}
		return value;
	}
}
