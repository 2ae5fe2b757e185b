/*
 * Adapts InviteFriendsBinderPM to RoboBinding's presentation-model contract so layouts can bind to
 * it by name. It declares no simple properties, one data-set property "friendList" and two event
 * methods. The binder looks each of these up through tryToCreateDataSetProperty or
 * tryToCreateFunction and gets null for anything it doesn't know. The friendList property reads
 * the wrapped model's list on every getValue, builds row wrappers through createDifferentItemPM,
 * and lets selectViewType choose each row's layout.
 */
package com.tencent.cxpk.social.module.game.ui.dialog.invite;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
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

@SuppressWarnings("all")
public class InviteFriendsBinderPM$$PM extends AbstractPresentationModelObject
{
    /**
     * Wrapped model that every property getter and function forwards to; set once in the
     * constructor.
     */
    final InviteFriendsBinderPM presentationModel;

    public InviteFriendsBinderPM$$PM(InviteFriendsBinderPM presentationModel)
    {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames()
    {
        return Sets.newHashSet();
    }

    @Override
    public Set<String> dataSetPropertyNames()
    {
        // Each name here needs a matching branch in tryToCreateDataSetProperty, or the lookup
        // returns null.
        return Sets.newHashSet("friendList");

    }

    @Override
    public Set<MethodDescriptor> eventMethods()
    {
        // Each descriptor here must match a branch in tryToCreateFunction by name and parameter
        // types, so an event method is added in both places.
        return Sets.newHashSet(new MethodDescriptor[] {
            createMethodDescriptor("updateList"),
            createMethodDescriptor("firePropertyChange", String.class)
        });
    }

    @Override
    public Map<String, Set<String>> propertyDependencies()
    {
        // Left empty, so no property is re-read because another one changed.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String name)
    {
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String name)
    {
        if (name.equals("friendList"))
        {
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(List.class, name);
            // getFriendList returns the model's own list object, so each read sees the current
            // contents, including changes made by setFriendList.
            AbstractGetSet<?> getSet = new AbstractGetSet<List>(propertyDescriptor)
            {
                @Override
                public List getValue()
                {
                    return presentationModel.getFriendList();
                }
            };
            
            return new DataSetProperty(this, propertyDescriptor, new ListDataSet(
                new RefreshableItemPresentationModelFactory()
                {
                    @Override
                    public RefreshableItemPresentationModel create(int itemViewType)
                    {
                        // itemViewType is the value from selectViewType below (0 or 1), but
                        // createDifferentItemPM ignores it, so both layouts get the same row model
                        // class.
                        return new InviteFriendsListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
                    }
                }, getSet), new ViewTypeSelectable()
            {
                @Override
                public int selectViewType(ViewTypeSelectionContext itemSelectContext)
                {
                    return presentationModel.selectViewType(itemSelectContext);
                }
            }, PreInitializingViews.DEFAULT);
        }
        // Any other name yields null, meaning this model has no such data-set property.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
    {
        // Descriptors are compared with freshly built ones, so both the name and the parameter
        // list must match.
        if (methodDescriptor.equals(createMethodDescriptor("updateList")))
        {
            return new Function()
            {
                @Override
                public Object call(Object... params)
                {
                    presentationModel.updateList();
                    return null;
                }
            };

        }
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)))
        {
            return new Function()
            {
                @Override
                public Object call(Object... params)
                {
                    // The first argument is cast to String, so the event must be invoked with
                    // exactly one String parameter.
                    presentationModel.firePropertyChange((String) params[0]);
                    return null;
                }
            };

        }

        // Unknown descriptors return null.
        return null;
    }
}
