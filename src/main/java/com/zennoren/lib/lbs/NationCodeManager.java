/*
 * Resolves a country code once per process and hands it to every caller. A non-empty city code
 * short-cuts to CHINESE_NATION_CODE; otherwise callers are queued and a single reverse-geocoding
 * HTTP request is sent for the coordinates, retried on failure. Once a result is settled,
 * hasGetted makes every later call answer at once from nationCode, and notifyListeners flushes the
 * queue.
 */
package com.zennoren.lib.lbs;

import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class NationCodeManager {
	public static final String CHINESE_NATION_CODE = "156";
	private static NationCodeManager instance = new NationCodeManager();
	private String TAG = NationCodeManager.class.getSimpleName();
	private boolean hasGetted = false;
	private boolean isRequesting = false;
	private int currentRequestCount = 0;
	private final int MAX_REQUEST_COUNT = 3;
	private String nationCode = "";
	private final String url = "https://apis-tj.map.qq.com/ws/geocoder/v1/";
	private final ArrayList<GetNationCodeListener> listeners = new ArrayList<GetNationCodeListener>();
	
	public static NationCodeManager getInstance() {
		return instance;
	}
	
	private NationCodeManager() {}
	
	public void getNationCode(final double longitude, final double latitude, final String verifyCode
			, String cityCode, GetNationCodeListener listener) {
		// Once a result exists, the caller is answered directly and never queued.
		if (hasGetted) {
			listener.onFinish(nationCode);
		} else if (!TextUtils.isEmpty(cityCode)) {
			// Also flushes callers still queued behind an earlier request, giving them the same
			// answer.
			hasGetted = true;
			nationCode = CHINESE_NATION_CODE;
			listener.onFinish(nationCode);
			notifyListeners();
		} else {
			synchronized (listeners) {
				listeners.add(listener);
			}
			triggerRequest(longitude, latitude, verifyCode);
		}
	}
	
	private void triggerRequest(final double longitude, final double latitude, final String verifyCode) {
		// Only one request is in flight at a time; callers arriving meanwhile just wait in the
		// queue.
		if (!isRequesting) {
			isRequesting = true;
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("location", longitude + "," + latitude);
			params.addQueryStringParameter("parameter", "{\"result_type\":2}");
			params.addQueryStringParameter("key", verifyCode);
			httpUtils.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					isRequesting = false;
					hasGetted = true;
					JSONObject jsonObject;
					String nation_code = "";
					try {
						jsonObject = new JSONObject(responseInfo.result);
						JSONObject result = jsonObject.optJSONObject("result");
						if (result != null && result.has("ad_info")) {
							JSONObject ad_info = result.optJSONObject("ad_info");
							// A missing or unparsable nation_code leaves the string empty, which
							// falls back to CHINESE_NATION_CODE below.
							nation_code = ad_info.optString("nation_code");
						}
					} catch (Exception e) {
						Logger.e(TAG, "parse location response failed", e);
					}
					if (!TextUtils.isEmpty(nation_code)) {
						nationCode = nation_code;
						notifyListeners();
					} else {
						nationCode = CHINESE_NATION_CODE;
						notifyListeners();
					}
				}
				
				@Override
				public void onFailure(HttpException error, String msg) {
					isRequesting = false;
					// The counter is never reset. Failures one and two each send a new request,
					// and the third ends with an empty code that every later call receives.
					currentRequestCount++;
					if (currentRequestCount >= MAX_REQUEST_COUNT) {
						nationCode = "";
						hasGetted = true;
						notifyListeners();
					} else {
						triggerRequest(longitude, latitude, verifyCode);
					}
				}
			});
		}
	}
	
	private void notifyListeners() {
		// Clearing under the same lock as the add in getNationCode keeps a listener from being
		// answered twice.
		synchronized (listeners) {
			for (GetNationCodeListener listener : listeners) {
				listener.onFinish(nationCode);
			}
			listeners.clear();
		}
	}
	
	public interface GetNationCodeListener {
		void onFinish(String nationCode);
	}
}
