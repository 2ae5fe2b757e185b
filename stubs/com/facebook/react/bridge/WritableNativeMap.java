// Stand-in for React Native's bridge: a map held in Java (no native code), keeping keys in insertion
// order. Numbers are kept as doubles, as JavaScript keeps them.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class WritableNativeMap implements WritableMap {
    private final LinkedHashMap<String, Object> mMap = new LinkedHashMap<>();

    private Object value(String name) {
        if (!mMap.containsKey(name)) {
            throw new IllegalArgumentException("No such key: " + name);
        }
        return mMap.get(name);
    }

    @Override public boolean hasKey(String name) { return mMap.containsKey(name); }
    @Override public boolean isNull(String name) { return value(name) == null; }
    @Override public boolean getBoolean(String name) { return (Boolean) value(name); }
    @Override public double getDouble(String name) { return ((Number) value(name)).doubleValue(); }
    @Override public int getInt(String name) { return ((Number) value(name)).intValue(); }
    @Override public String getString(String name) { return (String) value(name); }
    @Override public ReadableArray getArray(String name) { return (ReadableArray) value(name); }
    @Override public ReadableMap getMap(String name) { return (ReadableMap) value(name); }
    @Override public ReadableType getType(String name) { return WritableNativeArray.typeOf(value(name)); }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = mMap.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override public boolean hasNextKey() { return keys.hasNext(); }
            @Override public String nextKey() { return keys.next(); }
        };
    }

    @Override public void putNull(String key) { mMap.put(key, null); }
    @Override public void putBoolean(String key, boolean value) { mMap.put(key, value); }
    @Override public void putDouble(String key, double value) { mMap.put(key, value); }
    @Override public void putInt(String key, int value) { mMap.put(key, (double) value); }
    @Override public void putString(String key, String value) { mMap.put(key, value); }
    @Override public void putArray(String key, WritableArray value) { mMap.put(key, value); }
    @Override public void putMap(String key, WritableMap value) { mMap.put(key, value); }

    @Override
    public String toString() {
        return mMap.toString();
    }
}
