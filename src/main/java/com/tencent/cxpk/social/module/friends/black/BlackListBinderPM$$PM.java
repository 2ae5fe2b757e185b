/*
 * Adapts BlackListBinderPM to RoboBinding by mapping names to accessors. It exposes a write-only
 * property "list", a data set "blackList" read through getBlackList, and an event method
 * firePropertyChange(String). Properties and the function are built only when requested by name or
 * descriptor; any other name returns null. Rows of the data set get item models from
 * createDifferentItemPM, wrapped in BlackListItemBinderPM$$IPM.
 */
package com.tencent.cxpk.social.module.friends.black;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.realm.RealmResults;

import java.util.Map;
import java.util.Set;

import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class BlackListBinderPM$$PM extends AbstractPresentationModelObject {
    final BlackListBinderPM presentationModel;
    public BlackListBinderPM$$PM(BlackListBinderPM presentationModel) {
    super(presentationModel);
    this.presentationModel = presentationModel;
}

    @Override
    public Set<String> propertyNames() {
    // These names must match the ones tryToCreateProperty and tryToCreateDataSetProperty accept,
    // or binding to them yields null.
    return Sets.newHashSet("list");
}

    @Override
    public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet("blackList");
}

    @Override
    public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class));
}

    @Override
    public Map<String, Set<String>> propertyDependencies() {
    // Empty: a change to one property never triggers a change event for another.
    Map<String, Set<String>> dependencyMap = Maps.newHashMap();
    return dependencyMap;
}

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
    SimpleProperty property = null;
    if (propertyName.equals("list")) {
    // Marked not readable and writable, which matches the getSet below overriding only setValue.
    PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmResults.class, propertyName,
    false, true);
    AbstractGetSet getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
    @Override
    public void setValue(RealmResults newValue) {
    // Setting "list" goes through setList, which also fires the "blackList" change.
    presentationModel.setList(newValue);
}
};
    property = new SimpleProperty(this, propertyDescriptor, getSet);
}
    return property;
}

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    DataSetProperty property = null;
    if (propertyName.equals("blackList")) {
    PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
    AbstractGetSet getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
    @Override
    public RealmResults getValue() {
    return presentationModel.getBlackList();
}
};
    RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
    @Override
    public RefreshableItemPresentationModel create(int viewTypeId) {
    // The view type id is passed through unchanged; every row gets a fresh item model wrapped for
    // RoboBinding.
    return new BlackListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(viewTypeId));
}
};
    // ListDataSet reads rows through getSet and builds row models through factory.
    property = new DataSetProperty(this, propertyDescriptor, new ListDataSet(factory, getSet), PreInitializingViews.DEFAULT);
}
    return property;
}

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    Function function = null;
    // The descriptor matches only on the name firePropertyChange with a single String parameter.
    if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
    function = new Function() {
    @Override
    public Object call(Object... params) {
    // The first argument is cast to String and used as the property name; the call returns null
    // because the method is void.
    presentationModel.firePropertyChange((String) params[0]);
    return null;
}
};
} 
        return function;
}
}
