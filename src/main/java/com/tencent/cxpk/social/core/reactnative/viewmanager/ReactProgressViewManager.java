/*
 * Exposes RotateLoadingView to JavaScript as GWNIndicatorView. It mirrors the small loading
 * manager, but inflates the apollo_loading_small layout instead. Its other overrides only delegate
 * to SimpleViewManager.
 */
package com.tencent.cxpk.social.core.reactnative.viewmanager;

import android.view.LayoutInflater;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.RotateLoadingView;

import java.util.Map;

public class ReactProgressViewManager extends SimpleViewManager<RotateLoadingView>
{
    @Override
    public String getName()
    {
        // This is the JavaScript component name, and it must differ from GWNSmallIndicatorView so
        // the two managers can register side by side.
        return "GWNIndicatorView";
    }

    @Override
    protected RotateLoadingView createViewInstance(ThemedReactContext context)
    {
        // The cast requires this layout's root to be a RotateLoadingView.
        return (RotateLoadingView) LayoutInflater.from(context).inflate(R.layout.apollo_loading_small, null, false);
    }

    /**
     * Both overrides only call super.
     */
    @Override
    public Map<String, String> getNativeProps()
    {
        return super.getNativeProps();
    }

    @Override
    public void updateExtraData(RotateLoadingView root, Object extraData)
    {
        super.updateExtraData(root, extraData);
    }
}
