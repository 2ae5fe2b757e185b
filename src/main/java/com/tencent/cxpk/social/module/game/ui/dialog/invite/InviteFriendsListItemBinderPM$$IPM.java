/*
 * Exposes one InviteFriendsListItemBinderPM row model to RoboBinding as ten read-only simple
 * properties and one click event. Each one is found by exact name and forwarded to the matching
 * getter or handler on the wrapped row. There are no data-set properties and no declared
 * dependencies, so a property changes on screen only when the binder refreshes the whole item. The
 * names in the row layout must match the strings here exactly.
 */
package com.tencent.cxpk.social.module.game.ui.dialog.invite;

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

@SuppressWarnings("all")
public class InviteFriendsListItemBinderPM$$IPM extends AbstractItemPresentationModelObject
{
    /**
     * Row model that all getters and the click function forward to.
     */
    final InviteFriendsListItemBinderPM itemPresentationModel;

    public InviteFriendsListItemBinderPM$$IPM(InviteFriendsListItemBinderPM itemPresentationModel)
    {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames()
    {
        // Every name listed here has a branch in tryToCreateProperty; adding a property means
        // adding both.
        return Sets.newHashSet("actionLoadingVisiable", "avatarUrl", "groupIcon", "hasSendVisiable", "inviteActionTxtVisiable", "inviteActionVisiable", "level", "nick", "onlineTagRes", "sex");

    }

    @Override
    public Set<String> dataSetPropertyNames()
    {
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods()
    {
        // Single event, matched in tryToCreateFunction by name and its ClickEvent parameter.
        return Sets.newHashSet(new MethodDescriptor[] {
            createMethodDescriptor("clickInviteAction", ClickEvent.class)
        });
    }

    @Override
    public Map<String, Set<String>> propertyDependencies()
    {
        // Empty, so derived flags such as inviteActionTxtVisiable are not re-read when the values
        // they depend on change; they refresh only with the item.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String name)
    {
        if (name.equals("sex"))
        {
            // Only getValue is overridden in each branch, so every property is read by the view
            // and never written back.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor)
            {
                @Override
                public Integer getValue()
                {
                    // Despite the name, the value is a drawable resource id picked by getSex, not
                    // a sex code.
                    return itemPresentationModel.getSex();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("avatarUrl"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor)
            {
                @Override
                public String getValue()
                {
                    // An empty string for group rows and before any data is bound.
                    return itemPresentationModel.getAvatarUrl();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("level"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor)
            {
                @Override
                public String getValue()
                {
                    // A text such as "Lv12" for friends, and empty for groups.
                    return itemPresentationModel.getLevel();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("onlineTagRes"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor)
            {
                @Override
                public Integer getValue()
                {
                    // Drawable resource id chosen from the friend's online status.
                    return itemPresentationModel.getOnlineTagRes();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("groupIcon"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor)
            {
                @Override
                public Integer getValue()
                {
                    // A resource id looked up by name for groups; friend rows get a fixed drawable
                    // instead.
                    return itemPresentationModel.getGroupIcon();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("actionLoadingVisiable"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor)
            {
                @Override
                public Boolean getValue()
                {
                    // True while this row's invitation request is in progress.
                    return itemPresentationModel.isActionLoadingVisiable();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("nick"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor)
            {
                @Override
                public String getValue()
                {
                    // Group name for group rows, nickname for friend rows.
                    return itemPresentationModel.getNick();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("inviteActionTxtVisiable"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor)
            {
                @Override
                public Boolean getValue()
                {
                    // Shown only when the invite action is visible and no request is in progress.
                    return itemPresentationModel.isInviteActionTxtVisiable();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("hasSendVisiable"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor)
            {
                @Override
                public Boolean getValue()
                {
                    // Backed by the invited flag that the row caches in updateData.
                    return itemPresentationModel.isHasSendVisiable();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }
        if (name.equals("inviteActionVisiable"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, name, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor)
            {
                @Override
                public Boolean getValue()
                {
                    // The inverse of hasSendVisiable.
                    return itemPresentationModel.isInviteActionVisiable();
                }
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        }

        // Unknown property names return null.
        return null;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String name)
    {
        // Rows expose no list-valued properties.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
    {
        if (methodDescriptor.equals(createMethodDescriptor("clickInviteAction", ClickEvent.class)))
        {
            return new Function()
            {
                @Override
                public Object call(Object... params)
                {
                    // The click event is passed through unchanged; the handler itself decides
                    // whether the click counts.
                    itemPresentationModel.clickInviteAction((ClickEvent) params[0]);
                    return null;
                }
            };

        }

        // Any other descriptor returns null.
        return null;
    }
}
