/*
 * Exposes FansListBinderPM to RoboBinding through three members: a write-only "list" property that
 * feeds new data into the model, a "friendList" data set that the binder reads to build list rows,
 * and firePropertyChange as a callable event. Writing "list" makes the model copy the data and
 * fire "friendList". The binder then reads getFriendList again and builds one item model per
 * position through the factory below.
 */
package com.tencent.cxpk.social.module.friends.fans;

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
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;

public class FansListBinderPM$$PM extends AbstractPresentationModelObject {
    /**
     * Wrapped model; the setter, list getter, item factory and event function all delegate to it.
     */
    final FansListBinderPM presentationModel;
	@Override
    public Set<String> propertyNames() {
        return Sets.newHashSet(
                "list"
        );
    }
	
	@Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(
                "friendList"
        );
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(
                createMethodDescriptor("firePropertyChange", String.class)
        );
    }

    public FansListBinderPM$$PM(FansListBinderPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }
    
    @Override
	public Map<String, Set<String>> propertyDependencies() {
        // Empty, so "list" and "friendList" are not linked here; the model fires "friendList"
        // itself whenever "list" is set.
        Map<String, Set<String>> result = Maps.newHashMap();

        return result;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public SimpleProperty tryToCreateProperty(String name) {
        SimpleProperty property = null;


        if(name.equals("list")) {
            // The flags make "list" not readable but writable, so only setValue is supplied and a
            // view can push data in but cannot read it back.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(ArrayList.class, name, false, true);
            AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(propertyDescriptor) {

                @Override
                public void setValue(ArrayList newValue) {
                    presentationModel.setList(newValue);
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }

        return property;
    }
	

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    public DataSetProperty tryToCreateDataSetProperty(String name) {
        DataSetProperty dataSetProperty = null;

        if(name.equals("friendList")) {
            // The data-set descriptor uses the raw ArrayList type, matching the return type of
            // getFriendList.
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, name);
            AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(propertyDescriptor) {

                @Override
                public ArrayList getValue() {
                    // Returns the model's own backing list, so the rows reflect its current
                    // contents on each read.
                    return presentationModel.getFriendList();
                }
            };
            RefreshableItemPresentationModelFactory factory =
                    new RefreshableItemPresentationModelFactory() {
                        @Override
                        public RefreshableItemPresentationModel create(int position) {
                            // Called once per row position; the model's factory method chooses the
                            // row model, which is then wrapped for binding.
                            return new FansListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(position));
                        }
                    };
            // ListDataSet pairs the row factory with the list getter; PreInitializingViews.DEFAULT
            // leaves view pre-initialization to the library default.
            dataSetProperty = new DataSetProperty(this, propertyDescriptor, new ListDataSet(factory, getSet), PreInitializingViews.DEFAULT);
        }
        
        return dataSetProperty;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // args[0] must be the property name as a String; the function returns null
                    // because the target method is void.
                    presentationModel.firePropertyChange((String) args[0]);
                    return null;
                }
            };
        }

        return null;
    }

}
