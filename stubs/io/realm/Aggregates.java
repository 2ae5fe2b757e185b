/* Stand-in for Realm (part of the in-memory store): max, min, sum and average of one field over objects, as Realm gives them
 * (a Long for whole-number fields, the field's own type otherwise; null for max/min of nothing). */
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;

final class Aggregates {
    private Aggregates() {
    }

    static Object extreme(Collection<?> objects, String fieldName, int sign) {
        Object best = null;
        for (Object object : objects) {
            Object v = ModelInfo.get(object, ModelInfo.of(ModelInfo.modelClass(object)).field(fieldName));
            if (v != null && (best == null || Integer.signum(Values.compare(v, best)) == sign)) {
                best = v;
            }
        }
        return best;
    }

    static Number max(Collection<?> objects, String fieldName) {
        return widen(extreme(objects, fieldName, 1));
    }

    static Number min(Collection<?> objects, String fieldName) {
        return widen(extreme(objects, fieldName, -1));
    }

    static Number sum(Collection<?> objects, String fieldName) {
        long whole = 0;
        double fraction = 0;
        boolean integral = true;
        for (Object object : objects) {
            Field f = ModelInfo.of(ModelInfo.modelClass(object)).field(fieldName);
            Object v = ModelInfo.get(object, f);
            integral = integral && !(f.getType() == float.class || f.getType() == double.class
                    || f.getType() == Float.class || f.getType() == Double.class);
            if (v instanceof Number) {
                whole += ((Number) v).longValue();
                fraction += ((Number) v).doubleValue();
            }
        }
        return integral ? (Number) whole : (Number) fraction;
    }

    static double average(Collection<?> objects, String fieldName) {
        int count = 0;
        double total = 0;
        for (Object object : objects) {
            Object v = ModelInfo.get(object, ModelInfo.of(ModelInfo.modelClass(object)).field(fieldName));
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                count++;
            }
        }
        return count == 0 ? 0 : total / count;
    }

    private static Number widen(Object v) {
        if (v == null || !(v instanceof Number)) {
            return (Number) v;
        }
        return Values.isIntegral(v) ? (Number) ((Number) v).longValue() : (Number) v;
    }
}
