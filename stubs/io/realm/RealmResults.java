/* Stand-in for Realm's RealmResults: a live result of a query. It runs its query again whenever the store has
 * changed, and after a commit tells its listeners on its Realm's thread when the objects or their values changed.
 * An async result loads on the next turn of that thread's Looper. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final RealmQuery.Condition condition;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private final String distinctField;
    private final BaseRealm realm;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>>();
    private volatile boolean loaded;
    private List<E> objects = Collections.emptyList();
    private long syncedVersion = -1;
    private List<Object> signature;

    RealmResults(RealmQuery<E> query, RealmQuery.Condition condition, String[] sortFields, Sort[] sortOrders,
                 String distinctField, boolean load) {
        this.query = query;
        this.condition = condition;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        this.distinctField = distinctField;
        this.realm = query.realm;
        if (sortFields != null) {
            for (String field : sortFields) {
                ModelInfo.of(query.clazz).field(field);
            }
        }
        if (load) {
            load();
        } else {
            realm.post(new Runnable() {
                @Override
                public void run() {
                    if (!loaded && !realm.isClosed()) {
                        load();
                        fire();
                    }
                }
            });
        }
    }

    private synchronized List<E> objects() {
        if (loaded && syncedVersion != realm.store.version) {
            syncedVersion = realm.store.version;
            objects = evaluate();
        }
        return objects;
    }

    private List<E> evaluate() {
        List<E> result = query.run(condition);
        if (distinctField != null) {
            Set<Object> seen = new LinkedHashSet<Object>();
            List<E> distinct = new ArrayList<E>();
            for (E object : result) {
                if (seen.add(ModelInfo.values(object, distinctField).get(0))) {
                    distinct.add(object);
                }
            }
            result = distinct;
        }
        if (sortFields != null) {
            Collections.sort(result, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortFields.length; i++) {
                        int c = Values.compare(ModelInfo.values(a, sortFields[i]).get(0), ModelInfo.values(b, sortFields[i]).get(0));
                        if (c != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return result;
    }

    @Override
    public E get(int location) {
        // The closed Realm is not checked here, so get keeps answering after close. Realm's
        // RealmResults.get calls checkIfValid and throws IllegalStateException instead.
        return objects().get(location);
    }

    @Override
    public int size() {
        return objects().size();
    }

    /** Iterates over the objects as they are now, so deleting them on the way skips none. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<E>(objects()).iterator();
    }

    public E first() {
        List<E> now = objects();
        if (now.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return now.get(0);
    }

    public E first(E defaultValue) {
        List<E> now = objects();
        return now.isEmpty() ? defaultValue : now.get(0);
    }

    public E last() {
        List<E> now = objects();
        if (now.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return now.get(now.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> now = objects();
        return now.isEmpty() ? defaultValue : now.get(now.size() - 1);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean load() {
        synchronized (this) {
            loaded = true;
            syncedVersion = -1;
        }
        signature = BaseRealm.signature(objects());
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<E>(realm, query.clazz, new ArrayList<E>(objects()));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new RealmResults<E>(query, condition, fieldNames, sortOrders, distinctField, true);
    }

    public RealmResults<E> distinct(String fieldName) {
        realm.checkIfValid();
        return new RealmResults<E>(query, condition, sortFields, sortOrders, fieldName, true);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<E> now = new ArrayList<E>(objects());
        for (E object : now) {
            realm.store.remove(object);
        }
        return !now.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        realm.checkIfInTransaction();
        List<E> now = objects();
        if (now.isEmpty()) {
            return false;
        }
        realm.store.remove(now.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        realm.checkIfInTransaction();
        List<E> now = objects();
        if (now.isEmpty()) {
            return false;
        }
        realm.store.remove(now.get(now.size() - 1));
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfInTransaction();
        realm.store.remove(objects().get(location));
    }

    public Number max(String fieldName) {
        return Aggregates.max(objects(), fieldName);
    }

    public Number min(String fieldName) {
        return Aggregates.min(objects(), fieldName);
    }

    public Number sum(String fieldName) {
        return Aggregates.sum(objects(), fieldName);
    }

    public double average(String fieldName) {
        return Aggregates.average(objects(), fieldName);
    }

    public Date maxDate(String fieldName) {
        return (Date) Aggregates.extreme(objects(), fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return (Date) Aggregates.extreme(objects(), fieldName, -1);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.liveResults.add(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.liveResults.remove(this);
        }
    }

    public void removeChangeListeners() {
        listeners.clear();
        realm.liveResults.remove(this);
    }

    public void removeAllChangeListeners() {
        removeChangeListeners();
    }

    /** Called on the Realm's thread after a commit. */
    void notifyIfChanged() {
        if (!loaded) {
            return;
        }
        List<Object> now = BaseRealm.signature(objects());
        if (!now.equals(signature)) {
            signature = now;
            fire();
        }
    }

    private void fire() {
        signature = BaseRealm.signature(objects());
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
