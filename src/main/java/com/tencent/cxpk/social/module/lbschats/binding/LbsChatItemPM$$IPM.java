/*
 * Adapts LbsChatItemPM to RoboBinding so a chat row layout can bind to it. The name sets returned
 * first tell the binder what can be bound: seven read-only properties and two click handlers. The
 * binder then asks tryToCreateProperty and tryToCreateFunction for each name. Each returned object
 * forwards every read or call to the wrapped model. The names in propertyNames and eventMethods
 * must match the branches in those factory methods, or binding that name yields null. There are no
 * data-set properties and no declared dependencies between properties.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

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

/**
 * This class is automatically generated based on {@link LbsChatItemPM}.
 */
public class LbsChatItemPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The wrapped row model, shared by every property and function built below. Values are read
     * from it on each access, so after the model's updateData runs, bindings see the new row
     * without being rebuilt.
     */
    final LbsChatItemPM itemPresentationModel;

    public LbsChatItemPM$$IPM(LbsChatItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here needs a matching branch in tryToCreateProperty, including the spelling
        // "resendVisiblity", which must match the model's getter.
        return Sets.newHashSet("chatContent", "resendVisiblity", "systemMessage", "timestamp", "userId", "userName",
            "userNameVisible");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty because this row exposes no list-valued properties, which is consistent with
        // tryToCreateDataSetProperty returning null.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Both handlers take a ClickEvent, including the long-click one. Their descriptors must
        // equal the ones rebuilt in tryToCreateFunction for the lookup there to succeed.
        return Sets.newHashSet(
                createMethodDescriptor("onResendClick", ClickEvent.class), 
                createMethodDescriptor("onChatLongClick", ClickEvent.class)
        );
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Returns an empty map, so no property is declared as depending on another.
        Map<String, Set<String>> metadata = Maps.newHashMap();
        return metadata;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Stays null when the name matches no branch, so an unknown name makes this method return
        // null.
        SimpleProperty simpleProperty = null;
        if (propertyName.equals("userId")) {
            // Declared readable but not writable, matching the getter-only accessor below. The
            // model's primitive long is boxed to Long on return.
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(Long.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(propertyDescriptor) {
                
                @Override
                public Long getValue() {
                    return itemPresentationModel.getUserId();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("resendVisiblity")) {
            // An int holding an Android View visibility constant, boxed to Integer for the binder.
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getResendVisiblity();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("userName")) {
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                
                @Override
                public String getValue() {
                    return itemPresentationModel.getUserName();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("userNameVisible")) {
            // Also a View visibility constant, as with resendVisiblity.
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getUserNameVisible();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("systemMessage")) {
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                
                @Override
                public String getValue() {
                    return itemPresentationModel.getSystemMessage();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("chatContent")) {
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                
                @Override
                public String getValue() {
                    return itemPresentationModel.getChatContent();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("timestamp")) {
            PropertyDescriptor propertyDescriptor = 
                createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                
                @Override
                public String getValue() {
                    return itemPresentationModel.getTimestamp();
                }
            };
            simpleProperty = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        
        return simpleProperty;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // No data-set properties are offered, so every name gives null.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor eventMethod) {
        Function function = null;
        // Matching uses descriptor equality, so both the method name and the ClickEvent parameter
        // type must agree.
        if (eventMethod.equals(createMethodDescriptor("onResendClick", ClickEvent.class))) {
            function = new Function() {
                @Override
                public Object call(Object... args) {
                    // The binder is expected to pass the click event as the first argument; the
                    // cast fails if it is not a ClickEvent.
                    itemPresentationModel.onResendClick(
                            (ClickEvent) args[0]);
                    // The model's handler is void, so the call result is always null.
                    return null;
                }
            };
        } else if (eventMethod.equals(createMethodDescriptor("onChatLongClick", ClickEvent.class))) {
            function = new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onChatLongClick(
                            (ClickEvent) args[0]);
                    return null;
                }
            };
        }
        // Stays null for any event method other than the two declared.
        return function;
    }
}
