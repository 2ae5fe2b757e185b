/*
 * Exposes GameReplayPM to RoboBinding as a page model with one list, chatList, and two event
 * handlers. When chatList is requested, tryToCreateDataSetProperty wires three callbacks into a
 * DataSetProperty: a getter that rebuilds the item list from GameReplayPM, a factory that wraps a
 * new GameReplayItemPM for a view type, and a selector that lets GameReplayPM choose each item's
 * view type. Event descriptors are matched by equals in tryToCreateFunction and forwarded with
 * their single argument cast to the declared type.
 */
package com.tencent.cxpk.social.module.gamereplaychats.binding;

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

@SuppressWarnings("ALL")
public class GameReplayPM$$PM extends AbstractPresentationModelObject {
    final GameReplayPM presentationModel;

    public GameReplayPM$$PM(GameReplayPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Empty because the page has no simple properties, so tryToCreateProperty returns null for
        // every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // The only list is chatList, and it is handled in tryToCreateDataSetProperty.
        return Sets.newHashSet("chatList");
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Each descriptor here must match, by name and parameter type, one of the descriptors
        // compared in tryToCreateFunction.
        return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class), createMethodDescriptor("chatItemClick", ItemClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
        // No simple properties exist, so every name yields null.
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;
        if (propertyName.equals("chatList")) {
            {
                // The descriptor type is ArrayList because getChatList returns a newly built
                // ArrayList on each call.
                PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, "chatList");
                AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(propertyDescriptor) {
                    @Override
                    public ArrayList getValue() {
                        // Each read rebuilds and re-sorts the whole list, so its cost grows with
                        // the number of stored replay and credit records.
                        return presentationModel.getChatList();
                    }
                };
                RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
                    @Override
                    @SuppressWarnings({"raw", "unchecked"})
                    public RefreshableItemPresentationModel create(int viewTypeValue) {
                        // Every view type gets a GameReplayItemPM wrapped in
                        // GameReplayItemPM$$IPM; createDifferentItemPM returns a new
                        // GameReplayItemPM whatever viewTypeValue is.
                        return new GameReplayItemPM$$IPM(presentationModel.createDifferentItemPM(viewTypeValue));
                    }
                };
                ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
                    @Override
                    public int selectViewType(ViewTypeSelectionContext context) {
                        // Delegates to selectViewType, which maps REPLAY, TIME, SYSTEM and CREDIT
                        // to 0, 1, 2 and 3.
                        return presentationModel.selectViewType(context);
                    }
                };
                // Combines the getter, the item factory and the view type selector into the single
                // chatList property.
                property = new DataSetProperty(this, propertyDescriptor, new ListDataSet(itemPresentationModelFactory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
            }

        }
        return property;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // args[0] is cast to the String declared in the descriptor.
                    presentationModel.firePropertyChange((String) args[0]);
                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("chatItemClick", ItemClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // Forwards the click event to chatItemClick, whose body is empty.
                    presentationModel.chatItemClick((ItemClickEvent) args[0]);
                    return null;
                }
            };
        }
        // Any other descriptor has no handler.
        return null;
    }
}
