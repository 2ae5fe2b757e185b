/*
 * Adapts one GiftListItemBinderPM row model to the RoboBinding runtime by listing eight read-only
 * row properties and one click event, and by building the matching property or function when the
 * binder asks by name. Each value holder reads straight from the wrapped row model, which fills
 * its fields in updateData, so the values shown come from the last record pushed into that row. A
 * row has no nested lists and declares no property dependencies.
 */
package com.tencent.cxpk.social.module.gift;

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

public class GiftListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The row model this wrapper forwards to; the list factory in GiftListBinderPM$$PM creates one
     * for each row.
     */
    final GiftListItemBinderPM itemPresentationModel;

    public GiftListItemBinderPM$$IPM(GiftListItemBinderPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    public Set<String> propertyNames() {
        // These names must match the branches in tryToCreateProperty one for one; a name with no
        // branch there yields null.
        return Sets.newHashSet("charmChangedColor", "charmChangedValue", "giftIcon", "giftName", "giftNum", "newTagVisiable", "nickName", "timeTxt");
    }

    public Set<String> dataSetPropertyNames() {
        // Empty because a row has no nested lists, and so tryToCreateDataSetProperty returns null
        // for every name.
        return Sets.newHashSet();
    }

    public Set<MethodDescriptor> eventMethods() {
        // onClick is the only event a row layout can bind, and it opens the sender's profile.
        return Sets.newHashSet(new MethodDescriptor[] { createMethodDescriptor("onClick", new Class[] { ClickEvent.class }) });
    }

    public Map<String, Set<String>> propertyDependencies() {
        // Empty, so no row property is refreshed on its own when another one changes.
        Map<String, Set<String>> deps = Maps.newHashMap();
        return deps;
    }

    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;

        if (propertyName.equals("newTagVisiable")) {
            // Every property here is readable and not writable, so bindings can only display row
            // values and never push them back.
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, "newTagVisiable", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<Boolean>(pd) {
                public Boolean getValue() {
                    return Boolean.valueOf(GiftListItemBinderPM$$IPM.this.itemPresentationModel.isNewTagVisiable());
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("nickName")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "nickName", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getNickName();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("giftNum")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "giftNum", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getGiftNum();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("timeTxt")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "timeTxt", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getTimeTxt();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("giftName")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "giftName", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getGiftName();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("charmChangedColor")) {
            PropertyDescriptor pd = createPropertyDescriptor(Integer.class, "charmChangedColor", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<Integer>(pd) {
                public Integer getValue() {
                    // The row model returns a primitive int colour, which is boxed here to match
                    // the Integer descriptor type.
                    return Integer.valueOf(GiftListItemBinderPM$$IPM.this.itemPresentationModel.getCharmChangedColor());
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("charmChangedValue")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "charmChangedValue", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    // Text such as "+30" or "-10", already given its sign by the row model.
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getCharmChangedValue();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }
        else if (propertyName.equals("giftIcon")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, "giftIcon", true, false);
            AbstractGetSet valueHolder = new AbstractGetSet<String>(pd) {
                public String getValue() {
                    // A resource name string, not an image; it is goods_default when the gift has
                    // no config.
                    return GiftListItemBinderPM$$IPM.this.itemPresentationModel.getGiftIcon();
                }
            };
            property = new SimpleProperty(this, pd, valueHolder);
        }

        return property;
    }

    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;
        // A row has no data set names, so this returns null for every input.
        return property;
    }

    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        Function function = null;

        // The request is compared by value against a newly built descriptor of name and parameter
        // types.
        if (methodDescriptor.equals(createMethodDescriptor("onClick", new Class[] { ClickEvent.class }))) {
            function = new Function() {
                public Object call(Object... arguments) {
                    // Expects exactly one ClickEvent argument; the cast fails for anything else.
                    GiftListItemBinderPM$$IPM.this.itemPresentationModel.onClick((ClickEvent)arguments[0]);
                    return null;
                }
            };
        }

        return function;
    }
}
