/*
 * Tells the binding library which names the layout may bind on a ChooseFriendsBinderPM and turns
 * each name into calls on it. The name sets are declared up front, and the tryToCreate methods
 * return a property or function for a listed name and null for any other. "list" can only be set
 * and goes to setList, "friendList" is a read-only data set read through getFriendList, with each
 * row given its own item model, and the two event names call onItemClick or firePropertyChange.
 */
package com.tencent.cxpk.social.module.friends.selector;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.realm.RealmResults;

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
import org.robobinding.widget.adapterview.ItemClickEvent;

public class ChooseFriendsBinderPM$$PM extends AbstractPresentationModelObject
{
	final ChooseFriendsBinderPM presentationModel;
	
	public ChooseFriendsBinderPM$$PM(ChooseFriendsBinderPM presentationModel) {
		super(presentationModel);
		this.presentationModel = presentationModel;
	}

	@SuppressWarnings("unchecked")
	public Set<String> propertyNames() {
		return Sets.newHashSet("list");
	}

	@SuppressWarnings("unchecked")
	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet("friendList");
	}

	@SuppressWarnings("unchecked")
	public Set<MethodDescriptor> eventMethods() {
		return Sets.newHashSet(
			createMethodDescriptor("onItemClick",ItemClickEvent.class),
			createMethodDescriptor("firePropertyChange",String.class));
	}

	/**
	 * Empty map: no property is refreshed because another one changed.
	 */
	public Map<String, Set<String>> propertyDependencies() {
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}

	public SimpleProperty tryToCreateProperty(String propertyName) {
		if (propertyName.equals("list")) {
			// The two flags give a property that can be set but not read, matching the setter-only
			// accessor below.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmResults.class, propertyName, false, true);
			AbstractGetSet getSet = new AbstractGetSet<RealmResults>(propertyDescriptor)
			{
				public void setValue(RealmResults newValue) {
					presentationModel.setList(newValue);
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		return null;
	}

	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		if (propertyName.equals("friendList")) {
			PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
			AbstractGetSet getSet = new AbstractGetSet<RealmResults>(propertyDescriptor)
			{
				public RealmResults getValue() {
					return presentationModel.getFriendList();
				}			};
			// The item view type is ignored, so every row gets the same kind of item model, built
			// by createDifferentItemPM and wrapped for binding.
			RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory(){
				public RefreshableItemPresentationModel create(int itemViewType) {
					return new com.tencent.cxpk.social.module.friends.selector.ChooseFriendsListItemBinderPM$$IPM(presentationModel.createDifferentItemPM());
				}
			};
			return new DataSetProperty(this, propertyDescriptor, new ListDataSet(factory, getSet), PreInitializingViews.DEFAULT);
		}
		return null;
	}

	/**
	 * A descriptor matches by method name and parameter type; the single argument is cast to the
	 * type declared in eventMethods.
	 */
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
		if (methodDescriptor.equals(createMethodDescriptor("onItemClick",ItemClickEvent.class))) {
			return new Function()
			{
				public Object call(Object... args)
				{
					presentationModel.onItemClick((ItemClickEvent) args[0]);
					return null;
				}
			};
		}
		else if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange",String.class))) {
			return new Function()
			{
				public Object call(Object... args)
				{
					presentationModel.firePropertyChange((String) args[0]);
					return null;
				}
			};
		}
		return null;
	}
}
