/*
 * Exposes ForwardPM to the binding framework as one data-set property, forwardList, and two
 * callable event methods, firePropertyChange and onItemClick. For forwardList it joins three
 * pieces into one DataSetProperty: a getter that rebuilds the list from ForwardPM, a factory that
 * wraps a fresh ForwardItemPM for each view type, and a selector that hands the view-type choice
 * back to ForwardPM. Event calls arrive as argument arrays, which are cast and forwarded to the
 * same ForwardPM instance. No simple properties or dependencies are declared.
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
import org.robobinding.widget.adapterview.ItemClickEvent;

public class ForwardPM$$PM extends AbstractPresentationModelObject {
	
    final ForwardPM presentationModel;
	
    public ForwardPM$$PM(ForwardPM presentationModel) {
    	super(presentationModel);
    	this.presentationModel = presentationModel;
    }

	public Set<String> propertyNames() {
		return Sets.newHashSet();
	}
	

	public Set<String> dataSetPropertyNames() {
		// This name must match the check in tryToCreateDataSetProperty and the name ForwardPM
		// passes to firePropertyChange.
		return Sets.newHashSet(
			"forwardList");		
	}
	
	
	public Set<MethodDescriptor> eventMethods() {
		// Each descriptor pairs a method name with its parameter type; tryToCreateFunction finds
		// the method by comparing against freshly built descriptors.
		return Sets.newHashSet(
			createMethodDescriptor("firePropertyChange", String.class),
			createMethodDescriptor("onItemClick", ItemClickEvent.class));
	}

	
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
    	Map<String, Set<String>> dependencies = Maps.newHashMap();
    	
		return dependencies;

	}

    
    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
    	
    	
    	return property;
    }
    
    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;
    	if (propertyName.equals("forwardList")) {
    		// The raw ArrayList is the property type; its elements are the ForwardItem rows built
    		// by getForwardList.
    		PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, "forwardList");
    		AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(propertyDescriptor) {
				public ArrayList getValue() {
					// Each read calls getForwardList, which builds a new list from the current
					// realm results rather than returning a stored one.
					return presentationModel.getForwardList();
				}
    		};
    		RefreshableItemPresentationModelFactory factory = new RefreshableItemPresentationModelFactory() {
    			// The view type is forwarded as the factory method's argument. ForwardPM ignores
    			// it and returns a new ForwardItemPM, so both row types share one item model
    			// class.
    			public RefreshableItemPresentationModel create(int viewType) {
    				return new ForwardItemPM$$IPM(presentationModel.createDifferentItemPM(viewType));
    			}
			};
			ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
    			public int selectViewType(ViewTypeSelectionContext selectionContext) {
    				// ForwardPM returns 1 for title rows and 0 for user and group rows.
    				return presentationModel.selectViewType(selectionContext);
    			}
			};
			property = new DataSetProperty(this, propertyDescriptor,
					new ListDataSet(factory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
    	}
    	return property;
    }
    
    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    	Function function = null;
    	// The first argument is cast without a check, so a non-String first argument throws
    	// ClassCastException.
    	if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
    		function = new Function() {
				public Object call(Object... arg) {
					presentationModel.firePropertyChange(
						(String)arg[0]);
					return null;
				}
			};
			// Each match returns at once; a descriptor matching neither method reaches the final
			// return as null.
			return function;
    	}
    	if (methodDescriptor.equals(createMethodDescriptor("onItemClick", ItemClickEvent.class))) {
    		function = new Function() {
				public Object call(Object... arg) {
					presentationModel.onItemClick(
						(ItemClickEvent)arg[0]);
					return null;
				}
			};
			return function;
    	}
    	return function;
    }
    
}
