/*
 * Connects RoundCornerImageView's imageUrl, imageResource, layoutWidth and layoutHeight attributes
 * to its setters. mapBindingAttributes registers an attribute class per name, and each class's
 * updateView forwards the new model value. Changes travel from model to view only.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.zennoren.lib.widget.RoundCornerImageView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class RoundCornerImageViewBinding$$VB implements ViewBinding<RoundCornerImageView> {
    /**
     * The annotated binding this class wraps; its mapBindingAttributes runs after these four
     * mappings.
     */
    final RoundCornerImageViewBinding customViewBinding;
    public RoundCornerImageViewBinding$$VB(RoundCornerImageViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<RoundCornerImageView> mappings) {
        // Each string is an attribute name used in layout XML, and the set matches
        // RoundCornerImageViewBinding's annotation.
        mappings.mapOneWayProperty(ImageResourceAttribute.class, "imageResource");
        mappings.mapOneWayProperty(LayoutHeightAttribute.class, "layoutHeight");
        mappings.mapOneWayProperty(ImageUrlAttribute.class, "imageUrl");
        mappings.mapOneWayProperty(LayoutWidthAttribute.class, "layoutWidth");
        customViewBinding.mapBindingAttributes(mappings);
    }

    /**
     * Width and height are forwarded as the bound Integer values, with no conversion here.
     */
    public static class LayoutWidthAttribute implements OneWayPropertyViewAttribute<RoundCornerImageView, Integer> {
        @Override
        public void updateView(RoundCornerImageView view, Integer newValue) {
            view.setLayoutWidth(newValue);
        }
    }

    public static class LayoutHeightAttribute implements OneWayPropertyViewAttribute<RoundCornerImageView, Integer> {
        @Override
        public void updateView(RoundCornerImageView view, Integer newValue) {
            view.setLayoutHeight(newValue);
        }
    }

    public static class ImageUrlAttribute implements OneWayPropertyViewAttribute<RoundCornerImageView, String> {
        @Override
        public void updateView(RoundCornerImageView view, String newValue) {
            view.setImageUrl(newValue);
        }
    }

    /**
     * imageResource and imageUrl are separate attributes with separate setters, and this class
     * leaves it to the view what happens if both are bound.
     */
    public static class ImageResourceAttribute implements OneWayPropertyViewAttribute<RoundCornerImageView, Integer> {
        @Override
        public void updateView(RoundCornerImageView view, Integer newValue) {
            view.setImageResource(newValue);
        }
    }
}
