/*
 * Static helpers used across the app. The byte array helpers join, cut and pack data, and ints are
 * packed big-endian into 4 bytes. The notice-dialog pairs store a next-allowed time in global
 * preferences and compare the clock against it. Other helpers check the channel metadata, start
 * and bind services, and highlight search text through HTML. json2WritableMap and
 * jsonArray2WritableArray call each other to convert nested org.json data for the React Native
 * bridge. readableMap2JsonObject and readableArray2JsonArray convert back the other way.
 */
package com.tencent.cxpk.social.core.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 无名工具集，作为通用工具类都可以放在这里
 */

public class Utils {

	/**
	 * 拼接两个byte数组
	 */
	public static byte[] concatBytes(byte[] s1, byte[] s2) {
		byte[] s3;
		// When only one input is null the other array itself is returned, not copied; both null
		// gives a new empty array.
		if (s1 == null) {
			s3 = (s2 == null ? new byte[0] : s2);
		} else if (s2 == null) {
			s3 = s1;
		} else {
			s3 = new byte[s1.length + s2.length];
			System.arraycopy(s1, 0, s3, 0, s1.length);
			System.arraycopy(s2, 0, s3, s1.length, s2.length);
		}
		return s3;
	}

	/**
	 * 从一个byte[]里截取指定长度的byte[]
	 */
	public static byte[] subByteArray(byte[] sourceByteArray, int byteLen) {
		byte[] resultByteArray;
		// Keeps the first byteLen bytes, so [1,2,3] with 2 gives [1,2]. It returns null, not an
		// empty array, for a null or empty source, a zero length or a source shorter than byteLen.
		if (sourceByteArray == null || sourceByteArray.length == 0 || byteLen == 0
				|| sourceByteArray.length < byteLen) {
			resultByteArray = null;
		} else {
			resultByteArray = new byte[byteLen];
			System.arraycopy(sourceByteArray, 0, resultByteArray, 0, byteLen);
		}
		return resultByteArray;
	}

	/**
	 * 从一个byte[]里裁掉指定长度的byte[]
	 */
	public static byte[] sliceByteArray(byte[] sourceByteArray, int byteLen) {
		byte[] resultByteArray;
		// Drops the first byteLen bytes, so [1,2,3] with 1 gives [2,3] and with 3 gives an empty
		// array. A null source is not checked and throws NullPointerException.
		if (sourceByteArray.length == 0 || byteLen == 0 || sourceByteArray.length < byteLen) {
			resultByteArray = null;
		} else {
			resultByteArray = new byte[sourceByteArray.length - byteLen];
			System.arraycopy(sourceByteArray, byteLen, resultByteArray, 0, sourceByteArray.length - byteLen);
		}
		return resultByteArray;
	}

	/**
	 * 将4个byte转换成int
	 */
	public static int bytes4ToInt(byte[] src) {

		// Big-endian, with src[0] most significant; masking with 0xff stops sign extension, so
		// {0,0,1,0xFF} gives 511. Fewer than 4 bytes throws ArrayIndexOutOfBoundsException.
		return (src[0] & 0xff) << 24 | (src[1] & 0xff) << 16 | (src[2] & 0xff) << 8 | (src[3] & 0xff);

	}

	/**
	 * 将int转换成4个byte
	 */
	public static byte[] intToBytes4(int value) {
		byte[] src = new byte[4];
		// Inverse of bytes4ToInt: 511 becomes {0,0,1,0xFF} and -1 becomes four 0xFF bytes.
		src[0] = (byte) ((value >> 24) & 0xFF);
		src[1] = (byte) ((value >> 16) & 0xFF);
		src[2] = (byte) ((value >> 8) & 0xFF);
		src[3] = (byte) (value & 0xFF);

		return src;
	}

