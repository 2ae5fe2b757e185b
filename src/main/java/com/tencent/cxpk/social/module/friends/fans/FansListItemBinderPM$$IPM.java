/*
 * Adapts one fans-list item model to the RoboBinding binding layer. It advertises the bindable
 * property names and the two click handlers. When the binder asks for one by name or descriptor,
 * it builds a small getter or function object that forwards to the wrapped FansListItemBinderPM.
 * No value is cached here: every getValue call reads the item model's current state, so a bound
 * view sees whatever updateData last stored there. The name sets returned here must match the
 * branches in tryToCreateProperty and tryToCreateFunction, since an unmatched name yields null.
 */
package com.tencent.cxpk.social.module.friends.fans;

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

public class FansListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The single item model that every property getter and event function delegates to; the same
     * object is also handed to the superclass constructor.
     */
    final FansListItemBinderPM itemPresentationModel;

    public FansListItemBinderPM$$IPM(FansListItemBinderPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Thirteen names, one for each branch in tryToCreateProperty; adding a getter to the item
        // model means adding its name here and a matching branch below, or the binder will not
        // find it.
        return Sets.newHashSet("actionText", "autoJump", "avatarUrl", "loadingVisiable", "myFollowVisiable", "myFriendVisiable", "newFansVisiable", "nick", "notes", "sex", "txtVisiable", "userId", "userLevel");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty, and tryToCreateDataSetProperty returns null to match: an item exposes no
        // list-valued properties.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Each descriptor pairs a method name with a single ClickEvent parameter, and
        // tryToCreateFunction compares against descriptors built the same way, so names and
        // parameter types here must stay identical to the ones there.
        return Sets.newHashSet(createMethodDescriptor("onClick", ClickEvent.class),
            createMethodDescriptor("clickActionButton", ClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // No property is listed as depending on another, even where the item model derives one
        // from another, such as txtVisiable from loadingVisiable or myFollowVisiable from
        // myFriendVisiable.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Stays null when the name matches none of the branches below, and that null is what the
        // method returns for an unknown name.
        SimpleProperty property = null;
        if (propertyName.equals("sex")) {
            // Every descriptor in this method is created with the flags true then false, and every
            // get-set object overrides only getValue, so each property here is only read from the
            // item model.
            PropertyDescriptor pd = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(pd) {
                @Override
                public Integer getValue() {
                    // Despite the name, the Integer handed to the view is the drawable resource id
                    // picked in updateData, not a sex code.
                    return itemPresentationModel.getSex();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("userId")) {
            PropertyDescriptor pd = createPropertyDescriptor(Long.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(pd) {
                @Override
                public Long getValue() {
                    // Boxes the item model's long, which is -1 until updateData has received
                    // non-null data.
                    return itemPresentationModel.getUserId();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("myFollowVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    // Always the negation of myFriendVisiable at read time, since the item model
                    // computes one from the other.
                    return itemPresentationModel.isMyFollowVisiable();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("actionText")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(pd) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getActionText();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("avatarUrl")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(pd) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getAvatarUrl();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("nick")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(pd) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getNick();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("loadingVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isLoadingVisiable();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("newFansVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isNewFansVisiable();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("userLevel")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(pd) {
                @Override
                public String getValue() {
                    // Already prefixed by the item model, so a level of 12 reads as LV.12, and an
                    // item without base user info reads as LV. alone.
                    return itemPresentationModel.getUserLevel();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("txtVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isTxtVisiable();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("notes")) {
            PropertyDescriptor pd = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(pd) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getNotes();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("autoJump")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    // Reads a value the item model hard-codes as false.
                    return itemPresentationModel.isAutoJump();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } else if (propertyName.equals("myFriendVisiable")) {
            PropertyDescriptor pd = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(pd) {
                @Override
                public Boolean getValue() {
                    return itemPresentationModel.isMyFriendVisiable();
                }
            };
            property = new SimpleProperty(this, pd, getSet);
        } 
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Matches by building a fresh descriptor and comparing with equals, the same way
        // eventMethods built them; any other descriptor falls through to the null at the end.
        if (methodDescriptor.equals(createMethodDescriptor("onClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // The binder is expected to pass the ClickEvent as the first argument; the
                    // cast fails on anything else, and the handler's void result is reported as
                    // null.
                    itemPresentationModel.onClick((ClickEvent) args[0]);
                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("clickActionButton", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.clickActionButton((ClickEvent) args[0]);
                    return null;
                }
            };
        }
        return null;
    }
}
