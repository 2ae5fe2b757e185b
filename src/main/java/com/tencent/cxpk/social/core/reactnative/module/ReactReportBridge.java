/*
 * Sends user and article reports from JS to the server as socket requests, under the module name
 * ReportBridge; the user report also attaches recent chat lines read from Realm. Every outcome
 * resolves the promise and none rejects it. Success gives an empty map, a server error gives
 * {error:{code}}, and an exception while building or sending gives a simple error map with code
 * -1, so JS must inspect the result for an error key.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.report.ReportArticleRequest;
import com.tencent.cxpk.social.core.protocol.request.report.ReportUserRequest;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.zennoren.lib.log.Logger;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 举报
 */

public class ReactReportBridge extends ReactContextBaseJavaModule {

    private static final String TAG = "ReactReportBridge";

    public ReactReportBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReportBridge";
    }

    /**
     * Exceptions thrown before the request is sent, including a uid that is not a decimal long,
     * are logged and resolve the promise with an error map.
     */
    @ReactMethod
    public void reportUser(String uid, int reportReason, String reportDesc, final Promise promise) {
        try {

            // The chat is matched by a groupId equal to the reported uid, and only messages not
            // sent by the current user are kept, so the report carries the other side's words.
            ArrayList<String> talkList = new ArrayList<>();
            int i = 0;
            //10条消息内容通过跟谁聊天获取
            RealmResults<RealmMessage> realmResults = RealmUtils.where(RealmMessage.class)
                    .equalTo("groupId", Long.valueOf(uid))
                    .equalTo("isSelfSend", false)
                    .findAllSorted("localModifyTimestampSecond");
            // Messages are sorted oldest first, so walking from the end takes the newest texts
            // until ten are gathered, and the reverse afterwards restores chronological order.
            // Example: with 15 messages, indices 14 down to 5 are taken, then reversed to 5
            // through 14; with 3 messages, all 3 are sent.
            for (i = realmResults.size() - 1; i >= 0; i--) {
                RealmMessage realmMessage = realmResults.get(i);
                talkList.add(realmMessage.getText());
                if (talkList.size() >= 10) {
                    break;
                }
            }
            Collections.reverse(talkList);
            ReportUserRequest.RequestInfo requestInfo = new ReportUserRequest.RequestInfo(Long.valueOf(uid), reportReason, reportDesc, talkList);

            RequestTask<ReportUserRequest.RequestInfo, ReportUserRequest.ResponseInfo> requestTask = new RequestTask<ReportUserRequest.RequestInfo, ReportUserRequest.ResponseInfo>(ReportUserRequest.ResponseInfo.class.getName(), requestInfo,
                    new SocketRequest.RequestListener<ReportUserRequest.ResponseInfo>() {
                        @Override
                        public void onSuccess(ReportUserRequest.ResponseInfo responseInfo) {
                            promise.resolve(Arguments.createMap());
                        }

                        // Server errors resolve rather than reject; errorStr is dropped, and only
                        // the numeric code reaches JS.
                        @Override
                        public void onError(int errorCode, String errorStr) {
                            WritableMap result = Arguments.createMap();
                            WritableMap error = Arguments.createMap();
                            error.putInt("code", errorCode);
                            result.putMap("error", error);
                            promise.resolve(result);
                        }
                    });
            // From here the promise is settled by the listener above, not by this method.
            SocketRequest.getInstance().send(requestTask);
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
            // e.toString() carries the exception class and message, for example a
            // NumberFormatException for a non-numeric uid.
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, e.toString()));
        }
    }

    /**
     * Both articleId and authorUid arrive as decimal strings and are parsed with Long.valueOf; if
     * either fails to parse, the -1 error map is resolved and no request is sent. No chat history
     * is attached, unlike reportUser.
     */
    @ReactMethod
    public void reportArticle(String articleId, String authorUid, int reportReason, String reportDesc, final Promise promise) {
        try {
            ReportArticleRequest.RequestInfo requestInfo = new ReportArticleRequest.RequestInfo(Long.valueOf(articleId), Long.valueOf(authorUid), reportReason, reportDesc);

            RequestTask<ReportArticleRequest.RequestInfo, ReportArticleRequest.ResponseInfo> requestTask = new RequestTask<ReportArticleRequest.RequestInfo, ReportArticleRequest.ResponseInfo>(ReportArticleRequest.ResponseInfo.class.getName(), requestInfo,
                    new SocketRequest.RequestListener<ReportArticleRequest.ResponseInfo>() {
                        @Override
                        public void onSuccess(ReportArticleRequest.ResponseInfo responseInfo) {
                            promise.resolve(Arguments.createMap());
                        }

                        @Override
                        public void onError(int errorCode, String errorStr) {
                            WritableMap result = Arguments.createMap();
                            WritableMap error = Arguments.createMap();
                            error.putInt("code", errorCode);
                            result.putMap("error", error);
                            promise.resolve(result);
                        }
                    });
            SocketRequest.getInstance().send(requestTask);
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, e.toString()));
        }
    }
}
