/*
 * Exposes one FollowListItemBinderPM row to RoboBinding, with thirteen read-only properties, no
 * data sets and two click events. The list's item factory wraps each new item model in this class.
 * The binder reads the name sets, then asks tryToCreateProperty or tryToCreateFunction for each
 * name. Each getter or function forwards to itemPresentationModel, so a bound value is whatever
 * the item model holds after its latest updateData. Names that match nothing return null.
 * propertyDependencies is empty, so no property is recomputed when another one changes.
 */
package com.tencent.cxpk.social.module.friends.follow;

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

public class FollowListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {

   /**
    * The row model that every getter and click function forwards to; it is set once in the
    * constructor.
    */
   final FollowListItemBinderPM itemPresentationModel;

     public FollowListItemBinderPM$$IPM(FollowListItemBinderPM ipm) {
          super(ipm);
          this.itemPresentationModel = ipm;
     }

     @Override
     public Set<String> propertyNames()
     {
          // Each name here has a matching branch in tryToCreateProperty, so adding a property
          // needs both.
          return Sets.newHashSet(
               "actionText", "autoJump", "avatarUrl", "loadingVisiable", "myFollowVisiable", "myFriendVisiable", "newFansVisiable", "nick", "notes", "sex", "txtVisiable", "userId", "userLevel"
          );
     }
     
     @Override
     public Set<String> dataSetPropertyNames()
     {
          return Sets.newHashSet(
               
          );
     }
     
     @Override
     public Set<MethodDescriptor> eventMethods()
     {
          // Two event methods, each taking a ClickEvent; these are the names a layout may bind to
          // events.
          return Sets.newHashSet(
               createMethodDescriptor("onClick", ClickEvent.class), createMethodDescriptor("clickActionButton", ClickEvent.class)
          );
     }

     @Override
     public Map<String, Set<String>> propertyDependencies() {
          final Map<String, Set<String>> result = Maps.newHashMap();
          return result;
     }

     @Override
     public SimpleProperty tryToCreateProperty(String propertyName)
     {
          if (propertyName.equals("loadingVisiable"))
          {
               // Every descriptor in this method is flagged readable and not writable, so only
               // getValue is overridden in each getter-setter.
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // True only while the row is neither friend nor following and
                         // FriendDataManager reports FRIEND_STATUS_ING for the user.
                         return itemPresentationModel.isLoadingVisiable();
                    }


               };
               // Each branch hands its descriptor and getter to a SimpleProperty owned by this
               // object.
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("newFansVisiable"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // The item model returns false unconditionally.
                         return itemPresentationModel.isNewFansVisiable();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("myFollowVisiable"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // This is the negation of myFriendVisiable, so exactly one of the two is
                         // true for any row.
                         return itemPresentationModel.isMyFollowVisiable();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("userId"))
          {
               // The descriptor types are boxed wrappers, and the item model's primitive boolean,
               // long and int results are autoboxed on return.
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Long.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Long>(pd) {

                    @Override
                    public java.lang.Long getValue()
                    {
                         // Stays -1 until updateData receives a non-null record.
                         return itemPresentationModel.getUserId();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("notes"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.String.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.String>(pd) {

                    @Override
                    public java.lang.String getValue()
                    {
                         // Returns the user's notes. It is an empty string when the notes are
                         // empty or base user info is missing, and "..." before the first bind.
                         return itemPresentationModel.getNotes();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("actionText"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.String.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.String>(pd) {

                    @Override
                    public java.lang.String getValue()
                    {
                         // Returns 好友 for the friends relation type, 已关注 for any other type, and
                         // "..." before the first bind.
                         return itemPresentationModel.getActionText();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("nick"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.String.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.String>(pd) {

                    @Override
                    public java.lang.String getValue()
                    {
                         // An empty string rather than null once a record is bound; null before
                         // the first bind.
                         return itemPresentationModel.getNick();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("autoJump"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // The item model returns false unconditionally.
                         return itemPresentationModel.isAutoJump();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("myFriendVisiable"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // True when a record is bound and its relation type is friends or
                         // following.
                         return itemPresentationModel.isMyFriendVisiable();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("avatarUrl"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.String.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.String>(pd) {

                    @Override
                    public java.lang.String getValue()
                    {
                         // May be null, because it is cleared when base user info is missing and
                         // the head URL is passed through unchecked.
                         return itemPresentationModel.getAvatarUrl();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("txtVisiable"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Boolean.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Boolean>(pd) {

                    @Override
                    public java.lang.Boolean getValue()
                    {
                         // This is the negation of loadingVisiable.
                         return itemPresentationModel.isTxtVisiable();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("sex"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.Integer.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.Integer>(pd) {

                    @Override
                    public java.lang.Integer getValue()
                    {
                         // Carries a drawable resource id, boxed to Integer. It is icon_nan when
                         // sex equals SEX_BOY or base info is missing, and icon_nv otherwise.
                         return itemPresentationModel.getSex();
                    }


               };
               return new SimpleProperty(this, pd, gs);
          }
          else if (propertyName.equals("userLevel"))
          {
               PropertyDescriptor pd = createPropertyDescriptor(java.lang.String.class, propertyName, true, false);
               AbstractGetSet<?> gs = new AbstractGetSet<java.lang.String>(pd) {

                    @Override
                    public java.lang.String getValue()
                    {
                         // Prefixed with "LV.", so level 12 gives "LV.12" and missing base user
                         // info gives "LV.".
                         return itemPresentationModel.getUserLevel();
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
          // A row has no data set properties.
          return null;
     }

     @Override
     public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
     {
          // Matched against a descriptor built from the same name and a ClickEvent parameter.
          // args[0] is cast to ClickEvent, so the caller must pass the event first.
          if (methodDescriptor.equals(createMethodDescriptor("onClick", ClickEvent.class)))
          {
               return new Function() {
                    @Override
                    public Object call(Object... args)
                    {
                         // Unlike clickActionButton, onClick does not check the clickable flag.
                         itemPresentationModel.onClick((ClickEvent) args[0]);
                         return null;
                    }
               };
          }
          else if (methodDescriptor.equals(createMethodDescriptor("clickActionButton", ClickEvent.class)))
          {
               return new Function() {
                    @Override
                    public Object call(Object... args)
                    {
                         // clickActionButton does nothing when the row was not clickable at its
                         // last updateData.
                         itemPresentationModel.clickActionButton((ClickEvent) args[0]);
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
