/*
 * Adapts one SearchMessageItemPM to the RoboBinding item presentation model API so that a list row
 * can bind to it. It declares twelve property names, no data-set properties and one click event.
 * It builds a read-only accessor or a function for each of them when the binding asks by name or
 * descriptor. Every getter calls through to the wrapped model on each read, so nothing is stored
 * here except the model reference. The name sets and the branches in tryToCreateProperty and
 * tryToCreateFunction are matched by hand, so a name added in one place must be added in the
 * other.
 */
package com.tencent.cxpk.social.module.search.message.binding;

import android.text.Spanned;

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

public class SearchMessageItemPM$$IPM extends AbstractItemPresentationModelObject {

    /**
     * The wrapped row model. Every property getter and the click function read it, and it is also
     * handed to the superclass constructor, so both sides share the same instance.
     */
    final SearchMessageItemPM itemPresentationModel;

    public SearchMessageItemPM$$IPM(SearchMessageItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each string must match a branch in tryToCreateProperty exactly, including the spellings
        // myFollowVisiable and myFriendVisiable. A listed name without a branch would get null
        // back from that method.
        return Sets.newHashSet("contact", "content", "groupIconResId", "keepImg", "messageCountVisible", "myFollowVisiable", "myFriendVisiable", "name", "sex", "timestamp", "userGameLevel", "userId");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // The set is empty because no property here is a list, which is why
        // tryToCreateDataSetProperty can always return null.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // The descriptor pairs the method name with the ClickEvent parameter type.
        // tryToCreateFunction rebuilds the same pair and compares the two by equality, so both
        // places must agree on name and type.
        return Sets.<MethodDescriptor>newHashSet(createMethodDescriptor("clickActionButton", ClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // The map is left empty, so no property is declared to depend on another. A change to one
        // value does not mark any other property as changed through this map.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String name) {
        if (name.equals("userId")) {
            // Each branch follows the same pattern: a descriptor for the property's boxed type,
            // and an AbstractGetSet that overrides only getValue. No setter is supplied, so the
            // view can read these values but never write them back.
            PropertyDescriptor descriptor = createPropertyDescriptor(Long.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(descriptor) {
                @Override
                public Long getValue() {
                    // The model's long is boxed to Long here. Because the getter calls through on
                    // each read, the value reflects whatever updateData last stored in the model.
                    return itemPresentationModel.getUserId();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("myFollowVisiable")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isMyFollowVisiable();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("myFriendVisiable")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isMyFriendVisiable();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("sex")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(descriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getSex();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("timestamp")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getTimestamp();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("keepImg")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isKeepImg();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("messageCountVisible")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(descriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getMessageCountVisible();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("content")) {
            // The content property is typed as Spanned rather than String because the model
            // returns styled text with the search key marked.
            PropertyDescriptor descriptor = createPropertyDescriptor(Spanned.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Spanned>(descriptor) {
                @Override
                public Spanned getValue() {
                    return itemPresentationModel.getContent();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("userGameLevel")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getUserGameLevel();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("contact")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getContact();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("groupIconResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(descriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getGroupIconResId();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else if (name.equals("name")) {
            // The name property is also Spanned for the same reason, while timestamp,
            // userGameLevel and contact are typed as plain String.
            PropertyDescriptor descriptor = createPropertyDescriptor(Spanned.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Spanned>(descriptor) {
                @Override
                public Spanned getValue() {
                    return itemPresentationModel.getName();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        } else {
        	// Null signals that the requested name is not one of the twelve handled above.
        	return null;
        }
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String name) {
        // Always null, which matches the empty set returned by dataSetPropertyNames.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // A fresh descriptor is built on each call and compared with equals. A descriptor with any
        // other name or parameter type falls through to the null at the end.
        if (methodDescriptor.equals(createMethodDescriptor("clickActionButton", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // The function takes the event from the first argument and casts it to
                    // ClickEvent. It returns null because clickActionButton returns nothing.
                    itemPresentationModel.clickActionButton((ClickEvent) args[0]);
                    return null;
                }
            };
        }
        return null;
    }
}
