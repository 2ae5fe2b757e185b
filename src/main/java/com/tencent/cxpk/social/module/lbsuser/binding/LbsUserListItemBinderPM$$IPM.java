/*
 * Exposes one row's LbsUserListItemBinderPM to RoboBinding. Ten property names map to read-only
 * getters, and "onClick" maps to the row model's click handler. The framework first reads the name
 * sets, then calls tryToCreateProperty or tryToCreateFunction once per name or descriptor. Each
 * property is wrapped in a SimpleProperty whose getter asks the row model on demand, so values
 * reflect whatever the row model's most recent updateData stored. The row has no data-set
 * properties and no property dependencies. Every name listed here must have a matching branch
 * below, or the lookup returns null.
 */
package com.tencent.cxpk.social.module.lbsuser.binding;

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

public class LbsUserListItemBinderPM$$IPM extends AbstractItemPresentationModelObject
{
	
	final LbsUserListItemBinderPM itemPresentationModel;
	
	
	public LbsUserListItemBinderPM$$IPM(LbsUserListItemBinderPM itemPresentationModel) {
		super(itemPresentationModel);
		
		this.itemPresentationModel = itemPresentationModel;
	}

	@Override
	public Set<String> propertyNames()
	{
		// These names must match the row layout's binding attributes. Each one has a branch in
		// tryToCreateProperty.
		return Sets.newHashSet("autoJump", "avatarUrl", "lbsDistance", "nick", "notes", "sex", "starLevelImgUrl", "starLevelTxt", "userGameLevel", "userId");
	}
	
	@Override
	public Set<String> dataSetPropertyNames()
	{
		// Rows contain no nested lists, so tryToCreateDataSetProperty always returns null.
		return Sets.newHashSet(new String[]{});
	}
	
	@Override
	public Set<MethodDescriptor> eventMethods()
	{
		// The click method takes a ClickEvent, which tryToCreateFunction matches by name and
		// parameter type.
		return Sets.newHashSet(createMethodDescriptor("onClick", ClickEvent.class));
	}	
	
	@Override
	public Map<String, Set<String>> propertyDependencies()
	{
		// No property depends on another, so each property is read independently.
		Map<String, Set<String>> dependencies = Maps.newHashMap();

		
		return dependencies;
	}

	@Override
	public SimpleProperty tryToCreateProperty(String propertyName)
	{
		SimpleProperty property = null;
		// An equals chain over the names. A name with no branch falls through and returns null.
		if (propertyName.equals("userId"))
		{
			
			// The flags mark each row property as readable and not writable, so only getValue is
			// overridden and the view cannot push values back.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Long.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Long>(propertyDescriptor) {
				
				
				@Override
				public Long getValue()
				{
					// getUserId returns a primitive long that is boxed here. It is -1 until the
					// row has been filled from valid data.
					return (Long)itemPresentationModel.getUserId();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("autoJump"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
				
				
				@Override
				public Boolean getValue()
				{
					// Always false, because isAutoJump returns a constant.
					return (Boolean)itemPresentationModel.isAutoJump();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("starLevelTxt"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					return (String)itemPresentationModel.getStarLevelTxt();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("starLevelImgUrl"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					return (String)itemPresentationModel.getStarLevelImgUrl();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("nick"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					return (String)itemPresentationModel.getNick();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("avatarUrl"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					return (String)itemPresentationModel.getAvatarUrl();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("notes"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					return (String)itemPresentationModel.getNotes();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("sex"))
		{
			
			// Typed Integer because the row model returns a drawable resource id chosen from the
			// user's sex, not a raw sex code.
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
				
				
				@Override
				public Integer getValue()
				{
					return (Integer)itemPresentationModel.getSex();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("lbsDistance"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					// The text is already clamped and formatted by convertDistanceString.
					return (String)itemPresentationModel.getLbsDistance();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		else if (propertyName.equals("userGameLevel"))
		{
			
			PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
			AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
				
				
				@Override
				public String getValue()
				{
					// Already prefixed, for example "LV.5".
					return (String)itemPresentationModel.getUserGameLevel();
				}
				
			};
			property = new SimpleProperty(this, propertyDescriptor, getSet);
		}
		return property;
	}	
	
	@Override
	public DataSetProperty tryToCreateDataSetProperty(String propertyName)
	{
		DataSetProperty property = null;
		// No data-set names were declared, so there is nothing to build.
		return property;
	}
	
	@Override
	public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
	{
		if (methodDescriptor.equals(createMethodDescriptor("onClick", ClickEvent.class)))
		{
			return new Function() {

				@Override
				public Object call(Object... args)
				{
					// The click argument is cast without a check. The framework passes a
					// ClickEvent for the descriptor matched above.
					itemPresentationModel.onClick((ClickEvent)args[0]);
					return null;
				}
			};
		}
		
		return null;
	}
	
}
