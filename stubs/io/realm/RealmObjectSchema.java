/* Stand-in for Realm's RealmObjectSchema: one model class of the store; transform visits each stored object. */
package io.realm;

import java.util.Set;

public class RealmObjectSchema {
    private final BaseRealm realm;
    private final Class<? extends RealmModel> clazz;

    RealmObjectSchema(BaseRealm realm, Class<? extends RealmModel> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public String getClassName() {
        return clazz.getSimpleName();
    }

    public Set<String> getFieldNames() {
        return new java.util.LinkedHashSet<String>(ModelInfo.of(clazz).fieldNames);
    }

    public boolean hasField(String fieldName) {
        return ModelInfo.of(clazz).fields.containsKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return ModelInfo.of(clazz).primaryKey != null;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmModel object : realm.store.all(clazz)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
