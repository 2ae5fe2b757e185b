/*
 * Adapts MessageListPM to the robobinding framework's presentation-model interface, so views can
 * bind to it by name. It has no simple properties, one data-set property named "messageList" and
 * one event method, firePropertyChange(String). The framework asks for these by name and gets back
 * objects that read from or call into the wrapped model. For the list, three pieces are tied
 * together: a getter for the items, a factory for per-row item models, and a selector that picks
 * each row's view type.
 */
package com.tencent.cxpk.social.module.message.binding;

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
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class MessageListPM$$PM extends AbstractPresentationModelObject {

	/**
	 * Every getter, factory and function built below calls into this model, so they see its live
	 * state.
	 */
	final MessageListPM presentationModel;

	public MessageListPM$$PM(MessageListPM presentationModel) {
		super(presentationModel);
		this.presentationModel = presentationModel;
	}
	
	@Override
	public Set<String> propertyNames() {
		return Sets.newHashSet();
	}
	
	@Override
	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet("messageList");
	}
	
	@Override
	public Set<MethodDescriptor> eventMethods() {
		return Sets.newHashSet(createMethodDescriptor("firePropertyChange", String.class));
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		// Returns null for any name, because propertyNames() lists no simple properties.
		return null;
    }

	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		DataSetProperty dataSetProperty = null;
		// Any other name yields null, meaning this object does not provide that data set.
		if(propertyName.equals("messageList")) {
			PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, propertyName);
			AbstractGetSet<?> propertyValueModel = new AbstractGetSet<ArrayList>(propertyDescriptor) {
				@Override
				public ArrayList getValue() {
					return presentationModel.getMessageList();
				}
			};
			RefreshableItemPresentationModelFactory fieldBinding = new RefreshableItemPresentationModelFactory() {
				@Override
				public RefreshableItemPresentationModel create(int itemViewType) {
					// A new wrapper is made for each row, but it wraps whatever
					// createDifferentItemPM returns; that method reuses one MessageItemPM.
					return new MessageItemPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
				}
			};
			ViewTypeSelectable viewTypeSelectable = new ViewTypeSelectable() {
				@Override
				public int selectViewType(ViewTypeSelectionContext context) {
					// The int returned here must match the view type passed to create() above for
					// rows to get the right item model.
					return presentationModel.selectViewType(context);
				}
			};
			dataSetProperty = new DataSetProperty(this, propertyDescriptor, new ListDataSet(fieldBinding, propertyValueModel), viewTypeSelectable, PreInitializingViews.DEFAULT);
		}
		return dataSetProperty;
	}

	@Override
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
		// The descriptor is rebuilt and compared by value, so only a String-argument
		// firePropertyChange matches.
		if(methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
			return new Function() {
				@Override
				public Object call(Object... args) {
					// Assumes exactly one String argument; any other argument type fails the cast.
					presentationModel.firePropertyChange((String) args[0]);
					return null;
				}
			};
		}
		return null;
	}

}
