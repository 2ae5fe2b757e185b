/* Stand-in for Realm's RealmSchema: the module's model classes, found by class name. */
package io.realm;

public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The class with this name, or null when the module has none. */
    public RealmObjectSchema get(String className) {
        for (Class<? extends RealmModel> clazz : Realm.mediator.getModelClasses()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(realm, clazz);
            }
        }
        return null;
    }

    public boolean contains(String className) {
        return get(className) != null;
    }
}
