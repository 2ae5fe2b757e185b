/*
 * Exposes ContactPageBinderPM to the RoboBinding framework by declaring its bindable property
 * names and event methods, then building, on request, accessors and callable functions that
 * forward to the wrapped model. The framework reads the name sets first and then asks
 * tryToCreateProperty or tryToCreateFunction for each name; an unmatched name yields null. Three
 * properties are read-only (follow count, fans count, new-fans flag) and two are write-only
 * (unread info, profile), so the binding pushes the two objects in and reads the derived values
 * back out.
 */
package com.tencent.cxpk.social.module.contact;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.view.ClickEvent;

public class ContactPageBinderPM$$PM extends AbstractPresentationModelObject
{
    /**
     * Every getter, setter and function below delegates to this same model instance, which is also
     * handed to the superclass.
     */
    final ContactPageBinderPM presentationModel;

    public ContactPageBinderPM$$PM(ContactPageBinderPM presentationModel)
    {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    /**
     * Each name here must have a matching branch in tryToCreateProperty, or asking for it would
     * return null.
     */
    public Set<String> propertyNames()
    {
        return Sets.newHashSet(new String[]{
                "fansNum", "followNum", "newFansVisiable", "profile", "unreadContactInfo"
        });
    }

    /**
     * Empty, which agrees with tryToCreateDataSetProperty always returning null.
     */
    public Set<String> dataSetPropertyNames()
    {
        return Sets.newHashSet();
    }

    /**
     * Each descriptor pairs with one branch in tryToCreateFunction; matching uses name plus
     * parameter type, so gotoFans declared with a String parameter would find no branch.
     */
    public Set<MethodDescriptor> eventMethods()
    {
        return Sets.newHashSet(new MethodDescriptor[]{
                createMethodDescriptor("gotoGroupChat", ClickEvent.class),
                createMethodDescriptor("gotoFollows", ClickEvent.class),
                createMethodDescriptor("gotoAddFriend", ClickEvent.class),
                createMethodDescriptor("gotoFans", ClickEvent.class),
                createMethodDescriptor("firePropertyChange", String.class),
                createMethodDescriptor("gotoLbsFriend", ClickEvent.class)
        });
    }

    /**
     * No dependencies are declared, so views refresh only through the explicit firePropertyChange
     * calls the model makes in its setters.
     */
    public Map<String, Set<String>> propertyDependencies()
    {
        Map dependencyMap = Maps.newHashMap();
        return dependencyMap;
    }

    /**
     * Tests the name against each known property in turn and builds a fresh property object on
     * each call.
     */
    public SimpleProperty tryToCreateProperty(String propertyName)
    {
        SimpleProperty property;
        if(propertyName.equals("followNum"))
        {
            // The two flags mark this property as readable and not writable, which matches that
            // only getValue is overridden below.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(
                    String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet(propertyDescriptor)
            {
                public String getValue()
                {
                    // Yields an empty string while no profile has been set.
                    return presentationModel.getFollowNum();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else
        if(propertyName.equals("fansNum"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet(propertyDescriptor)
            {
                public String getValue()
                {
                    return presentationModel.getFansNum();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else
        if(propertyName.equals("newFansVisiable"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet getSet = new AbstractGetSet(propertyDescriptor)
            {
                public Boolean getValue()
                {
                    // Stays false until unread info reporting new fans has been pushed in.
                    return presentationModel.isNewFansVisiable();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else
        if(propertyName.equals("unreadContactInfo"))
        {
            // The flags are reversed here: write-only, with only setValue overridden, so the
            // binding feeds the value in and the model then fires the change for newFansVisiable.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmUnreadContactInfo.class, propertyName, false, true);
            AbstractGetSet getSet = new AbstractGetSet<RealmUnreadContactInfo>(propertyDescriptor)
            {
                public void setValue(RealmUnreadContactInfo newValue)
                {
                    presentationModel.setUnreadContactInfo(newValue);
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else
        if(propertyName.equals("profile"))
        {
            // A null pushed through this setter is ignored by the model, so the previously shown
            // counts remain.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmAllUserInfo.class, propertyName, false, true);
            AbstractGetSet getSet = new AbstractGetSet<RealmAllUserInfo>(propertyDescriptor)
            {
                public void setValue(RealmAllUserInfo newValue)
                {
                    presentationModel.setProfile(newValue);
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else
        {
            property = null;
        }
        return property;
    }

    public DataSetProperty tryToCreateDataSetProperty(String propertyName)
    {
        return null;
    }

    /**
     * Compares against freshly built descriptors, so it depends on MethodDescriptor equality by
     * name and parameter type rather than identity.
     */
    public Function tryToCreateFunction(final MethodDescriptor methodDescriptor)
    {
        Function function;
        if(methodDescriptor.equals(
                createMethodDescriptor("gotoGroupChat", ClickEvent.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    // The first argument is cast to ClickEvent; the model takes its Context from
                    // the event's view.
                    presentationModel.gotoGroupChat((ClickEvent)arguments[0]);
                    return null;
                }
            };
        } else
        if(methodDescriptor.equals(
                createMethodDescriptor("gotoFollows", ClickEvent.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    presentationModel.gotoFollows((ClickEvent)arguments[0]);
                    return null;
                }
            };
        } else
        if(methodDescriptor.equals(
                createMethodDescriptor("gotoAddFriend", ClickEvent.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    presentationModel.gotoAddFriend((ClickEvent)arguments[0]);
                    return null;
                }
            };
        } else
        if(methodDescriptor.equals(
                createMethodDescriptor("gotoFans", ClickEvent.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    presentationModel.gotoFans((ClickEvent)arguments[0]);
                    return null;
                }
            };
        } else
        if(methodDescriptor.equals(
                createMethodDescriptor("firePropertyChange", String.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    // Lets a binding raise a change notification for a single named property.
                    presentationModel.firePropertyChange((String)arguments[0]);
                    return null;
                }
            };
        } else
        if(methodDescriptor.equals(
                createMethodDescriptor("gotoLbsFriend", ClickEvent.class)))
        {
            function = new Function()
            {
                public Object call(Object... arguments)
                {
                    presentationModel.gotoLbsFriend((ClickEvent)arguments[0]);
                    return null;
                }
            };
        } else
        {
            // Unknown descriptors yield null, as in tryToCreateProperty.
            function = null;
        }
        return function;
    }
}
