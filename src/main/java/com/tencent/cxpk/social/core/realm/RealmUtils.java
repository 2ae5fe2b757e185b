/*
 * Opens and caches one Realm instance per thread for two database files: a global file per server
 * environment and a per-user file chosen by setUserId. init must run first to build the global
 * configuration, though getGlobalRealm reruns it if that configuration is missing. Until setUserId
 * runs, getCurrentRealm sends every read, write and transaction to the global file; after it, they
 * go to the user file. Writes are posted to the "thread_db" handler unless the calling thread is
 * already in a transaction. Change listeners on query results are pooled by an owner object and
 * removed when that object, usually an Activity, is destroyed.
 */
package com.tencent.cxpk.social.core.realm;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.realm.auto.RealmActivityLifeCycleCallbacks;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.user.realm.RealmLoginInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RealmUtils {

    private static String TAG = "RealmUtils";

    /**
     * globalRealmConfiguration
     * 全局配置文件，不区分用户，如登录信息等
     */
    private static RealmConfiguration globalRealmConfiguration;

    /**
     * 用户文件配置，每个账号一份
     */
    private static RealmConfiguration userRealmConfiguration;

    /**
     * Per-thread caches keyed by WeakReference. WeakReference does not override equals, so keys
     * match only by object identity, and every lookup must use the key object returned by
     * realmHashClearAndGetKey.
     */
    private static ConcurrentHashMap<WeakReference<Thread>, Realm> globalRealmHash = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<WeakReference<Thread>, Realm> userRealmHash = new ConcurrentHashMap<>();

    /**
     * Maps each owner object to every RealmResults it registered a listener on, so
     * recycleListenerManual can strip them all at once. Keys use the owner's own equals and
     * hashCode.
     */
    private static volatile ConcurrentHashMap<Object, ConcurrentLinkedQueue<RealmResults>> autoChangeListenerPool = new ConcurrentHashMap<>();

    /**
     * Schema version shared by both configurations. When a stored file has a different version,
     * the global file is deleted and recreated, while the user file goes through UserMigration.
     */
    private final static int VERSION = 2;

    /**
     * Clears both thread caches so no instance opened under an earlier configuration is reused.
     * Every call registers one more lifecycle callback, including the call that getGlobalRealm
     * makes when the configuration is missing.
     */
    public static void init(Context context, String serverEnv){
        Realm.init(context);

        globalRealmHash.clear();
        userRealmHash.clear();

        // The file name embeds serverEnv, so each environment keeps its own global file. The
        // compaction that follows runs before this class has opened any instance of the file.
        globalRealmConfiguration = new RealmConfiguration.Builder()
                .name("global_"+serverEnv+".realm")
                .schemaVersion(VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();

        // init之后再压缩
        compactRealmIfNecessary(globalRealmConfiguration);

        // realmResult的回收，是基于Activity的
        BaseApp.getApplication().registerActivityLifecycleCallbacks(new RealmActivityLifeCycleCallbacks(){
            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                // Removes every listener that addChangeListener registered against the destroyed
                // Activity, and drops that Activity's pool entry.
                RealmUtils.recycleListenerManual(activity);
            }
        });
    }

    /**
     * 当文件大小超过一个阀值之后自动压缩
     */
    private static void compactRealmIfNecessary(RealmConfiguration realmConfiguration){
        // File.length returns 0 for a file that does not exist yet, so a first run never compacts.
        String dbPath = realmConfiguration.getPath();
        File file = new File(dbPath);

        Logger.i(TAG, "compactRealmIfNecessary - dbPath = " + dbPath + " file.length = " + file.length());

        // The threshold is 10 * 1024 * 1024 = 10,485,760 bytes. A 12 MB file is compacted; a 9 MB
        // file is left as is.
        long maxSize = 10*1024*1024;
        if (file.length() >= maxSize){
            try{
                boolean result = Realm.compactRealm(realmConfiguration);
                Logger.e(TAG, "compactRealmIfNecessary - realmConfiguration = " + realmConfiguration + " result = " + result);
            }catch (Error e){
                // Only an Error from compaction is caught here, and the whole file is then deleted
                // along with its data. An Exception from compactRealm propagates to the caller.
                Logger.e(TAG, "!!!compactRealmIfNecessary - Failed = " + realmConfiguration + " reason = " + e.getMessage(), e);
                try {
                    Realm.deleteRealm(realmConfiguration);
                } catch (Exception e2){
                    Logger.e(TAG, "!!!deleteRealm - Exception = " + e.getMessage(), e2);
                }
            }
        }
    }

    public static void recycleListenerManual(Object associatedObj){
        // Passing a null owner does nothing.
        if (associatedObj == null){
            return;
        }
        if (autoChangeListenerPool.containsKey(associatedObj)){
            ConcurrentLinkedQueue<RealmResults> realmResultLinkedQueue = autoChangeListenerPool.get(associatedObj);
            Iterator<RealmResults> iterator = realmResultLinkedQueue.iterator();
            while (iterator.hasNext()){
                RealmResults realmResults = iterator.next();
                if (realmResults != null){
                    // removeChangeListeners drops all listeners on this results object, including
                    // any added under a different owner that shares the same RealmResults.
                    realmResults.removeChangeListeners();
                }
            }
            autoChangeListenerPool.remove(associatedObj);
        }
    }

    /**
     * Drops the cached user Realm references, so the next getUserRealm on each thread opens the
     * new user's file instead of the old one. From this point on, getCurrentRealm routes to the
     * user file.
     */
    public static void setUserId(Context context, long userId, String serverEnv){
        // 清掉当前用户数据库引用
        for (Map.Entry<WeakReference<Thread>, Realm> entry : userRealmHash.entrySet()){
            WeakReference<Thread> key = entry.getKey();
            Realm value = entry.getValue();
            key.clear();
        }
        userRealmHash.clear();

        initUserRealmConfig(context, userId, serverEnv);
    }

    private static void initUserRealmConfig(Context context, long userId, String serverEnv){
        // The name is built as userId_serverEnv.realm; for example, userId 42 in environment
        // "test" gives "42_test.realm". Unlike the global file, a schema change here goes through
        // UserMigration instead of deleting the file.
        userRealmConfiguration = new RealmConfiguration.Builder()
                .name(userId+"_"+serverEnv+".realm")
                .schemaVersion(VERSION)
                .migration(new UserMigration())
                .build();
        compactRealmIfNecessary(userRealmConfiguration);
    }

    public static void executeTransactionAsync(final Realm.Transaction transaction){
        // 在事务中，直接执行
        if (isInTransaction()){
            transaction.execute(getCurrentRealm());
            return;
        }

        // getCurrentRealm is evaluated on the db thread when the task runs. The target file is
        // therefore the one current at run time, not the one current when the task was posted.
        // executeTransaction commits the work or cancels it on failure.
        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                RealmUtils.getCurrentRealm().executeTransaction(transaction);
            }
        });
    }

    public static void executeTransactionAsync(final Realm.Transaction transaction, final Realm.Transaction.OnSuccess onSuccess){
        // 在事务中，直接执行
        if (isInTransaction()){
            // In this branch onSuccess is never called. The same holds for the callbacks of the
            // other variants.
            transaction.execute(getCurrentRealm());
            return;
        }

        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                try {
                    RealmUtils.getCurrentRealm().executeTransaction(transaction);
                } catch (Throwable t){
                    // Only a failure whose message contains "No space left" is absorbed, by
                    // showing the warning and exiting the process. Any other throwable is rethrown
                    // on the db thread.
                    if (t.getMessage() != null && t.getMessage().contains("No space left")){
                        warningAndExitByNoSpaceLeft();
                    } else {
                        throw t;
                    }
                }
                // This line sits outside the try block, so onSuccess runs after any transaction
                // that did not throw.
                onSuccess.onSuccess();
            }
        });
    }

    public static void executeTransactionAsync(final Realm.Transaction transaction, final Realm.Transaction.OnError onError){
        // 在事务中，直接执行
        if (isInTransaction()){
            transaction.execute(getCurrentRealm());
            return;
        }

        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                try {
                    RealmUtils.getCurrentRealm().executeTransaction(transaction);
                } catch (Exception e){
                    Logger.e(TAG, e.toString(), e);
                    onError.onError(e);
                }
            }
        });
    }

    public static void executeTransactionAsync(final Realm.Transaction transaction, final Realm.Transaction.OnSuccess onSuccess, final Realm.Transaction.OnError onError){
        // 在事务中，直接执行
        if (isInTransaction()){
            transaction.execute(getCurrentRealm());
            return;
        }

        HandlerFactory.getHandler("thread_db").post(new Runnable() {
            @Override
            public void run() {
                try {
                    // onSuccess sits inside the try block, so an exception thrown by onSuccess
                    // itself is also logged and passed to onError.
                    RealmUtils.getCurrentRealm().executeTransaction(transaction);
                    onSuccess.onSuccess();
                } catch (Exception e){
                    Logger.e(TAG, e.toString(), e);
                    onError.onError(e);
                }
            }
        });
    }


    /**
     * These wrappers act on the calling thread's instance from getCurrentRealm. Writes such as
     * createObject and copyToRealmOrUpdate therefore need a transaction opened on that same
     * thread.
     */
    public static <E extends RealmModel> E createObject(Class<E> clazz){
        return getCurrentRealm().createObject(clazz);
    }

    public static <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue){
        return getCurrentRealm().createObject(clazz, primaryKeyValue);
    }

    public static boolean isInTransaction(){
        // Checks only the calling thread's instance, and opens that instance if the thread has
        // none yet.
        return RealmUtils.getCurrentRealm().isInTransaction();
    }

    public static void beginTransaction(){
        getCurrentRealm().beginTransaction();
    }

    public static <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects){
        return getCurrentRealm().copyToRealmOrUpdate(objects);
    }

    public static <E extends RealmModel> E copyToRealmOrUpdate(E object){
        return getCurrentRealm().copyToRealmOrUpdate(object);
    }

    public static void commitTransaction(){
        getCurrentRealm().commitTransaction();
    }

    /**
     * The choice depends only on whether setUserId has built a user configuration yet.
     */
    private static Realm getCurrentRealm(){
        if (userRealmConfiguration == null){
            return RealmUtils.getGlobalRealm();
        } else {
            return RealmUtils.getUserRealm();
        }
    }

    public static <E extends RealmModel> RealmQuery<E> queryRealm(Class<E> clazz){
        // The test is true for RealmLoginInfo and for any supertype of it, so login info is always
        // read from the global file, even after setUserId.
        if (clazz.isAssignableFrom(RealmLoginInfo.class)){
            return getGlobalRealm().where(clazz);
        }
        return getCurrentRealm().where(clazz);
    }

    /**
     * Short form of queryRealm, by which most callers ask for a query.
     */
    public static <E extends RealmModel> RealmQuery<E> where(Class<E> clazz){
        return queryRealm(clazz);
    }

    public static Realm getGlobalRealm(){
        // Looking up the key also removes the entries of threads that have ended.
        WeakReference<Thread> searchKey = realmHashClearAndGetKey(globalRealmHash, Thread.currentThread());

        if (globalRealmConfiguration == null){

            // 测试是否有意外改为空的情况
            Logger.e(TAG, "getGlobalRealm, but globalRealmConfiguration is null.try to init!");
            init(BaseApp.getGlobalContext(), SocialUtil.getServerType());
            Logger.e(TAG, "getGlobalRealm, AFTER INIT - " + globalRealmConfiguration);
        }
        if (globalRealmConfiguration == null){
            throw new RuntimeException("globalRealmConfiguration is null");
        }
        // An entry is reopened when it is missing or when its instance was closed somewhere else.
        // This keeps exactly one live cached instance per thread.
        if (!globalRealmHash.containsKey(searchKey) || globalRealmHash.get(searchKey).isClosed()){
            try {
                globalRealmHash.put(searchKey, Realm.getInstance(globalRealmConfiguration));
            } catch (Throwable e){
                Logger.e(TAG, e.getMessage());
                try {
                    // If opening fails, the file is deleted and opened again as an empty database.
                    // If that also fails, the process shows the low-storage warning and exits.
                    Realm.deleteRealm(globalRealmConfiguration);
                    globalRealmHash.put(searchKey, Realm.getInstance(globalRealmConfiguration));
                } catch (Throwable e1){
                    warningAndExitByNoSpaceLeft();
                }
            }
        }

        return globalRealmHash.get(searchKey);
    }

    public static Realm getUserRealm(){
        WeakReference<Thread> searchKey = realmHashClearAndGetKey(userRealmHash, Thread.currentThread());

        if (userRealmConfiguration == null){
            // getUserRealm fails here unless setUserId has run first.
            throw new RuntimeException("userRealmConfiguration is null");
        }
        if (!userRealmHash.containsKey(searchKey) || userRealmHash.get(searchKey).isClosed()){
            try {
                try{
                    userRealmHash.put(searchKey, Realm.getInstance(userRealmConfiguration));
                }
                catch (RuntimeException e) {
                    Realm realm = Realm.getInstance(userRealmConfiguration);
                    userRealmHash.put(searchKey, realm);
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(messageLists);
                    realm.copyToRealmOrUpdate(messages);
                    realm.copyToRealmOrUpdate(groupMessageList);
                    realm.copyToRealmOrUpdate(groupMessages);
                    realm.copyToRealmOrUpdate(gameReplayList);
                    realm.copyToRealmOrUpdate(gameReplays);
                    realm.copyToRealmOrUpdate(groupNotifyList);
                    realm.copyToRealmOrUpdate(groupNotifies);
                    realm.commitTransaction();
                    // The lists are cleared after the commit, so a later reopen does not write the
                    // same rows again.
                    messageLists.clear();
                    messages.clear();
                    groupMessageList.clear();
                    groupMessages.clear();
                    gameReplayList.clear();
                    gameReplays.clear();
                    groupNotifyList.clear();
                    groupNotifies.clear();
                    // Resets the stored black-list version in user preferences to 0.
                    UserSharePreference.putLong(BaseApp.getGlobalContext(),
                            "black_list_client_version", 0L);
                }
            }catch (Throwable e){
                // Any failure on either open path, including during the restore, deletes the user
                // file and opens it empty, falling back to exiting the process.
                Logger.e(TAG, e.getMessage());
                try {
                    Realm.deleteRealm(userRealmConfiguration);
                    userRealmHash.put(searchKey, Realm.getInstance(userRealmConfiguration));
                } catch (Throwable e1){
                    warningAndExitByNoSpaceLeft();
                }
            }
        }

        return userRealmHash.get(searchKey);
    }

    public static void addChangeListener(RealmResults realmResults, Object associatedObj, RealmChangeListener changeListener){
        // With keepListeners false, any listeners already on these results are removed before the
        // new one is added.
        addChangeListener(realmResults, associatedObj, changeListener, false);
    }

    /**
     * @param realmResults 查询的对象
     * @param associatedObj 自动关联的对象，Activity销毁时自动移除相关listener
     * @param changeListener 监听器
     * @param keepListeners 是否保留旧listener
     */
    public static void addChangeListener(RealmResults realmResults, Object associatedObj, RealmChangeListener changeListener, boolean keepListeners){
        if (!keepListeners) realmResults.removeChangeListeners();

        try{
            realmResults.addChangeListener(changeListener);
        } catch (RealmError realmError){
            if (realmError.getMessage() != null && realmError.getMessage().contains("No space left")){
                warningAndExitByNoSpaceLeft();
            }
        }
        if (!autoChangeListenerPool.containsKey(associatedObj)){
            // The queue for an owner is created on its first registration. Later registrations
            // append to it, so the same results may appear more than once.
            autoChangeListenerPool.put(associatedObj, new ConcurrentLinkedQueue<RealmResults>());
        }
        ConcurrentLinkedQueue<RealmResults> queue = autoChangeListenerPool.get(associatedObj);
        queue.add(realmResults);
    }

    private static void warningAndExitByNoSpaceLeft(){
        Log.e(TAG, "warningAndExitByNoSpaceLeft called");
        // The warning runs on a new thread that prepares its own Looper, so the Toast can be shown
        // from whatever thread detected the failure. The event is also reported.
        new Thread(){
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(BaseApp.getGlobalContext(), "手机剩余空间不足，游戏即将退出，请清理手机空间后再次进入QQ狼人杀。", Toast.LENGTH_LONG).show();
                BeaconReporter.report(BeaconConstants.realm_no_space_left);
                Looper.loop();
            }
        }.start();
        try {
            // The calling thread waits about 3000 ms so the warning can appear, then ends the
            // whole process. An interrupt cuts the wait short. This method never returns normally.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

    /**
     * 清掉已退出的线程的Realm，同时找到当前线程的Realm
     * 注：不可以在此方法直接open Realm
     */
    private static WeakReference<Thread> realmHashClearAndGetKey(ConcurrentHashMap<WeakReference<Thread>, Realm> realmHash, Thread currentThread){
        // Scans the whole map on every call, so its cost grows with the number of cached threads.
        // For example, with entries for a dead thread A and the current thread B, A's entry is
        // removed and B's existing key is returned.
        WeakReference<Thread> searchKey = null;
        ArrayList<WeakReference<Thread>> deleteKey = new ArrayList<>();

        for (Map.Entry<WeakReference<Thread>, Realm> entry : realmHash.entrySet()){
            WeakReference<Thread> key = entry.getKey();
            Realm value = entry.getValue();
            Thread thread = key.get();
            if (thread == null || !thread.isAlive()){
                deleteKey.add(key);
            }
            if (thread == currentThread){
                searchKey = key;
            }
        }

        // Entries of dead threads are removed only from the map; their Realm instances are not
        // closed here.
        for (int i = deleteKey.size()-1; i>=0; i--){
            realmHash.remove(deleteKey.get(i));
        }
        if (searchKey == null){
            // The new key is not inserted into the map; the caller stores it when it opens an
            // instance.
            searchKey = new WeakReference<>(Thread.currentThread());
        }
        return searchKey;
    }

    /**
     * Shared between UserMigration, which fills these lists during migration, and getUserRealm,
     * which writes them into the recreated file and then clears them.
     */
    private final static ArrayList<RealmMessage> messages = new ArrayList<>();
    private final static ArrayList<RealmMessageList> messageLists = new ArrayList<>();
    private final static ArrayList<RealmGroupMessage> groupMessages = new ArrayList<>();
    private final static ArrayList<RealmGroupMessageList> groupMessageList = new ArrayList<>();
    private final static ArrayList<RealmGameReplay> gameReplays = new ArrayList<>();
    private final static ArrayList<RealmGameReplayList> gameReplayList = new ArrayList<>();
    private final static ArrayList<RealmGroupNotify> groupNotifies = new ArrayList<>();
    private final static ArrayList<RealmGroupNotifyList> groupNotifyList = new ArrayList<>();

    /**
     * Ignores oldVersion and newVersion. For each of the eight old classes present in the schema,
     * transform visits every stored object, and RealmUpgradeHelper converts it into a plain object
     * kept in memory. The file is then deleted, so the new schema is built from scratch instead of
     * altered in place.
     */
    private static class UserMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            if (realm.getSchema().get("RealmMessage") != null)
            realm.getSchema().get("RealmMessage").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmMessage realmMessage = RealmUpgradeHelper.convertMessage(obj);
                    messages.add(realmMessage);
                }
            });

            if (realm.getSchema().get("RealmMessageList") != null)
            realm.getSchema().get("RealmMessageList").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmMessageList realmMessageList = RealmUpgradeHelper.convertMessageList(obj);
                    messageLists.add(realmMessageList);
                }
            });

            if (realm.getSchema().get("RealmGroupMessage") != null)
            realm.getSchema().get("RealmGroupMessage").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGroupMessage realmGroupMessage = RealmUpgradeHelper.convertGroupMessage(obj);
                    groupMessages.add(realmGroupMessage);
                }
            });

            if (realm.getSchema().get("RealmGroupMessageList") != null)
            realm.getSchema().get("RealmGroupMessageList").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGroupMessageList realmGroupMessageList = RealmUpgradeHelper.convertGroupMessageList(obj);
                    groupMessageList.add(realmGroupMessageList);
                }
            });

            if (realm.getSchema().get("RealmGameReplayList") != null)
            realm.getSchema().get("RealmGameReplayList").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGameReplayList realmGameReplayList = RealmUpgradeHelper.convertGameReplayList(obj);
                    gameReplayList.add(realmGameReplayList);
                }
            });

            if (realm.getSchema().get("RealmGameReplay") != null)
            realm.getSchema().get("RealmGameReplay").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGameReplay realmGameReplay = RealmUpgradeHelper.convertGameReplay(obj);
                    gameReplays.add(realmGameReplay);
                }
            });

            if (realm.getSchema().get("RealmGroupNotifyList") != null)
            realm.getSchema().get("RealmGroupNotifyList").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGroupNotifyList realmGroupNotifyList = RealmUpgradeHelper.convertGroupNotifyList(obj);
                    groupNotifyList.add(realmGroupNotifyList);
                }
            });

            if (realm.getSchema().get("RealmGroupNotify") != null)
            realm.getSchema().get("RealmGroupNotify").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    RealmGroupNotify realmGroupNotify = RealmUpgradeHelper.convertGroupNotify(obj);
                    groupNotifies.add(realmGroupNotify);
                }
            });
            // The configuration is taken before the dynamic realm is closed, then used to delete
            // the file.
            RealmConfiguration configuration = realm.getConfiguration();
            realm.close();
            Realm.deleteRealm(configuration);
        }

        @Override
        public boolean equals(Object o) {
            // Every UserMigration equals every other, so two configurations for the same file,
            // built by separate initUserRealmConfig calls, compare equal wherever their migrations
            // are compared.
            return o instanceof UserMigration;
        }
    }

    /**
     * 从realm对象中获得一个脱离了realm管理的clone
     * @param realmObject 要脱离realm管理的对象
     * @param <E>
     * @return 脱离realm管理的对象
     */
    public static <E extends RealmModel> E unmanage(E realmObject){
        // Returns a deep copy detached from the database, which can be used after the instance
        // closes or on another thread.
        return getCurrentRealm().copyFromRealm(realmObject);
    }

    /**
     * 通过realm返回的列表,生成脱离realm管理的clone
     * @param realmObjects 要脱离realm管理的列表
     * @param <E>
     * @return 脱离realm管理的clone
     */
    public static <E extends RealmModel> ArrayList<E> unmanage(Iterable<E> realmObjects){
        // A null input returns null rather than an empty list.
        if (realmObjects == null){
            return null;
        }

        ArrayList<E> result = new ArrayList<>();
        Iterator<E> iterator = realmObjects.iterator();
        while (iterator.hasNext()){
            E object = iterator.next();
            // Objects that are no longer valid, such as deleted rows, are skipped, so the result
            // can be shorter than the input: 3 objects with 1 deleted give a list of 2.
            if (RealmObject.isValid(object)){
                result.add(getCurrentRealm().copyFromRealm(object));
            }
        }
        return result;
    }

    @Deprecated()
    public static void deleteUserRealm(){
        // All three calls reach the same cached instance for the calling thread. Every row of
        // every class in the user file is deleted in one transaction.
        getUserRealm().beginTransaction();
        getUserRealm().deleteAll();
        getUserRealm().commitTransaction();
    }

    @Deprecated
    public static void deleteGlobalRealm(){
        // Clears every row in the global file, including the login info that queryRealm always
        // reads from there.
        getGlobalRealm().beginTransaction();
        getGlobalRealm().deleteAll();
        getGlobalRealm().commitTransaction();
    }
}
