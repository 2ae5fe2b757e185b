/*
 * Exposes PersonalBinderPM to RoboBinding. It publishes the bindable property names, the single
 * list property and the event method signatures, then builds the accessor or callable for one name
 * whenever asked. Every SimpleProperty wraps an anonymous AbstractGetSet that forwards getValue or
 * setValue to the model held in presentationModel. Every Function casts its first argument and
 * calls the model method of the same name. The name sets and the if/else chains must stay in step:
 * a name listed in a set but missing from its chain makes the matching try method return null.
 */
package com.tencent.cxpk.social.module.personal;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import io.realm.RealmList;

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
import org.robobinding.widget.view.ClickEvent;

/**
 * The base class gets the same model in the constructor, while this class keeps its own typed
 * reference for the forwarding calls below.
 */
public class PersonalBinderPM$$PM extends AbstractPresentationModelObject {

    /**
     * Every accessor and Function built here reads and writes this one instance; it is final and
     * set once in the constructor.
     */
    final PersonalBinderPM presentationModel;

    /**
     * The model goes both to super and to the field; properties and functions are built later, one
     * name at a time, through the try methods.
     */
    public PersonalBinderPM$$PM(PersonalBinderPM presentationModel) {
        super(presentationModel);
        this.presentationModel = presentationModel;
    }

    /**
     * Each name here needs a branch in tryToCreateProperty and a getter or setter on the model;
     * order carries no meaning since the result is a hash set built anew on each call.
     */
    public Set<String> propertyNames() {
        return Sets.newHashSet(
            "actionLoadingVisiable", "avatarUrl", "bottomBarVisiable", "charmNewTagVisiable", "charmValue", "credit", 
            "creditVisiable", "editProfileVisiable", "gameLevel", "gameLevelData", "groupIcon", "mvpTimes", 
            "myCharmTitleTxt", "myFriendVisiable", "myGroupDesc", "myGroupName", "myGroupTitleTxt", "myGroupVisiable", 
            "newGiftTag", "nickName", "relationActionTxt", "relationActionTxtVisiable", "relationActionVisiable", "relationContainerVisiable", 
            "runawayPercent", "sexIcon", "totalTimes", "userId", "winPercent"
        );
    }

    /**
     * The only list-valued property; its branch lives in tryToCreateDataSetProperty because it
     * also needs an item model factory.
     */
    public Set<String> dataSetPropertyNames() {
        return Sets.newHashSet(
            "roleDataList"
        );
    }

    /**
     * All handlers take a ClickEvent except firePropertyChange, which is listed with a String
     * parameter and is matched with a String descriptor in tryToCreateFunction.
     */
    public Set<MethodDescriptor> eventMethods() {
        return Sets.newHashSet(
            createMethodDescriptor("seeFullAvatar", ClickEvent.class), 
            createMethodDescriptor("gotoMyCharm", ClickEvent.class), 
            createMethodDescriptor("clickMvp", ClickEvent.class), 
            createMethodDescriptor("clickCredit", ClickEvent.class), 
            createMethodDescriptor("clickRelationAction", ClickEvent.class), 
            createMethodDescriptor("firePropertyChange", String.class), 
            createMethodDescriptor("editProfile", ClickEvent.class), 
            createMethodDescriptor("gotoMyGroup", ClickEvent.class), 
            createMethodDescriptor("gotoChat", ClickEvent.class), 
            createMethodDescriptor("clickUserId", ClickEvent.class), 
            createMethodDescriptor("giveGift", ClickEvent.class)
        );
    }

    /**
     * The map stays empty, so no property is declared as depending on another; derived values such
     * as relationActionTxtVisiable change only when the model fires their names itself, as setData
     * does with its long name list.
     */
    public Map<String, Set<String>> propertyDependencies() {
        Map<String, Set<String>> dependencies = Maps.newHashMap();
        return dependencies;
    }

