/*
 * Static helpers with no shared state: digit grouping, and under a simplified-Chinese locale a
 * short form of money amounts in units of 万; a millisecond-to-clock converter; a dotted version
 * check against the installed app; a process-name lookup; a touch hit test; code-point-safe
 * truncation; and two backslash escapers. Both money formatters check isLocalLanguageZH first and
 * use addDot for every other locale.
 */
package com.zennoren.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class Utils {

	/**
	 * Groups digits in threes with the default locale's grouping symbol, so 1234567 becomes
	 * "1,234,567" under an English locale.
	 */
	public static String addDot(long amount) {
		DecimalFormat myFormat = new DecimalFormat("###,###,###");
		return myFormat.format(amount);
	}

	// 结果为整数时，不显示小数点，末尾的0舍去
	public static String addDotForMoney(long amount) {
		if (!isLocalLanguageZH()) {
			return addDot(amount);
		}
		// Formats the magnitude and then prefixes the sign, so -15000 gives "-1.5万".
		if (amount < 0) {// 负数取绝对值处理后再加负号
			return "-" + addDotForMoney(Math.abs(amount));
		}
		if (amount < 10000) {
			DecimalFormat myFormat = new DecimalFormat("###,###,###");
			return myFormat.format(amount);
		}
		// From 10,000 to 9,999,999 the amount is shown in units of 10,000 with up to two decimals:
		// 12345 gives 1.2345, formatted "1.23万"; 20000 formats as "2.00", which the replace turns
		// into "2万".
		if (amount < 10000000) {// 万的单位才显示两位小数
			float newAmount = (float) amount / (float) 10000;
			DecimalFormat myFormat = new DecimalFormat("###,###,###.00");
			String resultTmp = myFormat.format(newAmount).replace(".00", "");
			// Drops one trailing zero after the point, so 15000 goes from "1.50" to "1.5万"; the
			// contains check keeps the "10" of 100000 whole.
			if (resultTmp.endsWith("0") && resultTmp.contains(".")) {
				resultTmp = resultTmp.substring(0, resultTmp.length() - 1);
			}
			return resultTmp + "万";
		}
		// 大于等于1000万，取整数
		float newAmount = Math.round((float) amount / (float) 10000);
		DecimalFormat myFormat = new DecimalFormat("###,###,###");
		String result = myFormat.format(newAmount);
		return result + "万";
	}

	// 商城用：不足一万原样显示，其余按“万”作单位取整
	public static String addDotForMoney_Shop(long amount) {
		if (!isLocalLanguageZH()) {
			return addDot(amount);
		}
		if (amount < 10000) {
			return String.valueOf(amount);
		}
		// This pattern has no fraction, so DecimalFormat rounds half-even to a whole number: 12345
		// gives "1万", 15000 gives "2万" and 25000 gives "2万".
		if (amount < 10000000) {
			float newAmount = (float) amount / (float) 10000;
			DecimalFormat myFormat = new DecimalFormat("###,###,###");
			String resultTmp = myFormat.format(newAmount).replace(".00", "");
			return resultTmp + "万";
		}
		// 大于等于1000万，取整数
		float newAmount = Math.round((float) amount / (float) 10000);
		DecimalFormat myFormat = new DecimalFormat("###,###,###");
		String result = myFormat.format(newAmount);
		return result + "万";
	}

	/**
	 * Milliseconds become "mm:ss", or "h:mm:ss" from one hour on, with leftover milliseconds
	 * dropped: 125000 gives "02:05"; 3725000 gives 3725 s, 62 min and 1 h, so "1:02:05".
	 */
	public static String convertTime(long timeDuration) {
		long second = timeDuration / 1000;
		long minute = second / 60;
		long hour = minute / 60;
		String result = "";
		String formatParam = "%1$02d";

		if (hour <= 0) {
			result = String.format(formatParam, minute % 60) + ":"
					+ String.format(formatParam, second % 60);
		} else {
			result = String.valueOf(hour) + ":"
					+ String.format(formatParam, minute % 60) + ":"
					+ String.format(formatParam, second % 60);
		}
		return result;
	}

	/** 如果系统语言包含zh,地区包含CN，则中文简体 **/
	public static boolean isLocalLanguageZH() {
		if (Locale.getDefault().getLanguage().contains("zh")
				&& Locale.getDefault().getCountry().contains("CN")) {
			return true;
		}
		return false;
	}

	/** 比较版本号大小，versionName >= version **/
	public static boolean compareVersion(Context context, String version) {
		boolean result = false;
		// Compares the first three dot-separated parts as integers, major part first, so an
		// installed "2.10.0" against "2.9.5" is true because 10 > 9. If anything throws (fewer
		// than three parts, a part such as "0-beta", null, a missing package), the error is logged
		// and the result stays false.
		try {
			String localVersionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			String[] versionNameArr = localVersionName.split("\\.");
			String[] versionArr = version.split("\\.");
			if (Integer.valueOf(versionNameArr[0]) > Integer
					.valueOf(versionArr[0])) {
				result = true;
			} else if (Integer.valueOf(versionNameArr[0]).equals(Integer
					.valueOf(versionArr[0]))) {
				if (Integer.valueOf(versionNameArr[1]) > Integer
						.valueOf(versionArr[1])) {
					result = true;
				} else if (Integer.valueOf(versionNameArr[1]).equals(Integer
						.valueOf(versionArr[1]))) {
					if (Integer.valueOf(versionNameArr[2]) >= Integer
							.valueOf(versionArr[2])) {
						result = true;
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		} catch (Exception e) {
			Log.e("Utils", e.toString(), e);
		}

		return result;
	}

	/**
	 * Uses the name of the running process whose pid matches this one; it stays "process_" plus
	 * the pid when the context is null, the list is null or no pid matches.
	 */
	public static String getMyProcessName(Context mContext) {
		int pid = android.os.Process.myPid();
		String processName = "process_" + pid;
		if (mContext != null) {
			ActivityManager mActivityManager = (ActivityManager) mContext
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> appProcessList = mActivityManager
					.getRunningAppProcesses();
			if (appProcessList != null) {
				for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
					if (appProcess.pid == pid) {
						processName = appProcess.processName;
						break;
					}
				}
			}
		}
		return processName;
	}

	/**
	 * Checks the event's raw screen point against the view's on-screen rectangle, edges included:
	 * a view at (100, 200) measuring 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
	 */
	public static boolean isTouchInViewRange(View view, MotionEvent event) {
		if ((view == null) || (event == null)) return false;

		int[] loc = new int[2];
		view.getLocationOnScreen(loc);
		int x = loc[0];
		int y = loc[1];

		boolean xv = (event.getRawX() >= x)
				&& (event.getRawX() <= x + view.getMeasuredWidth());
		boolean yv = (event.getRawY() >= y)
				&& (event.getRawY() <= y + view.getMeasuredHeight());

		return xv && yv;
	}

	/**
	 * Keeps at most conut Unicode code points, so surrogate pairs such as emoji are never split;
	 * shorter input comes back unchanged, and empty input or a negative count gives "".
	 */
	public static String castStringByLimitedLengthWithEmoji(String originEmoji,
			int conut) {
		if (TextUtils.isEmpty(originEmoji) || conut < 0) {
			return "";
		}
		String emoji = originEmoji;
		int currentCount = emoji.codePointCount(0, emoji.length());
		if (currentCount > conut) {
			// The first cut keeps min(conut + 10, total - 1) code points; the loop then drops one
			// trailing code point per pass until conut remain, so 20 code points with conut 5 are
			// cut to 15 and then trimmed to 5.
			String decodeEmoji = emoji.substring(
					emoji.offsetByCodePoints(0, 0),
					emoji.offsetByCodePoints(0,
							Math.min(conut + 10, currentCount - 1)));
			newLab: do {
				currentCount = decodeEmoji.codePointCount(0,
						decodeEmoji.length());
				if (currentCount > conut) {
					decodeEmoji = decodeEmoji
							.substring(
									decodeEmoji.offsetByCodePoints(0, 0),
									decodeEmoji.offsetByCodePoints(0,
											currentCount - 1));
				} else {
					emoji = decodeEmoji;
					break newLab;
				}
			} while (true);
		}
		return emoji;
	}

    /**
     * Puts a backslash before quotes, apostrophes, backslashes and forward slashes, uses the short
     * escapes for newline, tab, backspace, carriage return and form feed, and writes other
     * characters below a space as a six-character hex escape.
     */
    public static String escapeECMAScript(String str) {
        
        if ( str == null || str.length() == 0 ) return "";
        
        int len = str.length();
        StringBuilder sb = new StringBuilder();
        
        for ( int i = 0; i < len; i++ )
        {
            char ch = str.charAt( i );
            switch ( ch )
            {           
                case '"':
                case '\'':
                case '\\':
                    sb.append( '\\' ).append( ch );
                    break;             
                case '\n':
                    sb.append( "\\n" );
                    break;
                case '\t':
                    sb.append( "\\t" );
                    break;
                case '\b':
                    sb.append( "\\b" );
                    break;
                case '\r':
                    sb.append( "\\r" );                                
                    break;
                case '\f':
                    sb.append( "\\f" );
                    break;
                case '/':
                    sb.append( '\\' ).append( ch );
                    break;
                default:
                    if ( ch < ' ' )
                    {
                        // Pads the hex value to four digits: 0x1 gives "0001", and 0x1f gives
                        // "0001f", cut to "001f".
                        String t = "000" + Integer.toHexString( ch );
                        sb.append( "\\u" + t.substring( t.length() - 4 ) );
                    }
                    else
                        sb.append( ch );              
                    break;
            }
        }        
        return sb.toString();
    }
    
    /**
     * Escapes the same way as escapeECMAScript except that apostrophes and forward slashes are
     * copied unchanged.
     */
    public static String escapeJAVA(String str) {
        
        if ( str == null || str.length() == 0 ) return "";
        
        int len = str.length();
        StringBuilder sb = new StringBuilder();
        
        for ( int i = 0; i < len; i++ )
        {
            char ch = str.charAt( i );
            switch ( ch )
            {           
                case '"':
                case '\\':
                    sb.append( '\\' ).append( ch );
                    break;             
                case '\n':
                    sb.append( "\\n" );
                    break;
                case '\t':
                    sb.append( "\\t" );
                    break;
                case '\b':
                    sb.append( "\\b" );
                    break;
                case '\r':
                    sb.append( "\\r" );                                
                    break;
                case '\f':
                    sb.append( "\\f" );
                    break;
                default:
                    if ( ch < ' ' )
                    {
                        String t = "000" + Integer.toHexString( ch );
                        sb.append( "\\u" + t.substring( t.length() - 4 ) );
                    }
                    else
                        sb.append( ch );              
                    break;
            }
        }        
        return sb.toString();
    }
}
