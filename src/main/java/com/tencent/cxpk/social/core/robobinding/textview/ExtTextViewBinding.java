/*
 * Declares "compoundDrawablePadding" as a simple one-way property for ExtTextView through its
 * annotation, and has an empty body.
 */
package com.tencent.cxpk.social.core.robobinding.textview;

import com.zennoren.lib.widget.ExtTextView;

import org.robobinding.annotation.ViewBinding;
import org.robobinding.customviewbinding.CustomViewBinding;

@ViewBinding(simpleOneWayProperties = {"compoundDrawablePadding"})
public class ExtTextViewBinding extends CustomViewBinding<ExtTextView> {
}
