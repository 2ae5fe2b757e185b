/*
 * Connects RoundImageView's imageUrl, imageResource and isKeep attributes to its setters.
 * mapBindingAttributes registers one attribute class per name, and updateView forwards each new
 * model value. Unlike the other image bindings, this one binds no layout width or height.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.zennoren.lib.widget.RoundImageView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class RoundImageViewBinding$$VB implements ViewBinding<RoundImageView> {
    /**
     * The wrapped annotated binding, given the mappings after these three.
     */
    final RoundImageViewBinding customViewBinding;
    public RoundImageViewBinding$$VB(RoundImageViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<RoundImageView> mappings) {
        // These names match RoundImageViewBinding's annotation and are the attribute names used in
        // layout XML.
        mappings.mapOneWayProperty(ImageResourceAttribute.class, "imageResource");
        mappings.mapOneWayProperty(ImageUrlAttribute.class, "imageUrl");
        mappings.mapOneWayProperty(IsKeepAttribute.class, "isKeep");
        customViewBinding.mapBindingAttributes(mappings);
    }

    /**
     * The Boolean is passed to setIsKeep as bound, with no default applied here.
     */
    public static class IsKeepAttribute implements OneWayPropertyViewAttribute<RoundImageView, Boolean> {
        @Override
        public void updateView(RoundImageView view, Boolean newValue) {
            view.setIsKeep(newValue);
        }
    }

    public static class ImageUrlAttribute implements OneWayPropertyViewAttribute<RoundImageView, String> {
        @Override
        public void updateView(RoundImageView view, String newValue) {
            view.setImageUrl(newValue);
        }
    }

    public static class ImageResourceAttribute implements OneWayPropertyViewAttribute<RoundImageView, Integer> {
        @Override
        public void updateView(RoundImageView view, Integer newValue) {
            view.setImageResource(newValue);
        }
    }
}
