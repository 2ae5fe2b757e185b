/*
 * Binds a one-way "text" property to CustomTextLayoutView. mapBindingAttributes registers
 * TextAttribute under that name, then passes the same mappings to the wrapped
 * CustomTextLayoutViewBinding.
 */
package com.tencent.cxpk.social.core.robobinding.textview;

import com.zennoren.lib.widget.CustomTextLayoutView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class CustomTextLayoutViewBinding$$VB implements ViewBinding<CustomTextLayoutView> {

    final CustomTextLayoutViewBinding customViewBinding;

    public CustomTextLayoutViewBinding$$VB(CustomTextLayoutViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<CustomTextLayoutView> mappings) {
        mappings.mapOneWayProperty(TextAttribute.class, "text");
        // Calling the wrapped binding after the "text" mapping lets it add its own attributes to
        // the same mappings object.
        customViewBinding.mapBindingAttributes(mappings);
    }

    public static class TextAttribute implements OneWayPropertyViewAttribute<CustomTextLayoutView, String> {

        @Override
        public void updateView(CustomTextLayoutView view, String newValue) {
            // Runs whenever the bound value changes, and passes the new String straight to
            // setText.
            view.setText(newValue);
        }
    }
}
