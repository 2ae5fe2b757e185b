/*
 * Exposes native screen navigation to React Native JavaScript under the name "NavigationBridge".
 * Most methods take the foreground activity from ActivityManager, either start or finish an
 * activity, and resolve the promise with a map whose "success" key describes what was done. When
 * there is no foreground activity they resolve with an error map of code -1 instead. Every
 * outcome, failures included, goes through promise.resolve rather than reject, so the JavaScript
 * caller has to inspect the resolved value. Where work must happen on the UI side, the code posts
 * it to the "thread_ui" handler.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.reactnative.common.CommonReactNativeActivity;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.lbsmoments.personal.PersonalMomentsActivity;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.search.SearchBarView;
import com.zennoren.lib.thread.HandlerFactory;

import org.json.JSONObject;

public class ReactNavigation extends ReactContextBaseJavaModule {
    public ReactNavigation(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks this module up by this exact string, so renaming it breaks every
        // caller.
        return "NavigationBridge";
    }

    @ReactMethod
    public void goToReact(int tag, ReadableMap data, Promise promise) {
        // The ReadableMap is converted to a JSONObject and passed whole to
        // CommonReactNativeActivity.launch, started from the application context rather than the
        // current activity; tag is not read.
        JSONObject jsonBody = Utils.readableMap2JsonObject(data);
        CommonReactNativeActivity.launch(BaseApp.getGlobalContext(), jsonBody);
        // The promise resolves with the string "success" 200 ms later on the UI handler, whether
        // or not the launched screen has appeared.
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                promise.resolve("success");
            }
        }, 200);
    }

    /**
     * Finishes whichever activity is in the foreground, which need not be the one hosting the
     * calling React view; tag is not read.
     */
    @ReactMethod
    public void back(int tag, Promise promise) {
        Activity baseActivity = ActivityManager.getInstance().currentActivity();

        if(baseActivity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        baseActivity.finish();

        WritableMap map = Arguments.createMap();
        map.putString("success", "back");

        promise.resolve(map);
    }

    @ReactMethod
    public void backToSpecifiedTab(int tab, int subTab, Promise promise) {
        Activity baseActivity = ActivityManager.getInstance().currentActivity();

        if (baseActivity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        baseActivity.finish();

        WritableMap map = Arguments.createMap();
        map.putString("success", "backToSpecifiedTab " + subTab);

        promise.resolve(map);
    }

    @ReactMethod
    public void goToDojo(int tag, String uid, Promise promise) {
        WritableMap map = Arguments.createMap();
        map.putString("success", "goToDojo - " + uid);
        promise.resolve(map);
    }

    @ReactMethod
    public void goToAchievements(int tag, String playerId, Promise promise) {
        WritableMap map = Arguments.createMap();
        map.putString("success", "goToAchievements - " + playerId);
        promise.resolve(map);
    }

    @ReactMethod
    public void goToSpritePhoto(int tag, String uid, Promise promise) {
        WritableMap map = Arguments.createMap();
        map.putString("success", "goToSpritePhoto - " + uid);
        promise.resolve(map);
    }

    /**
     * Unlike back, this reports a missing activity both with an on-screen toast and through the
     * promise.
     */
    @ReactMethod
    public void goToArticle(int tag, String uid, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            CustomToastView.showToastView("goToArticle ERROR, current activity is null");
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        Intent jumpIntent = new Intent(activity, PersonalMomentsActivity.class);
        // The uid string is parsed to a long for the "uid" extra, so "12345" becomes 12345L; a
        // non-numeric uid makes Long.parseLong throw before the promise is resolved.
        jumpIntent.putExtra("uid", Long.parseLong(uid));
        activity.startActivity(jumpIntent);

        WritableMap map = Arguments.createMap();
        map.putString("success", "goToArticle - " + uid);
        promise.resolve(map);
    }

    /**
     * Delegates with messageId "0", so both entry points share the null check and launch logic.
     */
    @ReactMethod
    public void goToChat(int tag, String playerId, Promise promise) {
        goToChatWithId(tag, playerId, "0", promise);
    }

    @ReactMethod
    public void goToGroupChat(int tag, String groupId, Promise promise) {
        goToGroupChatWithId(tag, groupId, "0", promise);
    }

    @ReactMethod
    public void goToLbsRoomChat(int tag, int regionId, int groupId, Promise promise) {
        // Uses the same "0" messageId default as goToChat and goToGroupChat.
        goToLbsRoomChatWithId(tag, regionId, groupId, "0", promise);
    }

    @ReactMethod
    public void goToChatWithId(int tag, String playerId, String messageId, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            CustomToastView.showToastView("goToChat ERROR, current activity is null");
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        // Opens a one-to-one chat by the parsed player id; the group and LBS variants below use
        // different ChatActivity launch overloads.
        ChatActivity.launch(activity, Long.parseLong(playerId));

        WritableMap map = Arguments.createMap();
        map.putString("success", "goToChat - " + playerId);
        promise.resolve(map);
    }

    @ReactMethod
    public void goToGroupChatWithId(int tag, String groupId, String messageId, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            CustomToastView.showToastView("goToGroupChat ERROR, current activity is null");
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        ChatActivity.launchGroup(activity, Long.parseLong(groupId));

        WritableMap map = Arguments.createMap();
        map.putString("success", "goToGroupChat - " + groupId);
        promise.resolve(map);
    }

    @ReactMethod
    public void goToLbsRoomChatWithId(int tag, int regionId, int groupId, String messageId, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            CustomToastView.showToastView("goToLbsRoomChat ERROR, current activity is null");
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        // The region and group ids are already ints, so unlike the string-id variants no parsing
        // can fail here.
        ChatActivity.launch(activity, regionId, groupId);

        WritableMap map = Arguments.createMap();
        map.putString("success", "goToLbsRoomChat - " + regionId + " - " + groupId);
        promise.resolve(map);
    }

    @ReactMethod
    public void goToProfile(int tag, String playerId, Promise promise) {
        Activity baseActivity = ActivityManager.getInstance().currentActivity();

        if (baseActivity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        // playerId is parsed as a long, so a non-numeric value throws NumberFormatException
        // instead of resolving.
        AvatarRoundImageView.gotoProfile(baseActivity, Long.parseLong(playerId));

        WritableMap map = Arguments.createMap();
        map.putString("success", "goToProfile - " + playerId);

        promise.resolve(map);
    }

    /**
     * With opType "forward" the chosen friend is handed to the hosting screen; any other value,
     * including null, opens that player's profile instead.
     */
    @ReactMethod
    public void chooseFriend(int tag, String playerId, String opType, Promise promise) {
        final Activity baseActivity = ActivityManager.getInstance().currentActivity();

        if (baseActivity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }

        // Calling equals on the literal keeps a null opType on the profile branch rather than
        // throwing.
        if("forward".equals(opType)) {
            // Forwarding only works when the foreground activity is a CommonReactNativeActivity;
            // any other activity gets the same -1 error map used for a missing activity.
            if (baseActivity instanceof CommonReactNativeActivity) {
                // The promise resolves inside the posted runnable, so JavaScript learns of success
                // only after onFriendsSelected has run on the UI handler.
                HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                    @Override
                    public void run() {
                        ((CommonReactNativeActivity) baseActivity).onFriendsSelected(Long.parseLong(playerId));

                        WritableMap map = Arguments.createMap();
                        map.putString("success", "chooseFriend - " + playerId);
                        promise.resolve(map);
                    }
                });
            } else {
                promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            }
        } else {
            goToProfile(tag, playerId, promise);
        }
    }

    @ReactMethod
    public void goToSearchPage(int tag, int type, Promise promise) {
        Activity baseActivity = ActivityManager.getInstance().currentActivity();
        // type is passed as its decimal string, for example 3 becomes "3", along with an empty
        // second argument; the result is the plain string "success" rather than a map.
        SearchBarView.searchGroups(baseActivity, String.valueOf(type), "");
        promise.resolve("success");
    }

    @ReactMethod
    public void removeFromVCStack(int viewTag) {
        TitleBarReactActivity activity = ReactRootViewManager.getInstance().getActivityByViewTag(viewTag);
        if (activity != null) {
            activity.finish();
        }
    }
}
