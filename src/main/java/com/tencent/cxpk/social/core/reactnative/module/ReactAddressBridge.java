/*
 * Serves address data to JavaScript under the module name AddressBridge. Every method hands its
 * work to the thread_download handler and resolves the promise from there with a map.
 * loadAddressData returns the province picker data, getAddress turns an area code into three
 * names, and getDefaultAddress turns the cached location into three names. None of the methods
 * rejects its promise.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.zennoren.lib.thread.HandlerFactory;

public class ReactAddressBridge extends ReactContextBaseJavaModule {
    public ReactAddressBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AddressBridge";
    }

    @ReactMethod
    public void loadAddressData(final Promise promise) {
        // The lookup runs on the thread_download handler, so the bridge call returns before the
        // data is ready and the promise is resolved from that thread.
        HandlerFactory.getHandler("thread_download").post(new Runnable() {
            @Override
            public void run() {
                WritableArray data = SocialCacheManager.getInstance().getProvinceReadableArray();

                WritableMap retMap = Arguments.createMap();
                retMap.putArray("addressPickerArray", data);

                promise.resolve(retMap);
            }
        });
    }

    @ReactMethod
    public void getAddress(final int addressCode, final Promise promise) {
        HandlerFactory.getHandler("thread_download").post(new Runnable() {
            @Override
            public void run() {
                String[] result = SocialCacheManager.getInstance().getAreaStringArray(addressCode);

                WritableArray data = Arguments.createArray();
                // Reads indices 0 to 2, so getAreaStringArray must return at least three entries
                // for the given code; they are pushed in that order.
                data.pushString(result[0]);
                data.pushString(result[1]);
                data.pushString(result[2]);

                WritableMap retMap = Arguments.createMap();
                retMap.putArray("addressArray", data);

                promise.resolve(retMap);
            }
        });
    }

    @ReactMethod
    public void getDefaultAddress(final Promise promise) {
        HandlerFactory.getHandler("thread_download").post(new Runnable() {
            @Override
            public void run() {
                String province = SocialUtil.LbsCache.getProvince();
                String city = SocialUtil.LbsCache.getCity();
                String district = SocialUtil.LbsCache.getDistrict();
                String[] address = new String[]{province, city, district};
                // The cached province, city and district are checked against the area data; a code
                // of zero or less means no match.
                int areaCode = SocialCacheManager.getInstance().getLocationAreaCode(address);
                if (areaCode <= 0) {
                    // On a failed match all three names are blanked, so JS receives three empty
                    // strings rather than a partial or unknown location.
                    province = "";
                    city = "";
                    district = "";
                }
                WritableArray data = Arguments.createArray();
                data.pushString(province);
                data.pushString(city);
                data.pushString(district);

                WritableMap retMap = Arguments.createMap();
                retMap.putArray("addressArray", data);

                promise.resolve(retMap);
            }
        });
    }
}
