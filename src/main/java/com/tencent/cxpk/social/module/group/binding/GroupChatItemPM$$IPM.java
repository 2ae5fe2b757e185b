/*
 * Adapts a GroupChatItemPM to the RoboBinding item model contract by declaring its bindable names
 * and building the objects that reach the model by those names. propertyNames lists the read-only
 * properties, and tryToCreateProperty turns one of those names into a SimpleProperty whose getter
 * calls the matching GroupChatItemPM getter on every read. eventMethods lists six click handlers,
 * and tryToCreateFunction turns a matching descriptor into a Function that forwards the ClickEvent
 * to the model. The lists and the factory branches must use the same strings, because a name with
 * no branch yields null. No data-set properties or dependencies are declared.
 */
package com.tencent.cxpk.social.module.group.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.view.ClickEvent;

public class GroupChatItemPM$$IPM extends AbstractItemPresentationModelObject {

    /**
     * The single model that every property getter and Function below reads or calls; it is the
     * same instance passed to the superclass constructor.
     */
    final GroupChatItemPM itemPresentationModel;

    public GroupChatItemPM$$IPM(GroupChatItemPM presentationModel) {
        super(presentationModel);
        this.itemPresentationModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each of these 18 names must match a branch in tryToCreateProperty letter for letter,
        // including the spelling "resendVisiblity"; a listed name with no branch makes that
        // factory return null.
        return Sets.newHashSet("audioContent", "audioPadding", "chatContent", "imageHeight", "imageUrl", "imageWidth", "inviteContent", "resendVisiblity", "shareContent", "shareDojoLevel", "shareDojoLevelBg", "shareDojoRank", "shareImage", "systemMessage", "timestamp", "userId", "userName", "userNameVisible");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty, which agrees with tryToCreateDataSetProperty, since that method returns null for
        // every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Each descriptor pairs a handler name with a single ClickEvent parameter.
        // tryToCreateFunction matches incoming descriptors against ones built the same way, so
        // renaming a handler or changing its parameter type means changing both methods and
        // GroupChatItemPM.
        return Sets.newHashSet(
                createMethodDescriptor("onChatLongClick", ClickEvent.class),
                createMethodDescriptor("onInviteClick", ClickEvent.class),
                createMethodDescriptor("onResendClick", ClickEvent.class),
                createMethodDescriptor("onImageClick", ClickEvent.class),
                createMethodDescriptor("onAudioClick", ClickEvent.class),
                createMethodDescriptor("onShareClick", ClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty map: no property names others it depends on, so this mapping propagates no change
        // from one property to another.
        Map<String, Set<String>> result = Maps.newHashMap();
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;

        if (propertyName.equals("shareDojoRank")) {
            // Example: "shareDojoRank" gets a String descriptor, and each read calls
            // getShareDojoRank, which deserializes the stored share bytes again.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getShareDojoRank();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("imageWidth")) {
            // The model getter returns a primitive int, which is autoboxed to the Integer declared
            // in the descriptor; the same applies to every Integer branch.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getImageWidth();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("audioPadding")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getAudioPadding();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("resendVisiblity")) {
            // Carries a View visibility constant (VISIBLE or GONE) from the model, not a boolean,
            // which is why the type is Integer.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getResendVisiblity();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("shareDojoLevelBg")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getShareDojoLevelBg();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("imageHeight")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getImageHeight();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("inviteContent")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getInviteContent();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("systemMessage")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getSystemMessage();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("shareContent")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getShareContent();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("timestamp")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getTimestamp();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("userName")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getUserName();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("shareImage")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getShareImage();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("audioContent")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getAudioContent();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("imageUrl")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getImageUrl();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("userNameVisible")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getUserNameVisible();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("userId")) {
            // getUserId returns a primitive long that is boxed to Long here, so the descriptor
            // type must stay Long and not Integer.
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Long.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<Long>(propertyDescriptor) {
                @Override
                public Long getValue() {
                    return itemPresentationModel.getUserId();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("shareDojoLevel")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getShareDojoLevel();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (propertyName.equals("chatContent")) {
            final PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getChatContent();
                }

            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }

        return property;
    }

    /**
     * No data-set properties exist, so this returns null for any name.
     */
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;

        return property;
    }

    /**
     * Builds a fresh descriptor for each candidate and relies on MethodDescriptor.equals to
     * compare name and parameter types. The first match returns its Function, and a descriptor
     * matching none reaches the final null.
     */
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {

        if (methodDescriptor.equals(createMethodDescriptor("onChatLongClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // The caller must pass a ClickEvent as the first argument, or the cast fails.
                    // null is returned because every model handler is void.
                    itemPresentationModel.onChatLongClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        if (methodDescriptor.equals(createMethodDescriptor("onInviteClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onInviteClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        if (methodDescriptor.equals(createMethodDescriptor("onResendClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onResendClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        if (methodDescriptor.equals(createMethodDescriptor("onImageClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onImageClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        if (methodDescriptor.equals(createMethodDescriptor("onAudioClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onAudioClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        if (methodDescriptor.equals(createMethodDescriptor("onShareClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onShareClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }


        // Reached only for a descriptor not listed in eventMethods.
        return null;
    }

}
