/*
 * Registers RCTRawText on top of ReactTextViewManager, so raw text nodes have a manager but never
 * get a native view.
 */
package com.tencent.cxpk.social.core.reactnative.viewmanager;

import android.widget.TextView;

import com.facebook.react.common.annotations.VisibleForTesting;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.text.ReactTextViewManager;

/**
 * 文字片段：只作为外层文字的一部分，不对应原生View
 */
public class ReactRawTextManager extends ReactTextViewManager
{
    @VisibleForTesting
    public static final String REACT_CLASS = "RCTRawText";

    @Override
    public String getName()
    {
        return REACT_CLASS;
    }

    @Override
    protected TextView createViewInstance(ThemedReactContext context)
    {
        // Any request to create a view for this class fails with an IllegalStateException instead
        // of producing an empty TextView.
        throw new IllegalStateException(getName() + " doesn't map into a native view");
    }

    /**
     * Left empty: extra data from the shadow node is not applied, because raw text has no view to
     * apply it to.
     */
    @Override
    public void updateExtraData(TextView view, Object extraData)
    {
    }
}
