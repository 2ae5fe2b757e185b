/*
 * Declares "text" as a simple one-way property for CustomTextLayoutView through its annotation,
 * and has an empty body.
 */
package com.tencent.cxpk.social.core.robobinding.textview;

import com.zennoren.lib.widget.CustomTextLayoutView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {"text"})
public class CustomTextLayoutViewBinding extends CustomViewBinding<CustomTextLayoutView> {
}
