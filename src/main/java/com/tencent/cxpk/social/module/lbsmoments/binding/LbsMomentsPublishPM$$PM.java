/*
 * Exposes LbsMomentsPublishPM to RoboBinding. It names the bindable properties, the photoList data
 * set and the event methods. On request it builds accessor objects that forward to the wrapped
 * model. inputText binds both ways and leftPhotoNum is read only. photoList rows come from the
 * model's factory and view-type selector, and each row is wrapped in
 * LbsMomentsPublishPhotoItemPM$$IPM. Each event function casts its one argument and calls the
 * model method of the same name.
 */
package com.tencent.cxpk.social.module.lbsmoments.binding;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.robobinding.function.Function;
import org.robobinding.function.MethodDescriptor;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModel;
import org.robobinding.itempresentationmodel.RefreshableItemPresentationModelFactory;
import org.robobinding.itempresentationmodel.ViewTypeSelectable;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.presentationmodel.AbstractPresentationModelObject;
import org.robobinding.property.AbstractGetSet;
import org.robobinding.property.DataSetProperty;
import org.robobinding.annotation.PreInitializingViews;
import org.robobinding.property.ListDataSet;
import org.robobinding.property.PropertyDescriptor;
import org.robobinding.property.SimpleProperty;
import org.robobinding.widget.adapterview.ItemClickEvent;

public class LbsMomentsPublishPM$$PM extends AbstractPresentationModelObject {
    /**
     * The wrapped model, also handed to super. Every getter, setter and function built below
     * delegates to it.
     */
    final LbsMomentsPublishPM presentationModel;

    public LbsMomentsPublishPM$$PM(LbsMomentsPublishPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // Each name here has a branch in tryToCreateProperty, which returns null for any other
        // name.
        return Sets.newHashSet("inputText", "leftPhotoNum");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet("photoList");
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // A descriptor is a name plus parameter types, and it must equal the one tested in
        // tryToCreateFunction for the event to resolve. onBackPressed takes no argument and the
        // others take exactly one.
        return Sets.newHashSet(createMethodDescriptor("deletePhoto", LbsMomentsPublishPM.SelectedPhoto.class),
            createMethodDescriptor("firePropertyChange", String.class), createMethodDescriptor("onBackPressed"), createMethodDescriptor("addPhoto", String.class),
            createMethodDescriptor("photoClick", ItemClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // The map is empty, so no bound property is declared as derived from another.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        SimpleProperty property = null;
        if (propertyName.equals("inputText")) {
            // The two flags mark the property readable and writable, so inputText binds both ways.
            // User edits reach setInputText, which also re-evaluates the submit button.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, true);
            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    return presentationModel.getInputText();
                }

                @Override
                public void setValue(String newPropertyValue) {
                    presentationModel.setInputText(newPropertyValue);
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } else if (propertyName.equals("leftPhotoNum")) {
            // Readable but not writable, with no setValue override. The model computes the value
            // from the photo count, so two photos give 6 - 2 = 4.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    return presentationModel.getLeftPhotoNum();
                }
            };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        } 
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        DataSetProperty property = null;
        if (propertyName.equals("photoList")) {
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(ArrayList.class, propertyName);
            AbstractGetSet<?> getSet = new AbstractGetSet<ArrayList>(propertyDescriptor) {
                @Override
                public ArrayList getValue() {
                    // Each read returns a fresh list from the model: the chosen photos plus one
                    // empty-url add tile while fewer than six are chosen. The same call also
                    // refreshes the submit button.
                    return presentationModel.getPhotoList();
                }
            };
            RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
                @Override
                public RefreshableItemPresentationModel create(int viewType) {
                    // viewType is passed through, but the model's factory ignores it and always
                    // builds the same row type.
                    return new LbsMomentsPublishPhotoItemPM$$IPM(presentationModel.createDifferentItemPM(viewType));
                }
            };
            ViewTypeSelectable viewTypeSelector = new ViewTypeSelectable() {
                @Override
                public int selectViewType(ViewTypeSelectionContext viewTypeSelectionContext) {
                    // The model always answers 0, so every row uses a single view type.
                    return presentationModel.selectViewType(viewTypeSelectionContext);
                }
            };
            // ListDataSet pulls the items through getSet and builds one row model per item through
            // the factory.
            property = new DataSetProperty(this, propertyDescriptor, new ListDataSet(itemPresentationModelFactory, getSet), viewTypeSelector, PreInitializingViews.DEFAULT);
        } 
        return property;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // Nested conditionals test the descriptor against each known event, and an unknown
        // descriptor falls through to null. Every function casts params[0] to the declared
        // parameter type and returns null because the model methods are void.
        return methodDescriptor.equals(createMethodDescriptor("deletePhoto", LbsMomentsPublishPM.SelectedPhoto.class)) ? new Function() {
            @Override()
            public Object call(Object... params) {
                presentationModel.deletePhoto((LbsMomentsPublishPM.SelectedPhoto) params[0]);
                return null;
            }
        } : methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class)) ? new Function() {
            @Override()
            public Object call(Object... params) {
                presentationModel.firePropertyChange((String) params[0]);
                return null;
            }
        } : methodDescriptor.equals(createMethodDescriptor("onBackPressed")) ? new Function() {
            @Override()
            public Object call(Object... params) {
                presentationModel.onBackPressed();
                return null;
            }
        } : methodDescriptor.equals(createMethodDescriptor("addPhoto", String.class)) ? new Function() {
            @Override()
            public Object call(Object... params) {
                presentationModel.addPhoto((String) params[0]);
                return null;
            }
        } : methodDescriptor.equals(createMethodDescriptor("photoClick", ItemClickEvent.class)) ? new Function() {
            @Override()
            public Object call(Object... params) {
                presentationModel.photoClick((ItemClickEvent) params[0]);
                return null;
            }
        } : null;
    }
}
