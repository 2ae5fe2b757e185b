/*
 * Calls each native module the way the JavaScript side does, through the app's React instance
 * rebuilt for each test, and checks what reaches the app. The tests cover screens opened by
 * NavigationBridge, title-bar and lifecycle control through PageBridge, and user, friend, group
 * and notify data read from or written to Realm. They also cover per-table storage with change
 * events, toasts, alerts, action sheets, popups, device and app info, address lookup and the image
 * chooser. Most tests open a CommonReactNativeActivity with openScreen and render a view under its
 * root, so that tag 2 belongs to that screen. They then call a module and run the app's loopers
 * with settle before asserting.
 */
package com.tencent.cxpk.social.core.reactnative;

import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.array;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.asMap;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.map;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.JsCallback;
import com.tencent.cxpk.social.core.reactnative.common.CommonReactNativeActivity;
import com.tencent.cxpk.social.core.reactnative.view.ReactOrderDialog;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.CustomImageChooser;
import com.tencent.cxpk.social.core.tools.ImageChooseManager;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.setting.SystemInfoActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.view.ApolloDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Each module called as the JavaScript side calls it, through the app's React instance. */
@RunWith(RobolectricTestRunner.class)
public class ReactModulesTest {
    /**
     * Replaced before every test, so module state and the JavaScript calls it records never carry
     * over.
     */
    private ReactJsSideExample js;

    @Before
    public void setUp() {
        js = new ReactJsSideExample();
    }

    /** NavigationBridge.goToReact, then the React screen that the intent opens. */
    private ActivityController<CommonReactNativeActivity> openScreen(String moduleName, String uid) {
        // goToReact resolves with "success" once it has started the screen's activity.
        assertEquals("success", js.await("NavigationBridge", "goToReact", 1,
                map("moduleName", moduleName, "initialProperties", map("uid", uid))));
        // Takes the intent the bridge started, so the screen is built exactly as the app would
        // open it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CommonReactNativeActivity> screen = Robolectric.buildActivity(CommonReactNativeActivity.class, intent).setup();
        // Lets the started screen send runApplication, which appParams and rootTag read.
        settle();
        return screen;
    }

    @Test
    public void goToReactOpensAScreenRunningTheModuleWithItsProperties() {
        openScreen("pages/profile", "42");
        assertEquals("42", js.appParams("pages/profile").getMap("initialProps").getString("uid"));
    }

    @Test
    public void pageBridgeSetsTheTitleOfTheScreenHostingTheView() {
        CommonReactNativeActivity activity = openScreen("pages/group", "1").get();
        // Rendering first puts view 2 under this screen's root; without it, the tag names no view.
        js.render(js.rootTag("pages/group"), 2, "GWNImageView", map());
        // The title is set by view tag, which ties the call to the screen whose root holds view 2.
        js.call("PageBridge", "setTitle", 2, map("text", "Group info"));
        settle();
        assertEquals("Group info", activity.getTitleBar().getTitle().getText().toString());
    }

