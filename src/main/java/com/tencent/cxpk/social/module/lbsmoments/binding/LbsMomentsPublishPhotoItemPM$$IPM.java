/*
 * Exposes one photo-grid row model to RoboBinding. It lists the row's three read-only properties
 * and its single delete event. Lookups are answered with getters and a function that forward to
 * the wrapped LbsMomentsPublishPhotoItemPM. A row has no nested data sets and declares no property
 * dependencies.
 */
package com.tencent.cxpk.social.module.lbsmoments.binding;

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

public class LbsMomentsPublishPhotoItemPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The wrapped row model holds the row's current photo, so every getter reads whatever
     * updateData last stored.
     */
    final LbsMomentsPublishPhotoItemPM itemPresentationModel;
    public LbsMomentsPublishPhotoItemPM$$IPM(LbsMomentsPublishPhotoItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here has a branch in tryToCreateProperty, and any other name gets null.
        return Sets.newHashSet("imageUrl", "photoVisibility", "selectPhotoVisibility");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(createMethodDescriptor("onDeletePhotoClick", ClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
        if (propertyName.equals("selectPhotoVisibility")) {
            // All three properties are readable but not writable, and only getValue is overridden.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    // Returns a View visibility constant: VISIBLE for the add tile and GONE for a
                    // real photo, the opposite of photoVisibility.
                    return itemPresentationModel.getSelectPhotoVisibility();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("photoVisibility")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getPhotoVisibility();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("imageUrl")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Null before any photo is bound, and the empty string for the add tile.
                    return itemPresentationModel.getImageUrl();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } 
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // A row has no nested lists, which matches the empty dataSetPropertyNames.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Only onDeletePhotoClick with a ClickEvent argument resolves, and any other descriptor
        // gives null. The function casts params[0] and returns null because the target is void.
        return methodDescriptor.equals(createMethodDescriptor("onDeletePhotoClick", ClickEvent.class)) ? new Function() {
            @Override()
            public Object call(Object... params) {
                itemPresentationModel.onDeletePhotoClick((ClickEvent) params[0]);
                return null;
            }
        } : null;
    }

}
