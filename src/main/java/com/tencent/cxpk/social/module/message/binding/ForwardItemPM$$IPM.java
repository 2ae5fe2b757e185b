/*
 * Adapts a ForwardItemPM to the binding framework's item presentation model interface by exposing
 * five read-only properties by name. The framework first asks for the property names, then calls
 * tryToCreateProperty with each one. Each returned SimpleProperty reads through an anonymous
 * getter into the wrapped item model at read time, so its values follow whichever item was last
 * passed to updateData. No data-set properties, event methods or dependencies are declared, so
 * those lookups yield empty sets, an empty map or null.
 */
package com.tencent.cxpk.social.module.message.binding;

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

public class ForwardItemPM$$IPM extends AbstractItemPresentationModelObject {
	
    /**
     * The wrapped item model that every getter below reads from; it is the same instance handed to
     * the super constructor.
     */
    final ForwardItemPM itemPresentationModel;
	
    public ForwardItemPM$$IPM(ForwardItemPM presentationModel) {
    	super(presentationModel);
    	this.itemPresentationModel = presentationModel;
    }

	/**
	 * These names must match the branches in tryToCreateProperty, because a listed name without a
	 * branch gets a null property.
	 */
	public Set<String> propertyNames() {
		return Sets.newHashSet(
			"avatarBgRes",
			"avatarUrl",
			"groupIconResId",
			"keepImg",
			"title");
	}
	

	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet();		
	}
	
	
	public Set<MethodDescriptor> eventMethods() {
		return Sets.newHashSet();
	}

	
	
	@Override
	public Map<String, Set<String>> propertyDependencies() {
    	Map<String, Set<String>> dependencies = Maps.newHashMap();
    	
		return dependencies;

	}

    
    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
    	// Names are matched as exact, case-sensitive strings; an unknown name falls through every
    	// branch and gets null.
    	if (propertyName.equals("groupIconResId")) {
    		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, "groupIconResId", true, false);
    		// Only getValue is supplied, so the view can read this value through the accessor but
    		// not write it.
    		AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				public Integer getValue() {
					// The int from the item model is autoboxed; GROUP rows give a drawable id and
					// other rows give 0.
					return itemPresentationModel.getGroupIconResId();
				}
    		};
    		property = new SimpleProperty(this, propertyDescriptor, getSet);
    	} else 	if (propertyName.equals("keepImg")) {
    		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, "keepImg", true, false);
    		AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
				public Boolean getValue() {
					// True only for GROUP rows.
					return itemPresentationModel.isKeepImg();
				}
    		};
    		property = new SimpleProperty(this, propertyDescriptor, getSet);
    	} else	if (propertyName.equals("title")) {
    		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "title", true, false);
    		AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				public String getValue() {
					return itemPresentationModel.getTitle();
				}
    		};
    		property = new SimpleProperty(this, propertyDescriptor, getSet);
    	} else	if (propertyName.equals("avatarBgRes")) {
    		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, "avatarBgRes", true, false);
    		AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				public Integer getValue() {
					return itemPresentationModel.getAvatarBgRes();
				}
    		};
    		property = new SimpleProperty(this, propertyDescriptor, getSet);
    	} else	if (propertyName.equals("avatarUrl")) {
    		PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "avatarUrl", true, false);
    		AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				public String getValue() {
					return itemPresentationModel.getAvatarUrl();
				}
    		};
    		property = new SimpleProperty(this, propertyDescriptor, getSet);
    	}
    	
    	return property;
    }
    
    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // No list-valued properties exist on the item, so every name yields null.
        DataSetProperty property = null;
    	
    	return property;
    }
    
    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
    	// The item declares no event methods, so every descriptor yields null.
    	Function function = null;
    	return function;
    }
    
}
