/*
 * Adapts one moments-notification item model to RoboBinding's item presentation model contract.
 * The framework first reads propertyNames and eventMethods, then asks tryToCreateProperty and
 * tryToCreateFunction for each name or descriptor. Each property wraps a getter that calls the
 * wrapped model every time its value is read, so no value is cached here. The one event, onClick
 * with a ClickEvent, is forwarded to the model the same way. No data-set properties or property
 * dependencies are declared, and any unrecognised name or descriptor yields null.
 */
package com.tencent.cxpk.social.module.lbsmoments.notify;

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

public class MomentsNotifyListItemBinderPM$$IPM extends AbstractItemPresentationModelObject {
	/**
	 * The wrapped item model that every property getter and the onClick function read from or call
	 * into.
	 */
	final MomentsNotifyListItemBinderPM itemPresentationModel;
	
	public MomentsNotifyListItemBinderPM$$IPM(MomentsNotifyListItemBinderPM itemPresentationModel) {
		super(itemPresentationModel);
		this.itemPresentationModel = itemPresentationModel;
	}
	
	@Override
    public Set<String> propertyNames() {
		// Each name here must match one of the string checks in tryToCreateProperty exactly, or
		// that property resolves to null when the framework asks for it.
		return Sets.newHashSet("autoJump", "avatarUrl", "commentTxt", "commentTxtVisiable", "imgThumbVisiable", "likeIconVisiable", "nick", "thumbContent", "thumbUrl", "timeStamp", "txtThumbVisiable");
	}

    @Override
	public Set<String> dataSetPropertyNames() {
		// Empty, which matches tryToCreateDataSetProperty always returning null.
		return Sets.newHashSet();
	}

    @Override
	public Set<MethodDescriptor> eventMethods() {
		// This descriptor, built from the name plus the ClickEvent parameter type, must equal the
		// one rebuilt in tryToCreateFunction for the click handler to be found.
		return Sets.newHashSet(createMethodDescriptor("onClick", ClickEvent.class));
	}
	
	@Override
    public Map<String, Set<String>> propertyDependencies() {
		// Returned empty, so the framework learns of no links between properties, even though
		// likeIconVisiable and txtThumbVisiable are computed from other values in the item model.
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}
	
	@Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
		// Each branch builds a fresh descriptor and a getter-only accessor for one name; because
		// the names are distinct, the order of the checks does not change the result.
		if (propertyName.equals("timeStamp")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getTimeStamp();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("commentTxtVisiable")) {
			// The model returns a primitive boolean, which is boxed to Boolean to match the
			// declared property type.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.Boolean>(propertyDescriptor) {

				@Override
				public java.lang.Boolean getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.isCommentTxtVisiable();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("autoJump")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.Boolean>(propertyDescriptor) {

				@Override
				public java.lang.Boolean getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.isAutoJump();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("avatarUrl")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getAvatarUrl();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("imgThumbVisiable")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.Boolean>(propertyDescriptor) {

				@Override
				public java.lang.Boolean getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.isImgThumbVisiable();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("thumbUrl")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getThumbUrl();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("txtThumbVisiable")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.Boolean>(propertyDescriptor) {

				@Override
				public java.lang.Boolean getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.isTxtThumbVisiable();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("likeIconVisiable")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.Boolean>(propertyDescriptor) {

				@Override
				public java.lang.Boolean getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.isLikeIconVisiable();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("nick")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getNick();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("commentTxt")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getCommentTxt();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		if (propertyName.equals("thumbContent")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<java.lang.String>(propertyDescriptor) {

				@Override
				public java.lang.String getValue() {
					return MomentsNotifyListItemBinderPM$$IPM.this.itemPresentationModel.getThumbContent();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		
		// Null tells the caller this presentation model has no property of that name.
		return null;
	}
	
	@Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		// No data-set properties exist, so every name gets null.
		return null;
	}
	
	@Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
		// Matches on descriptor equality, so both the method name and the ClickEvent parameter
		// type must agree with eventMethods.
		if (methodDescriptor.equals(createMethodDescriptor("onClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object ... arguments) {
					// The first argument is cast to ClickEvent, so the caller must pass the click
					// event in that slot; null is returned because onClick returns nothing.
					itemPresentationModel.onClick((ClickEvent)arguments[0]);
					return null;
				}
			};
		}
		
		return null;
	}
}
