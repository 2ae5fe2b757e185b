/*
 * Binds ChatPM to the robobinding framework. It declares no plain properties, one data set
 * property named chatList, and two event functions: firePropertyChange(String) and
 * chatItemClick(ItemClickEvent). The framework reads those names from the set methods and then
 * asks the tryToCreate methods to build each accessor; these return null for any name they do not
 * handle. Rows of chatList come from ChatPM.getChatList. Each row's item model is created by
 * ChatPM.createDifferentItemPM for its view type and wrapped in ChatItemPM$$IPM, and its view type
 * comes from ChatPM.selectViewType.
 */
package com.tencent.cxpk.social.module.message.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class ChatPM$$PM extends AbstractPresentationModelObject {
    /**
     * Every getter, factory and function built below delegates to this model.
     */
    final ChatPM presentationModel;

    public ChatPM$$PM(ChatPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public java.util.Set<String> propertyNames() {
        // The set is empty, which matches tryToCreateProperty always returning null.
        return com.google.common.collect.Sets.newHashSet();
    }

    @Override
    public java.util.Set<String> dataSetPropertyNames() {
        // The name must match the string checked in tryToCreateDataSetProperty.
        return com.google.common.collect.Sets.newHashSet("chatList");
    }

    @Override
    public java.util.Set<org.robobinding.function.MethodDescriptor> eventMethods() {
        // A descriptor matches only if both the name and the parameter types are equal, so these
        // must stay identical to the ones compared in tryToCreateFunction.
        return com.google.common.collect.Sets.newHashSet(createMethodDescriptor("firePropertyChange", new Class<?>[]{String.class }), createMethodDescriptor("chatItemClick", new Class<?>[]{ItemClickEvent.class }));
    }

    @Override
    public java.util.Map<String, java.util.Set<String>> propertyDependencies() {
        // The map is empty, so no property change triggers a refresh of any other property.
        final Map<String, Set<String>> dependencies = Maps.newHashMap();

        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        return null;
    }

    @Override
    public org.robobinding.property.DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;

        if (propertyName.equals("chatList")) {
            final PropertyDescriptor descriptor = createDataSetPropertyDescriptor(ArrayList.class, "chatList");
            // The accessor only has a getter. Each read calls getChatList, which rebuilds the row
            // list.
            final AbstractGetSet<java.util.ArrayList<ChatPM.ChatItem>> getSet = new AbstractGetSet<java.util.ArrayList<ChatPM.ChatItem>>(descriptor) {
                @Override
                public java.util.ArrayList<ChatPM.ChatItem> getValue() {
                    return presentationModel.getChatList();
                }
            };
            final RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int viewType) {
                    // The view type chosen by selectViewType is passed through, and the resulting
                    // ChatItemPM is wrapped in its generated item model.
                    return new ChatItemPM$$IPM(presentationModel.createDifferentItemPM(viewType));
                }
            };
            final ViewTypeSelectable viewTypeSelectable = new ViewTypeSelectable() {
                @Override
                public int selectViewType(ViewTypeSelectionContext context) {
                    return presentationModel.selectViewType(context);
                }
            };
            // Joins the list source, the per-type item factory and the view type selector into one
            // bindable data set.
            property = new DataSetProperty(this, descriptor, new ListDataSet(itemPresentationModelFactory, getSet), viewTypeSelectable, PreInitializingViews.DEFAULT);
        }

        return property;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", new Class<?>[]{String.class }))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // The single argument is cast to String, so a binding that passes any other
                    // type throws ClassCastException.
                    presentationModel.firePropertyChange((String) args[0]);

                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("chatItemClick", new Class<?>[]{ItemClickEvent.class }))) {
            return new Function() {
               @Override
                public Object call(Object... args) {
                    presentationModel.chatItemClick((ItemClickEvent) args[0]);

                    return null;
                }
            };
        }
        return null;
    }
}
