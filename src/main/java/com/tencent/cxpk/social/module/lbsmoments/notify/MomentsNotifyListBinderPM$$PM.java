/*
 * Exposes MomentsNotifyListBinderPM to RoboBinding by name: a simple property list, a data-set
 * property notifyList and an event function firePropertyChange. Each tryToCreate method matches
 * one name and returns null for any other. For notifyList, each row's item model comes from
 * createDifferentItemPM, wrapped in MomentsNotifyListItemBinderPM$$IPM, and each row's view type
 * comes from selectViewType.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.realm.RealmResults;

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
import org.robobinding.property.DataSetProperty;
import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class MomentsNotifyListBinderPM$$PM extends AbstractPresentationModelObject {
    /**
     * Every getter, setter and function below delegates to this wrapped model; none of them keeps
     * state of its own.
     */
    final MomentsNotifyListBinderPM presentationModel;

    public MomentsNotifyListBinderPM$$PM(MomentsNotifyListBinderPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    /**
     * Each name returned here is matched by the same string in tryToCreateProperty, just as
     * dataSetPropertyNames pairs with tryToCreateDataSetProperty.
     */
    public Set<String> propertyNames() {
        return Sets.newHashSet("list");
    }

    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet("notifyList");
    }

    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class));    }

    /**
     * No property depends on another, so the map stays empty.
     */
    public Map<String, Set<String>> propertyDependencies () {
        Map<String, Set<String>> dependencyMap = Maps.newHashMap();
        return dependencyMap;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("list")) {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmResults.class, propertyName, false, true);
            // Only setValue is overridden, so list can be written but not read. A write goes to
            // setList, which then fires a change for notifyList.
            AbstractGetSet<RealmResults> getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
                @Override
                public void setValue(RealmResults newValue) {
                    presentationModel.setList(newValue);
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        return null;    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
        if (propertyName.equals("notifyList")) {
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
            // Only getValue is given, so the data set reads the current RealmResults from the
            // model each time it asks.
            AbstractGetSet<RealmResults> getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
                @Override
                public RealmResults getValue() {
                    return presentationModel.getNotifyList();
                }
            };
            RefreshableItemPresentationModelFactory ipmFactory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int viewTypeIndex) {
                    // viewTypeIndex is passed on as createDifferentItemPM's position argument,
                    // which that method does not use, so every view type gets a fresh item model
                    // of the same kind.
                    return new MomentsNotifyListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(viewTypeIndex));
                }
            };
            ViewTypeSelectable viewTypeSelectable = new ViewTypeSelectable() {
                @Override
                public int selectViewType(ViewTypeSelectionContext viewTypeSelectionContext) {
                    // For example, an item whose isDeleteBySysNotify returns true gets type 1, and
                    // any other item gets 0.
                    return presentationModel.selectViewType(viewTypeSelectionContext);
                }
            };
            ListDataSet dataSet = new ListDataSet(ipmFactory, getSet);
            return new DataSetProperty(this, propertyDescriptor, dataSet, viewTypeSelectable, PreInitializingViews.DEFAULT);
        }
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Matches only firePropertyChange with a single String argument. The first parameter is
        // cast to String, so a non-String argument throws ClassCastException.
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            return new Function() {
                public Object call(Object... parameters) {
                    presentationModel.firePropertyChange((String) parameters[0]);
                    return null;
                }
            };
        }
        return null;    }
}
