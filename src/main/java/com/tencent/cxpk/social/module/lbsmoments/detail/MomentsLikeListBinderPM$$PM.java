/*
 * Exposes MomentsLikeListBinderPM to the binding library under fixed names: a settable property
 * "list" that forwards to setList, and a data-set property "likeList" read through getLikeList. It
 * also exposes a callable firePropertyChange function. Rows of "likeList" are wrapped as
 * MomentsLikeListItemBinderPM$$IPM objects built from the model's factory method. Lookups by any
 * other name or method return null.
 */
package com.tencent.cxpk.social.module.lbsmoments.detail;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.realm.RealmResults;

import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

/*********************************************
 *           GENERATED CODE                  *
 *********************************************/

public class MomentsLikeListBinderPM$$PM extends AbstractPresentationModelObject {
  /**
   * The model instance that every property and function below delegates to.
   */
  final MomentsLikeListBinderPM presentationModel;

  public MomentsLikeListBinderPM$$PM(MomentsLikeListBinderPM presentationModel) {
    super(presentationModel);
    this.presentationModel = presentationModel;
  }

  @Override
  public Set<String> propertyNames() {
    return Sets.newHashSet("list");
  }

  @Override
  public Set<String> dataSetPropertyNames() {
    return Sets.newHashSet("likeList");
  }

  @Override
  public Set<MethodDescriptor> eventMethods() {
    return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class));
  }

  @Override
  public Map<String, Set<String>> propertyDependencies() {
    // The empty map declares no dependencies, so a change to one property does not refresh any
    // other.
    Map<String, Set<String>> dependencies = Maps.newHashMap();
    return dependencies;
  }

  @Override
  public SimpleProperty tryToCreateProperty(final String propertyName) {
    if (propertyName.equals("list")) {
      // The accessor overrides only setValue, so a binding can write "list" but has no getter to
      // read it through.
      PropertyDescriptor descriptor = createPropertyDescriptor(RealmResults.class, propertyName, false, true);
      AbstractGetSet<?> getSet = new AbstractGetSet<RealmResults>(descriptor) {
        public void setValue(RealmResults newValue) {
          presentationModel.setList(newValue);
        }
      };
      return new SimpleProperty(this, descriptor, getSet);
    }
    return null;
  }

  @Override
  public DataSetProperty tryToCreateDataSetProperty(final String propertyName) {
    if (propertyName.equals("likeList")) {
      PropertyDescriptor descriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
      AbstractGetSet<?> getSet = new AbstractGetSet<RealmResults>(descriptor) {
        // Returns the model's current result, which is null until setList has been called.
        public RealmResults getValue() {
          return presentationModel.getLikeList();
        }
      };
      RefreshableItemPresentationModelFactory ipmFactory = new RefreshableItemPresentationModelFactory() {
        public RefreshableItemPresentationModel create(int itemViewType) {
          // The item view type is passed to createDifferentItemPM, which ignores it, so every row
          // gets the same kind of item model.
          return new MomentsLikeListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
        }
      };
      // The list data set obtains its rows through the getter above and builds one item model per
      // row through the factory.
      return new DataSetProperty(this, descriptor, new ListDataSet(ipmFactory, getSet), PreInitializingViews.DEFAULT);
    }
    return null;
  }

  @Override
  public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    // Matches only firePropertyChange taking one String, and the first argument is cast to String
    // when called.
    if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
      return new Function() {
        @Override
        public Object call(Object...args) {
          presentationModel.firePropertyChange((String) args[0]);
          return null;
        }
      };
    } else {
      return null;
    }
  }

}