	/**
	 * 打印byte
	 */
	public static void printBytes(String tag, byte[] data) {
		if (data == null) {
			Log.e("printBytesWithHex", "data is null");
		} else {
			StringBuilder newsb = new StringBuilder();
			for (int i = 0; i < data.length; i++) {
				// Prints the unsigned value, so byte -1 appears as 255.
				newsb.append((data[i] & (0xff)) + "   ");
			}
			Log.d(tag, newsb.toString());
		}
	}

	/**
	 * 将byte打印成十六进制输出
	 */
	public static void printBytesWithHex(String tag, byte[] data) {
		if (data == null) {
			Log.e("printBytesWithHex", "data is null");
		} else {
			StringBuilder newsb = new StringBuilder();
			for (int i = 0; i < data.length; i++) {
				// Pads single-digit values, so 0x0A prints as "0A" and 5 as "05".
				if ((data[i] & (0xff)) < 0x10) {
					newsb.append("0");
				}
				newsb.append(Integer.toHexString(data[i] & (0xff)).toUpperCase());
				newsb.append("  ");
			}
			Log.d(tag, newsb.toString());
		}
	}

	public static String makeUpInFront(int number, int digit, char ch) {
		String str = Integer.toString(number);
		// Left-pads to digit characters and leaves longer strings alone: (7,3,'0') gives "007".
		// The minus sign counts toward the length, so (-5,3,'0') gives "0-5".
		if (str.length() < digit) {
			int add = digit - str.length();
			for (int i = 0; i < add; i++) {
				str = ch + str;
			}
		}
		return str;
	}

	/**
	 * 判断两个时间戳时间是否在同一天
	 */
	public static boolean isSameDay(long timestamp1, long timestamp2) {
		// Compares whole days counted from the epoch in UTC, not local calendar days. The long
		// division has already truncated, so 0 and 86,399,999 match while 86,400,000 falls on the
		// next day.
		long timestampPerDay = 24 * 60 * 60 * 1000L;
		return Math.floor(timestamp1 / timestampPerDay) == Math.floor(timestamp2 / timestampPerDay);
	}

	/**
	 * 拷贝到剪切板
	 */
	public static void copyToClipBoard(CharSequence charSeq) {
		ClipboardManager clip = (ClipboardManager) BaseApp.getGlobalContext().getSystemService(
				Context.CLIPBOARD_SERVICE);

		ClipData clipData = ClipData.newPlainText("聊天信息", charSeq);
		clip.setPrimaryClip(clipData);
	}

	/** 获取包名 */
	public static String getPackageName() {
		return BaseApp.getGlobalContext().getPackageName();
	}

