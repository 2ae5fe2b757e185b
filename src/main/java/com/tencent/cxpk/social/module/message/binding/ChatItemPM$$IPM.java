/*
 * Exposes the properties and click handlers of ChatItemPM to RoboBinding so that a chat list row's
 * layout can bind to them by name. The framework reads the declared names from propertyNames and
 * eventMethods, then asks tryToCreateProperty and tryToCreateFunction for each one. Each property
 * is a getter that calls the wrapped ChatItemPM every time it is read, and each function forwards
 * a ClickEvent to the matching handler. A name must match in the declared set, in the factory
 * branch and in the ChatItemPM method, or the factory returns null for it. No data set properties
 * or property dependencies are declared.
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
import org.robobinding.widget.view.ClickEvent;

public class ChatItemPM$$IPM extends AbstractItemPresentationModelObject {
	/**
	 * The wrapped model. It is also passed to the superclass, and every getter and function below
	 * reads through this field when invoked.
	 */
	final ChatItemPM itemPresentationModel;

	public ChatItemPM$$IPM(ChatItemPM itemPresentationModel) {
		super(itemPresentationModel);
		this.itemPresentationModel = itemPresentationModel;
	}

	/**
	 * Names a layout may bind as simple properties. Each one needs a matching branch in
	 * tryToCreateProperty; a name listed here without a branch gets null there. Spellings such as
	 * "resendVisiblity" must match the branch text character for character.
	 */
	@Override
	public Set<String> propertyNames() {
		return Sets.newHashSet("userName", "userNameVisible", "chatContent", "timestamp", "imageUrl", "imageWidth", "imageHeight", "audioContent", "systemMessage", "audioPadding", "resendVisiblity", "userId", "shareContent", "shareImage", "inviteContent", "shareDojoRank", "shareDojoLevel", "shareDojoLevelBg");
	}

	/**
	 * Empty because the item exposes no list-valued properties, which matches
	 * tryToCreateDataSetProperty always returning null.
	 */
	@Override
	public Set<String> dataSetPropertyNames() {
		return Sets.newHashSet();
	}

	/**
	 * Each handler takes exactly one ClickEvent. The descriptors are built with the same name and
	 * class as in tryToCreateFunction, so the equals checks there match these entries.
	 */
	@Override
	public Set<MethodDescriptor> eventMethods() {
		return Sets.newHashSet(createMethodDescriptor("onResendClick", ClickEvent.class), createMethodDescriptor("onChatLongClick", ClickEvent.class), createMethodDescriptor("onImageClick", ClickEvent.class), createMethodDescriptor("onAudioClick", ClickEvent.class), createMethodDescriptor("onShareClick", ClickEvent.class), createMethodDescriptor("onInviteClick", ClickEvent.class));
	}

	/**
	 * No property is declared as depending on another, so this map links no properties together
	 * for change updates.
	 */
	@Override
	public Map<String, Set<String>> propertyDependencies() {
		Map<String, Set<String>> dependencies = Maps.newHashMap();
		return dependencies;
	}

	/**
	 * Walks a chain of exact, case-sensitive name comparisons. The matching branch builds a
	 * descriptor with the Java type the getter returns, boxed, and wraps a getter-only accessor in
	 * a SimpleProperty. For example, "imageWidth" gives an Integer descriptor whose getValue calls
	 * getImageWidth and boxes the int. Names with no branch fall through to null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public SimpleProperty tryToCreateProperty(String propertyName) {
		if (propertyName.equals("userName")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			// Only getValue is overridden, so the binding gets a reader and no writer. The value
			// is fetched on every read instead of being captured here, so after updateData points
			// the model at another message, the next read returns that message's data.
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getUserName();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("userNameVisible")) {
			// Declared as Integer because the getter returns an int visibility constant, which is
			// boxed on return.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getUserNameVisible();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("chatContent")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getChatContent();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("timestamp")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getTimestamp();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("imageUrl")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getImageUrl();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("imageWidth")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getImageWidth();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("imageHeight")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getImageHeight();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("audioContent")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getAudioContent();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("systemMessage")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getSystemMessage();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("audioPadding")) {
			// Integer padding in pixels, boxed from the int that getAudioPadding returns.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getAudioPadding();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		// The branch text must equal the entry in propertyNames and the getter name exactly,
		// including this spelling.
		if (propertyName.equals("resendVisiblity")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getResendVisiblity();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("userId")) {
			// Long because the user id getter returns a primitive long, which is boxed here.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Long.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Long>(propertyDescriptor) {
				@Override
				public Long getValue() {
					return itemPresentationModel.getUserId();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("shareContent")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getShareContent();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("shareImage")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getShareImage();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("inviteContent")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getInviteContent();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("shareDojoRank")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getShareDojoRank();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("shareDojoLevel")) {
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				@Override
				public String getValue() {
					return itemPresentationModel.getShareDojoLevel();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		if (propertyName.equals("shareDojoLevelBg")) {
			// Integer, boxed from the int getter.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				@Override
				public Integer getValue() {
					return itemPresentationModel.getShareDojoLevelBg();
				}
			};
			return new SimpleProperty(this, propertyDescriptor, getSet);
		}
		// Reached for any name with no branch above, including names that differ only in case.
		return null;
	}

	/**
	 * No list-valued properties exist, so there is never a data set to create.
	 */
	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
		return null;
	}

	/**
	 * Matches by equality against a freshly built descriptor with the same name and ClickEvent
	 * parameter type. The first match wins and an unknown descriptor gets null.
	 */
	@Override
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
		if (methodDescriptor.equals(createMethodDescriptor("onResendClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					// Assumes the framework passes the ClickEvent as the first argument. A
					// different type at index 0 raises ClassCastException, and an empty argument
					// array raises ArrayIndexOutOfBoundsException.
					itemPresentationModel.onResendClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					// The handlers return void, so the function always yields null.
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("onChatLongClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					itemPresentationModel.onChatLongClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("onImageClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					itemPresentationModel.onImageClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("onAudioClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					itemPresentationModel.onAudioClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("onShareClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					itemPresentationModel.onShareClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					return null;
				}
			};
		}
		if (methodDescriptor.equals(createMethodDescriptor("onInviteClick", ClickEvent.class))) {
			return new Function() {
				@Override
				public Object call(Object... arguments) {
					itemPresentationModel.onInviteClick((org.robobinding.widget.view.ClickEvent) arguments[0]);
					return null;
				}
			};
		}
		// Reached for any descriptor not declared in eventMethods.
		return null;
	}
}
