/* Stand-in for Realm's RealmObject: the base of the app's models. A stored object (a generated proxy) is valid until
 * it is deleted or its store is; its listeners are told after a commit that changed its values. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.isValid();
        }
        return object != null;
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * Always true here, while Realm gives false for a managed object from an async query that has
     * not yet loaded.
     */
    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    /**
     * Returns true at once, where Realm blocks until an async query's object has loaded.
     */
    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (!state.isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        BaseRealm.forCurrentThread(state.store).checkIfInTransaction();
        state.store.remove(object);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        RealmObject.addChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        BaseRealm realm = BaseRealm.forCurrentThread(((RealmObjectProxy) object).realmGet$proxyState().store);
        BaseRealm.ObjectWatch watch = watch(realm, object);
        if (watch == null) {
            watch = new BaseRealm.ObjectWatch(object);
            realm.watchedObjects.add(watch);
        }
        if (!watch.listeners.contains(listener)) {
            watch.listeners.add(listener);
        }
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        RealmObject.removeChangeListener(this, listener);
    }

    /**
     * Realm throws IllegalArgumentException for a null listener or an unmanaged object; this stub
     * checks neither and does nothing for an unmanaged one.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener listener) {
        if (object instanceof RealmObjectProxy) {
            for (BaseRealm realm : ((RealmObjectProxy) object).realmGet$proxyState().store.openRealms) {
                BaseRealm.ObjectWatch watch = watch(realm, object);
                if (watch != null) {
                    watch.listeners.remove(listener);
                }
            }
        }
    }

    public final void removeChangeListeners() {
        RealmObject.removeChangeListeners(this);
    }

    /**
     * An unmanaged object is silently ignored here too, where Realm throws
     * IllegalArgumentException.
     */
    public static <E extends RealmModel> void removeChangeListeners(E object) {
        if (object instanceof RealmObjectProxy) {
            for (BaseRealm realm : ((RealmObjectProxy) object).realmGet$proxyState().store.openRealms) {
                BaseRealm.ObjectWatch watch = watch(realm, object);
                if (watch != null) {
                    realm.watchedObjects.remove(watch);
                }
            }
        }
    }

    public final void removeAllChangeListeners() {
        removeChangeListeners();
    }

    private static BaseRealm.ObjectWatch watch(BaseRealm realm, Object object) {
        for (BaseRealm.ObjectWatch watch : realm.watchedObjects) {
            if (watch.object == object) {
                return watch;
            }
        }
        return null;
    }
}
