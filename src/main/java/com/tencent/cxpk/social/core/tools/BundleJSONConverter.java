/*
 * Copies a JSONObject into a Bundle key by key. The put method is chosen from each value's runtime
 * type, and the method calls itself for nested objects.
 */
package com.tencent.cxpk.social.core.tools;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * JSON object to Bundle: booleans, ints, longs, doubles and strings keep their kind, nested objects
 * become Bundles, arrays of strings become string lists. null for a null object.
 */
public class BundleJSONConverter {

    public static Bundle convertToBundle(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // JSON null values are skipped, so those keys are missing from the Bundle and are not
            // stored as null.
            if (value == JSONObject.NULL) {
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof JSONObject) {
                // Recursion goes as deep as the objects are nested. A nested null-free object
                // always yields a non-null Bundle.
                bundle.putBundle(key, convertToBundle((JSONObject) value));
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Every element is turned into a string whatever its kind. For example, [1,
                    // true, "a", null] becomes "1", "true", "a" and a Java null, and a nested
                    // object becomes its JSON text.
                    list.add(array.isNull(i) ? null : String.valueOf(array.get(i)));
                }
                bundle.putStringArrayList(key, list);
            } else {
                // Any other value type throws, and the whole conversion fails without returning
                // the partly filled Bundle.
                throw new JSONException("unsupported value for " + key + ": " + value.getClass());
            }
        }
        return bundle;
    }
}
