/*
 * Moves binary socket requests between JavaScript and native code in both directions. In one
 * direction, sendRequest takes a base64 body from JavaScript, sends it through SocketRequest under
 * the given command, and resolves with the base64 response or an error map. In the other,
 * requestByReact emits a kGWNRequestRnService event asking JavaScript to perform a request. When a
 * listener is supplied, it is stored in the static requestCallbacks map under the request's tid,
 * and JavaScript later reports the outcome by calling requestFinish with that tid as uniqueKey.
 * getGroupInfoList is one caller of this second path.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.BaseBytesPluginRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseBytesPluginResponseInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.BatchGetGroupInfoRequestInfo;
import com.tencent.cxpk.social.core.reactnative.utils.ReactEventEmitter;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.Collection;
import java.util.HashMap;

public class ReactNetRequestModule extends ReactContextBaseJavaModule {
    public ReactNetRequestModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NetworkBridge";
    }

    @ReactMethod
    public void sendRequest(int cmd, String base64Request, Promise promise) {
        // NO_WRAP here matches the encoding used for the response, and malformed base64 makes
        // Base64.decode throw before anything is sent.
        byte[] request = Base64.decode(base64Request, Base64.NO_WRAP);

        BaseBytesPluginRequestInfo infoRequest = new BaseBytesPluginRequestInfo(cmd, request);

        RequestTask<BaseBytesPluginRequestInfo, BaseBytesPluginResponseInfo> requestTask = new RequestTask<>(
                BaseBytesPluginResponseInfo.class.getName(), infoRequest, new SocketRequest.RequestListener<BaseBytesPluginResponseInfo>() {
            @Override
            public void onSuccess(BaseBytesPluginResponseInfo object) {
                // A missing response object or payload becomes error code -1000; socket errors
                // pass their own code and message through, all via resolve.
                if (object != null && object.getResponseData() != null) {
                    String base64Response = Base64.encodeToString(object.getResponseData(), Base64.NO_WRAP);
                    WritableMap map = Arguments.createMap();
                    map.putString("base64Response", base64Response);
                    promise.resolve(map);
                } else {
                    promise.resolve(ReactUtils.getSimpleErrorMap(-1000, "response is null"));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMessage));
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Event name JavaScript listens on for native-initiated requests.
     */
    public static final String kGWNRequestRnService = "kGWNRequestRnService";

    /**
     * Emits without a uniqueKey or stored listener, so JavaScript has no key to report a result
     * back with.
     */
    public static void requestByReact(int cmd, WritableMap data) {
        WritableMap map = Arguments.createMap();
        map.putInt("cmd", cmd);
        map.putMap("req", data);
        ReactEventEmitter.emit(kGWNRequestRnService, map);
    }

    public static void requestByReact(BaseRequestInfo requestInfo, WritableMap data,
                                      IResultListener<ReadableMap> iResultListener) {
        WritableMap map = Arguments.createMap();
        map.putInt("cmd", requestInfo.getCommand());
        map.putMap("req", data);
        // The tid is sent as a decimal string, for example 42 becomes "42", and requestFinish
        // parses it back to the same long key.
        map.putString("uniqueKey", String.valueOf(requestInfo.getTid()));
        // The listener is stored before the event is emitted so a reply can always find it; a
        // second request with the same tid replaces the earlier listener.
        synchronized (requestCallbacks) {
            requestCallbacks.put(requestInfo.getTid(), iResultListener);
        }

        Log.e("NetRequestModule", "requestByReact called,tid is " + requestInfo.getTid());

        ReactEventEmitter.emit(kGWNRequestRnService, map);
    }

    /**
     * Shared by all instances and by the static methods, and guarded by synchronizing on the map
     * itself; an entry leaves only when requestFinish arrives for its tid.
     */
    private static final HashMap<Long, IResultListener<ReadableMap>> requestCallbacks = new HashMap<>();

    @ReactMethod
    public void requestFinish(String uniqueKey, final ReadableMap data, final Promise promise) {
        // A non-numeric uniqueKey makes Long.parseLong throw here, before anything is posted.
        final long tid = Long.parseLong(uniqueKey);
        Log.e("NetRequestModule", "requestFinish called,tid is " + uniqueKey);

        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                synchronized (requestCallbacks) {
                    // An unknown or already handled tid is ignored, so a repeated finish for the
                    // same key has no effect.
                    if (requestCallbacks.containsKey(tid)) {
                        ReadableMap error = ReactUtils.getMapFromReadableMap(data, "error");
                        // A present "error" map decides the outcome and supplies the code and
                        // message; otherwise the "response" sub-map is passed to onSuccess.
                        if (error != null) {
                            int code = ReactUtils.getIntFromReadableMap(error, "code");
                            String msg = ReactUtils.getStringFromReadableMap(error, "message");
                            requestCallbacks.get(tid).onError(code, msg);
                        } else {
                            requestCallbacks.get(tid).onSuccess(ReactUtils.getMapFromReadableMap(data, "response"));
                        }
                        // Removal happens after the listener returns, and the listener runs while
                        // the map's lock is held.
                        requestCallbacks.remove(tid);
                    }
                }
            }
        });
        // JavaScript's promise resolves immediately with an empty string, before the posted
        // callback has run.
        promise.resolve("");
    }

    /**
     * Each group id is sent as a string in "group_ids", so ids 7 and 12 become ["7", "12"]; a null
     * result listener is tolerated by the wrapper below.
     */
    public static void getGroupInfoList(Collection<Long> groupIds, final IResultListener<ReadableMap> result) {
        //组装请求信息
        WritableArray jsonArray = null;
        try {
            jsonArray = Arguments.createArray();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If array creation threw, no request is emitted and result is never called.
        if (jsonArray != null) {
            for (long id : groupIds) {
                jsonArray.pushString(String.valueOf(id));
            }

            WritableMap req = Arguments.createMap();
            req.putArray("group_ids", jsonArray);

            requestByReact(new BatchGetGroupInfoRequestInfo(), req, new IResultListener<ReadableMap>() {
                @Override
                public void onSuccess(ReadableMap data) {
                    if (result != null) {
                        result.onSuccess(data);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (result != null) {
                        result.onError(code, error);
                    }
                }
            });
        }
    }
}