	public static String getMonthAndDayDateStr(long timeStamp) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeStamp);
		// Calendar months start at 0, hence the +1; a timestamp on March 5 in the default time
		// zone gives "3月5日".
		return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
	}

	public static boolean checkClientChannel(String channel) {
		// A null or empty channel splits to a single "" entry, which matches only empty metadata.
		if (TextUtils.isEmpty(channel)) {
			channel = "";
		}

		boolean result = false;
		try {
			PackageManager pm = BaseApp.getGlobalContext().getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(BaseApp.getGlobalContext().getPackageName(),
					PackageManager.GET_META_DATA);
			// Entries are pipe-separated and compared ignoring case, so "a|B" accepts metadata
			// "b". A missing ClientVersionChannel value throws inside the loop, is caught below,
			// and the result is false.
			String[] allowedChannels = channel.split("\\|");
			if (allowedChannels != null) {
				for (int i = 0; i < allowedChannels.length; ++i) {
					result |= ((appInfo.metaData.getString("ClientVersionChannel").toLowerCase()).equals(allowedChannels[i]
							.toLowerCase()));
				}

			}
		} catch (Exception e) {
			Logger.e("checkClientChannel", e.toString(), e);
		}
		return result;
	}

	/**
	 * 启动服务，捕获启动时的异常
	 */
	public static void startService(Context context, Intent intent) {
		try {
			// Failures are logged and swallowed, so the caller gets no signal that the service did
			// not start.
			context.startService(intent);
		} catch (Exception e) {
			Logger.e("utils", "startService failed.", e);
		}
	}

	/**
	 * 绑定服务，捕获绑定时的异常
	 */
	public static void bindService(Context context, Intent intent, ServiceConnection conn, int flags) {
		try {
			// The boolean returned by bindService is discarded and exceptions are only logged.
			context.bindService(intent, conn, flags);
		} catch (Exception e) {
			Logger.e("utils", "startService failed.", e);
		}
	}

	/** 带初始元素的ArrayList */
	public static <E> ArrayList<E> createArrayList(E e) {
		ArrayList<E> list = null;
		// A null element yields a null list rather than an empty one.
		if (e != null) {
			list = new ArrayList<>();
			list.add(e);
		}
		return list;
	}

	/**
	 * 记录 登入前 通知对话框,再次弹出时间
	 */
	public static void writeBeforeLoginNoticeDlgTime(Context context) {
		// Stores the next allowed time, now plus 24 hours, not the time shown;
		// validToShowBeforeLoginNoticeDlg compares the current time against it.
		long validTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
		GlobalSharePreference.putLong(context, "apollo_before_login_last_notice_time", validTime);
	}

	/**
	 * 判断 登入前 通知对话框是否可以弹出
	 */
	public static boolean validToShowBeforeLoginNoticeDlg(Context context) {
		long validTime = GlobalSharePreference.getLong(context, "apollo_before_login_last_notice_time", 0L);
		long curTime = System.currentTimeMillis();
		// The default 0 means the dialog is allowed when nothing has been stored yet.
		return curTime > validTime;
	}

	/**
	 * 记录 登入后 通知对话框,再次弹出时间
	 */
	public static void writeAfterLoginNoticeDlgTime(Context context) {
		long validTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
		GlobalSharePreference.putLong(context, "apollo_after_login_last_notice_time", validTime);
	}

	/**
	 * 判断 登入后 通知对话框是否可以弹出
	 */
	public static boolean validToShowAfterLoginNoticeDlg(Context context) {
		long validTime = GlobalSharePreference.getLong(context, "apollo_after_login_last_notice_time", 0L);
		long curTime = System.currentTimeMillis();
		return curTime > validTime;
	}

	/**
	 * 获取带颜色搜索结果的 spanned串
	 */
	public static Spanned getSearchColoredText(String searchCondition, String source, String color) {
		Spanned spRet = new SpannableString("");
		// A null search condition returns an empty Spanned even when source has text.
		if (searchCondition != null) {
			// Only the first match is wrapped in a font tag; color is hex without '#'. Source and
			// match pass through Html.fromHtml, so any markup in them is interpreted.
			int idex = source.indexOf(searchCondition);
			if (idex >= 0) {
				String pre = source.substring(0, idex);
				String post = source.substring(idex + searchCondition.length(), source.length());
				spRet = Html.fromHtml(pre + "<font color='#" + color + "'>" + searchCondition + "</font>" + post);
			} else {
				spRet = Html.fromHtml(source);
			}
		}
		return spRet;
	}

	/**
	 * 获取默认颜色带搜索结果的 spanned串
	 */
	public static Spanned getDefSearchColoredText(String source) {
		return Html.fromHtml(source);
	}

	/**
	 * JSON转成传给js的map：对象、数组逐层转换，整数作int，其他数字作double
	 */
	public static WritableMap json2WritableMap(JSONObject jsonObject) {
		WritableMap map = Arguments.createMap();
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = jsonObject.opt(key);
			// Integer is checked before Number so ints stay ints; a Long or Double becomes a
			// double. opt returns JSONObject.NULL for a JSON null, which reaches putNull.
			if (value instanceof JSONObject) {
				map.putMap(key, json2WritableMap((JSONObject) value));
			} else if (value instanceof JSONArray) {
				map.putArray(key, jsonArray2WritableArray((JSONArray) value));
			} else if (value instanceof Boolean) {
				map.putBoolean(key, (Boolean) value);
			} else if (value instanceof Integer) {
				map.putInt(key, (Integer) value);
			} else if (value instanceof Number) {
				map.putDouble(key, ((Number) value).doubleValue());
			} else if (value instanceof String) {
				map.putString(key, (String) value);
			} else {
				map.putNull(key);
			}
		}
		return map;
	}

	public static WritableArray jsonArray2WritableArray(JSONArray jsonArray) {
		WritableArray array = Arguments.createArray();
		for (int i = 0; i < jsonArray.length(); i++) {
			// The same type order as json2WritableMap, so nested arrays and objects convert
			// identically.
			Object value = jsonArray.opt(i);
			if (value instanceof JSONObject) {
				array.pushMap(json2WritableMap((JSONObject) value));
			} else if (value instanceof JSONArray) {
				array.pushArray(jsonArray2WritableArray((JSONArray) value));
			} else if (value instanceof Boolean) {
				array.pushBoolean((Boolean) value);
			} else if (value instanceof Integer) {
				array.pushInt((Integer) value);
			} else if (value instanceof Number) {
				array.pushDouble(((Number) value).doubleValue());
			} else if (value instanceof String) {
				array.pushString((String) value);
			} else {
				array.pushNull();
			}
		}
		return array;
	}

	/**
	 * js传来的map转成JSON，null得null；整数值的数字写成整数
	 */
	public static JSONObject readableMap2JsonObject(ReadableMap readableMap) {
		if (readableMap == null) {
			return null;
		}
		JSONObject jsonObject = new JSONObject();
		ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
		try {
			while (iterator.hasNextKey()) {
				String key = iterator.nextKey();
				// The bridge reports every number as a double, which jsonNumber turns back into a
				// long when it is whole.
				switch (readableMap.getType(key)) {
					case Boolean:
						jsonObject.put(key, readableMap.getBoolean(key));
						break;
					case Number:
						jsonObject.put(key, jsonNumber(readableMap.getDouble(key)));
						break;
					case String:
						jsonObject.put(key, readableMap.getString(key));
						break;
					case Map:
						jsonObject.put(key, readableMap2JsonObject(readableMap.getMap(key)));
						break;
					case Array:
						jsonObject.put(key, readableArray2JsonArray(readableMap.getArray(key)));
						break;
					default:
						jsonObject.put(key, JSONObject.NULL);
						break;
				}
			}
		} catch (JSONException e) {
			Logger.e("Utils", "readableMap2JsonObject", e);
		}
		return jsonObject;
	}

	/**
	 * Exceptions are thrown on to readableMap2JsonObject's catch, which abandons the remaining
	 * keys of the enclosing map.
	 */
	private static JSONArray readableArray2JsonArray(ReadableArray readableArray) throws JSONException {
		JSONArray jsonArray = new JSONArray();
		for (int i = 0; i < readableArray.size(); i++) {
			switch (readableArray.getType(i)) {
				case Boolean:
					jsonArray.put(readableArray.getBoolean(i));
					break;
				case Number:
					jsonArray.put(jsonNumber(readableArray.getDouble(i)));
					break;
				case String:
					jsonArray.put(readableArray.getString(i));
					break;
				case Map:
					jsonArray.put(readableMap2JsonObject(readableArray.getMap(i)));
					break;
				case Array:
					jsonArray.put(readableArray2JsonArray(readableArray.getArray(i)));
					break;
				default:
					jsonArray.put(JSONObject.NULL);
					break;
			}
		}
		return jsonArray;
	}

	private static Object jsonNumber(double value) {
		// Whole values below 2^53 in magnitude, where doubles are still exact, become long so JSON
		// prints 3 rather than 3.0. So 3.0 gives 3L, 2.5 stays 2.5, and 1e20 stays a double.
		if (value == Math.rint(value) && Math.abs(value) < (1L << 53)) {
			return (long) value;
		}
		return value;
	}
}
