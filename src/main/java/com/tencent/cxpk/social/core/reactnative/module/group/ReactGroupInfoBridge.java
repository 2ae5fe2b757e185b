/*
 * Lets React Native JavaScript read a group's pinned and do-not-disturb flags under the module
 * name GroupInfoBridge. The decimal group id string is parsed to a long and matched against the
 * groupId of the latest message in the stored group message list, and both flags are resolved as
 * one map.
 */
package com.tencent.cxpk.social.core.reactnative.module.group;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;

/**
 * 群资料相关操作。
 */
public class ReactGroupInfoBridge extends ReactContextBaseJavaModule {

    public ReactGroupInfoBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GroupInfoBridge";
    }

    /*
        获取群管理相关状态：是否免打扰、是否置顶
     */
    @ReactMethod
    public void getGroupManagerStatus(String groupId, Promise promise) {
        // A group id that is not a decimal number throws NumberFormatException here, before the
        // promise is settled.
        final long gid = Long.parseLong(groupId);
        RealmGroupMessageList realmMemberList = RealmUtils.where(RealmGroupMessageList.class)
                .equalTo("innerLatestMessage.groupId", gid)
                .findFirst();

        // Both flags stay false when no message-list record matches the group, so an unknown id
        // still resolves.
        boolean onTop = false;
        boolean doNotDisturb = false;

        if(null != realmMemberList) {
            onTop = realmMemberList.isSticky();
            doNotDisturb = realmMemberList.isDoNotDisturb();
        }

        WritableMap map = Arguments.createMap();
        map.putBoolean("onTop",onTop);
        // JavaScript reads the keys onTop and DND, so renaming either breaks callers.
        map.putBoolean("DND",doNotDisturb);
        promise.resolve(map);
    }
}
