/*
 * Exposes FollowListBinderPM to RoboBinding. The binder reads the name sets to learn what the
 * layout may bind, then asks tryToCreateProperty, tryToCreateDataSetProperty or
 * tryToCreateFunction for each name. Each of these returns null for a name it does not know. The
 * write-only "list" property forwards to setList, the read-only "friendList" data set reads
 * getFriendList and wraps one item model per row, and firePropertyChange is offered as an event
 * method. Every accessor calls the wrapped model held in presentationModel, so the strings in the
 * name sets must match those tested in the tryTo methods.
 */
package com.tencent.cxpk.social.module.friends.follow;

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
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class FollowListBinderPM$$PM extends AbstractPresentationModelObject {

   /**
    * The model that every property and function reads from or writes to; it is set once in the
    * constructor.
    */
   final FollowListBinderPM presentationModel;
   
   
     public FollowListBinderPM$$PM(FollowListBinderPM pm) {
          super(pm);
          this.presentationModel = pm;
     }

     @Override
     public Set<String> propertyNames()
     {
          return Sets.newHashSet(
               "list"
          );
     }
     
     @Override
     public Set<String> dataSetPropertyNames()
     {
          return Sets.newHashSet(
               "friendList"
          );
     }
     
     @Override
     public Set<MethodDescriptor> eventMethods()
     {
          return Sets.newHashSet(
               createMethodDescriptor("firePropertyChange", String.class)
          );
     }

     /**
      * The map is empty, so no property is recomputed when another one changes.
      */
     @Override
     public Map<String, Set<String>> propertyDependencies() {
          final Map<String, Set<String>> result = Maps.newHashMap();
          return result;
     }

     @Override
     public SimpleProperty tryToCreateProperty(String propertyName)
     {
          if (propertyName.equals("list"))
          {
               // The two flags mark the property as not readable and writable, which matches the
               // getter-setter below, since it overrides only setValue.
               PropertyDescriptor pd = createPropertyDescriptor(java.util.ArrayList.class, propertyName, false, true);
               AbstractGetSet<?> gs = new AbstractGetSet<java.util.ArrayList>(pd) {

                    @Override
                    public void setValue(java.util.ArrayList newValue)
                    {
                              presentationModel.setList(newValue);
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else
          {
               return null;
          }
     }

     @Override
     public DataSetProperty tryToCreateDataSetProperty(String propertyName)
     {
          if (propertyName.equals("friendList"))
          {
               // Only getValue is overridden here, so the binding can read the list but never
               // replace it.
               PropertyDescriptor pd = createDataSetPropertyDescriptor(java.util.ArrayList.class, propertyName);
               AbstractGetSet<?> gs = new AbstractGetSet<java.util.ArrayList>(pd) {

                    @Override
                    public java.util.ArrayList getValue()
                    {
                         return presentationModel.getFriendList();
                    }


               };
               // Called with a row index. createDifferentItemPM ignores the index and returns a
               // new item model, which is wrapped here so the list can bind that row's views.
               RefreshableItemPresentationModelFactory ipmFactory =  new RefreshableItemPresentationModelFactory() {
                    @Override
                    public RefreshableItemPresentationModel create(int index)
                    {
                         return new FollowListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(index));
                    }
               };
               ListDataSet dataSet = new ListDataSet(ipmFactory, gs);
               return new DataSetProperty(this, pd, dataSet, PreInitializingViews.DEFAULT);
          }
          else
          {
               return null;
          }
     }

     @Override
     public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
     {
          // Matches only a one-argument firePropertyChange that takes a String. args[0] is cast to
          // String, so a caller must pass the property name first.
          if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)))
          {
               return new Function() {
                    @Override
                    public Object call(Object... args)
                    {
                         presentationModel.firePropertyChange((String) args[0]);
                         return null;
                    }
               };
          }
          else
          {
               return null;
          }
     }

     
    
}
