/*
 * Exposes friend operations to React Native under the module name returned by getName, each method
 * ending by resolving a JS Promise. Follow, unfollow and blacklist calls go to FriendProtocolUtil
 * and resolve later from the listener callbacks. Search, lookup, friend listing and rank calls
 * read local data through FriendManager, RealmUtils or MessageSearchHelper and resolve at once.
 * Failures are resolved rather than rejected, as a map with an error entry carrying a code, so JS
 * callers must check for that key. Relation results share the shape {uid, relation}, with uid kept
 * as a string.
 */
package com.tencent.cxpk.social.core.reactnative.module.friends;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.mean.wire2json.Wire2Json;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.AddBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.RemoveBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.UnFollowRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.reactnative.module.ReactUserInfoBridge;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.message.utils.MessageSearchHelper;
import com.tencent.cxpk.social.module.message.utils.MessageSearchResult;
import com.zennoren.lib.log.Logger;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ReactFriendsBridge extends ReactContextBaseJavaModule {

    /**
     * Used only to tag the log line written when getRankInFriends fails.
     */
    private static final String TAG = "ReactFriendsBridge";

    public ReactFriendsBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FriendsBridge";
    }

    @ReactMethod
    public void followUser(final String uid,final Promise promise) {
        // The uid arrives as a decimal string and is parsed here, so a non-numeric value throws
        // NumberFormatException out of this method before any request is sent.
        FriendProtocolUtil.follow(Long.parseLong(uid), new IResultListener<FollowRequest.ResponseInfo>() {
            @Override
            public void onSuccess(FollowRequest.ResponseInfo result) {
                WritableMap friendInfoMap = Arguments.createMap();
                friendInfoMap.putString("uid", uid);
                // relation is the friend_relation returned by the server after the follow, paired
                // with the caller's own uid string, for example {friendInfo: {uid: "42", relation:
                // r}}.
                friendInfoMap.putInt("relation", result.response.friend_relation);
                WritableMap writableMap =Arguments.createMap();
                writableMap.putMap("friendInfo", friendInfoMap);
                promise.resolve(writableMap);
            }

            @Override
            public void onError(int errorCode, String errorMessage){
                WritableMap writableMap =Arguments.createMap();
                WritableMap error = Arguments.createMap();
                error.putInt("code", errorCode);
                writableMap.putMap("error", error);
                promise.resolve(writableMap);
            }
        });
    }

    @ReactMethod
    public void unFollowUser(final String uid, final Promise promise) {

        // Same parsing and same resolved shapes as followUser; only the request sent differs.
        FriendProtocolUtil.unFollow(Long.parseLong(uid), new IResultListener<UnFollowRequest.ResponseInfo>() {
            @Override
            public void onSuccess(UnFollowRequest.ResponseInfo result) {
                WritableMap friendInfoMap = Arguments.createMap();
                friendInfoMap.putString("uid", uid);
                friendInfoMap.putInt("relation", result.response.friend_relation);
                WritableMap writableMap =Arguments.createMap();
                writableMap.putMap("friendInfo", friendInfoMap);
                promise.resolve(writableMap);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                WritableMap writableMap =Arguments.createMap();
                WritableMap error = Arguments.createMap();
                error.putInt("code", errorCode);
                writableMap.putMap("error", error);
                promise.resolve(writableMap);
            }
        });
    }

    @ReactMethod
    public void searchFollows(String searchTxt, final Promise promise){
        searchFollowAndFriends(searchTxt, promise, false);
    }

    @ReactMethod
    public void searchFriends(String searchTxt, final Promise promise){
        searchFollowAndFriends(searchTxt, promise, true);
    }

    /**
     * Shared by searchFollows (false) and searchFriends (true); the flag is passed on to
     * FriendManager.searchFollows. Each hit becomes {uid, relation} in friendInfoList. A null or
     * empty result resolves the error map with code -1000, so "no match" reaches JS as an error
     * rather than as an empty list.
     */
    private void searchFollowAndFriends(String searchTxt, final Promise promise, boolean isOnlyFriends) {

        List<RealmFollowsInfo> searchRetList = FriendManager.searchFollows(searchTxt, isOnlyFriends);
        if (searchRetList != null && searchRetList.size() > 0) {
            WritableArray writableArray = Arguments.createArray();
            for (RealmFollowsInfo realmFollowsInfo : searchRetList) {
                WritableMap friendInfoMap = Arguments.createMap();
                friendInfoMap.putString("uid", String.valueOf(realmFollowsInfo.getUserId()));
                friendInfoMap.putInt("relation", realmFollowsInfo.getRelationType());

                writableArray.pushMap(friendInfoMap);
            }

            WritableMap writableMap =Arguments.createMap();
            writableMap.putArray("friendInfoList", writableArray);
            promise.resolve(writableMap);
        } else {
            WritableMap writableMap =Arguments.createMap();
            WritableMap error = Arguments.createMap();
            error.putInt("code", -1000);
            writableMap.putMap("error", error);
            promise.resolve(writableMap);
        }

    }

    @ReactMethod
    public void searchMessages(String searchTxt,final Promise promise){

        // Hits are grouped into one inner array per conversation before being sent to JS.
        ArrayList<MessageSearchResult> searchRetList = MessageSearchHelper.search(searchTxt);
        // group the results by conversation
        HashMap<String, List<MessageSearchResult>> userRecordsMap = new HashMap<String, List<MessageSearchResult>>();
        for(MessageSearchResult msgResult: searchRetList){
            // The key identifies the conversation: one-to-one hits by sender uid, LBS room hits by
            // room and zone together, group hits by group id. The prefixes keep ids of different
            // kinds apart, so sender 5 and group 5 become normal_5 and group_5. Hits of any other
            // type keep this initial key and all land in one shared bucket.
            String key = "";
            switch(msgResult.getResultType()){
                case MessageSearchResult.RESULT_TYPE_NORMAL: // one-to-one message
                    key = "normal_" + msgResult.getSenderUid();
                    break;
                case MessageSearchResult.RESULT_TYPE_LBSROOM: //lbs message
                    key = "lbsroom_" + msgResult.getRoomId() + "_" + msgResult.getZoneId();
                    break;
                case MessageSearchResult.RESULT_TYPE_GROUP: // group message
                    key = "group_" + msgResult.getGroupId();
                    break;
                default:
                    break;
            }

            // Appends to an existing bucket or starts a new one, so hits keep their search order
            // within each conversation.
            if (userRecordsMap.containsKey(key)) {
                userRecordsMap.get(key).add(msgResult);
            } else {
                List<MessageSearchResult> msgRecordList = new ArrayList<MessageSearchResult>();
                msgRecordList.add(msgResult);
                userRecordsMap.put(key, msgRecordList);
            }
        }

        // HashMap gives no ordering guarantee, so conversations in messageList need not follow the
        // search order.
        Collection<List<MessageSearchResult>> finalValues = userRecordsMap.values();

        WritableArray writableArray = Arguments.createArray();
        if (finalValues != null) {
            for (Iterator<List<MessageSearchResult>> iterator = finalValues.iterator(); iterator.hasNext(); ) {

                // Each bucket is serialised with Wire2Json and converted to a React array, making
                // messageList an array of arrays of message objects.
                WritableArray tmpWriArray = Utils.jsonArray2WritableArray(Wire2Json.toJsonArray(iterator.next(), true));
                writableArray.pushArray(tmpWriArray);
            }
        }


        // An empty search result leaves no buckets and resolves error code -1000.
        if (writableArray.size() > 0 ) {

            WritableMap writableMap =Arguments.createMap();
            writableMap.putArray("messageList", writableArray);
            promise.resolve(writableMap);

        } else {

            WritableMap writableMap =Arguments.createMap();
            WritableMap error = Arguments.createMap();
            error.putInt("code", -1000);
            writableMap.putMap("error", error);
            promise.resolve(writableMap);

        }
    }

    @ReactMethod
    public void getFollowInfos(ReadableArray uidListArray,final Promise promise) {
        // Entries that fail to parse are printed and skipped, so ["12", "abc"] looks up only 12.
        // If none parse, the database lookup gets an empty list.
        List<Long> uidList = new ArrayList<>();
        int len = uidListArray.size();
        for (int i = 0; i < len; i++ ) {
            try{
                uidList.add(Long.parseLong(uidListArray.getString(i)));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reads the local database only; no request is made.
        List<RealmFollowsInfo> result = FriendManager.getFollowInfosFromDB(uidList);

        if (result != null && result.size() > 0) {
            WritableArray writableArray = Arguments.createArray();
            for (RealmFollowsInfo followsInfo : result) {
                WritableMap friendInfoMap = Arguments.createMap();
                friendInfoMap.putString("uid", String.valueOf(followsInfo.getUserId()));
                friendInfoMap.putInt("relation", followsInfo.getRelationType());

                writableArray.pushMap(friendInfoMap);
            }

            WritableMap writableMap =Arguments.createMap();
            writableMap.putArray("friendInfoList", writableArray);
            promise.resolve(writableMap);

        }else {
            // Unlike the search methods, this error map comes from getSimpleErrorMap and carries a
            // message.
            promise.resolve(ReactUtils.getSimpleErrorMap(-1000, "no result"));
        }
    }

    @ReactMethod
    public void getAllFriendsInfo(final Promise promise) {
        // Friends are collected from both the follows and the fans tables, each filtered on
        // relationType equal to TYPE_FRIENDS.
        RealmResults<RealmFollowsInfo> realmFollowResults= RealmUtils.where(RealmFollowsInfo.class).equalTo("relationType", FriendManager.TYPE_FRIENDS).findAll();

        RealmResults<RealmFansInfo> realmFanResult = RealmUtils.where(RealmFansInfo.class).equalTo("relationType", FriendManager.TYPE_FRIENDS).findAll();

        // Holds the user ids already emitted, so a user present in both tables appears once.
        // Follows are handled first, so for a user 7 found in both, the follows record's base info
        // is the one sent.
        HashMap<Long, Boolean> hashKeyCheck = new HashMap<>();
        WritableMap baseUserInfo;
        WritableMap callbackData = Arguments.createMap();
        if (realmFollowResults.size() > 0 || realmFanResult.size() > 0 ) {
            WritableArray writableArray = Arguments.createArray();
            for (RealmFollowsInfo followsInfo : realmFollowResults) {
                if (!hashKeyCheck.containsKey(followsInfo.getUserId())) {
                    baseUserInfo = ReactUserInfoBridge.realmUserInfo2ReactBaseUserInfo( followsInfo.getBaseUserInfo());
                    writableArray.pushMap(baseUserInfo);
                    hashKeyCheck.put(followsInfo.getUserId(), true);
                }
            }

            for (RealmFansInfo fansInfo : realmFanResult) {
                if (!hashKeyCheck.containsKey(fansInfo.getUserId())) {
                    baseUserInfo = ReactUserInfoBridge.realmUserInfo2ReactBaseUserInfo( fansInfo.getBaseUserInfo());
                    writableArray.pushMap(baseUserInfo);
                    hashKeyCheck.put(fansInfo.getUserId(), true);
                }
            }

            callbackData.putArray("baseUserInfos",writableArray);

        }else {
            // With no friends in either table the promise still resolves normally, flagged with
            // noFriends = 1 rather than an error map.
            callbackData.putInt("noFriends", 1);
        }

        promise.resolve(callbackData);
    }

    @ReactMethod
    public void blackListUser(String uidStr, final Promise promise){
        FriendProtocolUtil.addToBlackList(Long.parseLong(uidStr), new IResultListener<AddBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(AddBlackRequest.ResponseInfo result) {
                // Success carries no data; JS receives an empty string.
                promise.resolve("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Both the code and the message are forwarded in the error map.
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMessage));
            }
        });
    }

    @ReactMethod
    public void unBlackListUser(String uidStr, final Promise promise){
        // Same parsing and result handling as blackListUser, with the removal request.
        FriendProtocolUtil.removeFromBlackList(Long.parseLong(uidStr), new IResultListener<RemoveBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(RemoveBlackRequest.ResponseInfo result) {
                promise.resolve("");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMessage));
            }
        });
    }

    @ReactMethod
    public void getRankInFriends(String uId,final Promise promise) {

        // -1 is what gets reported when the uid does not parse or getUserRank throws. The
        // exception is logged and the promise still resolves, as {response: -1}.
        int result = -1;
        try {
            result = FriendManager.getUserRank(Long.valueOf(uId));
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }

        WritableMap writableMap =Arguments.createMap();
        writableMap.putInt("response", result);
        promise.resolve(writableMap);
    }
}
