/*
 * Exposes a zone row model to RoboBinding with two read-only string properties, name and content,
 * and nothing else. tryToCreateProperty builds a getter that forwards to the wrapped LbsZoneItemPM
 * for whichever of the two names is requested. Any other name, and every data-set or function
 * request, yields null.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class LbsZoneItemPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The wrapped row model; both getters read through it each time they are called.
     */
    final LbsZoneItemPM itemPresentationModel;

    public LbsZoneItemPM$$IPM(LbsZoneItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // These names must match the branches in tryToCreateProperty. A listed name without a
        // branch would produce a null property.
        HashSet<String> result = Sets.newHashSet("content", "name");
        return result;
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        HashSet<String> result = Sets.newHashSet();
        return result;
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        HashSet<MethodDescriptor> result = Sets.newHashSet();
        return result;
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        HashMap<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty simpleProperty = null;
        if (propertyName.equals("content")) {
            // Only getValue is implemented, so each read asks the item model for the current text.
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "content", true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(descriptor) {
                public String getValue() {
                    return itemPresentationModel.getContent();
                }
            };
            simpleProperty = new SimpleProperty(this, descriptor, getSet);
        } else if (propertyName.equals("name")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "name", true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(descriptor) {
                public String getValue() {
                    return itemPresentationModel.getName();
                }
            };
            simpleProperty = new SimpleProperty(this, descriptor, getSet);
        }
        return simpleProperty;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, matching the empty dataSetPropertyNames set.
        DataSetProperty dataSetProperty = null;
        return dataSetProperty;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Always null, since eventMethods lists nothing.
        return null;
    }
}
