package com.tencent.cxpk.social.module.message.binding;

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
import org.robobinding.widget.view.ClickEvent;

/**
 * Binding object that exposes MessageItemPM's getters as read-only properties and its
 * clickItem/resizeHeadImg methods as events.
 */
public class MessageItemPM$$IPM extends AbstractItemPresentationModelObject {

    final MessageItemPM itemPresentationModel;

    public MessageItemPM$$IPM(MessageItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        return Sets.newHashSet("name", "content", "timestamp", "messageCount", "messageCountVisible", "userId", "groupIconResId");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(
                createMethodDescriptor("clickItem", ClickEvent.class),
                createMethodDescriptor("resizeHeadImg", RealmTeamInfo.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        if (propertyName.equals("name")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "name", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getName();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("content")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "content", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getContent();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("timestamp")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "timestamp", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getTimestamp();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("messageCount")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(String.class, "messageCount", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor) {
                @Override
                public String getValue() {
                    return itemPresentationModel.getMessageCount();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("messageCountVisible")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, "messageCountVisible", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(descriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getMessageCountVisible();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("userId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Long.class, "userId", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(descriptor) {
                @Override
                public Long getValue() {
                    return itemPresentationModel.getUserId();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        if (propertyName.equals("groupIconResId")) {
            PropertyDescriptor descriptor = createPropertyDescriptor(Integer.class, "groupIconResId", true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(descriptor) {
                @Override
                public Integer getValue() {
                    return itemPresentationModel.getGroupIconResId();
                }
            };
            return new SimpleProperty(this, descriptor, getSet);
        }
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        if (methodDescriptor.equals(createMethodDescriptor("clickItem", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.clickItem((ClickEvent) args[0]);
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("resizeHeadImg", RealmTeamInfo.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.resizeHeadImg((RealmTeamInfo) args[0]);
                    return null;
                }
            };
        }
        return null;
    }
}
