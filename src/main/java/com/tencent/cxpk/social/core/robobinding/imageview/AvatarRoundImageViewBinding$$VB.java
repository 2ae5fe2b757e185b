/*
 * Connects the four custom attributes of AvatarRoundImageView to its setters. mapBindingAttributes
 * registers one attribute class per attribute name, and each attribute class pushes a new model
 * value into the matching setter. Binding is one-way: model changes update the view, but view
 * changes are never written back.
 */
package com.tencent.cxpk.social.core.robobinding.imageview;

import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;

import org.robobinding.viewattribute.property.OneWayPropertyViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;

public class AvatarRoundImageViewBinding$$VB implements ViewBinding<AvatarRoundImageView> {
    /**
     * The annotated binding this class wraps, which receives the mappings last.
     */
    final AvatarRoundImageViewBinding customViewBinding;
    public AvatarRoundImageViewBinding$$VB(AvatarRoundImageViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<AvatarRoundImageView> mappings) {
        // Each name is the layout XML attribute it binds, and all four match those in
        // AvatarRoundImageViewBinding's annotation.
        mappings.mapOneWayProperty(AutoJumpAttribute.class, "autoJump");
        mappings.mapOneWayProperty(UserIdLocalAttribute.class, "userIdLocal");
        mappings.mapOneWayProperty(AvatarUrlAttribute.class, "avatarUrl");
        mappings.mapOneWayProperty(UserIdAttribute.class, "userId");
        // Runs after the four mappings above so the wrapped binding can register further
        // attributes on the same mappings object.
        customViewBinding.mapBindingAttributes(mappings);
    }

    public static class UserIdLocalAttribute implements OneWayPropertyViewAttribute<AvatarRoundImageView, Long> {
        @Override
        public void updateView(AvatarRoundImageView view, Long newValue) {
            view.setUserIdLocal(newValue);
        }
    }

    public static class UserIdAttribute implements OneWayPropertyViewAttribute<AvatarRoundImageView, Long> {
        @Override
        public void updateView(AvatarRoundImageView view, Long newValue) {
            view.setUserId(newValue);
        }
    }

    public static class AvatarUrlAttribute implements OneWayPropertyViewAttribute<AvatarRoundImageView, String> {
        @Override
        public void updateView(AvatarRoundImageView view, String newValue) {
            view.setAvatarUrl(newValue);
        }
    }

    public static class AutoJumpAttribute implements OneWayPropertyViewAttribute<AvatarRoundImageView, Boolean> {
        @Override
        public void updateView(AvatarRoundImageView view, Boolean newValue) {
            view.setAutoJump(newValue);
        }
    }
}