    @Test
    public void pageBridgeLeftButtonWithATitleKeepsItsImageAndCallsBack() {
        CommonReactNativeActivity activity = openScreen("pages/group", "1").get();
        js.render(js.rootTag("pages/group"), 2, "GWNImageView", map());
        JsCallback clicked = new JsCallback();
        // The left button gets both a title and an image. The image button must stay visible, and
        // a click must invoke the callback exactly once.
        js.call("PageBridge", "setLeftBarButtonItem", 2, map("title", "返回", "image", map("uri", "icon_guanbi")), clicked);
        settle();
        ImageView back = activity.getTitleBar().getLeftImgButton();
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, clicked.calls.size());
    }

    @Test
    public void lifeCycleListenerReplaysPastStepsThenFollowsTheScreen() {
        ActivityController<CommonReactNativeActivity> screen = openScreen("pages/group", "1");
        js.render(js.rootTag("pages/group"), 2, "GWNImageView", map());
        JsCallback listener = new JsCallback();
        // The listener is registered after the screen has already been created, started and
        // resumed.
        js.call("PageBridge", "setLifeCycleListener", 2, listener);
        settle();
        screen.pause();
        // Three steps are replayed on registration, ending with onResume, and the pause adds the
        // fourth call, onPause.
        assertEquals(4, listener.calls.size());
        assertEquals("onResume", listener.calls.get(2)[0]);
        assertEquals("onPause", listener.calls.get(3)[0]);
    }

    @Test
    public void userInfoBridgeTellsWhoTheCurrentUserIs() {
        // The current uid is passed to JavaScript as a string.
        String uid = String.valueOf(UserManager.getUserId());
        assertEquals(uid, asMap(js.await("UserInfoBridge", "getCurrentUid")).getString("currentUid"));
        assertTrue(asMap(js.await("UserInfoBridge", "isCurrentUser", uid)).getBoolean("isCurrentUser"));
        // Appending a digit makes a different uid, which must not count as the current user.
        assertFalse(asMap(js.await("UserInfoBridge", "isCurrentUser", uid + "1")).getBoolean("isCurrentUser"));
    }

    @Test
    public void friendsBridgeReportsNoFriendsForAnEmptyList() {
        // With no friends stored, the answer holds noFriends set to 1.
        assertEquals(1, asMap(js.await("FriendsBridge", "getAllFriendsInfo")).getInt("noFriends"));
    }

    @Test
    public void communicationBridgePinsAGroupChatThatGroupInfoBridgeThenReports() {
        RealmGroupMessage latest = new RealmGroupMessage();
        latest.realmSet$id("m1");
        latest.realmSet$groupId(7001);
        RealmGroupMessageList chat = new RealmGroupMessageList();
        chat.realmSet$id(7001);
        chat.realmSet$groupId(7001);
        // The chat record gets a latest message, as a group chat with one message would have.
        chat.realmSet$innerLatestMessage(latest);
        // Realm writes need an open transaction, and it is committed before the bridges read.
        RealmUtils.beginTransaction();
        RealmUtils.copyToRealmOrUpdate(chat);
        RealmUtils.commitTransaction();
        assertFalse(asMap(js.await("GroupInfoBridge", "getGroupManagerStatus", "7001")).getBoolean("onTop"));
        // The pin goes through CommunicationBridge, and it must then show in GroupInfoBridge's
        // answer for the same group.
        js.await("CommunicationBridge", "groupChatOnTop", "7001", true);
        assertTrue(asMap(js.await("GroupInfoBridge", "getGroupManagerStatus", "7001")).getBoolean("onTop"));
    }

    @Test
    public void groupNotifyBridgeListsNotifiesNewestFirstAndChangesTheirStatus() {
        for (long id : new long[]{1, 2}) {
            RealmGroupNotify notify = new RealmGroupNotify();
            notify.realmSet$id(id);
            // Timestamps of 100 and 200 make notify 2 the newer one.
            notify.realmSet$timestampSecond((int) id * 100);
            RealmUtils.beginTransaction();
            RealmUtils.copyToRealmOrUpdate(notify);
            RealmUtils.commitTransaction();
        }
        js.await("GroupNotifyBridge", "modifyNotifyStatus", "1", 3);
        // Runs any work the status change left on the app's threads before the list is read.
        settle();
        ReadableArray notifies = asMap(js.await("GroupNotifyBridge", "getGroupNotifys")).getArray("groupNotifys");
        // Newest first puts id 2 ahead, and id 1 holds the status 3 just set.
        assertEquals("2", notifies.getMap(0).getString("id"));
        assertEquals(3, notifies.getMap(1).getInt("status"));
    }

    @Test
    public void gameProfileBridgeAnswersTheProfileOfTheAskedUser() {
        // The profile in the response belongs to the requested user id 5.
        ReadableMap profile = asMap(js.await("GameProfileBridge", "getUserGameProfileInfoFromServer", "5")).getMap("response");
        assertEquals("5", profile.getString("userId"));
    }

    @Test
    public void databaseBridgeStoresPerScriptAndTellsJavaScriptOfChanges() {
        js.await("DatabaseBridge", "setStorage", "notes", "k1", map("text", "hi", "n", 3));
        // The same value is written again, so that an unchanged write can be shown to send no
        // event.
        js.await("DatabaseBridge", "setStorage", "notes", "k1", map("text", "hi", "n", 3));
        ReadableMap stored = asMap(js.await("DatabaseBridge", "getStorage", "notes", "k1")).getMap("data");
        assertEquals("hi", stored.getString("text"));
        assertEquals(3, stored.getInt("n"));
        // A table that holds nothing answers dbIsEmpty 1 rather than data.
        assertEquals(1, asMap(js.await("DatabaseBridge", "getStorage", "other", "k1")).getInt("dbIsEmpty"));
        // The unchanged second write sends no event.
        assertEquals(1, js.events("VNDatabaseAnyChange").size());
        // The change event names the changed table in its context.
        assertEquals("notes", asMap(js.events("VNDatabaseAnyChange").get(0)).getMap("context").getString("tableName"));
    }

    @Test
    public void groupTablesReachTheNativeGroupRecordAndABadRowStopsNoLaterWrite() {
        // This table is stored on the native group record: group_notes becomes the notice of group
        // 7.
        js.await("DatabaseBridge", "setStorage", "kGroupOtherInfoTableName", "7", map("group_notes", "hello"));
        assertEquals("hello", RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", 7L).findFirst().getGroupNotice());
        // This base-info row has no head id, and the write after it must still succeed.
        js.await("DatabaseBridge", "setStorage", "kGroupBaseInfoTableName", "8", map("group_name", "no head id"));
        js.await("DatabaseBridge", "setStorage", "notes", "k1", map("text", "hi"));
        assertEquals("hi", asMap(js.await("DatabaseBridge", "getStorage", "notes", "k1")).getMap("data").getString("text"));
        // Deleting the item from the group table removes the group record itself.
        js.await("DatabaseBridge", "deleteItem", "kGroupOtherInfoTableName", "7");
        assertEquals(0, RealmUtils.where(RealmGroupInfo.class).equalTo("groupId", 7L).count());
    }

    @Test
    public void promisesSettleWhenNothingIsLeftToWaitFor() {
        // Each of these promises must settle with a value: success, an empty string, and error
        // code -1 for a file that does not exist.
        assertEquals("success", js.await("CommonUtilsBridge", "showTipsMessage", map("icon", "", "message", "saved")));
        assertEquals("", js.await("PageBridge", "unsetLifeCycleListener", 2));
        assertEquals(-1, asMap(js.await("UserInfoBridge", "modifyUserAvatar", "file:///no/such/head.jpg")).getMap("error").getInt("code"));
    }

    @Test
    public void toastShowsTheMessage() {
        js.call("AndroidToast", "toast", "saved", 0);
        settle();
        // The toast uses a custom view, so the text is read from its own text view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals("saved", text.getText().toString());
    }

    @Test
    public void alertCallsBackWithTheTappedButtonKey() {
        // A React screen is opened first, so the dialog has a screen in front.
        openScreen("pages/group", "1");
        JsCallback callback = new JsCallback();
        // Each button is a single-key map from its key to its label. Tapping the positive button
        // must report the key "1" as a string.
        js.call("AlertBridge", "alert", map("title", "Quit?", "buttons", array(map("0", "No"), map("1", "Yes"))), callback);
        settle();
        ((ApolloDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        assertEquals("1", callback.calls.get(0)[0]);
    }

    @Test
    public void actionSheetCancelReportsTheLastOptionIndex() {
        openScreen("pages/group", "1");
        JsCallback callback = new JsCallback();
        // With three options, cancel reports 2, the index of the last one.
        js.call("ActionSheetBridge", "showActionSheetWithOptions", map("options", array("Report", "Block", "取消")), callback);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.actionsheet_cancel).performClick();
        assertEquals(2, callback.calls.get(0)[0]);
    }

    @Test
    public void popupRunsItsModuleInADialogUntilClosed() {
        openScreen("pages/group", "1");
        // The popup runs pages/gift inside a ReactOrderDialog, with its own initial properties.
        js.await("PopupBridge", "showFramelessPopup", map("moduleName", "pages/gift", "initialProperties", map("id", "9")));
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof ReactOrderDialog && popup.isShowing());
        assertEquals("9", js.appParams("pages/gift").getMap("initialProps").getString("id"));
        // Closing resolves with "success" and dismisses the same dialog.
        assertEquals("success", js.await("PopupBridge", "closePopup", false));
        assertFalse(popup.isShowing());
    }

    @Test
    public void deviceAndAppInfoReachJavaScript() {
        JsCallback size = new JsCallback();
        js.call("DeviceUtils", "getScreenSize", size);
        // The callback's first argument is the screen width in pixels.
        assertEquals(ScreenManager.getInstance().getScreenWidthPx(), size.calls.get(0)[0]);
        // The version JavaScript reports is stored in a static field of SystemInfoActivity.
        js.await("AppBridge", "provideReactNativeBundleVersion", "2.1.0");
        assertEquals("2.1.0", SystemInfoActivity.reactBundleVersion);
    }

    @Test
    public void addressBridgeNamesThePlaceOfACodeFromItsPickerData() {
        // Walks the picker data to its first province, city and district. Each level is a map from
        // one name to the list of the next level.
        ReadableArray provinces = asMap(js.await("AddressBridge", "loadAddressData")).getArray("addressPickerArray");
        ReadableMap province = provinces.getMap(0);
        String provinceName = province.keySetIterator().nextKey();
        ReadableMap city = province.getArray(provinceName).getMap(0);
        String cityName = city.keySetIterator().nextKey();
        String district = city.getArray(cityName).getString(0);
        // The area code comes from the app's cache for those three names, so the round trip runs
        // from names to a code and back to names.
        int code = SocialCacheManager.getInstance().getLocationAreaCode(new String[]{provinceName, cityName, district});
        ReadableArray named = asMap(js.await("AddressBridge", "getAddress", code)).getArray("addressArray");
        // The district comes back third in the list, after province and city.
        assertEquals(district, named.getString(2));
    }

    @Test
    public void imageChooserGetsThePickerResultThroughTheReactScreen() {
        CommonReactNativeActivity activity = openScreen("pages/profile", "1").get();
        ReactJsSideExample.JsPromise chosen = new ReactJsSideExample.JsPromise();
        // The promise is passed directly rather than awaited, because it settles only after the
        // activity result arrives.
        js.call("ImageChooserBridge", "openPicker", map("multiple", false), chosen);
        // The picker is started for a result from the React screen, so the screen's
        // onActivityResult carries the answer back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A cancelled pick with no data settles the promise with an error map holding
        // ERR_CANCELED.
        activity.onActivityResult(CustomImageChooser.REQUEST_PICK, Activity.RESULT_CANCELED, null);
        assertEquals(CustomImageChooser.ERR_CANCELED, asMap(chosen.value).getMap("error").getInt("code"));
    }

    @Test
    public void imageChooserCameraWritesThePhotoThroughAGrantedContentUri() throws Exception {
        CommonReactNativeActivity activity = openScreen("pages/profile", "1").get();
        ReactJsSideExample.JsPromise taken = new ReactJsSideExample.JsPromise();
        js.call("ImageChooserBridge", "openCamera", map(), taken);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera writes to the URI in EXTRA_OUTPUT, which must be a content URI with write
        // permission granted.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The URI names a file of the chooser's folder, where the camera app writes its photo.
        Cursor named = activity.getContentResolver().query(output, null, null, null, null);
        assertTrue(named.moveToFirst());
        // The display name the provider reports is the file name inside the chooser's image
        // folder.
        File photo = new File(ImageChooseManager.getImageDir(), named.getString(named.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        named.close();
        try (OutputStream out = new FileOutputStream(photo)) {
            // Writes a 4 by 3 pixel PNG at that file, where the camera app writes its photo.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No result data is passed, since the photo already sits at the output URI; the promise
        // reports the written image's width of 4.
        activity.onActivityResult(CustomImageChooser.REQUEST_CAMERA, Activity.RESULT_OK, null);
        assertEquals(4, asMap(taken.value).getInt("width"));
    }
}
