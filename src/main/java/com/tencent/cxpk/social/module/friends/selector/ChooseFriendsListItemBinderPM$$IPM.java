/*
 * Exposes one friend row's item model to the binding library under five read-only property names
 * and one click event. Each property name maps to a getter on ChooseFriendsListItemBinderPM, with
 * primitive results boxed to Integer or Boolean, and an unknown name gives null. There are no data
 * set properties and no dependencies between properties.
 */
package com.tencent.cxpk.social.module.friends.selector;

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

public class ChooseFriendsListItemBinderPM$$IPM extends AbstractItemPresentationModelObject
{
	final ChooseFriendsListItemBinderPM itemPresentationModel;
	
	public ChooseFriendsListItemBinderPM$$IPM(ChooseFriendsListItemBinderPM itemPresentationModel) {
		super(itemPresentationModel);
		this.itemPresentationModel = itemPresentationModel;
	}

	@SuppressWarnings("unchecked")
	public Set<String> propertyNames() {
		// These names must match the branches in tryToCreateProperty; a listed name without a
		// branch would get null.
		return Sets.newHashSet("avatarBgRes", "avatarUrl", "groupIconResId", "keepImg", "title");
	}

	@SuppressWarnings("unchecked")
	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet();
	}

	@SuppressWarnings("unchecked")
	public Set<MethodDescriptor> eventMethods() {
		return Sets.newHashSet(
			createMethodDescriptor("onClick",ClickEvent.class));
	}

	public Map<String, Set<String>> propertyDependencies() {
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}

	public SimpleProperty tryToCreateProperty(String propertyName) {
		if (propertyName.equals("title")) {
			// The flags give a property that can be read but not set, matching the getter-only
			// accessor; all five properties here use the same flags.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor)
			{
				public String getValue() {
					return itemPresentationModel.getTitle();
				}			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("groupIconResId")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor)
			{
				public Integer getValue() {
					// The int from getGroupIconResId is boxed to Integer here, as avatarBgRes is
					// below, and keepImg is boxed to Boolean.
					return itemPresentationModel.getGroupIconResId();
				}			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("avatarBgRes")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet getSet = new AbstractGetSet<Integer>(propertyDescriptor)
			{
				public Integer getValue() {
					return itemPresentationModel.getAvatarBgRes();
				}			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("avatarUrl")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet getSet = new AbstractGetSet<String>(propertyDescriptor)
			{
				public String getValue() {
					return itemPresentationModel.getAvatarUrl();
				}			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("keepImg")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet getSet = new AbstractGetSet<Boolean>(propertyDescriptor)
			{
				public Boolean getValue() {
					return itemPresentationModel.isKeepImg();
				}			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		return null;
	}

	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		// Rows hold no nested lists, so no name yields a data set property.
		return null;
	}

	public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
		// The only event: its argument is cast to ClickEvent and passed on to the item model's
		// onClick.
		if (methodDescriptor.equals(createMethodDescriptor("onClick",ClickEvent.class))) {
			return new Function()
			{
				public Object call(Object... args)
				{
					itemPresentationModel.onClick((ClickEvent) args[0]);
					return null;
				}
			};
		}
		return null;
	}
}
