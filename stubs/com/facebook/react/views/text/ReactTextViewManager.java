// Stand-in for React Native's text view manager ("RCTText"): plain TextViews with a "text" prop.
package com.facebook.react.views.text;

import android.widget.TextView;

import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactTextViewManager extends ViewManager<TextView, ReactShadowNode> {
    @Override
    public String getName() {
        return "RCTText";
    }

    @Override
    protected TextView createViewInstance(ThemedReactContext context) {
        return new TextView(context);
    }

    @Override
    public void updateExtraData(TextView view, Object extraData) {
        if (extraData instanceof CharSequence) {
            view.setText((CharSequence) extraData);
        }
    }

    @ReactProp(name = "text")
    public void setText(TextView view, String text) {
        view.setText(text);
    }
}
