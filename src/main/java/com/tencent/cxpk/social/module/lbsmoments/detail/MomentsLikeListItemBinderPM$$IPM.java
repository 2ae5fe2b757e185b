/*
 * Adapts a MomentsLikeListItemBinderPM to RoboBinding's item presentation model interface by
 * looking members up by name. The binder first asks propertyNames and eventMethods what exists. It
 * then calls tryToCreateProperty or tryToCreateFunction for each name or descriptor. Each returned
 * object forwards to the wrapped model's getter or click handler every time it is used, so values
 * are read live and nothing is cached here. Data-set properties and property dependencies are
 * declared empty.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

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

public class MomentsLikeListItemBinderPM$$IPM
  extends AbstractItemPresentationModelObject
{
  /**
   * The model that every property getter and event function reads from or calls into; it is the
   * same object handed to the superclass constructor.
   */
  final MomentsLikeListItemBinderPM itemPresentationModel;
  
  public MomentsLikeListItemBinderPM$$IPM(MomentsLikeListItemBinderPM itemPresentationModel)
  {
    super(itemPresentationModel);
    this.itemPresentationModel = itemPresentationModel;
  }
  
  @Override
  public Set<String> dataSetPropertyNames()
  {
    // Empty because the row exposes no collection-valued properties; tryToCreateDataSetProperty
    // matches this by returning null for any name.
    return Sets.newHashSet();
  }
  
  @Override
  public Set<MethodDescriptor> eventMethods()
  {
    // Both handlers take a single ClickEvent parameter. These descriptors must match the ones
    // compared in tryToCreateFunction, otherwise a declared event would resolve to no function.
    return Sets.newHashSet(new MethodDescriptor[] { createMethodDescriptor("clickActionButton", new Class[] { ClickEvent.class }), createMethodDescriptor("onClick", new Class[] { ClickEvent.class }) });
  }
  
  @Override
  public Map<String, Set<String>> propertyDependencies()
  {
    // Empty, so no property is declared here as depending on another.
    return Maps.newHashMap();
  }
  
  @Override
  public Set<String> propertyNames()
  {
    // These ten names must stay in step with the branches of tryToCreateProperty; a name listed
    // here but not handled there resolves to null.
    return Sets.newHashSet(new String[] { "actionText", "autoJump", "avatarUrl", "loadingVisiable", "myFollowVisiable", "myFriendVisiable", "nick", "notes", "txtVisiable", "userId" });
  }
  
  @Override
  public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
  {
    // Descriptors are compared by value, so a freshly built descriptor with the same name and
    // ClickEvent parameter matches the one advertised by eventMethods.
    if (methodDescriptor.equals(createMethodDescriptor("clickActionButton", new Class[] { ClickEvent.class }))) {
      return new Function()
      {
        @Override
        public Object call(Object... args)
        {
          // The cast relies on the binder passing one ClickEvent as the first argument; the
          // handler returns nothing, so null is returned to the caller.
          itemPresentationModel.clickActionButton((ClickEvent)args[0]);
          return null;
        }
      };
    }
    if (methodDescriptor.equals(createMethodDescriptor("onClick", new Class[] { ClickEvent.class }))) {
      return new Function()
      {
        @Override
        public Object call(Object... args)
        {
          itemPresentationModel.onClick((ClickEvent)args[0]);
          return null;
        }
      };
    }
    // Any other descriptor is not an event of this model.
    return null;
  }
  
  @Override
  public DataSetProperty tryToCreateDataSetProperty(String name)
  {
    return null;
  }
  
  @Override
  public SimpleProperty tryToCreateProperty(String name)
  {
    // Each branch builds a descriptor with the property's boxed type and an AbstractGetSet that
    // overrides only getValue. That getter calls the model on every read.
    if (name.equals("avatarUrl"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor)
      {
        @Override
        public String getValue()
        {
          return itemPresentationModel.getAvatarUrl();
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("userId"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Long.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Long>(descriptor)
      {
        @Override
        public Long getValue()
        {
          // The model returns a primitive long, boxed here to match the Long descriptor; a row
          // with no bound user reports -1.
          return Long.valueOf(itemPresentationModel.getUserId());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("nick"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor)
      {
        @Override
        public String getValue()
        {
          return itemPresentationModel.getNick();
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("myFriendVisiable"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor)
      {
        @Override
        public Boolean getValue()
        {
          // Boolean getters are boxed the same way to match their Boolean descriptors.
          return Boolean.valueOf(itemPresentationModel.isMyFriendVisiable());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("myFollowVisiable"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor)
      {
        @Override
        public Boolean getValue()
        {
          return Boolean.valueOf(itemPresentationModel.isMyFollowVisiable());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("autoJump"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor)
      {
        @Override
        public Boolean getValue()
        {
          return Boolean.valueOf(itemPresentationModel.isAutoJump());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("actionText"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor)
      {
        @Override
        public String getValue()
        {
          return itemPresentationModel.getActionText();
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("notes"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(String.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<String>(descriptor)
      {
        @Override
        public String getValue()
        {
          return itemPresentationModel.getNotes();
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("txtVisiable"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor)
      {
        @Override
        public Boolean getValue()
        {
          return Boolean.valueOf(itemPresentationModel.isTxtVisiable());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    if (name.equals("loadingVisiable"))
    {
      PropertyDescriptor descriptor = createPropertyDescriptor(Boolean.class, name, true, false);
      AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(descriptor)
      {
        @Override
        public Boolean getValue()
        {
          return Boolean.valueOf(itemPresentationModel.isLoadingVisiable());
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    // Names outside the ten listed in propertyNames get null.
    return null;
  }
}
