// Stand-in for React Native's ReactShadowNode: one node of the view tree that JavaScript describes,
// with its tag, parent and children.
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class ReactShadowNode {
    private final ArrayList<ReactShadowNode> mChildren = new ArrayList<>();
    private ReactShadowNode mParent;
    private int mReactTag;

    public int getReactTag() { return mReactTag; }
    public void setReactTag(int reactTag) { mReactTag = reactTag; }
    public ReactShadowNode getParent() { return mParent; }
    public int getChildCount() { return mChildren.size(); }
    public ReactShadowNode getChildAt(int i) { return mChildren.get(i); }

    public void addChildAt(ReactShadowNode child, int i) {
        if (child.mParent != null) {
            throw new IllegalStateException("Tried to add child that already has a parent! Remove it from its parent first.");
        }
        mChildren.add(i, child);
        child.mParent = this;
    }

    public ReactShadowNode getRootNode() {
        ReactShadowNode node = this;
        while (node.mParent != null) {
            node = node.mParent;
        }
        return node;
    }
}
