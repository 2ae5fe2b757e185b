// Stand-in for React Native's bridge value types: the kinds of value a JavaScript map or array holds.
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
