/*
 * Exposes one LbsChatPM to RoboBinding as a fixed set of names and handlers: one data-set property
 * called chatList, three event methods, and no simple properties or dependencies. The names
 * returned by the four listing methods have to match the checks in the tryToCreate methods, which
 * build accessors and functions that forward straight to the wrapped model. The chatList property
 * joins three model callbacks: getChatList supplies the rows, createDifferentItemPM builds a row
 * model for a view type, and selectViewType picks each row's layout.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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

public class LbsChatPM$$PM extends AbstractPresentationModelObject {
    /**
     * The wrapped model, set once in the constructor. Every getter and function built below calls
     * into this instance.
     */
    final LbsChatPM presentationModel;

    public LbsChatPM$$PM(LbsChatPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Empty because no simple property of LbsChatPM is bound, so tryToCreateProperty returns
        // null for any name.
        HashSet<String> result = Sets.newHashSet();
        return result;
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // This name must match the string tested in tryToCreateDataSetProperty. A name listed here
        // but not handled there would produce a null property.
        HashSet<String> result = Sets.newHashSet("chatList");
        return result;
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Each descriptor pairs a method name with its parameter types. tryToCreateFunction
        // compares against identical descriptors, so adding an event needs the same name and types
        // in both places.
        HashSet<MethodDescriptor> result = Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class), createMethodDescriptor("onDestroy"), createMethodDescriptor("chatItemClick", ItemClickEvent.class));
        return result;
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        HashMap<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Always null here, matching the empty propertyNames set.
        SimpleProperty simpleProperty = null;
        return simpleProperty;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty dataSetProperty = null;
        // Any other name falls through and returns null.
        if (propertyName.equals("chatList")) {
            final PropertyDescriptor descriptor = createDataSetPropertyDescriptor(ArrayList.class, "chatList");
            // Only getValue is overridden, so each read returns whatever list getChatList builds
            // at that moment.
            AbstractGetSet<ArrayList> getSet = new AbstractGetSet<ArrayList>(descriptor) {
                public ArrayList getValue() {
                    return presentationModel.getChatList();
                }
            };
            RefreshableItemPresentationModelFactory itemPresentationFactory = new RefreshableItemPresentationModelFactory() {
                public RefreshableItemPresentationModel create(int itemViewType) {
                    // Each call builds a fresh item model for the given view type (0 to 3, as
                    // assigned by selectViewType) and wraps it in its binding object.
                    LbsChatItemPM itemPresentationModel = presentationModel.createDifferentItemPM(itemViewType);
                    LbsChatItemPM$$IPM itemPresentationModelObject = new LbsChatItemPM$$IPM(itemPresentationModel);
                    return itemPresentationModelObject;
                }
            };
            ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
                public int selectViewType(ViewTypeSelectionContext context) {
                    return presentationModel.selectViewType(context);
                }
            };
            // Combines the descriptor, the list source with its item factory, and the view-type
            // selector into one bound property.
            dataSetProperty = new DataSetProperty(this, descriptor, new ListDataSet(itemPresentationFactory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
        }
        return dataSetProperty;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Descriptors are rebuilt and compared by equality on every lookup. The three checks
        // mirror eventMethods, and anything unmatched returns null.
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            return new Function() {
                public Object call(Object... params) {
                    // The cast assumes exactly one String argument. Any other type throws
                    // ClassCastException.
                    presentationModel.firePropertyChange((String) params[0]);
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("onDestroy"))) {
            return new Function() {
                public Object call(Object... params) {
                    presentationModel.onDestroy();
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("chatItemClick", ItemClickEvent.class))) {
            return new Function() {
                public Object call(Object... params) {
                    // Same single-argument assumption as above, here for the item-click event.
                    presentationModel.chatItemClick((ItemClickEvent) params[0]);
                    return null;
                }
            };
        }
        return null;
    }
}
