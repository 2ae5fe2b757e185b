// Stand-in for React Native's bridge: an array held in Java (no native code). Numbers are kept as
// doubles, as JavaScript keeps them.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray implements WritableArray {
    private final ArrayList<Object> mList = new ArrayList<>();

    static ReadableType typeOf(Object value) {
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        if (value instanceof ReadableMap) return ReadableType.Map;
        return ReadableType.Array;
    }

    @Override public int size() { return mList.size(); }
    @Override public boolean isNull(int index) { return mList.get(index) == null; }
    @Override public boolean getBoolean(int index) { return (Boolean) mList.get(index); }
    @Override public double getDouble(int index) { return ((Number) mList.get(index)).doubleValue(); }
    @Override public int getInt(int index) { return ((Number) mList.get(index)).intValue(); }
    @Override public String getString(int index) { return (String) mList.get(index); }
    @Override public ReadableArray getArray(int index) { return (ReadableArray) mList.get(index); }
    @Override public ReadableMap getMap(int index) { return (ReadableMap) mList.get(index); }
    @Override public ReadableType getType(int index) { return typeOf(mList.get(index)); }

    @Override public void pushNull() { mList.add(null); }
    @Override public void pushBoolean(boolean value) { mList.add(value); }
    @Override public void pushDouble(double value) { mList.add(value); }
    @Override public void pushInt(int value) { mList.add((double) value); }
    @Override public void pushString(String value) { mList.add(value); }
    @Override public void pushArray(WritableArray array) { mList.add(array); }
    @Override public void pushMap(WritableMap map) { mList.add(map); }

    @Override
    public String toString() {
        return mList.toString();
    }
}
