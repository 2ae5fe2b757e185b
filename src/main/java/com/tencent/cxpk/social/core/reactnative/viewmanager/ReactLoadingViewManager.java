/*
 * Exposes RotateLoadingView to JavaScript as the component GWNSmallIndicatorView. Each instance is
 * inflated from the react_loading_small layout. The remaining overrides only delegate to
 * SimpleViewManager.
 */
package com.tencent.cxpk.social.core.reactnative.viewmanager;

import android.view.LayoutInflater;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.RotateLoadingView;

import java.util.Map;

/**
 * 小loading
 */

public class ReactLoadingViewManager extends SimpleViewManager<RotateLoadingView>
{
    @Override
    public String getName()
    {
        // JavaScript refers to this component by exactly this string, so renaming it breaks
        // existing JS usages.
        return "GWNSmallIndicatorView";
    }

    @Override
    protected RotateLoadingView createViewInstance(ThemedReactContext context)
    {
        // The cast requires the layout's root element to be a RotateLoadingView. A null parent
        // with attachToRoot false returns that root unattached, which leaves React to add it.
        return (RotateLoadingView) LayoutInflater.from(context).inflate(R.layout.react_loading_small, null, false);
    }


    /**
     * This override and updateExtraData only call super, so behaviour is unchanged.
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
