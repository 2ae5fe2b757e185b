// Stand-in for React Native's ViewManager: makes the native view for one JavaScript component name and
// sets its props through the manager's @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public abstract void updateExtraData(T root, Object extraData);

    public final T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** The props JavaScript may set, by name, with their JavaScript types. */
    public Map<String, String> getNativeProps() {
        Map<String, String> props = new HashMap<>();
        for (Method method : getClass().getMethods()) {
            ReactProp prop = method.getAnnotation(ReactProp.class);
            if (prop != null) {
                Class<?> type = method.getParameterTypes()[1];
                props.put(prop.name(), type == String.class ? "String" : type == boolean.class ? "boolean"
                        : ReadableMap.class.isAssignableFrom(type) ? "Map"
                        : ReadableArray.class.isAssignableFrom(type) ? "Array" : "number");
            }
        }
        return props;
    }

    public void updateProperties(T view, ReadableMap props) {
        if (props == null) {
            return;
        }
        ReadableMapKeySetIterator keys = props.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            for (Method method : getClass().getMethods()) {
                ReactProp prop = method.getAnnotation(ReactProp.class);
                if (prop == null || !prop.name().equals(key)) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[1];
                Object value = props.isNull(key) ? null
                        : type == String.class ? props.getString(key)
                        : type == boolean.class ? (Object) props.getBoolean(key)
                        : type == int.class ? (Object) props.getInt(key)
                        : type == float.class ? (Object) (float) props.getDouble(key)
                        : type == double.class ? (Object) props.getDouble(key)
                        : ReadableMap.class.isAssignableFrom(type) ? props.getMap(key) : props.getArray(key);
                try {
                    method.invoke(this, view, value);
                } catch (Exception e) {
                    throw new IllegalStateException("Error while updating prop " + key, e);
                }
            }
        }
    }
}
