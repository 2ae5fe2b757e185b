/*
 * Adapts SearchMessageListPM to the binding framework by name. It reports one data-set property,
 * searchMessage, and three event methods, then builds the matching property or function object
 * when the framework asks for one by name or descriptor. The searchMessage property reads its list
 * from getSearchMessage on each read, picks each row's view type through the model's
 * selectViewType, and wraps each new item model from createDifferentItemPM in
 * SearchMessageItemPM$$IPM. Each event function forwards its first argument, cast to the declared
 * parameter type, to the model method of the same name.
 */
package com.tencent.cxpk.social.module.search.message.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview.ItemClickEvent;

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

public class SearchMessageListPM$$PM extends AbstractPresentationModelObject {
	/**
	 * The wrapped model. Every getter, factory and function below calls through it and keeps no
	 * state of its own.
	 */
	final SearchMessageListPM presentationModel;

	public SearchMessageListPM$$PM(SearchMessageListPM presentationModel) {
		super(presentationModel);
		this.presentationModel = presentationModel;
	}

	@Override
	public Set<String> propertyNames() {
		// No simple properties are exposed, which matches tryToCreateProperty returning null for
		// every name.
		return Sets.newHashSet();
	}

	@Override
	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet( //
				"searchMessage" //
				);
	}

	@Override
	public Set<MethodDescriptor> eventMethods() {
		// Each descriptor listed here needs a branch in tryToCreateFunction with the same name and
		// parameter type, or the framework gets null for it.
		return Sets.newHashSet( //
				createMethodDescriptor("updateSearchData", String.class), //
				createMethodDescriptor("firePropertyChange", String.class), //
				createMethodDescriptor("messageItemClick", ItemClickEvent.class) //
				);
	}

	@Override
	public Map<String, Set<String>> propertyDependencies() {
		// Empty map, so no property is declared to change when another one does.
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName) {
		return null;
	}

	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		if (propertyName.equals("searchMessage")) {
			final PropertyDescriptor descriptor = createDataSetPropertyDescriptor(java.util.ArrayList.class, propertyName);
			final AbstractGetSet<ArrayList> getSet = new AbstractGetSet<ArrayList>(descriptor) {
				@Override
				public ArrayList getValue() {
					// Called on each read, so the rows are rebuilt from the model's current search
					// state whenever the binding refreshes.
					return presentationModel.getSearchMessage();
				}
			};
			final RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
				@Override
				public RefreshableItemPresentationModel create(int itemViewType) {
					// The view type is passed on to the model's factory, which builds the same
					// item model for every type.
					return new SearchMessageItemPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
				}
			};
			final ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
				@Override
				public int selectViewType(ViewTypeSelectionContext context) {
					return presentationModel.selectViewType(context);
				}
			};
			return new DataSetProperty(this, descriptor, new ListDataSet(itemPresentationModelFactory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
		}
		return null;
	}

	@Override
	public Function tryToCreateFunction(final MethodDescriptor methodDescriptor) {
		// Matched by name and parameter type against the descriptors listed in eventMethods.
		if (methodDescriptor.equals(createMethodDescriptor("updateSearchData", String.class))) {
			return new Function() {
				@Override
				public Object call(Object... parameters) {
					// parameters[0] is cast without a check. A first argument that is not a String
					// throws ClassCastException, and an empty array throws
					// ArrayIndexOutOfBoundsException.
					presentationModel.updateSearchData((String)parameters[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
			return new Function() {
				@Override
				public Object call(Object... parameters) {
					presentationModel.firePropertyChange((String)parameters[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("messageItemClick", ItemClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... parameters) {
					presentationModel.messageItemClick((ItemClickEvent)parameters[0]);
					return null;
				}
			};
		}
		// A descriptor not listed in eventMethods yields null.
		return null;
	}
}
