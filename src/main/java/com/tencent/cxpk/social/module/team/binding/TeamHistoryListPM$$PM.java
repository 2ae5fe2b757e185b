/*
 * Adapts TeamHistoryListPM to the binding framework through one data-set property, "teamHistory",
 * and two event methods, firePropertyChange(String) and messageItemClick(ItemClickEvent). For
 * "teamHistory" it builds three pieces and joins them in a DataSetProperty. A getter calls
 * getTeamHistory, a factory wraps each new TeamHistoryItemPM in TeamHistoryItemPM$$IPM, and a
 * selector delegates view-type choice to selectViewType. ListDataSet joins the getter with the
 * factory, so each row gets its own item model. Functions are resolved by rebuilding each
 * descriptor and comparing it for equality with the requested one.
 */
package com.tencent.cxpk.social.module.team.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class TeamHistoryListPM$$PM extends AbstractPresentationModelObject {

    /**
     * The wrapped list model that every getter, factory, selector and function delegates to.
     */
    final TeamHistoryListPM presentationModel;

    public TeamHistoryListPM$$PM(TeamHistoryListPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public java.util.Set<String> propertyNames() {
        // Empty: there are no simple properties, so tryToCreateProperty returns null for every
        // name.
        return Sets.newHashSet(
        );
    }

    @Override
    public java.util.Set<String> dataSetPropertyNames() {
        // Must match the name checked in tryToCreateDataSetProperty.
        return Sets.newHashSet(
                "teamHistory"
        );
    }

    @Override
    public java.util.Set<MethodDescriptor> eventMethods() {
        // Each descriptor here must equal one rebuilt in tryToCreateFunction, with the same name
        // and parameter type.
        return Sets.newHashSet(
            createMethodDescriptor("firePropertyChange", String.class)
            ,createMethodDescriptor("messageItemClick", ItemClickEvent.class)
        );
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;

        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;
        if (propertyName.equals("teamHistory")) {
            // ArrayList.class matches the return type of getTeamHistory.
            PropertyDescriptor descriptor = createDataSetPropertyDescriptor(ArrayList.class, propertyName);
            AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(descriptor) {

                @Override
                public ArrayList getValue() {
                    // Each read returns a freshly built, sorted list, not a stored one.
                    return presentationModel.getTeamHistory();
                }
            };

            RefreshableItemPresentationModelFactory ipmFactory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int itemViewType) {
                    // The view type comes from selectViewType. The list model ignores it and
                    // returns a new TeamHistoryItemPM on every call, so no two rows share a model.
                    return new TeamHistoryItemPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
                }
            };
            ViewTypeSelectable selectable = new ViewTypeSelectable() {
                @Override
                public int selectViewType(ViewTypeSelectionContext context) {
                    // Returns the ordinal of the item's type; with TEAM_CHAT as the only constant
                    // this is always 0.
                    return presentationModel.selectViewType(context);
                }
            };
            property = new DataSetProperty(this, descriptor, new ListDataSet(ipmFactory, getSet), selectable, PreInitializingViews.DEFAULT);
        }

        return property;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        Function function = null;
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            function = new Function() {
                @Override
                public Object call(Object... args) {
                    // Casts args[0] to String; the first argument must be the property name.
                    presentationModel.firePropertyChange((String) args[0]);
                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("messageItemClick", ItemClickEvent.class))) {
            function = new Function() {
                @Override
                public Object call(Object... args) {
                    // Casts args[0] to ItemClickEvent before handing it to the list model.
                    presentationModel.messageItemClick((ItemClickEvent) args[0]);
                    return null;
                }
            };
        }
        // Null for any descriptor that matches neither method.
        return function;
    }
}
