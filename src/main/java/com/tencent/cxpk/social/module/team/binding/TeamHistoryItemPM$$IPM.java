/*
 * Adapts one TeamHistoryItemPM to the binding framework by declaring two read-only string
 * properties, "name" and "content", and one event method, resizeHeadImg taking a RealmTeamInfo.
 * When the framework asks for a property by name, tryToCreateProperty builds a SimpleProperty
 * whose getter calls the wrapped model each time it is read. tryToCreateFunction rebuilds the
 * event descriptor, compares it with the requested one and returns a Function that casts its first
 * argument. There are no data-set properties and no dependencies, so those methods return empty
 * results or null.
 */
package com.tencent.cxpk.social.module.team.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractItemPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class TeamHistoryItemPM$$IPM extends AbstractItemPresentationModelObject {

    /**
     * The wrapped item model; every getter and function below delegates to it.
     */
    final TeamHistoryItemPM itemPresentationModel;

    public TeamHistoryItemPM$$IPM(TeamHistoryItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public java.util.Set<String> propertyNames() {
        // These names must match the branches in tryToCreateProperty; a listed name with no branch
        // would come back as a null property.
        return Sets.newHashSet(
                "content",
                "name"
        );
    }

    @Override
    public java.util.Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public java.util.Set<MethodDescriptor> eventMethods() {
        // The descriptor must equal the one rebuilt in tryToCreateFunction, same name and
        // parameter type, or the event cannot be resolved.
        return Sets.newHashSet(
            createMethodDescriptor("resizeHeadImg", RealmTeamInfo.class)
        );
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty: neither property depends on another, so a change to one triggers no refresh of
        // the other.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
        if (propertyName.equals("name")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    // Read on demand, so it reflects the item passed to the latest updateData.
                    return itemPresentationModel.getName();
                }
            };
            property = new SimpleProperty(this, descriptor, getSet);
        } else if (propertyName.equals("content")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getContent();
                }
            };
            property = new SimpleProperty(this, descriptor, getSet);
        }

        // Null for any name other than the two handled.
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;

        return property;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        Function function = null;
        if (methodDescriptor.equals(createMethodDescriptor("resizeHeadImg", RealmTeamInfo.class))) {
            function = new Function() {
                @Override
                public Object call(Object... args) {
                    // A null argument is allowed here and makes the item model look the team up
                    // itself.
                    itemPresentationModel.resizeHeadImg((RealmTeamInfo) args[0]);
                    return null;
                }
            };
        }
        return function;
    }
}
