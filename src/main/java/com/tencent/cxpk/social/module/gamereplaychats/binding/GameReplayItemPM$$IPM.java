/*
 * Adapts one GameReplayItemPM to RoboBinding's item presentation model contract, so a list row can
 * bind to its values and clicks by name. The framework learns what exists from propertyNames and
 * eventMethods. It then calls tryToCreateProperty or tryToCreateFunction with a name or
 * descriptor. Each returned object forwards a read or a click to the single wrapped item model. No
 * data-set properties or property dependencies are declared. Every getter only overrides getValue
 * and reads live from the wrapped model, so whatever updateData last stored there is what the row
 * shows.
 */
package com.tencent.cxpk.social.module.gamereplaychats.binding;

import android.text.Spanned;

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

@SuppressWarnings("ALL")
public class GameReplayItemPM$$IPM extends AbstractItemPresentationModelObject {
    /**
     * The one wrapped item model. It is handed to the superclass, and every property getter and
     * event function below reads or calls through this same reference.
     */
    final GameReplayItemPM itemPresentationModel;

    public GameReplayItemPM$$IPM(GameReplayItemPM itemPresentationModel) {
        super(itemPresentationModel);
        this.itemPresentationModel = itemPresentationModel;
    }

    @Override
    public Set<String> propertyNames() {
        // These nine names must match the string branches in tryToCreateProperty exactly; a name
        // listed here without a matching branch would get null back from that method.
        return Sets.newHashSet("creditText", "gameDateText", "gameModeText", "gameTimeText", "itemBackground", "itemLabel", "roomNoText", "selfRole", "timestamp");
    }

    @Override
    public Set<String> dataSetPropertyNames() {
        // Empty because item rows expose no nested lists, which matches tryToCreateDataSetProperty
        // returning null for every name.
        return Sets.newHashSet();
    }

    @Override
    public Set<MethodDescriptor> eventMethods() {
        // Both handlers take one ClickEvent. The descriptors built here are compared with equals
        // in tryToCreateFunction, so the name and parameter type must agree in both places.
        return Sets.newHashSet(createMethodDescriptor("onChatLongClick", ClickEvent.class), createMethodDescriptor("onReplayClick", ClickEvent.class));
    }

    @Override
    public Map<String, Set<String>> propertyDependencies() {
        // Empty map: no property is declared as derived from another.
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    @Override
    public SimpleProperty tryToCreateProperty(String propertyName) {
        // Stays null for any name that matches none of the branches below.
        SimpleProperty property = null;
        if (propertyName.equals("gameDateText")) {
            {
                // Each branch builds the same three pieces: a descriptor carrying the value type
                // and name, a getter bound to the wrapped model, and a SimpleProperty tying both
                // to this wrapper.
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "gameDateText", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        // Evaluated on every getValue call rather than cached, so the text follows
                        // the message that the latest updateData decoded.
                        return itemPresentationModel.getGameDateText();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("selfRole")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "selfRole", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        return itemPresentationModel.getSelfRole();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("roomNoText")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "roomNoText", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        return itemPresentationModel.getRoomNoText();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("gameModeText")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "gameModeText", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        return itemPresentationModel.getGameModeText();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("timestamp")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "timestamp", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        return itemPresentationModel.getTimestamp();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("itemLabel")) {
            {
                // Declared as Integer because the item model returns int drawable resource IDs,
                // which are boxed on return.
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, "itemLabel", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                    @Override
                    public Integer getValue() {
                        // The int from getItemLabel is autoboxed to Integer here.
                        return itemPresentationModel.getItemLabel();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("gameTimeText")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, "gameTimeText", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                    @Override
                    public String getValue() {
                        return itemPresentationModel.getGameTimeText();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("itemBackground")) {
            {
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, "itemBackground", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                    @Override
                    public Integer getValue() {
                        return itemPresentationModel.getItemBackground();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        } else if (propertyName.equals("creditText")) {
            {
                // Typed as Spanned rather than String, so the styled text built by the credit
                // formatter reaches the view with its colouring.
                PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Spanned.class, "creditText", true, false);
                AbstractGetSet<?> getSet = new AbstractGetSet<Spanned>(propertyDescriptor) {
                    @Override
                    public Spanned getValue() {
                        return itemPresentationModel.getCreditText();
                    }
                };
                property = new SimpleProperty(this, propertyDescriptor, getSet);
            }

        }
        // Null here means the requested name matched none of the nine branches.
        return property;
    }

    @Override
    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        // Always null, in line with the empty dataSetPropertyNames.
        return null;
    }

    @Override
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        // A fresh descriptor is built and compared with equals; a mismatch in either name or
        // parameter type falls through to the final null.
        if (methodDescriptor.equals(createMethodDescriptor("onChatLongClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    // The cast relies on the caller passing exactly one ClickEvent, as declared in
                    // eventMethods.
                    itemPresentationModel.onChatLongClick((ClickEvent) args[0]);
                    // The handler is void, so the function reports null as its result.
                    return null;
                }
            };
        } else if (methodDescriptor.equals(createMethodDescriptor("onReplayClick", ClickEvent.class))) {
            return new Function() {
                @Override
                public Object call(Object... args) {
                    itemPresentationModel.onReplayClick((ClickEvent) args[0]);
                    return null;
                }
            };
        }
        // Any other descriptor has no handler.
        return null;
    }
}