    /**
     * Compares the name against each known name in turn; the first match builds a descriptor with
     * its value type, an accessor and a SimpleProperty bound to this object. The flags passed to
     * createPropertyDescriptor are true,false in every branch that overrides only getValue and
     * false,true in the newGiftTag branch, which overrides only setValue.
     */
    public SimpleProperty tryToCreateProperty(String propertyName) {
        
        
        if (propertyName.equals("gameLevel")) {
            // property: gameLevel
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            // Only getValue is overridden, so this property is read from the model and never
            // written back through here.
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Before setData the model yields an empty string; with a user level of 12 it
                    // yields "Lv12".
                    return presentationModel.getGameLevel();
                }
                
            };
            // A fresh SimpleProperty is built on every call; nothing is cached in this class.
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myGroupName")) {
            // property: myGroupName
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Empty string while the model holds no group record, otherwise that group's
                    // name.
                    return presentationModel.getMyGroupName();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myGroupVisiable")) {
            // property: myGroupVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // Autoboxes the model's primitive boolean; true only once setData found at
                    // least one group for the user.
                    return presentationModel.isMyGroupVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("charmValue")) {
            // property: charmValue
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Charm value as text, or "--" when the model lacks user data or its extra
                    // info.
                    return presentationModel.getCharmValue();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myCharmTitleTxt")) {
            // property: myCharmTitleTxt
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Text chosen by whether the profile is the viewer's own and, for other users,
                    // by the stored sex.
                    return presentationModel.getMyCharmTitleTxt();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("relationActionTxtVisiable")) {
            // property: relationActionTxtVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // True only when the relation button shows and no follow request is marked in
                    // progress, so this and actionLoadingVisiable are never both true.
                    return presentationModel.isRelationActionTxtVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("userId")) {
            // property: userId
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // The model prefixes the raw id, so before initUserId the text is "ID: -1".
                    return presentationModel.getUserId();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("mvpTimes")) {
            // property: mvpTimes
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // MVP count as text; empty when user data or its extra info is missing.
                    return presentationModel.getMvpTimes();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myFriendVisiable")) {
            // property: myFriendVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // True only on another user's profile whose stored relation is kFriends.
                    return presentationModel.isMyFriendVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("editProfileVisiable")) {
            // property: editProfileVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // Mirrors the model's self flag; relationContainerVisiable is its negation.
                    return presentationModel.isEditProfileVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("sexIcon")) {
            // property: sexIcon
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            // This Integer carries a drawable resource id, not a count.
            AbstractGetSet<Integer> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    // The first icon only when user data exists and sex equals SEX_BOY; every
                    // other case, including no data, gets the second icon.
                    return presentationModel.getSexIcon();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("relationActionTxt")) {
            // property: relationActionTxt
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Button label from the relation: one text for kFriends, one for kFollowing
                    // and one for any other value, empty before data arrives.
                    return presentationModel.getRelationActionTxt();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("relationContainerVisiable")) {
            // property: relationContainerVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // Inverse of editProfileVisiable, so exactly one of the own-profile and
                    // visitor layouts is shown.
                    return presentationModel.isRelationContainerVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("winPercent")) {
            // property: winPercent
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Won over played games as a percentage string; 3 won of 8 played gives
                    // "37.5%", and 0 played gives "--".
                    return presentationModel.getWinPercent();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("charmNewTagVisiable")) {
            // property: charmNewTagVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // True only when the gift flag is set and the profile is the viewer's own; the
                    // model fires this name whenever newGiftTag is written.
                    return presentationModel.isCharmNewTagVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("gameLevelData")) {
            // property: gameLevelData
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Bracketed level progress text, or a fixed max-level text once
                    // LevelCalculator reports the maximum level.
                    return presentationModel.getGameLevelData();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("actionLoadingVisiable")) {
            // property: actionLoadingVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // True while FriendDataManager holds the in-progress status for this user and
                    // the relation button is shown.
                    return presentationModel.isActionLoadingVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("newGiftTag")) {
            // property: newGiftTag
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, false, true);
            // Write-only: only setValue is overridden, matching the false,true flags, so the
            // binding can push a value in while getValue is left to the base class.
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public void setValue(Boolean newValue) {
                    // Unboxes into the model setter, which stores the flag and fires
                    // charmNewTagVisiable; a null Boolean throws NullPointerException on unboxing.
                    presentationModel.setNewGiftTag(newValue);
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myGroupDesc")) {
            // property: myGroupDesc
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Group notice text, or empty while no group is held.
                    return presentationModel.getMyGroupDesc();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("relationActionVisiable")) {
            // property: relationActionVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // True only on another user's profile with loaded data whose relation is not
                    // kFriends.
                    return presentationModel.isRelationActionVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("creditVisiable")) {
            // property: creditVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // Compares the model's stored id with UserManager's id, so the result follows
                    // initUserId and not setData.
                    return presentationModel.isCreditVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("avatarUrl")) {
            // property: avatarUrl
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Built from the stored head URL through ImageCommonUtil; empty before data is
                    // set.
                    return presentationModel.getAvatarUrl();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("totalTimes")) {
            // property: totalTimes
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Played game count as text, empty before data.
                    return presentationModel.getTotalTimes();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("runawayPercent")) {
            // property: runawayPercent
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Escaped over played games, computed like winPercent; 1 escaped of 4 played
                    // gives "25.0%".
                    return presentationModel.getRunawayPercent();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("bottomBarVisiable")) {
            // property: bottomBarVisiable
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Boolean.class, propertyName, true, false);
            AbstractGetSet<Boolean> getSet = new AbstractGetSet<Boolean>(propertyDescriptor) {
                @Override
                public Boolean getValue() {
                    // Same value as relationContainerVisiable.
                    return presentationModel.isBottomBarVisiable();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("myGroupTitleTxt")) {
            // property: myGroupTitleTxt
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Group section title, chosen the same way as myCharmTitleTxt.
                    return presentationModel.getMyGroupTitleTxt();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("groupIcon")) {
            // property: groupIcon
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(Integer.class, propertyName, true, false);
            AbstractGetSet<Integer> getSet = new AbstractGetSet<Integer>(propertyDescriptor) {
                @Override
                public Integer getValue() {
                    // Resource id found by name at runtime; 0 when no group is held or no drawable
                    // of that name exists.
                    return presentationModel.getGroupIcon();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("credit")) {
            // property: credit
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Prefixed credit score once data is present; before that the model returns
                    // "100".
                    return presentationModel.getCredit();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        }  else if (propertyName.equals("nickName")) {
            // property: nickName
            PropertyDescriptor propertyDescriptor = createPropertyDescriptor(String.class, propertyName, true, false);
            AbstractGetSet<String> getSet = new AbstractGetSet<String>(propertyDescriptor) {
                @Override
                public String getValue() {
                    // Nickname from the base user info, empty before data.
                    return presentationModel.getNickName();
                }
                
            };
            return new SimpleProperty(this, propertyDescriptor, getSet);
        

        } else {
            // Unknown names, including roleDataList, which is built by tryToCreateDataSetProperty,
            // fall through to null.
            return null;
        }
    }

    public DataSetProperty tryToCreateDataSetProperty(String propertyName) {
        
        
        if (propertyName.equals("roleDataList")) {
            // property: roleDataList
            PropertyDescriptor propertyDescriptor = createDataSetPropertyDescriptor(RealmList.class, propertyName);
            // The raw RealmList type matches the RealmList.class descriptor; the model returns an
            // empty list rather than null when no user data is set.
            AbstractGetSet<RealmList> getSet = new AbstractGetSet<RealmList>(propertyDescriptor) {
                @Override
                public RealmList getValue() {
                    return presentationModel.getRoleDataList();
                }
                
            };
            
            // Builds one item model per row view; itemViewType goes to the model's
            // createDifferentItemPM, which returns the same item type for every view type.
            RefreshableItemPresentationModelFactory itemPresentationModelFactory = new RefreshableItemPresentationModelFactory() {
                public RefreshableItemPresentationModel create(int itemViewType) {
                    // Wraps the plain item model in its binding adapter so each row binds the way
                    // this class binds the page.
                    return new PersonalRoleListItemBinderPM$$IPM(presentationModel.createDifferentItemPM(itemViewType));
                }
            };
            // ListDataSet pairs the item factory with the list accessor, and the resulting
            // property is owned by this object like the simple ones.
            return new DataSetProperty(this, propertyDescriptor, new ListDataSet(itemPresentationModelFactory, getSet), PreInitializingViews.DEFAULT);
        

        } else {
            // Any other name yields null.
            return null;
        }
    }

    /**
     * Checks the requested descriptor against a freshly built descriptor for each known handler,
     * in the same order as eventMethods. Each Function returns null because every model handler is
     * void.
     */
    public Function tryToCreateFunction(MethodDescriptor methodDescriptor) {
        
        if (methodDescriptor.equals(createMethodDescriptor("seeFullAvatar", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // args[0] must be a ClickEvent; any other type fails the cast with
                    // ClassCastException before the model is reached.
                    presentationModel.seeFullAvatar((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("gotoMyCharm", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model opens the gift list for its stored user id.
                    presentationModel.gotoMyCharm((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("clickMvp", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    presentationModel.clickMvp((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("clickCredit", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model opens the credit rules page for this click.
                    presentationModel.clickCredit((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("clickRelationAction", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model ignores this call while its clickable snapshot is false or the
                    // relation button is hidden.
                    presentationModel.clickRelationAction((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("firePropertyChange", String.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The only function taking a String: the property name to refresh, passed
                    // straight to the model.
                    presentationModel.firePropertyChange((String) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("editProfile", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model opens the edit screen only when the profile is the viewer's own.
                    presentationModel.editProfile((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("gotoMyGroup", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model shows an error toast when no group is held and reports the click
                    // either way.
                    presentationModel.gotoMyGroup((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("gotoChat", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model does nothing here when user data has not been set.
                    presentationModel.gotoChat((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("clickUserId", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model copies the bare id, without the "ID: " prefix that userId shows.
                    presentationModel.clickUserId((ClickEvent) args[0]);
                    return null;
                }
            };
        }  else if (methodDescriptor.equals(createMethodDescriptor("giveGift", ClickEvent.class))) {
            return new Function() {
                public Object call(Object... args) {
                    // The model casts the view's context to FragmentActivity to open the gift
                    // dialog, so the view must live in one.
                    presentationModel.giveGift((ClickEvent) args[0]);
                    return null;
                }
            };
        } else {
            // Unknown descriptors yield null.
            return null;
        }
    }

}
