/*
 * Exposes TeamChatPM to RoboBinding. It offers no simple properties, one data-set property,
 * chatList, and two event methods, chatItemClick(ItemClickEvent) and firePropertyChange(String),
 * each forwarded to the wrapped model. The chatList property calls getChatList whenever it is
 * read. It wraps each item model from createDifferentItemPM in TeamChatItemPM$$IPM and lets
 * selectViewType choose each row's view type.
 */
package com.tencent.cxpk.social.module.team.binding;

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

public class TeamChatPM$$PM extends AbstractPresentationModelObject {
  /**
   * The wrapped model that every getter, factory, selector and function below calls into.
   */
  final TeamChatPM presentationModel;

  public TeamChatPM$$PM(TeamChatPM presentationModel) {
    super(presentationModel);
    this.presentationModel = presentationModel;
  }

  @Override
  public Set<String> propertyNames() {
    return Sets.newHashSet();
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    // chatList is the only data-set name, and it must match the check in
    // tryToCreateDataSetProperty.
    return Sets.newHashSet("chatList");
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    // Both descriptors are matched by name and parameter type in tryToCreateFunction, so the two
    // lists must stay in sync.
    return Sets.newHashSet(createMethodDescriptor("chatItemClick", ItemClickEvent.class),
        createMethodDescriptor("firePropertyChange", String.class));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    Map<String, Set<String>> dependencies = Maps.newHashMap();
    return dependencies;
  }

  @Override
  public SimpleProperty tryToCreateProperty(String propertyName) {
    return null;
  }

  @Override
  public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
    DataSetProperty property = null;
    // Only chatList builds a property; any other name returns null.
    if (propertyName.equals("chatList")) {
      PropertyDescriptor descriptor =createDataSetPropertyDescriptor(ArrayList.class, propertyName);
      // getValue calls getChatList on every read, so the rows are rebuilt each time rather than
      // cached here.
      AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(descriptor) {
        @Override
        public ArrayList getValue() {
          return presentationModel.getChatList();
        }
      };

      RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
        @Override
        public RefreshableItemPresentationModel create(int itemViewType) {
          // createDifferentItemPM is declared to return TeamChatItemPM, so this cast holds for
          // every view type.
          return new TeamChatItemPM$$IPM((TeamChatItemPM) presentationModel.createDifferentItemPM(itemViewType));
        }
      };
      ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
        @Override
        public int selectViewType(ViewTypeSelectionContext context) {
          // View types come from TeamChatPM.selectViewType, which returns values 0 to 12.
          return presentationModel.selectViewType(context);
        }
      };
      // The ListDataSet pairs the item factory with the getter, so each row is built from the list
      // that getChatList returns.
      property = new DataSetProperty(this, descriptor, new ListDataSet(factory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
    }
    return property;
  }

  @Override
  public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    // Resolves a descriptor by name and parameter type; a descriptor matching neither method
    // yields null. Each function casts params[0] to its declared parameter type.
    return methodDescriptor.equals(createMethodDescriptor("chatItemClick", ItemClickEvent.class)) ?
        new Function() {
          @Override
          public Object call(Object ... params) {
            presentationModel.chatItemClick(
                (ItemClickEvent) params[0]);
            return null;
          }
        } : methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)) ?
        new Function() {
          @Override
          public Object call(Object ... params) {
            presentationModel.firePropertyChange(
                (String) params[0]);

            return null;
          }
        }
        : null;
  }
}
