/*
 * Exposes user-profile reads and writes to React Native JavaScript under the module name
 * "UserInfoBridge", turning Realm user records and server responses into WritableMap results. Most
 * calls resolve their Promise with a map, and failures are resolved too, as a map holding an
 * "error" entry with a "code", so callers must check for that key rather than catching a
 * rejection. Network lookups go through UserManager, ProfileProtocolUtil and GMProtocolUtil
 * callbacks, while database work is posted to the "thread_db" handler or run in async Realm
 * transactions. Avatar uploads are queued in the Outbox and report back through EventBus events,
 * which also drive the shared isUploadingAvatar flag. The two static converters at the end build
 * the user maps that the read methods return.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.mean.wire2json.Wire2Json;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.event.user.UploadAvatarFailedEvent;
import com.tencent.cxpk.social.core.event.user.UploadAvatarSuccessEvent;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.outbox.OutboxType;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.outbox.realm.UploadAvatarOutBoxData;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BaseUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.ModifyUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GMProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseHelper;
import com.tencent.cxpk.social.core.reactnative.utils.ReactEventEmitter;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 关于用户信息相关js调用的bridge
 */
public class ReactUserInfoBridge extends ReactContextBaseJavaModule{

    /**
     * True from the moment an avatar upload is queued in modifyUserAvatar until an
     * UploadAvatarSuccessEvent or UploadAvatarFailedEvent arrives; isUploadingAvatar reports it to
     * JavaScript.
     */
    private boolean isUploadingAvatar = false;
    public ReactUserInfoBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Registration is needed for the onEventMainThread avatar handlers below to receive upload
        // results; it must be paired with the unregister in onCatalystInstanceDestroy so a
        // destroyed bridge stops receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Unregisters the handlers added in initialize, so the EventBus no longer delivers events
        // to a module whose React instance is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getName() {
        // JavaScript reaches these methods through this name, so changing it breaks every JS
        // caller.
        return "UserInfoBridge";
    }


    @ReactMethod
    public void getCurrentUid(Promise promise) {
        long currentUserId = UserManager.getUserId();

        WritableMap writableMap = Arguments.createMap();
        // The id is sent as a string so the full 64-bit value reaches JavaScript, whose numbers
        // can only hold integers exactly up to 2^53.
        writableMap.putString("currentUid", String.valueOf(currentUserId));

        promise.resolve(writableMap);
    }

    @ReactMethod
    public void isCurrentUser(String uid, Promise promise) {
        long currentUserId = UserManager.getUserId();
        // The uid arrives from JS as a string; a non-numeric value makes Long.parseLong throw
        // NumberFormatException, and the promise is then never resolved.
        long rnUid = Long.parseLong(uid);
        boolean isSelf = false;
        if (rnUid == currentUserId) {
            isSelf = true;
        }

        WritableMap writableMap = Arguments.createMap();
        writableMap.putBoolean("isCurrentUser", isSelf);

        promise.resolve(writableMap);
    }

    /**
     * 获取用户信息
     */
    @ReactMethod
    public void getUserInfo(final String uid, final Promise promise) {
        // Fetches the full user record from the server; the promise is resolved from the listener,
        // so the answer comes after the network round trip.
        UserManager.getAllUserInfoFromNetWithCallBack(Long.parseLong(uid), new IResultListener<RealmAllUserInfo>() {
            @Override
            public void onSuccess(RealmAllUserInfo result) {
                WritableMap writableMap = Arguments.createMap();
                // Passing false is only forwarded here; the converter returns null if the result
                // is null, which puts a null "userInfo" entry in the map.
                WritableMap userInfoMap = realmUserInfo2ReactUserInfo(result, false);
                writableMap.putMap("userInfo", userInfoMap);

                promise.resolve(writableMap);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are resolved, not rejected: JS gets {error: {code}} with no message.
                WritableMap writableMap = Arguments.createMap();
                WritableMap error = Arguments.createMap();
                error.putInt("code", errorCode);
                writableMap.putMap("error", error);

                promise.resolve(writableMap);
            }
        });
    }

    /**
     * 获取自己的信息，不要阻塞！！！！
     */
    @ReactMethod
    public void currentUserInfo(Promise promise) {
        // Converts the current id to a string and reuses getUserInfo, so this always goes to the
        // network; the promise is resolved later from the callback rather than blocking here.
        getUserInfo("" + UserManager.getUserId(), promise);
    }

    /**
     * 获取用户信息（只返回存在数据库的）
     */
    @ReactMethod
    public void getUserInfoFromDB(final String uid, final Promise promise) {
        // The Realm query and conversion run on the "thread_db" handler instead of the calling
        // thread, and the promise is resolved from there.
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                RealmResults<RealmAllUserInfo> result = UserManager.getAllUserInfoFromDBOnly(Long.parseLong(uid));
                WritableMap writableMap = Arguments.createMap();
                WritableMap userInfoMap = Arguments.createMap();
                // With no stored record, "userInfo" stays an empty map rather than null, so JS can
                // tell "not cached" apart by its lack of fields.
                if (result != null && result.size() > 0) {
                    userInfoMap = realmUserInfo2ReactUserInfo(result.first(), true);
                }
                writableMap.putMap("userInfo", userInfoMap);

                Log.e("uerInfoBridget", "userInfo for " + uid + ":" + writableMap.toString());

                promise.resolve(writableMap);
            }
        });
    }

    /**
     * 批量获取BaseInfo（只返回存在数据库的）
     */
    @ReactMethod
    public void getBaseInfosFromDB(ReadableArray uidListArray, final Promise promise) {
        List<Long> uidList = new ArrayList<>();
        int len = uidListArray.size();
        // Entries that fail to parse are logged and skipped, so a list like ["12", "x", "34"]
        // queries only 12 and 34.
        for (int i = 0; i < len; ++i) {
            try {
                uidList.add(Long.parseLong(uidListArray.getString(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This lookup runs on the calling thread and reads only the local database, with no
        // network request.
        RealmResults<RealmBaseUserInfo> realmBaseUserInfoResult = UserManager.batchGetBaseUserInfoFromDBOnly(uidList);
        if (realmBaseUserInfoResult.size() > 0) {
            WritableArray baseUserInfoArray = Arguments.createArray();
            for (RealmBaseUserInfo realmBaseUserInfo : realmBaseUserInfoResult){
                WritableMap writableMap = realmUserInfo2ReactBaseUserInfo(realmBaseUserInfo);
                // Null maps are skipped so the array only holds converted records; the array can
                // be shorter than the uid list when some users are not stored.
                if (writableMap != null)
                    baseUserInfoArray.pushMap(writableMap);
            }

            WritableMap writableMap = Arguments.createMap();
            writableMap.putArray("baseInfos", baseUserInfoArray);
            promise.resolve(writableMap);
        } else {
            WritableMap writableMap = Arguments.createMap();
            WritableMap error = Arguments.createMap();
            error.putInt("code", -1);
            writableMap.putMap("error", error);

            promise.resolve(writableMap);
        }
    }

    /**
     * 批量获取baseInfo
     */
    @ReactMethod
    public void getBaseInfos(ReadableArray uidListArray, final Promise promise) {
        List<Long> uidList = new ArrayList<>();
        int len = uidListArray.size();
        // Same parsing as getBaseInfosFromDB: unparseable entries are dropped silently.
        for (int i = 0; i < len; ++i) {
            try {
                uidList.add(Long.parseLong(uidListArray.getString(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        UserManager.batchGetBaseUserInfoFromNet(uidList, true, new IResultListener<RealmResults<RealmBaseUserInfo>>() {
            @Override
            public void onSuccess(RealmResults<RealmBaseUserInfo> result) {
                // The server answer is handled like the database path: each record is converted
                // with realmUserInfo2ReactBaseUserInfo, and an empty result becomes error code -1.
                if (result.size() > 0) {
                    WritableArray baseUserInfoArray = Arguments.createArray();
                    for (RealmBaseUserInfo realmBaseUserInfo : result){
                        WritableMap writableMap = realmUserInfo2ReactBaseUserInfo(realmBaseUserInfo);
                        if (writableMap != null)
                            baseUserInfoArray.pushMap(writableMap);
                    }

                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putArray("baseInfos", baseUserInfoArray);
                    promise.resolve(writableMap);
                } else {
                    WritableMap writableMap = Arguments.createMap();
                    WritableMap error = Arguments.createMap();
                    error.putInt("code", -1);
                    writableMap.putMap("error", error);

                    promise.resolve(writableMap);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                WritableMap writableMap = Arguments.createMap();
                WritableMap error = Arguments.createMap();
                error.putInt("code", errorCode);
                // Unlike most errors here, this one also carries the server's message text.
                error.putString("message", errorMsg);
                writableMap.putMap("error", error);

                promise.resolve(writableMap);
            }
        });
    }

    @ReactMethod
    public void modifyUserInfo(ReadableMap userInfo, final Promise promise) {
        // Only "userNotes" and "addressArray" are read from the JS map; other keys are ignored.
        final String userNotes = ReactUtils.getStringFromReadableMap(userInfo, "userNotes");

        ReadableArray addressArray = ReactUtils.getArrayFromReadableMap(userInfo, "addressArray");

        final ModifyInfo.Builder builder = new ModifyInfo.Builder();
        // Empty notes are left out of the request rather than sent as a blank value.
        if (!TextUtils.isEmpty(userNotes))
            builder.user_notes(userNotes);
        // The first three address entries are looked up together; an array shorter than three
        // leaves the area out of the request entirely.
        if (addressArray != null && addressArray.size() >= 3) {
            String[] addressList = new String[3];
            addressList[0] = addressArray.getString(0);
            addressList[1] = addressArray.getString(1);
            addressList[2] = addressArray.getString(2);
            int areaCode = SocialCacheManager.getInstance().getLocationAreaCode(addressList);
            // Only a positive looked-up code is sent, so an address with no matching code leaves
            // the stored area unchanged.
            if (areaCode > 0)
                builder.area_code(areaCode);
        }

        ProfileProtocolUtil.modifyUserInfo(builder.build(), new IResultListener<ModifyUserInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(ModifyUserInfoRequest.ResponseInfo result) {
                WritableMap writableMap = Arguments.createMap();
                long baseVersion = 0;

                // The new base version is reported to JS only when the response carries a version
                // block; otherwise baseVersion stays 0 and updateDBAfterModify leaves the stored
                // version alone.
                if (result.response.user_version != null) {
                    baseVersion = result.response.user_version.base_version;
                    writableMap.putString("baseInfoVersion", String.valueOf(baseVersion));
                }

                // A dirty flag of 1 means the server filtered the notes; the builder captured from
                // the request is updated so the local database stores the filtered text, not what
                // the user typed.
                if (result.response.user_notes_dirty_flag == 1) {
                    builder.user_notes(result.response.user_notes_filtered_text);
                }

                // JS is answered first, and the local database is then written in the background
                // on the "thread_db" handler.
                promise.resolve(writableMap);
                updateDBAfterModify(builder.build(), baseVersion);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                WritableMap writableMap = Arguments.createMap();
                WritableMap error = Arguments.createMap();
                error.putInt("code", errorCode);
                writableMap.putMap("error", error);

                promise.resolve(writableMap);
            }
        });
    }

    @ReactMethod
    public void isUploadingAvatar(Promise promise) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putBoolean("response", isUploadingAvatar);

        promise.resolve(writableMap);
    }

    @ReactMethod
    public void modifyUserAvatar(String avatarUri, Promise promise) {
        // new File(URI) accepts only an absolute file: URI, so plain paths or other schemes throw
        // IllegalArgumentException before the existence check.
        URI imagePath = URI.create(avatarUri);
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            Logger.e("xyz_userinfobridge", "FILE DOES NOT EXIST!!! - " + avatarUri);
            // A missing file resolves with error -1 and queues nothing, so isUploadingAvatar stays
            // false.
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "file does not exist"));
        } else {
            // Set before queueing so that isUploadingAvatar reports true as soon as this call
            // returns.
            isUploadingAvatar = true;
            UploadAvatarOutBoxData avatarOutBoxData = new UploadAvatarOutBoxData();
            avatarOutBoxData.localImagePath = avatarUri;
            // The local path is serialized into an outbox entry of type UPLOAD_AVATAR; the upload
            // itself is carried out by the outbox, which reports through the events handled below.
            RealmOutBox realmOutBox = new RealmOutBox(OutboxType.UPLOAD_AVATAR, avatarOutBoxData.toByteArray());
            Outbox.getInstance().putIn(realmOutBox, 0L);

            WritableMap writableMap = Arguments.createMap();
            // The empty map only confirms the upload was queued; the result comes later as a
            // "kModifyAvatarDone" event.
            promise.resolve(writableMap);
        }
    }

    /**
     * Runs on the main thread through EventBus; sends "kModifyAvatarDone" with response 0 and
     * clears the uploading flag.
     */
    public void onEventMainThread(UploadAvatarSuccessEvent event) {
        isUploadingAvatar = false;

        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("response", 0);
        ReactEventEmitter.emit("kModifyAvatarDone", writableMap);

        // Tells JS listeners that stored user info changed, so views reading RealmAllUserInfo can
        // reload the new avatar.
        ReactDataBaseHelper.emitDataBaseModifyEvent(RealmAllUserInfo.class.getSimpleName());
    }

    /**
     * Failure sends the same event with response 1; no database change event is sent because
     * nothing was written.
     */
    public void onEventMainThread(UploadAvatarFailedEvent event) {
        isUploadingAvatar = false;

        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("response", 1);
        ReactEventEmitter.emit("kModifyAvatarDone", writableMap);
    }

    /**
     * The user id is read when the method is called, before the post, so the write targets the
     * user who made the change even if it runs later.
     */
    private void updateDBAfterModify(final ModifyInfo modifyInfo, final long baseVersion) {
        final long uid = UserManager.getUserId();
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                Realm realm = RealmUtils.getUserRealm();
                // Nothing is written when the user's base record is not stored locally, and then
                // no change event is sent either.
                RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class)
                        .equalTo("userId", uid).findFirst();
                if (baseUserInfo != null) {
                    realm.beginTransaction();

                    if (!TextUtils.isEmpty(modifyInfo.head_url)) {
                        baseUserInfo.realmSet$headUrl(modifyInfo.head_url);
                        // A new remote head URL clears localHeadUrl so the old local image is not
                        // shown in place of the new one.
                        baseUserInfo.realmSet$localHeadUrl("");
                    }
                    if (!TextUtils.isEmpty(modifyInfo.user_notes))
                        baseUserInfo.realmSet$userNotes(modifyInfo.user_notes);
                    if (modifyInfo.area_code > 0) {
                        // The display string is rebuilt only when the area code changed or no
                        // string is stored, which avoids a lookup when the same code is sent
                        // again.
                        if (baseUserInfo.getAreAcode() != modifyInfo.area_code
                                || TextUtils.isEmpty(baseUserInfo.getAreaStrings())) {
                            String areaString = SocialCacheManager.getInstance().getAreaString(modifyInfo.area_code);
                            baseUserInfo.setAreaStrings(areaString);
                        }
                        baseUserInfo.realmSet$areAcode(modifyInfo.area_code);
                    }
                    // A base version of 0 means the response had none, so the stored version is
                    // kept.
                    if (baseVersion > 0)
                        baseUserInfo.realmSet$version(baseVersion);

                    realm.commitTransaction();
                    // Sent after the commit so JS reloads only once the data is visible.
                    ReactDataBaseHelper.emitDataBaseModifyEvent(RealmAllUserInfo.class.getSimpleName());
                }
            }
        });
    }

    @ReactMethod
    public void getHeadFullPath(String shortUrl, Promise promise) {
        // Expands a short avatar path into the full image URL that JS can load.
        String finalUrl = ImageCommonUtil.getImageUrlForAvatar(shortUrl);

        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("headFullUrl", finalUrl);

        promise.resolve(writableMap);
    }

    @ReactMethod
    public void addUserJoinedGroupID(final String uid, final String groupId, final Promise promise) {
        final long finalUserId = Long.parseLong(uid);
        final long finalGroupId = Long.parseLong(groupId);

        // Runs as an async Realm transaction; the promise is resolved from inside the transaction
        // body, and "success" is returned even when the user is not stored locally.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<RealmAllUserInfo> userResults = UserManager.getAllUserInfoFromDBOnly(finalUserId);
                RealmAllUserInfo allUserInfo = userResults.size() > 0 ? userResults.first() : null;
                if (allUserInfo != null) {
                    RealmList<RealmGroupInfo> newGroupList = new RealmList<>();
                    // first() on the group lookup assumes the group is already stored; an empty
                    // result throws here and the list is left as it was.
                    RealmGroupInfo realmGroupInfo = GroupDataManager.getInstance().getGroupInfo(finalGroupId).first();
                    // The joined group goes first and the old list is copied after it without that
                    // id, so it moves to the front and is never duplicated: [5, 7] plus 7 gives
                    // [7, 5], and [5] plus 7 gives [7, 5].
                    newGroupList.add(realmGroupInfo);

                    RealmList<RealmGroupInfo> groupInfoRealmList = allUserInfo.getGroupInfoList();
                    if (groupInfoRealmList != null && groupInfoRealmList.size() > 0) {
                        for (RealmGroupInfo tmp : groupInfoRealmList) {
                            if (tmp.getGroupId() != finalGroupId) {
                                newGroupList.add(tmp);
                            }
                        }
                    }

                    allUserInfo.setGroupIdInfoList(newGroupList);
                }
                promise.resolve("success");
            }
        });
    }

    @ReactMethod
    public void deleteUserJoinedGroupID(final String uid, final String groupId, final Promise promise) {
        final long finalUserId = Long.parseLong(uid);
        final long finalGroupId = Long.parseLong(groupId);

        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Leaving a group also deletes its messages and posts a ChatFinishEvent with
                // MEMBER_QUIT, so open group chat screens can react before the membership list is
                // updated.
                GroupMessageProtocolUtil.deleteMessage(finalGroupId);
                ChatFinishEvent event = new ChatFinishEvent(ChatFinishEvent.TYPE.GROUP);
                event.groupId = finalGroupId;
                event.groupAction = ChatFinishEvent.GROUPACTION.MEMBER_QUIT;
                EventBus.getDefault().post(event);

                RealmResults<RealmAllUserInfo> userResults = UserManager.getAllUserInfoFromDBOnly(finalUserId);
                RealmAllUserInfo allUserInfo = userResults.size() > 0 ? userResults.first() : null;
                if (allUserInfo != null) {
                    RealmList<RealmGroupInfo> newGroupList = new RealmList<>();
                    RealmList<RealmGroupInfo> groupInfoRealmList = allUserInfo.getGroupInfoList();
                    if (groupInfoRealmList != null && groupInfoRealmList.size() > 0) {
                        // Keeps every group except the one left: [5, 7] minus 7 gives [5]; an id
                        // that is not in the list leaves it unchanged.
                        for (RealmGroupInfo tmp : groupInfoRealmList) {
                            if (tmp.getGroupId() != finalGroupId) {
                                newGroupList.add(tmp);
                            }
                        }
                    }

                    allUserInfo.setGroupIdInfoList(newGroupList);
                }
                promise.resolve("success");
            }
        });
    }

    /**
     * Flattens a full user record into the map JS reads; returns null for a null record and
     * expects the base info, extra info and group list to be present.
     */
    public static WritableMap realmUserInfo2ReactUserInfo(RealmAllUserInfo realmAllUserInfo, boolean isNeedAreaString) {
        if (realmAllUserInfo == null) {
            return null;
        }
        WritableMap writableMap = Arguments.createMap();
        // Ids, versions and times are sent as strings so 64-bit values reach JS unchanged.
        writableMap.putString("uid", "" + realmAllUserInfo.getUserId());
        writableMap.putString("nick", realmAllUserInfo.getBaseUserInfo().getNick());
        writableMap.putInt("firstModifyNickFlag", realmAllUserInfo.getModifyUserNickFlag());
        writableMap.putInt("firstModifySexFlag", realmAllUserInfo.getModifyUserSexFlag());
        writableMap.putString("pyNick", realmAllUserInfo.getBaseUserInfo().getNickPinYin());
        writableMap.putInt("sex", realmAllUserInfo.getBaseUserInfo().getSex());
        int areaCode = realmAllUserInfo.getBaseUserInfo().getAreAcode();
        writableMap.putInt("area_code", areaCode);
        String[] areaArray = realmAllUserInfo.getBaseUserInfo().getAreaArray();
        // Province, city and region are added only when the stored area splits into exactly three
        // parts; otherwise those keys are absent rather than empty.
        if (areaArray != null && areaArray.length == 3) {
            writableMap.putString("province", areaArray[0]);
            writableMap.putString("city", areaArray[1]);
            writableMap.putString("region", areaArray[2]);
        }
        // The stored short head URL is expanded into a full avatar URL before it is sent.
        writableMap.putString("head_url", ImageCommonUtil.getImageUrlForAvatar(realmAllUserInfo.getBaseUserInfo().getHeadUrl()));
        writableMap.putString("user_id", realmAllUserInfo.getBaseUserInfo().getGameUserId());
        writableMap.putString("user_notes", realmAllUserInfo.getBaseUserInfo().getUserNotes());
        writableMap.putString("lastUpdateTime", "" + realmAllUserInfo.getBaseUserInfo().getLastUpdateTime());

        writableMap.putInt("follow_num", realmAllUserInfo.getExtraUserInfo().getFollowNum());
        writableMap.putInt("fans_num", realmAllUserInfo.getExtraUserInfo().getFansNum());
        writableMap.putString("base_version", "" + realmAllUserInfo.getBaseUserInfo().getVersion());
        writableMap.putString("extra_version", "" + realmAllUserInfo.getExtraUserInfo().getVersion());
        writableMap.putInt("friend_relation", realmAllUserInfo.getFriendRelation());
        writableMap.putString("register_time", "" + realmAllUserInfo.getRegisterTime());
        writableMap.putInt("user_level", realmAllUserInfo.getBaseUserInfo().getUserLevel());

        writableMap.putInt("ban_login_time", realmAllUserInfo.getBanLoginTime());
        writableMap.putInt("ban_post_time", realmAllUserInfo.getBanPostTime());
        writableMap.putInt("ban_modify_time", realmAllUserInfo.getBanModifyTime());
        writableMap.putInt("ban_social_time", realmAllUserInfo.getBanSocialTime());

        WritableArray groupIdList = Arguments.createArray();
        // Only the group ids are exported, as strings, in the order of the stored list, so the
        // most recently joined group comes first.
        for (RealmGroupInfo realmGroupInfo : realmAllUserInfo.getGroupInfoList()) {
            groupIdList.pushString("" + realmGroupInfo.getGroupId());
        }
        writableMap.putArray("group_id_list", groupIdList);

        return writableMap;
    }

    public static WritableMap realmUserInfo2ReactBaseUserInfo(RealmBaseUserInfo realmBaseUserInfo) {
        if (realmBaseUserInfo == null)
            return null;

        // Fills a protobuf BaseUserInfo so that "pbData" has the same JSON field names as the
        // server message, made through Wire2Json and converted into a WritableMap.
        BaseUserInfo.Builder baseUserInfoBuilder = new BaseUserInfo.Builder();
        baseUserInfoBuilder.nick(realmBaseUserInfo.getNick());
        baseUserInfoBuilder.sex(realmBaseUserInfo.getSex());
        baseUserInfoBuilder.area_code(realmBaseUserInfo.getAreAcode());
        // The head URL is expanded to the full avatar URL before it goes into the message.
        baseUserInfoBuilder.head_url(ImageCommonUtil.getImageUrlForAvatar(realmBaseUserInfo.getHeadUrl()));
        baseUserInfoBuilder.user_notes(realmBaseUserInfo.getUserNotes());
        BaseUserInfo baseUserInfo = baseUserInfoBuilder.build();

        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("uid", "" + realmBaseUserInfo.getUserId());
        writableMap.putString("pyNick", realmBaseUserInfo.getNickPinYin());
        writableMap.putString("lastUpdateTime", "" + realmBaseUserInfo.getLastUpdateTime());
        // Fields outside the message (uid, pinyin nick, update time) sit at the top level beside
        // "pbData".
        writableMap.putMap("pbData", Utils.json2WritableMap(Wire2Json.toJson(baseUserInfo)));

        return writableMap;
    }

    @ReactMethod
    public void whetherInBlackList(String uidStr, Promise promise){
        // Any stored RealmBlackInfo row with this uid counts as blacklisted; the query runs on the
        // calling thread.
        RealmBlackInfo realmBlackInfo = RealmUtils.where(RealmBlackInfo.class).equalTo("uid", Long.parseLong(uidStr)).findFirst();
        WritableNativeMap result = new WritableNativeMap();
        result.putBoolean("response", realmBlackInfo != null);
        promise.resolve(result);
    }

    @ReactMethod
    public void forbiddenUser(final String userID, int bannedServiceType, int banTime, int removeFlag, final Promise promise){
        // JS receives the server's result string as is, or an error map if the call fails.
        GMProtocolUtil.forbiddenUser(Long.parseLong(userID), bannedServiceType, banTime, removeFlag, new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                promise.resolve(result);
                // After success the user's info is fetched again from the server so the stored
                // record reflects the new state; this happens after the promise is already
                // resolved.
                UserManager.getAllUserInfoLastest(Long.parseLong(userID));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMsg));
            }
        });
    }

    @ReactMethod
    public void gmModifyUserInfo(final String userID, int modifyFlag, String userContent, final Promise promise){
        // Same pattern as forbiddenUser: resolve with the server string, then refresh the user's
        // stored info.
        GMProtocolUtil.modifyUserInfo(Long.parseLong(userID), modifyFlag, userContent, new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                promise.resolve(result);
                UserManager.getAllUserInfoLastest(Long.parseLong(userID));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMsg));
            }
        });
    }

    @ReactMethod
    public void deleteUserAllArticlesGM(final String userID, final Promise promise){
        GMProtocolUtil.deleteAllArticle(Long.parseLong(userID), new IResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                promise.resolve(result);
                // The user record is refreshed after the articles are deleted, as with the other
                // GM calls.
                UserManager.getAllUserInfoLastest(Long.parseLong(userID));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMsg));
            }
        });
    }

    @ReactMethod
    public void modifyUserNick(String nick, Promise promise) {}

    @ReactMethod
    public void modifyUserSex(int sex, Promise promise) {}

}
