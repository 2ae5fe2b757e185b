/*
 * Exposes a user's game profile to React Native under the module name returned by getName. The
 * cache methods look up a RealmGameProfile by uid and parse its stored JSON text. The server
 * methods go through getGameProfileFromUnity. The current-user variants substitute
 * UserManager.getUserId(). Results resolve as a map holding the profile under response, or as an
 * error map from getSimpleErrorMap.
 */
package com.tencent.cxpk.social.core.reactnative.module.game;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactGameProfileBridge extends ReactContextBaseJavaModule {
    public ReactGameProfileBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GameProfileBridge";
    }

    @ReactMethod
    public void getUserGameProfileInfoFromCache(String uid, Promise promise) {
        //如果有缓存，就直接回调
        RealmGameProfile gameProfile = RealmUtils.where(RealmGameProfile.class).equalTo("uid", Long.parseLong(uid)).findFirst();
        // -11 means no row exists for this uid. -10 means a row exists but its JSON text failed to
        // parse or convert, since callbackToReact runs inside the same try.
        if (gameProfile != null)  {
            try {

                JSONObject data = new JSONObject(gameProfile.getGameProfileJsonData());
                callbackToReact(data, promise);
            } catch (Exception e) {
                promise.resolve(ReactUtils.getSimpleErrorMap(-10, "parse json failed"));
            }

        } else {

            promise.resolve(ReactUtils.getSimpleErrorMap(-11, "no cached data"));
        }
    }

    @ReactMethod
    public void getUserGameProfileInfoFromServer(String uid,  Promise promise) {
        getGameProfileFromUnity(Long.parseLong(uid), promise);
    }

    @ReactMethod
    public void currentUserGameProfileFromCache(Promise promise) {
        // Reuses the string-based method, so the numeric id is turned into a string and parsed
        // back there.
        getUserGameProfileInfoFromCache(String.valueOf(UserManager.getUserId()), promise);
    }

    @ReactMethod
    public void currentUserGameProfileFromServer(Promise promise) {
        getUserGameProfileInfoFromServer(String.valueOf(UserManager.getUserId()), promise);
    }

    @ReactMethod
    public void getSpriteIconPathFromServer(String name, Promise promise) {

    }

    @ReactMethod
    public void batchGetSpriteIconPathFromServer(ReadableArray names, Promise promise) {

    }

    private void getGameProfileFromUnity(long userId, final Promise promise) {

        //TODO test code
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("userId",String.valueOf(userId));
            json.put("diamondCount",1000);
            json.put("balanceCount",1000);
            json.put("level",5);
            json.put("currentExp",1000);
            json.put("nextLevelExp",1000);
            json.put("portalDescription","dfdsf");
            json.put("achievementDescription","sdfdsf");
            json.put("handbookDescription","Sdfsdfds");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        WritableMap writableMap = Arguments.createMap();
        // Nests the JSON under response, the same shape callbackToReact gives cached data.
        writableMap.putMap("response",Utils.json2WritableMap(json));
        promise.resolve(writableMap);
    }


    /**
     * Converts the JSON with Utils.json2WritableMap and resolves {response: ...}. Exceptions
     * thrown during conversion propagate to the caller's catch.
     */
    private void callbackToReact(JSONObject data, Promise promise) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putMap("response",Utils.json2WritableMap(data));
        promise.resolve(writableMap);
    }
}
