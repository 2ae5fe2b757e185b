// Stand-in for React Native's NativeViewHierarchyManager: the native views by tag.
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class NativeViewHierarchyManager {
    private final SparseArray<View> mTagsToViews = new SparseArray<>();

    void addView(int tag, View view) {
        mTagsToViews.put(tag, view);
    }

    public View resolveView(int tag) {
        View view = mTagsToViews.get(tag);
        if (view == null) {
            throw new IllegalArgumentException("Trying to resolve view with tag " + tag + " which doesn't exist");
        }
        return view;
    }

    public void removeRootView(int rootViewTag) {
        View rootView = resolveView(rootViewTag);
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).removeAllViews();
        }
        mTagsToViews.remove(rootViewTag);
    }
}
