/* Stand-in for Realm's DynamicRealm: the store seen by class names, as a migration sees it. */
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        DynamicRealm realm = new DynamicRealm(configuration, Realm.openStore(configuration));
        realm.referenceCount++;
        return realm;
    }
}
