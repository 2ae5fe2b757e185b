/*
 * Adapts LbsZonePM to the RoboBinding presentation-model interface. It reports no simple
 * properties, one data-set property named realmZoneList and two event methods, then builds the
 * matching property and function objects on request. Properties are matched by name and events by
 * name plus parameter type, and any unrecognised request yields null. Every value read and call is
 * forwarded to the wrapped model, so this class keeps no state beyond that reference.
 */
package com.tencent.cxpk.social.module.lbschats.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;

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

public class LbsZonePM$$PM extends AbstractPresentationModelObject
{
	/**
	 * Model that the getter, item factory and both functions below forward to; set once in the
	 * constructor.
	 */
	final LbsZonePM presentationModel;
	
	public LbsZonePM$$PM(LbsZonePM presentationModel)
	{
		super(presentationModel);
		this.presentationModel = presentationModel;
	}

	@Override
	public Set<String> propertyNames()
	{
		// Empty because the model exposes no simple properties, which is also why
		// tryToCreateProperty returns null for every name.
		Set<String> propertyNames = Sets.newHashSet();
		return propertyNames;
	}

	@Override
	public Set<String> dataSetPropertyNames()
	{
		return Sets.newHashSet("realmZoneList");
	}

	@Override
	public Set<MethodDescriptor> eventMethods()
	{
		// Each descriptor pairs a method name with its single parameter type; tryToCreateFunction
		// builds descriptors from the same pairs, and a mismatch would make its equals checks
		// fail.
		Set<MethodDescriptor> methodDescriptors = Sets.newHashSet(
				createMethodDescriptor("zoneItemClick", ItemClickEvent.class),
				createMethodDescriptor("firePropertyChange", String.class));
		return methodDescriptors;
	}

	@Override
	public Map<String, Set<String>> propertyDependencies()
	{
		// Empty map: no property is declared to depend on another.
		Map<String, Set<String>> propertyDependencies = Maps.newHashMap();
		return propertyDependencies;
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName)
	{
		return null;
	}

	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName)
	{
		DataSetProperty property = null;
		if(propertyName.equals("realmZoneList"))
		{
			PropertyDescriptor descriptor = createDataSetPropertyDescriptor(RealmResults.class, propertyName);
			// The getter calls getRealmZoneList on each read, so it returns whatever results
			// object the model holds at that moment.
			AbstractGetSet<?> getSet = new AbstractGetSet<RealmResults>(descriptor)
			{
				@Override
				public RealmResults getValue()
				{
					return presentationModel.getRealmZoneList();
				}
			};
			// Item models are built per view type; each LbsZoneItemPM from createDifferentItemPM
			// is wrapped in LbsZoneItemPM$$IPM so the list can bind it.
			RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory()
			{
				public RefreshableItemPresentationModel create(int itemViewType)
				{
					return new LbsZoneItemPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
				}
			};
			property = new DataSetProperty(this, descriptor, new ListDataSet(factory, getSet), PreInitializingViews.DEFAULT);
		}
		return property;
	}

	@Override
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
	{
		if(methodDescriptor.equals(createMethodDescriptor("zoneItemClick", ItemClickEvent.class)))
		{
			return new Function()
			{
				public Object call(Object... args)
				{
					// The cast relies on the first argument being an ItemClickEvent, as the
					// descriptor declares; null is returned because the model method is void.
					presentationModel.zoneItemClick((ItemClickEvent)args[0]);
					return null;
				}
			};
		}
		else if(methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)))
		{
			return new Function()
			{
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
