/*
 * Adapts a GiftListBinderPM to the RoboBinding runtime by naming its bindable properties, its one
 * list data set and its two event methods, and by building the matching property or function
 * object when the binder asks by name. The binder first learns what exists from propertyNames,
 * dataSetPropertyNames and eventMethods, then calls the tryToCreate methods, each of which returns
 * null for a name it does not know. Every value holder and function forwards straight to the one
 * wrapped model, so the model's own firePropertyChange calls are what make bound views re-read
 * values.
 */
package com.tencent.cxpk.social.module.gift;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;

import java.util.ArrayList;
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
import org.robobinding.widget.view.ClickEvent;

public class GiftListBinderPM$$PM extends AbstractPresentationModelObject {
    /**
     * The wrapped model; every getter, setter and event below delegates to it, so this object
     * keeps no view state of its own.
     */
    final GiftListBinderPM presentationModel;

    public GiftListBinderPM$$PM(GiftListBinderPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    /**
     * These names must match the string branches in tryToCreateProperty exactly; a name listed
     * here but missing there would make that method return null for it.
     */
    public Set<String> propertyNames() {
        return Sets.newHashSet("allUserInfo", "charmValue", "giftListVisiable", "giveGiftVisiable", "list");
    }

    /**
     * giftList is kept apart from the simple properties because it is bound as a list of rows,
     * built in tryToCreateDataSetProperty.
     */
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet("giftList");
    }

    /**
     * Each descriptor pairs a method name with its parameter types, and tryToCreateFunction
     * compares requests against descriptors built the same way, so the two places must stay in
     * step.
     */
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(new MethodDescriptor[] { createMethodDescriptor("firePropertyChange", new Class[] { String.class }), createMethodDescriptor("giveGift", new Class[] { ClickEvent.class }) });
    }

    /**
     * No dependencies are declared, so a change to one property never refreshes another on its
     * own; GiftListBinderPM instead names every affected property in its firePropertyChange calls,
     * as setList does for giftList and giftListVisiable.
     */
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> deps = Maps.newHashMap();
        return deps;
    }

    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;

        if (propertyName.equals("giveGiftVisiable")) {
            // The flags make this property readable and not writable, which matches the value
            // holder below, since it only overrides getValue.
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, "giveGiftVisiable", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<Boolean>(pd) {
                public Boolean getValue() {
                    return Boolean.valueOf(GiftListBinderPM$$PM.this.presentationModel.isGiveGiftVisiable());
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("allUserInfo")) {
            // allUserInfo and list are the reverse case: write-only, so a binding can push a value
            // in through setValue but never reads one back.
            PropertyDescriptor pd = createPropertyDescriptor(RealmAllUserInfo.class, "allUserInfo", false, true);
            AbstractGetSet valueHolder = new AbstractGetSet<RealmAllUserInfo>(pd) {
                public void setValue(RealmAllUserInfo value) {
                    GiftListBinderPM$$PM.this.presentationModel.setAllUserInfo(value);
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("charmValue")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "charmValue", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    return GiftListBinderPM$$PM.this.presentationModel.getCharmValue();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("list")) {
            PropertyDescriptor pd = createPropertyDescriptor(ArrayList.class, "list", false, true);
            AbstractGetSet valueHolder = new AbstractGetSet<ArrayList>(pd) {
                public void setValue(ArrayList value) {
                    GiftListBinderPM$$PM.this.presentationModel.setList(value);
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("giftListVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, "giftListVisiable", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<Boolean>(pd) {
                public Boolean getValue() {
                    return Boolean.valueOf(GiftListBinderPM$$PM.this.presentationModel.isGiftListVisiable());
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }

        return property;
    }

    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;

        if (propertyName.equals("giftList")) {
            PropertyDescriptor pd = createDataSetPropertyDescriptor(ArrayList.class, "giftList");
            AbstractGetSet valueHolder = new AbstractGetSet<ArrayList>(pd) {
                public ArrayList getValue() {
                    return GiftListBinderPM$$PM.this.presentationModel.getGiftList();
                }
            };
            // Each row gets a fresh item model from createDifferentItemPM, wrapped so the binder
            // can read its properties; viewType is passed on, but the shown factory method ignores
            // it, so every row gets the same kind of model.
            RefreshableItemPresentationModelFactory ipmFactory = new RefreshableItemPresentationModelFactory() {
                public RefreshableItemPresentationModel create(int viewType) {
                    return new GiftListItemBinderPM$$IPM(GiftListBinderPM$$PM.this.presentationModel.createDifferentItemPM(viewType));
                }
            };
            // The value holder returns the model's live list each time the data set is read, so
            // rows show whatever setList last copied in.
            ListDataSet valueModel = new ListDataSet(ipmFactory, valueHolder);
            property = new DataSetProperty(this, pd, valueModel, PreInitializingViews.DEFAULT);
        }
        return property;
    }

    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        Function function = null;

        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", new Class[] { String.class }))) {
            function = new Function() {
                public Object call(Object... arguments) {
                    // arguments[0] is cast without a check, so the binder must pass exactly one
                    // String: the name of the property to refresh.
                    GiftListBinderPM$$PM.this.presentationModel.firePropertyChange((String)arguments[0]);
                    return null;
                }
            };
        }
        else if (methodDescriptor.equals(createMethodDescriptor("giveGift", new Class[] { ClickEvent.class }))) {
            function = new Function() {
                public Object call(Object... arguments) {
                    GiftListBinderPM$$PM.this.presentationModel.giveGift((ClickEvent)arguments[0]);
                    return null;
                }
            };
        }

        return function;
    }
}
