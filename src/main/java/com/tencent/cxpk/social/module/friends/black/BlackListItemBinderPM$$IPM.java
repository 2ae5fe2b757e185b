/*
 * Adapts one BlackListItemBinderPM row to RoboBinding's item-binding API by name. The name sets
 * returned here tell the binder what exists, and the tryToCreate methods turn each name or event
 * descriptor into an object that reads from or calls into the wrapped row model. Each getValue
 * reads straight through to the row model, so a value reflects the model's fields at the moment of
 * the read. No property is writable and there are no data-set properties.
 */
package com.tencent.cxpk.social.module.friends.black;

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

public class BlackListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * Wrapped row model; every getter and event function below delegates to it.
     */
    final BlackListItemBinderPM itemPresentationModel;

    @Override
    public Set<String> propertyNames() {
        // These names must match the branches in tryToCreateProperty exactly; a name listed here
        // without a branch there yields no property.
        return Sets.newHashSet(
                "actionText",
                "autoJump",
                "avatarUrl",
                "loadingVisiable",
                "nick",
                "notes",
                "txtVisiable",
                "userId"
        );
    }

	
	@Override
    public Set<String> dataSetPropertyNames() {
        // Empty because a row has no nested lists, so tryToCreateDataSetProperty never has
        // anything to build.
        return Sets.newHashSet(
                
        );
    }
	
    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Both handlers take a ClickEvent, and the descriptors built here must equal the ones
        // compared in tryToCreateFunction.
        return Sets.newHashSet(
                createMethodDescriptor("clickActionButton", ClickEvent.class),
                createMethodDescriptor("onClick", ClickEvent.class)
        );
    }


    public BlackListItemBinderPM$$IPM(BlackListItemBinderPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No dependencies are declared, so a change notification for one name refreshes no other
        // name; for example, txtVisiable and loadingVisiable are each re-read only when their own
        // name is refreshed.
        Map<String, Set<String>> result = Maps.newHashMap();

        return result;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String name) {
        // Stays null for any name not matched below, and the caller receives that null.
        SimpleProperty property = null;

        if (name.equals("notes")) {
            // The two flags mark the property readable and not writable, so only getValue is
            // supplied.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getNotes();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("nick")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getNick();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("avatarUrl")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getAvatarUrl();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("txtVisiable")) {
            // Boolean flags are boxed from the model's primitive boolean results.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isTxtVisiable();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("autoJump")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isAutoJump();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("loadingVisiable")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isLoadingVisiable();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("actionText")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getActionText();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (name.equals("userId")) {
            // Boxed from the model's primitive long, which is -1 until the row has been bound to
            // an item.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Long.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(propertyDescriptor) {
                @Override
                public Long getValue() {
                    return itemPresentationModel.getUserId();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }

        return property;
    }

	@Override
    public DataSetProperty tryToCreateDataSetProperty(String name) {
        DataSetProperty dataSetProperty = null;
        
        return dataSetProperty;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // A fresh descriptor is built for each comparison and matched by equality, so both the
        // method name and the parameter type must agree.
        if (methodDescriptor.equals(createMethodDescriptor("clickActionButton", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // args[0] is cast to ClickEvent; the handler returns void, so the function
                    // yields null.
                    itemPresentationModel.clickActionButton((ClickEvent) args[0]);
                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("onClick", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    itemPresentationModel.onClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }

        // Unknown descriptors produce no function.
        return null;
    }

}
