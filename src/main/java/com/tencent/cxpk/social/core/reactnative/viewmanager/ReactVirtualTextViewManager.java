/*
 * Registers the ReactRawTextManager behaviour under the JavaScript name RCTVirtualText and changes
 * nothing else.
 */
package com.tencent.cxpk.social.core.reactnative.viewmanager;

import com.facebook.react.common.annotations.VisibleForTesting;

public class ReactVirtualTextViewManager extends ReactRawTextManager
{

    @VisibleForTesting
    public static final String REACT_CLASS = "RCTVirtualText";

    @Override
    public String getName()
    {
        return REACT_CLASS;
    }

}
