/*
 * Adapts one TeamChatItemPM to RoboBinding's item presentation model contract, so a list row's
 * views can bind to it by name. The framework asks propertyNames and eventMethods what exists. It
 * then calls tryToCreateProperty and tryToCreateFunction with a name or descriptor from those
 * sets. Each returned object forwards reads or click events to the wrapped model held in
 * itemPresentationModel. Every property is read-only, none are data sets and none declare
 * dependencies, so the name lists and the branches below must stay in step.
 */
package com.tencent.cxpk.social.module.team.binding;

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

/**
 * Exposes the wrapped model purely by string names; a name absent from tryToCreateProperty gets
 * null back from it.
 */
public class TeamChatItemPM$$IPM extends AbstractItemPresentationModelObject
{
    /**
     * The same instance passed to super; every getter and Function created below calls into it on
     * each use, so values reflect the model's fields at read time, for example after updateData
     * has rebound the row.
     */
    final TeamChatItemPM itemPresentationModel;

    /**
     * Keeps its own typed reference so the anonymous getters and functions can call TeamChatItemPM
     * methods directly without casting.
     */
    public TeamChatItemPM$$IPM(TeamChatItemPM presentationModel)
    {
        super(presentationModel);
        itemPresentationModel = presentationModel;
    }

    /**
     * Eighteen bindable names, one per branch in tryToCreateProperty. A name added here without a
     * matching branch makes tryToCreateProperty return null for it, and a branch without a name
     * here is never advertised.
     */
    public Set<String> propertyNames()
    {
        return Sets.newHashSet("audioContent", "audioPadding", "chatContent", "dividerText", "imageHeight", "imageUrl", "imageWidth", "resendVisiblity", "shareContent", "shareDojoLevel", "shareDojoLevelBg", "shareDojoRank", "shareImage", "systemMessage", "timestamp", "userId", "userName", "userNameVisible");
    }

    /**
     * Empty because the row has no list-valued properties, which matches
     * tryToCreateDataSetProperty returning null for every name.
     */
    public Set<String> dataSetPropertyNames()
    {
        return Sets.newHashSet();
    }

    /**
     * Five click handlers, each taking one ClickEvent; these descriptors must match the ones
     * rebuilt in tryToCreateFunction in both name and parameter type, because matching there uses
     * equals.
     */
    public Set<MethodDescriptor> eventMethods()
    {
        return Sets.newHashSet(
                createMethodDescriptor("onChatLongClick", ClickEvent.class),
                createMethodDescriptor("onShareClick", ClickEvent.class),
                createMethodDescriptor("onImageClick", ClickEvent.class),
                createMethodDescriptor("onResendClick", ClickEvent.class),
                createMethodDescriptor("onAudioClick", ClickEvent.class)
        );
    }

    /**
     * Returns an empty map, so no property is marked as depending on another; a change to one
     * value does not by itself cause any other bound value to be re-read.
     */
    public Map<String, Set<String>> propertyDependencies()
    {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    /**
     * Builds a read-only property for a known name by chaining string comparisons. Each branch
     * pairs the declared value type with the model getter of the same name, and unknown names fall
     * through to null. For example "imageWidth" yields an Integer property whose reads call
     * getImageWidth, so the pixel size is recomputed on every read rather than cached.
     */
    public SimpleProperty tryToCreateProperty(String propertyName)
    {
        SimpleProperty property;
        if (propertyName.equals("audioPadding"))
        {
            // The two flags mark the property readable and not writable; only getValue is
            // overridden, so the view can read the value but has no setter to push changes back.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                // The model returns a primitive int that is boxed to Integer on
                                // each read, so the descriptor type above must stay Integer to
                                // match.
                                return itemPresentationModel.getAudioPadding();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("userNameVisible"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                return itemPresentationModel.getUserNameVisible();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("imageHeight"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                return itemPresentationModel.getImageHeight();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("dividerText"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getDividerText();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("userId"))
        {
            // Declared as Long because getUserId returns a primitive long, which is boxed on read.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Long.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Long>(propertyDescriptor) {
                            public Long getValue() {
                                return itemPresentationModel.getUserId();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("imageWidth"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                return itemPresentationModel.getImageWidth();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("shareDojoLevelBg"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                return itemPresentationModel.getShareDojoLevelBg();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("shareImage"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getShareImage();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("shareDojoRank"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getShareDojoRank();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("shareDojoLevel"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getShareDojoLevel();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("userName"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getUserName();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("resendVisiblity"))
        {
            // The name keeps the spelling resendVisiblity and must match the string in
            // propertyNames exactly, since lookup is by equals.
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                            public Integer getValue() {
                                return itemPresentationModel.getResendVisiblity();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("imageUrl"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getImageUrl();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("shareContent"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getShareContent();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("chatContent"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getChatContent();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("systemMessage"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getSystemMessage();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("audioContent"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getAudioContent();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else if (propertyName.equals("timestamp"))
        {
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);

            AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                            public String getValue() {
                                return itemPresentationModel.getTimestamp();
                            }
                        };
            property = new SimpleProperty(this, propertyDescriptor, getSet);
        }
        else
        {
            // Any name not handled above, including a misspelled one, ends here and the caller
            // gets null rather than an exception.
            property = null;
        }
        return property;
    }

    /**
     * Always null, consistent with the empty dataSetPropertyNames.
     */
    public DataSetProperty tryToCreateDataSetProperty(String propertyName)
    {
        return null;
    }

    /**
     * Rebuilds each descriptor from eventMethods and compares it with equals, returning a Function
     * that forwards the first argument to the model handler of the same name. A descriptor that
     * matches none returns null.
     */
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor)
    {
        if (methodDescriptor.equals(createMethodDescriptor("onChatLongClick", ClickEvent.class)))
        {
            return new Function()
            {
                public Object call(Object... params)
                {
                    // params[0] is cast to ClickEvent, so the framework must pass the click event
                    // as the first argument; any other type would throw ClassCastException here.
                    itemPresentationModel.onChatLongClick((ClickEvent) params[0]);
                    // The model handlers return void, so the call result is always null.
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("onShareClick", ClickEvent.class)))
        {
            return new Function()
            {
                public Object call(Object... params)
                {
                    itemPresentationModel.onShareClick((ClickEvent) params[0]);
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("onImageClick", ClickEvent.class)))
        {
            return new Function()
            {
                public Object call(Object... params)
                {
                    itemPresentationModel.onImageClick((ClickEvent) params[0]);
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("onResendClick", ClickEvent.class)))
        {
            return new Function()
            {
                public Object call(Object... params)
                {
                    itemPresentationModel.onResendClick((ClickEvent) params[0]);
                    return null;
                }
            };
        }
        if (methodDescriptor.equals(createMethodDescriptor("onAudioClick", ClickEvent.class)))
        {
            return new Function()
            {
                public Object call(Object... params)
                {
                    itemPresentationModel.onAudioClick((ClickEvent) params[0]);
                    return null;
                }
            };
        }
        // Reached for any descriptor whose name or parameter type differs from the five above.
        return null;
    }
}
