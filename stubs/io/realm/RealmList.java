/* Stand-in for Realm's RealmList: a list field of a model. Unmanaged it is a plain list; in a stored object its
 * elements are stored objects, and an element added to it is stored first, as Realm does. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> items = new ArrayList<E>();
    private final Realm realm;
    /** The model class of the elements, known once the list belongs to a stored object's field. */
    Class<E> elementClass;

    public RealmList() {
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        realm = null;
        items.addAll(Arrays.asList(objects));
    }

    RealmList(Realm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.store.deleted;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (realm == null) {
            return object;
        }
        realm.store.version++;
        return (E) realm.adopt(object, true, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public E remove(int location) {
        E removed = items.remove(location);
        modCount++;
        if (realm != null) {
            realm.store.version++;
        }
        return removed;
    }

    public void move(int oldPos, int newPos) {
        add(newPos, remove(oldPos));
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<E>(BaseRealm.forCurrentThread(realm.store), elementClass, new ArrayList<E>(items));
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        BaseRealm.forCurrentThread(realm.store).checkIfInTransaction();
        List<E> now = new ArrayList<E>(items);
        items.clear();
        for (E object : now) {
            realm.store.remove(object);
        }
        return !now.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        // An empty unmanaged list gives false here, unlike Realm, which throws
        // UnsupportedOperationException for any unmanaged list.
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        // An empty unmanaged list gives false here, unlike Realm, which throws
        // UnsupportedOperationException for any unmanaged list.
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(items.size() - 1);
        return true;
    }

    public void deleteFromRealm(int location) {
        checkManaged();
        BaseRealm.forCurrentThread(realm.store).checkIfInTransaction();
        realm.store.remove(items.remove(location));
    }

    public Number max(String fieldName) {
        // The aggregates here also work on an unmanaged list, unlike Realm, which runs them
        // through where() and so throws UnsupportedOperationException for one.
        return Aggregates.max(items, fieldName);
    }

    public Number min(String fieldName) {
        return Aggregates.min(items, fieldName);
    }

    public Number sum(String fieldName) {
        return Aggregates.sum(items, fieldName);
    }

    public double average(String fieldName) {
        return Aggregates.average(items, fieldName);
    }

    public Date maxDate(String fieldName) {
        return (Date) Aggregates.extreme(items, fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return (Date) Aggregates.extreme(items, fieldName, -1);
    }

    private void checkManaged() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
    }

    /** Adds an element that is already stored. */
    void addManaged(E object) {
        items.add(object);
    }

    /** Elements added to the backing list of a stored object without going through add. */
    @SuppressWarnings("unchecked")
    void adoptElements() {
        for (int i = 0; i < items.size(); i++) {
            E item = items.get(i);
            if (!(item instanceof RealmObjectProxy)) {
                items.set(i, (E) realm.adopt(item, true, new IdentityHashMap<RealmModel, RealmObjectProxy>()));
            }
        }
    }

    RealmList<E> copyOfContents() {
        RealmList<E> copy = new RealmList<E>();
        copy.items.addAll(items);
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restore(RealmList<?> saved) {
        items.clear();
        items.addAll((List<E>) saved.items);
    }
}
