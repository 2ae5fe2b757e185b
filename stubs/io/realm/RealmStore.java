/* Stand-in for Realm (part of the in-memory store): one store per Realm file name, holding the managed model objects of each
 * class for the life of the process, with one write lock and the snapshot that cancelTransaction restores. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps every managed object in process memory, one list per model class for each file name, and
 * writes nothing to disk, unlike Realm, which stores objects in a file; cancelling a transaction
 * puts back the lists and field values that snapshot copied, instead of discarding native changes.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<String, RealmStore>();

    final String path;
    long schemaVersion = -1;
    volatile boolean deleted;
    /** Raised on every write, so live results know to run their query again. */
    volatile long version;
    final ReentrantLock writeLock = new ReentrantLock();
    final List<BaseRealm> openRealms = new CopyOnWriteArrayList<BaseRealm>();
    final ThreadLocal<Realm> typedRealm = new ThreadLocal<Realm>();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<Class<?>, List<RealmModel>>();
    private Map<Class<?>, List<RealmModel>> savedTables;
    private IdentityHashMap<RealmModel, Object[]> savedValues;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore open(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /**
     * Drops the store even while Realm instances on it are still open, whereas Realm.deleteRealm
     * throws IllegalStateException in that case; a path that was never opened gives false.
     */
    static synchronized boolean delete(String path) {
        RealmStore store = STORES.remove(path);
        if (store == null) {
            return false;
        }
        store.deleted = true;
        return true;
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<RealmModel>();
            tables.put(clazz, table);
        }
        return table;
    }

    /** A copy of the objects of one class, in the order they were stored. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        return new ArrayList<E>((List<E>) table(clazz));
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<Class<?>>(tables.keySet());
    }

    synchronized long add(RealmModel object) {
        List<RealmModel> table = table(ModelInfo.modelClass(object));
        table.add(object);
        version++;
        return table.size() - 1;
    }

    synchronized void remove(RealmModel object) {
        if (table(ModelInfo.modelClass(object)).remove(object)) {
            ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().removed = true;
            version++;
        }
    }

    synchronized void clear() {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : new ArrayList<RealmModel>(table)) {
                remove(object);
            }
        }
    }

    synchronized RealmModel findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = ModelInfo.of(clazz);
        for (RealmModel object : table(clazz)) {
            if (Values.equal(info.primaryKeyOf(object), key)) {
                return object;
            }
        }
        return null;
    }

    synchronized long indexOf(RealmModel object) {
        return table(ModelInfo.modelClass(object)).indexOf(object);
    }

    /** Keeps the stored objects and their field values so that a cancelled transaction can put them back. */
    synchronized void snapshot() {
        savedTables = new HashMap<Class<?>, List<RealmModel>>();
        savedValues = new IdentityHashMap<RealmModel, Object[]>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            savedTables.put(e.getKey(), new ArrayList<RealmModel>(e.getValue()));
            for (RealmModel object : e.getValue()) {
                savedValues.put(object, values(object));
            }
        }
    }

    synchronized void dropSnapshot() {
        savedTables = null;
        savedValues = null;
    }

    synchronized void rollback() {
        if (savedTables == null) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().removed = true;
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmModel, Object[]> e : savedValues.entrySet()) {
            RealmModel object = e.getKey();
            ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().removed = false;
            int i = 0;
            for (Field f : ModelInfo.of(ModelInfo.modelClass(object)).fields.values()) {
                Object value = e.getValue()[i++];
                if (value instanceof RealmList) {
                    RealmList<?> list = (RealmList<?>) ModelInfo.get(object, f);
                    if (list != null) {
                        list.restore((RealmList<?>) value);
                        value = list;
                    }
                }
                ModelInfo.set(object, f, value);
            }
        }
        dropSnapshot();
        version++;
    }

    private static Object[] values(RealmModel object) {
        ModelInfo info = ModelInfo.of(ModelInfo.modelClass(object));
        Object[] values = new Object[info.fields.size()];
        int i = 0;
        for (Field f : info.fields.values()) {
            Object value = ModelInfo.get(object, f);
            values[i++] = value instanceof RealmList ? ((RealmList<?>) value).copyOfContents() : value;
        }
        return values;
    }

    /** After a commit every open Realm of this store tells its listeners, each on its own thread. */
    void committed() {
        version++;
        for (BaseRealm realm : openRealms) {
            realm.scheduleNotification();
        }
    }
}
