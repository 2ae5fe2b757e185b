// Stand-in for React Native's UIImplementation: keeps the shadow tree JavaScript describes and makes
// the matching native views with the registered view managers.
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIImplementation {
    private final ReactApplicationContext mReactContext;
    private final Map<String, ViewManager> mViewManagers = new HashMap<>();
    private final SparseArray<ReactShadowNode> mShadowNodes = new SparseArray<>();
    private final UIViewOperationQueue mOperationsQueue = new UIViewOperationQueue();

    UIImplementation(ReactApplicationContext reactContext, List<ViewManager> viewManagers) {
        mReactContext = reactContext;
        for (ViewManager viewManager : viewManagers) {
            mViewManagers.put(viewManager.getName(), viewManager);
        }
    }

    public UIViewOperationQueue getUIViewOperationQueue() {
        return mOperationsQueue;
    }

    private ViewManager getViewManager(String className) {
        ViewManager viewManager = mViewManagers.get(className);
        if (viewManager == null) {
            throw new IllegalArgumentException("No ViewManager defined for class " + className);
        }
        return viewManager;
    }

    void registerRootView(int tag, View rootView) {
        ReactShadowNode rootNode = new ReactShadowNode();
        rootNode.setReactTag(tag);
        mShadowNodes.put(tag, rootNode);
        mOperationsQueue.getNativeViewHierarchyManager().addView(tag, rootView);
    }

    @SuppressWarnings("unchecked")
    void createView(int tag, String className, int rootViewTag, ReadableMap props) {
        ReactShadowNode node = new ReactShadowNode();
        node.setReactTag(tag);
        mShadowNodes.put(tag, node);
        ViewManager viewManager = getViewManager(className);
        View rootView = mOperationsQueue.getNativeViewHierarchyManager().resolveView(rootViewTag);
        View view = viewManager.createView(new ThemedReactContext(mReactContext, rootView.getContext()));
        view.setId(tag);
        viewManager.updateProperties(view, props);
        mOperationsQueue.getNativeViewHierarchyManager().addView(tag, view);
    }

    void setChildren(int viewTag, int[] childrenTags) {
        ReactShadowNode parent = resolveShadowNode(viewTag);
        ViewGroup parentView = (ViewGroup) mOperationsQueue.getNativeViewHierarchyManager().resolveView(viewTag);
        for (int childTag : childrenTags) {
            parent.addChildAt(resolveShadowNode(childTag), parent.getChildCount());
            parentView.addView(mOperationsQueue.getNativeViewHierarchyManager().resolveView(childTag));
        }
    }

    private ReactShadowNode resolveShadowNode(int reactTag) {
        ReactShadowNode node = mShadowNodes.get(reactTag);
        if (node == null) {
            throw new IllegalArgumentException("Unable to find shadow node for tag " + reactTag);
        }
        return node;
    }
}
