/*
 * Lets React Native JavaScript list, edit and delete the group notifications stored in the user's
 * Realm. Listing reads every record newest first and turns each into a map. Status and sub-type
 * edits run in asynchronous transactions. The three delete calls each run a synchronous
 * transaction on the user Realm. After the two targeted deletes, an asynchronous transaction
 * points the notify list's latest message at the most recently modified notification that remains.
 * Ids arrive as decimal strings and are parsed to longs.
 */
package com.tencent.cxpk.social.core.reactnative.module.group;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupSystemMsg;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 群通知
 */
public class ReactGroupNotifyBridge extends ReactContextBaseJavaModule{

    public ReactGroupNotifyBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GroupNotifyBridge";
    }


    /*
        获取所有群通知列表
     */
    @ReactMethod
    public void getGroupNotifys(Promise promise) {
        // Descending timestampSecond puts the newest notification at index 0. An empty table still
        // resolves, with an empty groupNotifys array.
        RealmResults<RealmGroupNotify>  realmObjs = RealmUtils.where(RealmGroupNotify.class)
                .findAllSorted("timestampSecond", Sort.DESCENDING);  //时间顺序：新的在最上层，旧的在最下面

        WritableMap map = Arguments.createMap();
        WritableArray array = Arguments.createArray();
        for(RealmGroupNotify groupNotify:realmObjs) {
            array.pushMap(groupNotify.toWriteableMap());
        }
        map.putArray("groupNotifys", array);
        promise.resolve(map);

    }

    /*
        通过GroupNotifyId修改群通知STATUS
     */
    @ReactMethod
    public void modifyNotifyStatus(final String messageId, final int status, Promise promise) {
        // The write is queued asynchronously and the promise resolves at once with an empty
        // string, so a caller reading right after may still see the old status. An id with no
        // matching record changes nothing.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmGroupNotify realmGroupNotify = RealmUtils.where(RealmGroupNotify.class)
                        .equalTo("id", Long.parseLong(messageId)).findFirst();
                if(realmGroupNotify != null){
                    realmGroupNotify.realmSet$status(status);
                }
            }
        });
        promise.resolve("");
    }

    /*
        通过GroupNotifyId修改群通知SUBTYPE:
        较复杂，因为通知本身的subtype存在于group_notify_message(group_system_message)中而非realm本身
     */
    @ReactMethod
    public void modifyNotifySubtype(final String messageId, final int subType, Promise promise) {
        // The sub-type is stored inside serialized protobuf bytes, not in its own column. It is
        // decoded, copied into a builder with only sub_type changed, and written back as new
        // bytes.
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmGroupNotify realmGroupNotify = RealmUtils.where(RealmGroupNotify.class)
                        .equalTo("id", Long.parseLong(messageId)).findFirst();
                if(realmGroupNotify != null){
                    // When both payloads are present, only the group notify message is updated.
                    // When neither is present, nothing changes.
                    if(realmGroupNotify.getGroupNotifyMessage() != null) {
                        GroupNotifyMsg oldGroupNotifyMsg = (GroupNotifyMsg) SerializableUtil.toObject(
                                realmGroupNotify.getGroupNotifyMessage());

                        GroupNotifyMsg.Builder newGnmBuilder = new GroupNotifyMsg.Builder(oldGroupNotifyMsg);
                        newGnmBuilder.sub_type(subType);
                        realmGroupNotify.realmSet$groupNotifyMessage(SerializableUtil.toByteArray(newGnmBuilder.build()));
                    }else if(realmGroupNotify.getGroupSystemMessage() != null) {
                        GroupSystemMsg oldGroupSystemMsg = (GroupSystemMsg) SerializableUtil.toObject(
                                realmGroupNotify.getGroupSystemMessage());

                        GroupSystemMsg.Builder newGsmBuilder = new GroupSystemMsg.Builder(oldGroupSystemMsg);
                        newGsmBuilder.sub_type(subType);

                        realmGroupNotify.realmSet$groupSystemMessage(SerializableUtil.toByteArray(newGsmBuilder.build()));
                    }
                }
            }
        });
        promise.resolve("");
    }

    /*
        清空所有群通知
     */
    @ReactMethod
    public void clearGroupNotifys(Promise promise) {
        // Unlike the two targeted deletes, this does not refresh the notify list's latest message,
        // so that message is left as it was.
        Realm realm = RealmUtils.getUserRealm();
        realm.beginTransaction();
        realm.where(RealmGroupNotify.class)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        promise.resolve("");
    }

    /*
        删除指定GroupNotify
     */
    @ReactMethod
    public void deleteGroupNotify(String gnId, Promise promise) {
        Realm realm = RealmUtils.getUserRealm();
        realm.beginTransaction();
        // Every record with this id is removed. If none match, nothing is removed and the promise
        // still resolves.
        realm.where(RealmGroupNotify.class)
                .equalTo("id", Long.parseLong(gnId))
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        promise.resolve("");

        // The refresh is queued after the promise has resolved, so JavaScript may observe the list
        // before its latest message is updated.
        modifyRealmGroupListWhenNeeded();
    }

    /*
        删除指定群的所有GroupNotify
     */
    @ReactMethod
    public void removeGroupNotify(String groupId, Promise promise) {
        Realm realm = RealmUtils.getUserRealm();
        realm.beginTransaction();
        realm.where(RealmGroupNotify.class)
                .equalTo("groupId", Long.parseLong(groupId))
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
        promise.resolve("");

        modifyRealmGroupListWhenNeeded();
    }

    /**
     * The latest notification is chosen by localModifyTimestampSecond, not timestampSecond. If the
     * list record is missing, or no notifications remain, the stored latest message is left
     * unchanged.
     */
    private void modifyRealmGroupListWhenNeeded(){
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmGroupNotifyList realmGnList = realm.where(RealmGroupNotifyList.class)
                        .findFirst();
                if(realmGnList != null){
                    RealmResults<RealmGroupNotify> realmResults = realm.where(RealmGroupNotify.class)
                            .findAllSorted("localModifyTimestampSecond", Sort.DESCENDING);
                    if(realmResults.size() > 0) {
                        realmGnList.setLatestMessage(realmResults.first());
                    }
                }
            }
        });
    }
}
