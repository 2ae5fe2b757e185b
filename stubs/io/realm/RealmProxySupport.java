/* Stand-in for Realm (part of the in-memory store): the one implementation behind every generated proxy (io.realm.<Model>RealmProxy).
 * It stores copies of model objects (primary keys honoured), makes detached copies, reads JSON and describes the
 * model's fields, by reflection on the model class. */
package io.realm;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RealmProxySupport<E extends RealmModel> {
    private static final Map<Class<?>, RealmProxySupport<?>> SUPPORTS = new ConcurrentHashMap<Class<?>, RealmProxySupport<?>>();

    private final Class<E> clazz;

    public RealmProxySupport(Class<E> clazz) {
        this.clazz = clazz;
        SUPPORTS.put(clazz, this);
    }

    @SuppressWarnings("unchecked")
    static <T extends RealmModel> RealmProxySupport<T> of(Class<T> clazz) {
        RealmProxySupport<T> support = (RealmProxySupport<T>) SUPPORTS.get(clazz);
        return support != null ? support : new RealmProxySupport<T>(clazz);
    }

    private ModelInfo info() {
        return ModelInfo.of(clazz);
    }

    /** The stored object for this one: the same object if already stored here, the stored object with the same
     * primary key (updated with this one's values when update is set), or a new stored copy. */
    @SuppressWarnings("unchecked")
    public E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().store == realm.store) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        ModelInfo info = info();
        E stored = null;
        if (info.primaryKey != null) {
            Object key = info.primaryKeyOf(object);
            stored = (E) realm.store.findByPrimaryKey(clazz, key);
            if (stored != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        boolean isNew = stored == null;
        if (isNew) {
            stored = realm.newManaged(clazz);
        }
        cache.put(object, (RealmObjectProxy) stored);
        for (Field f : info.fields.values()) {
            ModelInfo.set(stored, f, realm.adoptField(f, ModelInfo.get(object, f), update, cache));
        }
        if (isNew) {
            realm.store.add(stored);
        } else {
            realm.store.version++;
        }
        return stored;
    }

    public long insert(Realm realm, E object, Map<RealmModel, Long> cache) {
        return insert(realm, object, false, cache);
    }

    public long insertOrUpdate(Realm realm, E object, Map<RealmModel, Long> cache) {
        return insert(realm, object, true, cache);
    }

    @SuppressWarnings("unchecked")
    public void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (E) objects.next(), false, cache);
        }
    }

    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (E) objects.next(), true, cache);
        }
    }

    private long insert(Realm realm, E object, boolean update, Map<RealmModel, Long> cache) {
        Long index = cache.get(object);
        if (index != null) {
            return index;
        }
        E stored = copyOrUpdate(realm, object, update && info().primaryKey != null, new IdentityHashMap<RealmModel, RealmObjectProxy>());
        index = realm.store.indexOf(stored);
        cache.put(object, index);
        return index;
    }

    /** An unmanaged copy; links deeper than maxDepth are left null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        E copy;
        if (cached != null) {
            if (currentDepth >= cached.minDepth) {
                return (E) cached.object;
            }
            cached.minDepth = currentDepth;
            copy = (E) cached.object;
        } else {
            copy = ModelInfo.newModel(clazz);
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        }
        for (Field f : info().fields.values()) {
            Object value = ModelInfo.get(object, f);
            if (value instanceof RealmModel) {
                RealmModel link = (RealmModel) value;
                value = of((Class<RealmModel>) ModelInfo.modelClass(link)).createDetachedCopy(link, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                if (currentDepth == maxDepth) {
                    value = null;
                } else {
                    RealmList<RealmModel> list = new RealmList<RealmModel>();
                    for (RealmModel element : (RealmList<RealmModel>) value) {
                        list.add(of((Class<RealmModel>) ModelInfo.modelClass(element)).createDetachedCopy(element, currentDepth + 1, maxDepth, cache));
                    }
                    value = list;
                }
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            ModelInfo.set(copy, f, value);
        }
        return copy;
    }

    /**
     * When update is set and the JSON lacks the primary key field, Realm throws
     * IllegalArgumentException; this stub makes no such check and keeps the new object's default
     * key.
     */
    public E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        E object = fromJson(json);
        return update && info().primaryKey != null
                ? copyOrUpdate(realm, object, true, new IdentityHashMap<RealmModel, RealmObjectProxy>())
                : copyOrUpdate(realm, object, false, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public E createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJson(reader), false);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private E fromJson(JSONObject json) throws JSONException {
        E object = ModelInfo.newModel(clazz);
        for (Field f : info().fields.values()) {
            String name = f.getName();
            if (!json.has(name)) {
                continue;
            }
            Class<?> type = f.getType();
            if (json.isNull(name)) {
                // A JSON null for a primitive field is skipped here, leaving the field's default,
                // where Realm throws IllegalArgumentException for setting a non-nullable field to
                // null.
                if (!type.isPrimitive()) {
                    ModelInfo.set(object, f, null);
                }
                continue;
            }
            Object value;
            if (type == int.class || type == Integer.class) {
                value = json.getInt(name);
            } else if (type == long.class || type == Long.class) {
                value = json.getLong(name);
            } else if (type == short.class || type == Short.class) {
                value = (short) json.getInt(name);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) json.getInt(name);
            } else if (type == double.class || type == Double.class) {
                value = json.getDouble(name);
            } else if (type == float.class || type == Float.class) {
                value = (float) json.getDouble(name);
            } else if (type == boolean.class || type == Boolean.class) {
                value = json.getBoolean(name);
            } else if (type == Date.class) {
                value = new Date(json.getLong(name));
            } else if (type == byte[].class) {
                value = Base64.decode(json.getString(name), Base64.DEFAULT);
            } else if (RealmModel.class.isAssignableFrom(type)) {
                value = of((Class<RealmModel>) type).fromJson(json.getJSONObject(name));
            } else if (type == RealmList.class) {
                Class<RealmModel> element = (Class) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                JSONArray array = json.getJSONArray(name);
                RealmList<RealmModel> list = new RealmList<RealmModel>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(of(element).fromJson(array.getJSONObject(i)));
                }
                value = list;
            } else {
                value = json.getString(name);
            }
            ModelInfo.set(object, f, value);
        }
        return object;
    }

    private static Object readJson(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            JSONObject object = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                object.put(name, readJson(reader));
            }
            reader.endObject();
            return object;
        } else if (token == JsonToken.BEGIN_ARRAY) {
            JSONArray array = new JSONArray();
            reader.beginArray();
            while (reader.hasNext()) {
                array.put(readJson(reader));
            }
            reader.endArray();
            return array;
        } else if (token == JsonToken.NULL) {
            reader.nextNull();
            return JSONObject.NULL;
        } else if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        } else if (token == JsonToken.NUMBER) {
            String number = reader.nextString();
            return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
        }
        return reader.nextString();
    }

    public OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo(clazz.getSimpleName(), info().fieldNames);
    }

    public List<String> getFieldNames() {
        return info().fieldNames;
    }

    public String getTableName() {
        return "class_" + clazz.getSimpleName();
    }

    /**
     * Ignores both arguments and never fails, so a store that does not match the model goes
     * unreported, where Realm throws RealmMigrationNeededException for a missing or differing
     * table.
     */
    public ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return new ColumnInfo(info().fieldNames);
    }
}
