/*
 * Stores JSON records from React Native screens in Realm as ReactDataBaseObject rows, grouped by a
 * React table name and addressed by a per-table primary key. Reads turn the stored JSON back into
 * bridge maps. Writes skip records whose stored copy is identical, upsert the rest, then copy the
 * two group tables into native RealmGroupInfo records. After every write, delete or table clear, a
 * "VNDatabaseAnyChange" event goes to JavaScript. The async variants run the matching sync call on
 * the "thread_db" handler and then invoke the optional callback on that thread.
 */
package com.tencent.cxpk.social.core.reactnative.database;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.event.group.GroupModifyEvent;
import com.tencent.cxpk.social.core.reactnative.utils.ReactEventEmitter;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReactDataBaseHelper {
    private static final String TAG = ReactDataBaseHelper.class.getSimpleName();

    /**
     * Only these two table names are mirrored into RealmGroupInfo on write and delete; rows under
     * any other table name stay in ReactDataBaseObject alone.
     */
    public static final String REACT_TABLE_kGroupBaseInfoTableName = "kGroupBaseInfoTableName";
    public static final String REACT_TABLE_kGroupOtherInfoTableName = "kGroupOtherInfoTableName";

    /**
     * Looks up one row by table name plus composite key and parses its JSON. Returns null when no
     * row exists or when the stored string fails to parse, so callers cannot tell those two cases
     * apart.
     */
    public static WritableMap getStorage(String tableName, String primaryKey) {
        WritableMap keyData = null;
        ReactDataBaseObject dataBaseObject = RealmUtils.where(ReactDataBaseObject.class)
                .equalTo("reactTableName", tableName)
                .equalTo("key", getKey(tableName, primaryKey))
                .findFirst();
        if (dataBaseObject != null) {
            try {
                Log.e(TAG, "get storages,tableName is " + tableName + ",primaryKey is " + primaryKey + ",data is:" + dataBaseObject.toJsonString());
                keyData = Utils.json2WritableMap(new JSONObject(dataBaseObject.getJsonDataString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return keyData;
    }

    /**
     * Fetches several rows in one query and returns their parsed JSON maps. Returns null, not an
     * empty array, when primaryKey is null or empty.
     */
    public static WritableArray getStorages(String tableName, ReadableArray primaryKey) {
        WritableArray result = null;
        if (primaryKey != null && primaryKey.size() > 0) {
            result = Arguments.createArray();
            RealmQuery<ReactDataBaseObject> query = RealmUtils.where(ReactDataBaseObject.class);

            // Builds a chain of key equalities joined by or(). For keys ["1","2"] in table "T" the
            // query is key == "T_1" OR key == "T_2". The table prefix inside each composite key is
            // what limits matches to this table.
            for (int i = 0;i<primaryKey.size();i++) {
                if (i > 0) {
                    query.or();
                }
                query.equalTo("key", getKey(tableName, primaryKey.getString(i)));
            }
            RealmResults<ReactDataBaseObject> retList = query.findAll();

            // Maps are pushed in the order findAll returns the rows, not in the order of
            // primaryKey. Missing keys and rows whose JSON fails to parse add nothing, so the
            // result can be shorter than the request.
            for (int i = 0;i<retList.size();i++) {
                ReactDataBaseObject dataBaseObject = retList.get(i);
                try {
                    WritableMap map = Utils.json2WritableMap(new JSONObject(dataBaseObject.getJsonDataString()));
                    result.pushMap(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged copy of the record and compares it with the stored one. The write, the
     * native mirror and the change event happen only when the two differ.
     */
    public static void setStorage(String tableName, String primaryKey, ReadableMap keyData) {
        ReactDataBaseObject dataBaseObject = new ReactDataBaseObject();
        dataBaseObject.realmSet$key(getKey(tableName, primaryKey));
        dataBaseObject.realmSet$reactTableName(tableName);
        dataBaseObject.realmSet$primaryKey(primaryKey);
        dataBaseObject.realmSet$jsonDataString(Utils.readableMap2JsonObject(keyData).toString());
        ReactDataBaseObject retObj = RealmUtils.where(ReactDataBaseObject.class)
                .equalTo("reactTableName", tableName)
                .equalTo("key", getKey(tableName, primaryKey))
                .findFirst();
        // equals compares key, table name, primary key and the JSON text. Re-saving identical data
        // therefore writes nothing and emits no event, which stops a JS listener that re-saves on
        // change from looping.
        if (retObj != null && retObj.equals(dataBaseObject)) {
            Log.e(TAG, "set storages,but data is not modified,tableName is " + tableName + ",primaryKey is " + primaryKey + ",data is:" + dataBaseObject.getJsonDataString());
            return;
        } else {
            // The commit comes before mirroring and the event, so listeners that re-read the
            // database see the new row.
            RealmUtils.beginTransaction();
            RealmUtils.copyToRealmOrUpdate(dataBaseObject);
            RealmUtils.commitTransaction();
            Log.e(TAG, "set storages,tableName is " + tableName + ",primaryKey is " + primaryKey + ",data is:" + dataBaseObject.getJsonDataString());
            writeNativeDBWhenNecessary(tableName, dataBaseObject);
            emitDataBaseModifyEvent(tableName);
        }
    }

    /**
     * Batch form of setStorage. keyData.getMap(i) supplies the data for primaryKey.getString(i),
     * so both arrays must line up by index and keyData must be at least as long as primaryKey.
     */
    public static void setStorages(String tableName, ReadableArray primaryKey, ReadableArray keyData) {
        ArrayList<ReactDataBaseObject> insert = new ArrayList<>();
        if (primaryKey != null && primaryKey.size() > 0) {

            for (int i = 0;i<primaryKey.size();i++) {
                ReactDataBaseObject dataBaseObject = new ReactDataBaseObject();
                dataBaseObject.realmSet$key(getKey(tableName, primaryKey.getString(i)));
                dataBaseObject.realmSet$reactTableName(tableName);
                dataBaseObject.realmSet$primaryKey(primaryKey.getString(i));
                dataBaseObject.realmSet$jsonDataString(Utils.readableMap2JsonObject(keyData.getMap(i)).toString());
                ReactDataBaseObject retObj = RealmUtils.where(ReactDataBaseObject.class)
                        .equalTo("reactTableName", tableName)
                        .equalTo("key", getKey(tableName, primaryKey.getString(i)))
                        .findFirst();
                // Unchanged entries are dropped one by one. Only changed entries reach the
                // transaction and the native mirror.
                if (retObj != null && retObj.equals(dataBaseObject)) {
                    Log.e(TAG, "set storages,but data is not modified,tableName is " + tableName + ",index is " + i + ",primaryKey is " + primaryKey.getString(i) + ",data is:" + dataBaseObject.getJsonDataString());
                    continue;
                }
                insert.add(dataBaseObject);
                Log.e(TAG, "set storages,tableName is " + tableName + ",index is " + i + ",primaryKey is " + primaryKey.getString(i) + ",data is:" + dataBaseObject.getJsonDataString());
            }
        }
        // All changed rows are written in one transaction, and one event is emitted for the whole
        // batch. Nothing is written or emitted when every entry was unchanged or primaryKey was
        // empty.
        if (insert.size() > 0) {
            RealmUtils.beginTransaction();
            RealmUtils.copyToRealmOrUpdate(insert);
            RealmUtils.commitTransaction();
            writeNativeDBWhenNecessary(tableName, insert);
            emitDataBaseModifyEvent(tableName);
        }
    }

    /**
     * Runs getStorage on the "thread_db" handler thread, so calls posted through these methods run
     * in posting order. The callback may be null. When it is given, it receives null on a miss.
     */
    public static void getStorageAsync(final String tableName, final String primaryKey, final AsyncGetCallback callback) {
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                WritableMap result = getStorage(tableName, primaryKey);
                if (callback != null) {
                    callback.finish(result);
                }
            }
        });
    }

    /**
     * getStorages on the "thread_db" thread. The callback receives null when primaryKey was null
     * or empty.
     */
    public static void getStoragesAsync(final String tableName, final ReadableArray primaryKey, final AsyncBatchGetCallback callback) {
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                WritableArray result = getStorages(tableName, primaryKey);
                if (callback != null) {
                    callback.finish(result);
                }
            }
        });
    }

    /**
     * setStorage on the "thread_db" thread. The callback runs after the write, or after the skip
     * when the data was unchanged.
     */
    public static void setStorageAsync(final String tableName, final String primaryKey, final ReadableMap keyData, final AsyncSetCallback callback) {
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                setStorage(tableName, primaryKey, keyData);
                if (callback != null) {
                    callback.finish();
                }
            }
        });
    }

    /**
     * setStorages on the "thread_db" thread. The callback runs once, after the whole batch.
     */
    public static void setStoragesAsync(final String tableName, final ReadableArray primaryKey, final ReadableArray keyData, final AsyncSetCallback callback) {
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                setStorages(tableName, primaryKey, keyData);
                if (callback != null) {
                    callback.finish();
                }
            }
        });
    }

    /**
     * The lookup happens inside the transaction so the found row can be deleted in it. A missing
     * row is not an error.
     */
    public static void deleteItem(String tableName, String primaryKey) {
        RealmUtils.beginTransaction();
        ReactDataBaseObject obj = RealmUtils.where(ReactDataBaseObject.class)
                .equalTo("reactTableName", tableName)
                .equalTo("key", getKey(tableName, primaryKey))
                .findFirst();
        if (obj != null) {
            obj.deleteFromRealm();
        }
        RealmUtils.commitTransaction();
        // The native group record is removed and the change event is emitted even when no React
        // row matched.
        deleteNativeDBWhenNecessary(tableName, primaryKey);
        emitDataBaseModifyEvent(tableName);
    }

    /**
     * Deletes every row stored under tableName in one transaction and emits one change event.
     * deleteNativeDBWhenNecessary is not called here.
     */
    public static void clearTableName(String tableName) {
        RealmUtils.beginTransaction();
        RealmUtils.where(ReactDataBaseObject.class).equalTo("reactTableName", tableName).findAll().deleteAllFromRealm();
        RealmUtils.commitTransaction();
        emitDataBaseModifyEvent(tableName);
    }

    /**
     * Composite Realm primary key. For example ("kGroupBaseInfoTableName", "123") becomes
     * "kGroupBaseInfoTableName_123", so equal primary keys in different tables do not collide.
     */
    private static String getKey(String tableName, String primaryKey) {
        return tableName + "_" + primaryKey;
    }

    /**
     * Single-record wrapper: puts the object into a one-element list for the list overload. A null
     * table name or object is only logged.
     */
    private static void writeNativeDBWhenNecessary(String tableName, final ReactDataBaseObject dbObject) {
        if (tableName == null || dbObject == null) {
            Log.e(TAG, "writeNativeDBWhenNecessary dbObject is null,tableName is " + tableName);
        } else {
            ArrayList<ReactDataBaseObject> objArray = new ArrayList<>();
            objArray.add(dbObject);
            writeNativeDBWhenNecessary(tableName, objArray);
        }
    }

    // Mirrors the group tables written from React into the native RealmGroupInfo records.
    private static void writeNativeDBWhenNecessary(String tableName, final List<ReactDataBaseObject> dbObjects) {
        if (tableName == null || dbObjects == null) {
            Log.e(TAG, "writeNativeDBWhenNecessary dbObject is null,tableName is " + tableName);
            return;
        } else {
            try {
                // The base table's primary key is read as the numeric group id. The JSON's
                // "group_name" and "group_head_id" overwrite those fields on the existing
                // RealmGroupInfo, or on a new one when none exists.
                if (REACT_TABLE_kGroupBaseInfoTableName.equals(tableName)) {
                    ArrayList<RealmGroupInfo> groupInfos = new ArrayList<>();
                    RealmUtils.beginTransaction();
                    for (ReactDataBaseObject dbObject : dbObjects) {
                        // Errors for one record, such as a non-numeric primary key or a missing
                        // JSON field, are logged and skip only that record. The remaining records
                        // are still written.
                        try {
                        WritableMap map = Utils.json2WritableMap(new JSONObject(dbObject.getJsonDataString()));
                        RealmGroupInfo groupInfo = null;
                        if (map != null) {
                            String sGroupId = dbObject.getPrimaryKey();
                            if (!TextUtils.isEmpty(sGroupId)) {
                                long lGroupId = Long.parseLong(sGroupId);
                                groupInfo = RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", lGroupId).findFirst();
                                if (groupInfo == null) {
                                    groupInfo = new RealmGroupInfo();
                                }
                                groupInfo.realmSet$groupId(lGroupId);
                                groupInfo.realmSet$groupName(map.getString("group_name"));
                                groupInfo.realmSet$groupHeadId(map.getInt("group_head_id"));
                                groupInfos.add(groupInfo);
                            }
                        }
                        } catch (Exception e) {
                            Logger.e(TAG, "writeNativeDBWhenNecessary failed", e);
                        }
                    }
                    // All collected group records are upserted in the same transaction, and
                    // GroupModifyEvent is posted once per batch, even when the list is empty.
                    RealmUtils.copyToRealmOrUpdate(groupInfos);
                    RealmUtils.commitTransaction();
                    EventBus.getDefault().post(new GroupModifyEvent());
                } else if (REACT_TABLE_kGroupOtherInfoTableName.equals(tableName)) {
                    RealmUtils.beginTransaction();
                    ArrayList<RealmGroupInfo> groupInfos = new ArrayList<>();
                    for (ReactDataBaseObject dbObject : dbObjects) {
                        try {
                        WritableMap map = Utils.json2WritableMap(new JSONObject(dbObject.getJsonDataString()));
                        RealmGroupInfo groupInfo = null;
                        if (map != null) {
                            String sGroupId = dbObject.getPrimaryKey();
                            if (!TextUtils.isEmpty(sGroupId)) {
                                long lGroupId = Long.parseLong(sGroupId);
                                groupInfo = RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", lGroupId).findFirst();
                                if (groupInfo == null) {
                                    groupInfo = new RealmGroupInfo();
                                    groupInfo.realmSet$groupId(lGroupId);
                                }
                                groupInfo.realmSet$groupNotice(map.getString("group_notes"));
                                groupInfos.add(groupInfo);
                            }
                        }
                        } catch (Exception e) {
                            Logger.e(TAG, "writeNativeDBWhenNecessary failed", e);
                        }
                    }
                    RealmUtils.copyToRealmOrUpdate(groupInfos);
                    RealmUtils.commitTransaction();
                    EventBus.getDefault().post(new GroupModifyEvent());
                }
            } catch (Exception e) {
                Logger.e(TAG, "writeNativeDBWhenNecessary failed", e);
            }
        }
    }

    /**
     * Deleting a row from either group table removes the whole RealmGroupInfo for that id, not
     * just the fields that table mirrors.
     */
    private static void deleteNativeDBWhenNecessary(String tableName, final String primaryKey) {
        if (tableName == null || primaryKey == null) {
            return;
        } else {
            try {
                if (REACT_TABLE_kGroupBaseInfoTableName.equals(tableName)) {
                    // A non-numeric primary key throws NumberFormatException here. The catch below
                    // logs it before any transaction begins.
                    long lGroupId = Long.parseLong(primaryKey);
                    RealmUtils.beginTransaction();
                    RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", lGroupId).findAll().deleteAllFromRealm();
                    RealmUtils.commitTransaction();
                    EventBus.getDefault().post(new GroupModifyEvent());
                } else if (REACT_TABLE_kGroupOtherInfoTableName.equals(tableName)) {
                    long lGroupId = Long.parseLong(primaryKey);
                    RealmUtils.beginTransaction();
                    RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", lGroupId).findAll().deleteAllFromRealm();
                    RealmUtils.commitTransaction();
                    EventBus.getDefault().post(new GroupModifyEvent());
                }
            } catch (Exception e) {
                Logger.d(TAG, "writeNativeDBWhenNecessary failed", e);
            }
        }
    }

    /**
     * Sends "VNDatabaseAnyChange" with payload {"context": {"tableName": tableName}}, so JS
     * listeners can filter by table and re-read what they need.
     */
    public static void emitDataBaseModifyEvent(String tableName) {
        WritableMap params = Arguments.createMap();
        WritableMap context = Arguments.createMap();
        context.putString("tableName", tableName);

        params.putMap("context",context);

        Log.e("ReactEmitter", "ReactDataBaseObject onChange called,tableName is " + tableName);
        ReactEventEmitter.emit("VNDatabaseAnyChange", params);
    }

    /**
     * Receives the single-record read result, which is null on a miss or parse failure.
     */
    public interface AsyncGetCallback {
        void finish(WritableMap result);
    }

    /**
     * Receives the batch read result, which is null for an empty or null key array.
     */
    public interface AsyncBatchGetCallback {
        void finish(WritableArray result);
    }

    /**
     * Signals that an async write finished. No status is passed.
     */
    public interface AsyncSetCallback {
        void finish();
    }
}
