/* Stand-in for Realm's ProxyState: which in-memory store a managed object belongs to, and whether it was deleted. */
package io.realm;

public final class ProxyState<E extends RealmModel> {
    final RealmStore store;
    volatile boolean removed;

    ProxyState(RealmStore store) {
        this.store = store;
    }

    /** Made while the mediator's newInstance has set the object context of this thread. */
    public static <E extends RealmModel> ProxyState<E> fromContext() {
        BaseRealm realm = BaseRealm.objectContext.get().getRealm();
        return new ProxyState<E>(realm == null ? null : realm.store);
    }

    public boolean isValid() {
        return store != null && !removed && !store.deleted;
    }
}
