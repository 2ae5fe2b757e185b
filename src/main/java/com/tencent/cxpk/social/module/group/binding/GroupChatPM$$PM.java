/*
 * Describes GroupChatPM to the binding library: it has no simple properties, one data-set property
 * named chatList, and two event methods. When the library asks for chatList,
 * tryToCreateDataSetProperty wires a getter to getChatList, an item factory, and a view-type
 * selector that all delegate back to the wrapped model. tryToCreateFunction matches a requested
 * method descriptor against the two known events and returns a Function that casts the first
 * argument and forwards the call. The names listed in the set methods must match the strings
 * compared in the create methods, or a binding finds nothing.
 */
package com.tencent.cxpk.social.module.group.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class GroupChatPM$$PM extends AbstractPresentationModelObject {
  final GroupChatPM presentationModel;

  public GroupChatPM$$PM(GroupChatPM presentationModel) {
    super(presentationModel);
    this.presentationModel = presentationModel;
  }

  @Override
  public Set<String> propertyNames() {
    // With no simple properties listed, tryToCreateProperty returns null for every name.
    return Sets.newHashSet();
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    // The only data-set property; tryToCreateDataSetProperty recognises this exact string and
    // returns null for any other name.
    return Sets.newHashSet(new String[]{"chatList"});
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // Each descriptor pairs a method name with its single parameter type, and tryToCreateFunction
    // rebuilds the same descriptors to compare by equality.
    return Sets.newHashSet(createMethodDescriptor("chatItemClick", ItemClickEvent.class), createMethodDescriptor("firePropertyChange", String.class));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // An empty map means no property is declared as depending on another, so a change notifies
    // only the named property itself.
    Map<String, Set<String>> presentationProperties = Maps.newHashMap();
    return presentationProperties;
  }

  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    return null;
  }

  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    AbstractGetSet<ArrayList<GroupChatPM.ChatItem>> chatListGetSet;
    PropertyDescriptor propertyDescriptor;
    DataSetProperty dataSetProperty = null;
    if(propertyName.equals("chatList")) {
      propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, "chatList");
      chatListGetSet = new AbstractGetSet<ArrayList<GroupChatPM.ChatItem>>(propertyDescriptor) {
        @Override
        public ArrayList<GroupChatPM.ChatItem> getValue() {
          // Every read calls getChatList, which rebuilds the whole item list and may scroll the
          // activity.
          return presentationModel.getChatList();
        }
      };
      RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
        @Override
        public RefreshableItemPresentationModel create(int viewType) {
          // The viewType is passed on, but createDifferentItemPM ignores it, so every row is
          // backed by the same item model class.
          return new GroupChatItemPM$$IPM(presentationModel.createDifferentItemPM(viewType));
        }
      };


      ViewTypeSelectable viewTypeSelectable = new ViewTypeSelectable() {
        @Override
        public int selectViewType(ViewTypeSelectionContext context) {
          // Delegates to the model's numbering: 0 to 13, with TIME as 2 and SYSTEM as 3.
          return presentationModel.selectViewType(context);
        }
      };
      dataSetProperty = new DataSetProperty(this, propertyDescriptor, new ListDataSet(itemPresentationModelFactory, chatListGetSet), viewTypeSelectable, PreInitializingViews.DEFAULT);
    }
    return dataSetProperty;
  }

  @Override
  public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    // Any descriptor other than the two listed events yields null.
    return methodDescriptor.equals(createMethodDescriptor("chatItemClick", ItemClickEvent.class))?new Function() {
      @Override
      public Object call(Object ... arguments) {
        // The binding passes the click event as the sole argument; the model's handler is empty,
        // so clicks have no effect.
        presentationModel.chatItemClick((ItemClickEvent)arguments[0]);
        return null;
      }
    }: (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))?new Function() {
      @Override
      public Object call(Object ... arguments) {
        presentationModel.firePropertyChange((String)arguments[0]);
        return null;
      }
    }:null);
  }
}
