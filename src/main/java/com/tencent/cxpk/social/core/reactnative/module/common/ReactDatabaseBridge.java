/*
 * Lets React Native JavaScript read, write and delete stored maps through the module named
 * DatabaseBridge, keyed by a script name plus a key, and hands all storage work to
 * ReactDataBaseHelper. Each read and write has a plain form that resolves inside the method and an
 * async form that resolves from the helper's callback. Reads share one result shape: a map holding
 * data when something was found, and otherwise dbIsEmpty set to 1. JavaScript therefore tests for
 * that flag rather than for null. Writes, deletes and clears resolve with an empty map once the
 * helper call returns or its callback fires.
 */
package com.tencent.cxpk.social.core.reactnative.module.common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseHelper;
import com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseObject;

import io.realm.RealmResults;

import java.util.HashMap;

public class ReactDatabaseBridge extends ReactContextBaseJavaModule {
    private HashMap<String, RealmResults<ReactDataBaseObject>> realmResultsHashMap = new HashMap<>();

    public ReactDatabaseBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Return the name of this module. This will be the name used to {@code require()} this module
     * from javascript.
     */
    @Override
    public String getName() {
        return "DatabaseBridge";
    }

    /**
     * Native Modules
     */

    @ReactMethod
    public void getStorage(String scriptName, String key, Promise promise) {
        // A null from the helper becomes dbIsEmpty set to 1 in place of a data entry.
        WritableMap writableMap = ReactDataBaseHelper.getStorage(scriptName, key);
        WritableMap result = Arguments.createMap();
        if (writableMap != null) {
            result.putMap("data", writableMap);
        } else {
            result.putInt("dbIsEmpty", 1);
        }
        promise.resolve(result);
    }

    @ReactMethod
    public void getStorages(String scriptName, ReadableArray storageKeyList, Promise promise) {
        WritableArray writableArray = ReactDataBaseHelper.getStorages(scriptName, storageKeyList);
        WritableMap result = Arguments.createMap();
        // Both a null and a zero-size array yield dbIsEmpty, so a batch read that returns nothing
        // looks the same as a single-key miss.
        if (writableArray != null && writableArray.size() > 0) {
            result.putArray("data", writableArray);
        } else {
            result.putInt("dbIsEmpty", 1);
        }
        promise.resolve(result);
    }

    @ReactMethod
    public void setStorage(String scriptName, String key, ReadableMap readableMap, Promise promise) {
        ReactDataBaseHelper.setStorage(scriptName, key, readableMap);
        // The empty map only signals completion and carries no data.
        promise.resolve(Arguments.createMap());
    }

    @ReactMethod
    public void setStorages(String scriptName, ReadableArray keyList, ReadableArray valueList, Promise promise) {
        // keyList and valueList are handed to the helper unchanged, and the helper decides how
        // they are paired.
        ReactDataBaseHelper.setStorages(scriptName, keyList, valueList);
        promise.resolve(Arguments.createMap());
    }

    /**
     * The promise is final so the callback can resolve it later. Resolution happens only when the
     * helper calls finish, so if finish is never called the JavaScript promise stays pending.
     */
    @ReactMethod
    public void asyncGetStorage(String scriptName, String keyString, final Promise promise) {
        ReactDataBaseHelper.getStorageAsync(scriptName, keyString, new ReactDataBaseHelper.AsyncGetCallback() {
            @Override
            public void finish(WritableMap data) {
                WritableMap result = Arguments.createMap();
                if (data != null) {
                    result.putMap("data", data);
                } else {
                    result.putInt("dbIsEmpty", 1);
                }
                promise.resolve(result);
            }
        });
    }

    @ReactMethod
    public void asyncGetStorages(String scriptName, ReadableArray keyList, final Promise promise) {
        ReactDataBaseHelper.getStoragesAsync(scriptName, keyList, new ReactDataBaseHelper.AsyncBatchGetCallback() {
            @Override
            public void finish(WritableArray data) {
                WritableMap result = Arguments.createMap();
                // The emptiness rule matches getStorages: a null array or one with zero elements
                // gives dbIsEmpty.
                if (data != null && data.size() > 0) {
                    result.putArray("data", data);
                } else {
                    result.putInt("dbIsEmpty", 1);
                }
                promise.resolve(result);
            }
        });
    }

    @ReactMethod
    public void asyncSetStorage(String scriptName, String keyString, ReadableMap valuesMap, final Promise promise) {
        // Completion is signalled by the no-argument finish callback, after which the promise
        // resolves with an empty map.
        ReactDataBaseHelper.setStorageAsync(scriptName, keyString, valuesMap, new ReactDataBaseHelper.AsyncSetCallback() {
            @Override
            public void finish() {
                promise.resolve(Arguments.createMap());
            }
        });
    }

    @ReactMethod
    public void asyncSetStorages(String scriptName, ReadableArray keyList, ReadableArray list, final Promise promise) {
        ReactDataBaseHelper.setStoragesAsync(scriptName, keyList, list, new ReactDataBaseHelper.AsyncSetCallback() {
            @Override
            public void finish() {
                promise.resolve(Arguments.createMap());
            }
        });
    }

    @ReactMethod
    public void deleteItem(String scriptName, String keyString, Promise promise) {
        ReactDataBaseHelper.deleteItem(scriptName, keyString);
        promise.resolve(Arguments.createMap());
    }

    @ReactMethod
    public void clearTableName(String scriptName, Promise promise) {
        // deleteItem targets one key, while clearTableName is given only scriptName.
        ReactDataBaseHelper.clearTableName(scriptName);
        promise.resolve(Arguments.createMap());
    }


    private static RealmResults<ReactDataBaseObject> realmResults;

}
