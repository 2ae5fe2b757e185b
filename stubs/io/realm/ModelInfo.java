/* Stand-in for Realm (part of the in-memory store): the stored fields of one model class, read and written by reflection. */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<Class<?>, ModelInfo>();

    final Class<?> clazz;
    final Map<String, Field> fields = new LinkedHashMap<String, Field>();
    final List<String> fieldNames;
    final Field primaryKey;

    private ModelInfo(Class<?> clazz) {
        this.clazz = clazz;
        Field pk = null;
        for (Field f : clazz.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            f.setAccessible(true);
            fields.put(f.getName(), f);
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                pk = f;
            }
        }
        primaryKey = pk;
        fieldNames = Collections.unmodifiableList(new ArrayList<String>(fields.keySet()));
    }

    /** The model class of a model object or of its proxy. */
    static Class<?> modelClass(Object object) {
        Class<?> c = object.getClass();
        return object instanceof io.realm.internal.RealmObjectProxy ? c.getSuperclass() : c;
    }

    static ModelInfo of(Class<?> clazz) {
        ModelInfo info = INFOS.get(clazz);
        if (info == null) {
            info = new ModelInfo(clazz);
            INFOS.put(clazz, info);
        }
        return info;
    }

    Field field(String name) {
        Field f = fields.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
        }
        return f;
    }

    Object primaryKeyOf(Object object) {
        return get(object, primaryKey);
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    /** The value at a field path such as "user.userId"; a list on the way gives all values below it. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<Object>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            List<Object> next = new ArrayList<Object>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object v = get(o, of(modelClass(o)).field(name));
                if (v instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static <T> T newModel(Class<T> clazz) {
        try {
            java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new RealmException("Cannot create " + clazz.getName(), e);
        }
    }
}
