/* Stand-in for Realm's BaseRealm: what Realm and DynamicRealm share (transactions, closing, change notification)
 * over the in-memory store. Notifications go to each open instance on its own thread: posted to a Handler on the
 * Looper of the thread that opened it, or run at once on that thread when it has no Looper. */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final RealmStore store;
    final Thread thread = Thread.currentThread();
    private final Handler handler;
    int referenceCount;
    volatile boolean closed;
    private boolean inTransaction;
    private boolean notificationPending;
    final List<RealmChangeListener> realmListeners = new CopyOnWriteArrayList<RealmChangeListener>();
    /** Results with listeners, by identity (a result equals any list with the same objects). */
    final Set<RealmResults<?>> liveResults = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>()));
    final List<ObjectWatch> watchedObjects = new CopyOnWriteArrayList<ObjectWatch>();

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
        store.openRealms.add(this);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        adoptUnmanagedLinks();
        store.dropSnapshot();
        inTransaction = false;
        store.writeLock.unlock();
        store.committed();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clear();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    /** Delivers the changes of other threads' commits now instead of on the next Looper turn. */
    public void refresh() {
        checkIfValid();
        deliverNotifications();
    }

    /**
     * Closing from a thread other than the one that opened the instance is not checked here,
     * unlike Realm, whose close throws IllegalStateException in that case; here such a call still
     * counts down and may close the instance.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        store.openRealms.remove(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        liveResults.clear();
        watchedObjects.clear();
        realmListeners.clear();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The open instance of this store on the current thread, for listeners that objects and lists register. */
    static BaseRealm forCurrentThread(RealmStore store) {
        for (BaseRealm realm : store.openRealms) {
            if (realm.thread == Thread.currentThread() && !realm.closed) {
                return realm;
            }
        }
        throw new IllegalStateException("No open Realm of " + store.path + " on this thread.");
    }

    void scheduleNotification() {
        if (closed) {
            return;
        }
        if (handler != null) {
            synchronized (this) {
                if (notificationPending) {
                    return;
                }
                notificationPending = true;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliverNotifications();
                }
            });
        } else if (Thread.currentThread() == thread) {
            deliverNotifications();
        }
    }

    @SuppressWarnings("unchecked")
    void deliverNotifications() {
        synchronized (this) {
            notificationPending = false;
        }
        if (closed) {
            return;
        }
        for (RealmChangeListener listener : realmListeners) {
            listener.onChange(this);
        }
        List<RealmResults<?>> results;
        synchronized (liveResults) {
            results = new ArrayList<RealmResults<?>>(liveResults);
        }
        for (RealmResults<?> result : results) {
            result.notifyIfChanged();
        }
        for (ObjectWatch watch : watchedObjects) {
            watch.notifyIfChanged();
        }
    }

    void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /** Links and list elements set on stored objects during the transaction are stored too, as Realm's setters do. */
    private void adoptUnmanagedLinks() {
        if (!(this instanceof Realm)) {
            return;
        }
        Realm realm = (Realm) this;
        for (Class<?> clazz : store.classes()) {
            ModelInfo info = ModelInfo.of(clazz);
            for (Object object : store.all(clazz)) {
                for (Field f : info.fields.values()) {
                    Object value = ModelInfo.get(object, f);
                    if ((value instanceof RealmModel && !(value instanceof RealmObjectProxy))
                            || (value instanceof RealmList && !((RealmList<?>) value).isManaged())) {
                        ModelInfo.set(object, f, realm.adoptField(f, value, true, new java.util.IdentityHashMap<RealmModel, RealmObjectProxy>()));
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).adoptElements();
                    }
                }
            }
        }
    }

    /**
     * What a listener compares: the objects, in order, with their stored values, linked objects with theirs (a
     * commit that changes a linked object changes what the results show).
     */
    static List<Object> signature(Collection<?> objects) {
        List<Object> signature = new ArrayList<Object>();
        addSignature(objects, signature, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        return signature;
    }

    private static void addSignature(Collection<?> objects, List<Object> signature, Set<Object> seen) {
        for (Object object : objects) {
            signature.add(System.identityHashCode(object));
            if (!seen.add(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                signature.add(((RealmObjectProxy) object).realmGet$proxyState().isValid());
            }
            for (Field f : ModelInfo.of(ModelInfo.modelClass(object)).fields.values()) {
                Object value = ModelInfo.get(object, f);
                signature.add(value instanceof RealmList ? new ArrayList<Object>((RealmList<?>) value) : value);
                if (value instanceof RealmModel) {
                    addSignature(Collections.singletonList(value), signature, seen);
                } else if (value instanceof RealmList) {
                    addSignature((RealmList<?>) value, signature, seen);
                }
            }
        }
    }

    /** A stored object with listeners on this thread. */
    static final class ObjectWatch {
        final RealmModel object;
        final List<RealmChangeListener> listeners = new CopyOnWriteArrayList<RealmChangeListener>();
        private List<Object> signature;

        ObjectWatch(RealmModel object) {
            this.object = object;
            signature = signature(java.util.Collections.singletonList(object));
        }

        @SuppressWarnings("unchecked")
        void notifyIfChanged() {
            List<Object> now = signature(java.util.Collections.singletonList(object));
            if (!now.equals(signature)) {
                signature = now;
                for (RealmChangeListener listener : listeners) {
                    listener.onChange(object);
                }
            }
        }
    }

    /** What the mediator's newInstance hands to the object it makes. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
