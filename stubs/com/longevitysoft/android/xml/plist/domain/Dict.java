/*
 * Stand-in for the Android plist parser library (com.longevitysoft.android.xml.plist.domain): a
 * plist <dict>, its values looked up by key. Written from the app's calls.
 */
package com.longevitysoft.android.xml.plist.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public class Dict extends PListObject {
    private final Map<java.lang.String, PListObject> config = new LinkedHashMap<java.lang.String, PListObject>();

    public void putConfig(java.lang.String key, PListObject value) {
        config.put(key, value);
    }

    /** The value under key, or null; the caller names the type it expects. */
    @SuppressWarnings("unchecked")
    public <E extends PListObject> E getConfiguration(java.lang.String key) {
        return (E) config.get(key);
    }

    /** The array under key, or null when there is none or the value is not an array. */
    public Array getConfigurationArray(java.lang.String key) {
        PListObject value = config.get(key);
        return value instanceof Array ? (Array) value : null;
    }
}
