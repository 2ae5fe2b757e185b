/* Stand-in for Realm's DynamicRealmObject: a stored object read by field name; links come back as dynamic objects. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public String getType() {
        return ModelInfo.modelClass(object).getSimpleName();
    }

    public String[] getFieldNames() {
        List<String> names = ModelInfo.of(ModelInfo.modelClass(object)).fieldNames;
        return names.toArray(new String[names.size()]);
    }

    public boolean hasField(String fieldName) {
        return ModelInfo.of(ModelInfo.modelClass(object)).fields.containsKey(fieldName);
    }

    /** The field's value; a linked object as a DynamicRealmObject, a list as a list of them. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = ModelInfo.get(object, ModelInfo.of(ModelInfo.modelClass(object)).field(fieldName));
        if (value instanceof RealmModel) {
            return (E) new DynamicRealmObject((RealmModel) value);
        }
        if (value instanceof RealmList) {
            RealmList<DynamicRealmObject> list = new RealmList<DynamicRealmObject>();
            for (RealmModel element : (RealmList<RealmModel>) value) {
                list.add(new DynamicRealmObject(element));
            }
            return (E) list;
        }
        return (E) value;
    }

    @Override
    public void realm$injectObjectContext() {
    }

    /** The state of the stored object it reads. */
    @Override
    public ProxyState realmGet$proxyState() {
        return ((RealmObjectProxy) object).realmGet$proxyState();
    }
}
