// Stand-in for React Native's SimpleViewManager: a view manager whose views take no extra data.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, ReactShadowNode> {
    @Override
    public void updateExtraData(T root, Object extraData) {
    }
}
