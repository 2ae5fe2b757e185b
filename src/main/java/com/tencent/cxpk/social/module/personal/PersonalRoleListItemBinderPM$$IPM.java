/*
 * Exposes the item model's four getters to the binding framework by name. propertyNames lists the
 * bindable names, and tryToCreateProperty maps each name to a SimpleProperty whose getter calls
 * the wrapped PersonalRoleListItemBinderPM. No data-set properties, event methods or dependencies
 * are declared, so the matching methods return empty sets, an empty map or null. Values are read
 * through the getters when the binding asks for them, so each property shows the record the item
 * model holds at that moment.
 */
package com.tencent.cxpk.social.module.personal;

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

public class PersonalRoleListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The wrapped item model, also handed to the superclass; every property getter below reads
     * through this reference.
     */
    final PersonalRoleListItemBinderPM itemPresentationModel;

    public PersonalRoleListItemBinderPM$$IPM(PersonalRoleListItemBinderPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    public Set<String> propertyNames() {
        // These four names must match the branches of tryToCreateProperty exactly; a name listed
        // here without a branch would come back as null there.
        return Sets.newHashSet(new String[]{"roleTypeImg", "roleTypeName", "roleTypeTotalTimes", "roleTypeWinPercent"});
    }

    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(new String[0]);
    }

    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new MethodDescriptor[0]);
    }

    /**
     * An empty map means no property is declared to depend on another, so a change to one does not
     * mark any other for re-reading.
     */
    public Map<String, Set<String>> propertyDependencies() {
        Map dependencies = Maps.newHashMap();
        return dependencies;
    }

    /**
     * Compares the name case-sensitively against each known property and returns null for any name
     * it does not recognise; each property is read-only, since only getValue is overridden.
     */
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("roleTypeName")) {
            // Despite its variable name, this descriptor is built for the roleTypeName property,
            // because propertyName equals "roleTypeName" in this branch.
            final PropertyDescriptor roleTypeWinPercentGetSet = this.createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet roleTypeWinPercentGetSet1 = new AbstractGetSet<String>(roleTypeWinPercentGetSet) {
                public String getValue() {
                    return itemPresentationModel.getRoleTypeName();
                }
            };
            return new SimpleProperty(this, roleTypeWinPercentGetSet, roleTypeWinPercentGetSet1);
        } else if (propertyName.equals("roleTypeWinPercent")) {
            final PropertyDescriptor roleTypeWinPercentGetSet2 = this.createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet roleTypeWinPercentGetSet3 = new AbstractGetSet<String>(roleTypeWinPercentGetSet2) {
                public String getValue() {
                    return itemPresentationModel.getRoleTypeWinPercent();
                }
            };
            return new SimpleProperty(this, roleTypeWinPercentGetSet2, roleTypeWinPercentGetSet3);
        } else if (propertyName.equals("roleTypeImg")) {
            // roleTypeImg is the only Integer-typed property: getRoleTypeImg returns an int, which
            // is boxed here, and holds a drawable resource id.
            final PropertyDescriptor roleTypeImgGetSet = this.createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet roleTypeImgGetSet1 = new AbstractGetSet<Integer>(roleTypeImgGetSet) {
                public Integer getValue() {
                    return itemPresentationModel.getRoleTypeImg();
                }
            };
            return new SimpleProperty(this, roleTypeImgGetSet, roleTypeImgGetSet1);
        } else if (propertyName.equals("roleTypeTotalTimes")) {
            final PropertyDescriptor roleTypeWinPercentGetSet4 = this.createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet roleTypeWinPercentGetSet5 = new AbstractGetSet<String>(roleTypeWinPercentGetSet4) {
                public String getValue() {
                    return itemPresentationModel.getRoleTypeTotalTimes();
                }
            };
            return new SimpleProperty(this, roleTypeWinPercentGetSet4, roleTypeWinPercentGetSet5);
        } else {
            return null;
        }
    }

    /**
     * No data-set properties exist, so every name yields null.
     */
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    /**
     * No event methods are exposed, so every descriptor yields null.
     */
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        return null;
    }
}
