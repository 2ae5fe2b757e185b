/* Stand-in for Realm (an embedded database whose native core can't load here): an in-memory store, one per file name,
 * that lives for the process. Writes go through the module's mediator and the generated proxies, as with Realm. */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm extends BaseRealm {
    static final RealmProxyMediator mediator = new DefaultRealmModuleMediator();
    private static final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor();
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = openStore(configuration);
        Realm realm = store.typedRealm.get();
        if (realm == null || realm.closed) {
            realm = new Realm(configuration, store);
            store.typedRealm.set(realm);
        }
        realm.referenceCount++;
        return realm;
    }

    /** Opens the store, checks the module's tables once and runs the migration when the schema version rose. */
    static RealmStore openStore(RealmConfiguration configuration) {
        RealmStore store = RealmStore.open(configuration.getPath());
        long oldVersion;
        synchronized (store) {
            oldVersion = store.schemaVersion;
            if (oldVersion < 0) {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    mediator.validateTable(clazz, new SharedRealm(store.path), false);
                }
                store.schemaVersion = configuration.getSchemaVersion();
                return store;
            }
        }
        long newVersion = configuration.getSchemaVersion();
        if (newVersion < oldVersion) {
            throw new IllegalArgumentException("The provided schema version " + newVersion + " is less than the last set version " + oldVersion + ".");
        }
        if (newVersion == oldVersion) {
            return store;
        }
        if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
            RealmStore.delete(store.path);
            return openStore(configuration);
        }
        if (configuration.getMigration() == null) {
            throw new RealmMigrationNeededException(store.path, "Migration is required due to a schema version change.");
        }
        DynamicRealm dynamicRealm = new DynamicRealm(configuration, store);
        dynamicRealm.referenceCount++;
        dynamicRealm.beginTransaction();
        configuration.getMigration().migrate(dynamicRealm, oldVersion, newVersion);
        if (!dynamicRealm.isClosed()) {
            dynamicRealm.commitTransaction();
            dynamicRealm.close();
        }
        store.schemaVersion = newVersion;
        if (store.deleted) {
            throw new RealmException("The Realm at " + store.path + " was deleted during its migration.");
        }
        return store;
    }

    /** An open Realm may not be deleted; the objects of a deleted store stop being valid. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration.getPath());
    }

    /** Nothing to compact: the store is in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        // Always true with no work done, unlike Realm, whose compactRealm returns false while the
        // file is still open.
        return true;
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // No Looper check here, unlike Realm, which throws IllegalStateException when a listener
        // is added on a thread without a Looper; here such a listener runs at once on that thread
        // after each local commit.
        checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realmListeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // A null listener or a closed instance is not rejected here, unlike Realm, which throws
        // IllegalArgumentException for null and IllegalStateException when closed.
        realmListeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        realmListeners.clear();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        mediator.getTableName(clazz);
        return new RealmQuery<E>(this, clazz, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        if (ModelInfo.of(clazz).primaryKey != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return storeNew(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        ModelInfo info = ModelInfo.of(clazz);
        if (info.primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined, use 'createObject(Class<E>)' instead.");
        }
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + primaryKeyValue);
        }
        E object = newManaged(clazz);
        ModelInfo.set(object, info.primaryKey, primaryKeyValue(info, primaryKeyValue));
        adoptDefaults(object);
        store.add(object);
        return object;
    }

    private <E extends RealmModel> E storeNew(Class<E> clazz) {
        E object = newManaged(clazz);
        adoptDefaults(object);
        store.add(object);
        return object;
    }

    private static Object primaryKeyValue(ModelInfo info, Object value) {
        Class<?> type = info.primaryKey.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == short.class || type == Short.class) {
                return n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return n.byteValue();
            }
        }
        return value;
    }

    /** A stored object of the class with its constructor's values, made through the mediator as Realm does. */
    <E extends RealmModel> E newManaged(Class<E> clazz) {
        return mediator.newInstance(clazz, this, null, null, true, Collections.<String>emptyList());
    }

    private void adoptDefaults(RealmModel object) {
        for (java.lang.reflect.Field f : ModelInfo.of(ModelInfo.modelClass(object)).fields.values()) {
            Object value = ModelInfo.get(object, f);
            if (value == null && f.getType() == RealmList.class) {
                value = new RealmList<RealmModel>();
            }
            if (value != null) {
                ModelInfo.set(object, f, adoptField(f, value, true, new IdentityHashMap<RealmModel, RealmObjectProxy>()));
            }
        }
    }

    /** The value a stored object keeps in the field; a list learns its element class from the field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object adoptField(java.lang.reflect.Field field, Object value, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object adopted = adopt(value, update, cache);
        if (adopted instanceof RealmList && field.getGenericType() instanceof java.lang.reflect.ParameterizedType) {
            ((RealmList) adopted).elementClass = (Class) ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        }
        return adopted;
    }

    /** The value a stored object keeps for a field: links and lists are stored too, arrays and dates copied. */
    @SuppressWarnings("unchecked")
    Object adopt(Object value, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (value instanceof RealmModel) {
            RealmModel model = (RealmModel) value;
            boolean hasKey = ModelInfo.of(ModelInfo.modelClass(model)).primaryKey != null;
            return mediator.copyOrUpdate(this, model, update && hasKey, cache);
        } else if (value instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<RealmModel>(this);
            for (RealmModel element : (RealmList<RealmModel>) value) {
                list.addManaged((RealmModel) adopt(element, update, cache));
            }
            return list;
        } else if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        } else if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        return mediator.copyOrUpdate(this, object, false, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<E>();
        if (objects == null) {
            return result;
        }
        for (E object : objects) {
            result.add(copyToRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        if (ModelInfo.of(ModelInfo.modelClass(object)).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return mediator.copyOrUpdate(this, object, true, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<E>();
        if (objects == null) {
            return result;
        }
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public void insert(RealmModel object) {
        checkIfInTransaction();
        checkNotNull(object);
        mediator.insert(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        mediator.insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        checkNotNull(object);
        mediator.insertOrUpdate(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        mediator.insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        // A negative maxDepth is not rejected here, unlike Realm, which throws
        // IllegalArgumentException for it.
        checkIfValid();
        if (!(object instanceof RealmObjectProxy) || !((RealmObjectProxy) object).realmGet$proxyState().isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return mediator.createDetachedCopy(object, maxDepth, new IdentityHashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<E>();
        // A null iterable throws NullPointerException here, unlike Realm, which returns an empty
        // list for it.
        for (E object : objects) {
            result.add(copyFromRealm(object));
        }
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        for (RealmModel object : store.all(clazz)) {
            store.remove(object);
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        } catch (Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a background thread with its own instance; the callbacks come back on this thread. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        // Callbacks are accepted on a thread without a Looper, unlike Realm, which throws
        // IllegalStateException for that; here post then runs them at once on the background
        // executor thread rather than on the calling thread.
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = configuration;
        final RealmAsyncTask task = new RealmAsyncTask();
        task.future = asyncExecutor.submit(new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                Throwable failure = null;
                Realm background = Realm.getInstance(config);
                try {
                    background.executeTransaction(transaction);
                } catch (Throwable t) {
                    failure = t;
                } finally {
                    background.close();
                }
                final Throwable error = failure;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null && onSuccess != null) {
                            onSuccess.onSuccess();
                        } else if (error != null && onError != null) {
                            onError.onError(error);
                        } else if (error != null) {
                            throw new RealmException("Async transaction failed", error);
                        }
                    }
                });
            }
        });
        return task;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
