/*
 * Binds a one-way "compoundDrawablePadding" property to ExtTextView. mapBindingAttributes
 * registers CompoundDrawablePaddingAttribute under that name, then passes the mappings to the
 * wrapped ExtTextViewBinding.
 */
package com.tencent.cxpk.social.core.robobinding.textview;

import com.zennoren.lib.widget.ExtTextView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class ExtTextViewBinding$$VB implements ViewBinding<ExtTextView> {

    final ExtTextViewBinding customViewBinding;

    public ExtTextViewBinding$$VB(ExtTextViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<ExtTextView> mappings) {
        mappings.mapOneWayProperty(CompoundDrawablePaddingAttribute.class, "compoundDrawablePadding");
        // Calling the wrapped binding after this mapping lets it add its own attributes to the
        // same mappings object.
        customViewBinding.mapBindingAttributes(mappings);
    }

    public static class CompoundDrawablePaddingAttribute implements OneWayPropertyViewAttribute<ExtTextView, Integer> {

        @Override
        public void updateView(ExtTextView view, Integer newValue) {
            // Runs whenever the bound Integer changes and hands it to the view's padding setter.
            view.setCompoundDrawablePadding(newValue);
        }
    }
}
