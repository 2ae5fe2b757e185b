// Stand-in for React Native's UIViewOperationQueue: leads to the native view hierarchy.
package com.facebook.react.uimanager;

public class UIViewOperationQueue {
    private final NativeViewHierarchyManager mNativeViewHierarchyManager = new NativeViewHierarchyManager();

    public NativeViewHierarchyManager getNativeViewHierarchyManager() {
        return mNativeViewHierarchyManager;
    }
}
