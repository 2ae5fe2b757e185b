/*
 * Connects five custom attributes of ExtConfigImageView to its setters. mapBindingAttributes
 * registers an attribute class for each name, and each class's updateView forwards the new model
 * value to the view. Values flow from the model to the view only.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.tencent.cxpk.social.core.widget.ExtConfigImageView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class ExtConfigImageViewBinding$$VB implements ViewBinding<ExtConfigImageView> {
    /**
     * The wrapped annotated binding, which is given the mappings after the five below.
     */
    final ExtConfigImageViewBinding customViewBinding;
    public ExtConfigImageViewBinding$$VB(ExtConfigImageViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<ExtConfigImageView> mappings) {
        // These are the layout XML attribute names and match ExtConfigImageViewBinding's
        // annotation. Each name maps to its own class, so registration order does not change which
        // setter a name reaches.
        mappings.mapOneWayProperty(ImageResourceAttribute.class, "imageResource");
        mappings.mapOneWayProperty(LayoutHeightAttribute.class, "layoutHeight");
        mappings.mapOneWayProperty(ImageUrlAttribute.class, "imageUrl");
        mappings.mapOneWayProperty(ResourceNameAttribute.class, "resourceName");
        mappings.mapOneWayProperty(LayoutWidthAttribute.class, "layoutWidth");
        // Runs last so the wrapped binding can add mappings of its own.
        customViewBinding.mapBindingAttributes(mappings);
    }

    public static class ResourceNameAttribute implements OneWayPropertyViewAttribute<ExtConfigImageView, String> {
        @Override
        public void updateView(ExtConfigImageView view, String newValue) {
            view.setResourceName(newValue);
        }
    }

    /**
     * Width and height are passed through as the bound Integer values, with no conversion in this
     * class.
     */
    public static class LayoutWidthAttribute implements OneWayPropertyViewAttribute<ExtConfigImageView, Integer> {
        @Override
        public void updateView(ExtConfigImageView view, Integer newValue) {
            view.setLayoutWidth(newValue);
        }
    }

    public static class LayoutHeightAttribute implements OneWayPropertyViewAttribute<ExtConfigImageView, Integer> {
        @Override
        public void updateView(ExtConfigImageView view, Integer newValue) {
            view.setLayoutHeight(newValue);
        }
    }

    public static class ImageUrlAttribute implements OneWayPropertyViewAttribute<ExtConfigImageView, String> {
        @Override
        public void updateView(ExtConfigImageView view, String newValue) {
            view.setImageUrl(newValue);
        }
    }

    public static class ImageResourceAttribute implements OneWayPropertyViewAttribute<ExtConfigImageView, Integer> {
        @Override
        public void updateView(ExtConfigImageView view, Integer newValue) {
            view.setImageResource(newValue);
        }
    }
}
