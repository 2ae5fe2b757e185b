/*
 * Adapts LbsUserBinderPM to RoboBinding by string name. "list" is a write-only property that
 * forwards to setList. "userList" is a data set read through getUserList, and each of its items is
 * wrapped in an LbsUserListItemBinderPM$$IPM around a fresh model from createDifferentItemPM.
 * firePropertyChange is exposed as an event method. The framework asks for the name sets first and
 * then calls the tryToCreate methods once per name, so each name here must match the layout's
 * binding attributes.
 */
package com.tencent.cxpk.social.module.lbsuser.binding;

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

public class LbsUserBinderPM$$PM extends AbstractPresentationModelObject
{
	final LbsUserBinderPM presentationModel;
	
	public LbsUserBinderPM$$PM(LbsUserBinderPM presentationModel)
	{
		super(presentationModel);
		
		this.presentationModel = presentationModel;
	}
	
	@Override
	public Set<String> propertyNames()
	{
		// "list" appears only as a writable property. Reading the list goes through the data set
		// "userList" instead.
		return Sets.newHashSet("list");
	}
	
	@Override
	public Set<String> dataSetPropertyNames()
	{
		return Sets.newHashSet("userList");
	}
	
	@Override
	public Set<MethodDescriptor> eventMethods()
	{
		return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class));
	}
	
	@Override
	public Map<String, Set<String>> propertyDependencies()
	{
		// The dependency map is empty, so changing one property never notifies another. "userList"
		// is refreshed only by the explicit firePropertyChange in setList.
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		
		return dependencies;
	}
	
	@Override
	public SimpleProperty tryToCreateProperty(String propertyName)
	{
		SimpleProperty property = null;
		if (propertyName.equals("list"))
		{
			// The flags mark the property as not readable and writable, which matches the fact
			// that only setValue is overridden.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(RealmResults.class, propertyName, false, true);
			AbstractGetSet<?> getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
				
				@Override
				public void setValue(RealmResults newValue)
				{
					presentationModel.setList(newValue);
				}
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		// Returns null for any other name, meaning this model has no such simple property.
		return property;
	}
	
	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName)
	{
		DataSetProperty property = null;
		if (propertyName.equals("userList"))
		{
			PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
			AbstractGetSet<?> getSet = new AbstractGetSet<RealmResults>(propertyDescriptor) {
				
				@Override
				public RealmResults getValue()
				{
					return (RealmResults)presentationModel.getUserList();
				}
			};
			// The factory ignores indexInParentDataSet, so every row type gets the same kind of
			// item model. Each call creates a new LbsUserListItemBinderPM.
			RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
				
				@Override
				public RefreshableItemPresentationModel create(int indexInParentDataSet)
				{
					return new LbsUserListItemBinderPM$$IPM(presentationModel.createDifferentItemPM());
				}
				
			};
			property = new DataSetProperty(this, propertyDescriptor, new ListDataSet(factory, getSet), PreInitializingViews.DEFAULT);
		}
		return property;
	}
	
	@Override
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
	{
		// Only firePropertyChange(String) is matched. The argument is cast without a check, and
		// any other descriptor gets null.
		if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)))
		{
			return new Function() {
				
				@Override
				public Object call(Object... args)
				{
					presentationModel.firePropertyChange((String)args[0]);
					return null;
				}
			};
		}
		
		return null;
	}
	
}
