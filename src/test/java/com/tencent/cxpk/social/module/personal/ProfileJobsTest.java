/*
 * Drives the personal page, the profile editor, the gift dialog, the gift list and head-image
 * upload through Robolectric against a NetServiceHost started and signed in per test. Each test
 * either pre-seeds server answers by command id before the request can go out, or waits for the
 * request the app sent and checks it. Most waits are polls with waitFor, since pages and fragments
 * attach after the activity's setup returns. The page field holds the last opened personal page;
 * openPage overwrites it, so tests that open a second page destroy the first themselves, and
 * tearDown destroys whatever is left.
 */
package com.tencent.cxpk.social.module.personal;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.apollo.stub.ApolloAccount;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.AllUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BaseUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ExtraUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyUserInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyUserInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserVersion;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyAndGiveGiftRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetAssetRsp;
import com.tencent.cxpk.social.module.gift.GiftListActivity;
import com.tencent.cxpk.social.module.gift.send.SendGiftDialog;
import com.tencent.cxpk.social.module.setting.SettingsActivity;
import com.tencent.cxpk.social.module.update.UpdateJobsTest;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.stub.server.ImageUploadServerStub;
import com.tencent.cxpk.stub.server.GameServerStub;
import com.zennoren.lib.view.ActionSheetDialog;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;

/** The profile jobs: my page and another's with its menu, editing my profile, gifts. */
@RunWith(AppRunner.class)
public class ProfileJobsTest {
    /**
     * The per-test server host, started in setUp and stopped in tearDown.
     */
    private NetServiceHost host;
    /**
     * Stays null in tests that never call openPage, which tearDown checks.
     */
    private ActivityController<PersonalPageActivity> page;

    @Before
    public void setUp() throws Exception {
        host = NetServiceHost.start();
        // The account must be registered before signIn so login resolves to uid 4242, the uid
        // several tests wait for.
        host.server.account("stub-openid-10001", 4242L);
        host.signIn();
        // Installs the resources the pages need, through the helper from UpdateJobsTest.
        UpdateJobsTest.installResources();
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        host.stop();
    }

    /**
     * Builds an intent with the uid, runs the activity to resumed, then polls until the main
     * personal fragment is attached and returns it.
     */
    private PersonalFragment openPage(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class)
                .putExtra(PersonalPageActivity.EXTRA_UID, uid);
        page = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        // The fragment is not yet there when setup returns, so it is looked up only after this
        // poll succeeds.
        waitFor("page", () -> page.get().getSupportFragmentManager()
                .findFragmentByTag(PersonalFragmentHelper.TAG_MAIN_PERSONAL) != null);
        return (PersonalFragment) page.get().getSupportFragmentManager()
                .findFragmentByTag(PersonalFragmentHelper.TAG_MAIN_PERSONAL);
    }

    @Test
    public void anotherUsersPageSyncsTheProfileAndOffersTheMoreMenu() throws Exception {
        // 777 differs from the signed-in uid 4242, so this is another user's page.
        PersonalFragment fragment = openPage(777L);
        assertNotNull(host.awaitRequest(CommandName.GET_USER_INFO.getValue()));
        // The more button shows only after the page has loaded, so clicking earlier would miss it.
        waitFor("more button", () -> fragment.getTitleBar().getRightImgButton().getVisibility() == View.VISIBLE);
        fragment.getTitleBar().getRightImgButton().performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
    }

    @Test
    public void myPageOffersSettingsAndEditingRejectsAShortNick() throws Exception {
        // The login's asset query gets an answer (an unanswered one shows its own toast).
        host.server.answer(CommandName.GET_ASSET.getValue(), new GetAssetRsp.Builder().build());
        // This first page only keeps the app running until login has set the uid; it is destroyed
        // before my own page opens, so that page sees uid 4242 as the current user.
        openPage(777L).getTitleBar();
        waitFor("uid from login", () -> UserManager.getUserId() == 4242L);
        page.pause().stop().destroy();
        PersonalFragment mine = openPage(4242L);
        waitFor("settings button", () -> mine.getTitleBar().getRightTxtButton().getVisibility() == View.VISIBLE);
        mine.getTitleBar().getRightTxtButton().performClick();
        // The settings page is started through the application, so the started intent is read from
        // the application's shadow.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A local profile with nick Bob is built here and handed straight to the editor, with no
        // server round trip.
        RealmBaseUserInfo base = new RealmBaseUserInfo();
        base.setNick("Bob");
        base.setSex(1);
        RealmAllUserInfo info = new RealmAllUserInfo();
        info.setUserId(4242L);
        info.setBaseUserInfo(base);
        ProfileEditFragment edit = ProfileEditFragment.launchSelf(page.get().getFragmentManagerHelper(), info);
        // Waits until the editor has filled the nick field from that profile, so the edit below is
        // not overwritten.
        waitFor("edit page", () -> edit.getView() != null
                && "Bob".equals(((EditText) edit.getView().findViewById(R.id.edit_profile_nick_edittxt)).getText().toString()));
        ((EditText) edit.getView().findViewById(R.id.edit_profile_nick_edittxt)).setText("B");
        edit.getTitleBar().getRightTxtButton().performClick();
        // Runs the main looper so the posted toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("昵称至少2个字!", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.custom_toast_text)).getText().toString());
        // A rejected nick must not reach the server: no MODIFY_USER_INFO request arrives within
        // the wait.
        assertEquals(null, host.server.takeRequest(CommandName.MODIFY_USER_INFO.getValue(), 1000));
    }

    @Test
    public void avatarOnTheMainPageOpensMyPage() {
        // The start's account: the stand-in's own uid for the default open id.
        host.server.account(ApolloAccount.DEFAULT_OPEN_ID, GameServerStub.FIRST_UID);
        // Launches the whole app, so the finally block closes it and unregisters the application
        // from the shared bus.
        AppHost app = new AppHost();
        try {
            Activity main = app.launch();
            // The avatar is clicked only after game login, when the current uid is FIRST_UID.
            waitFor("game login", () -> UserManager.getUserId() == GameServerStub.FIRST_UID);
            main.findViewById(R.id.user_avatar).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the avatar opens a page", started);
            assertEquals(PersonalPageActivity.class.getName(), started.getComponent().getClassName());
            // The extra falls back to 0 when missing, so a page opened without a uid fails here.
            assertEquals(GameServerStub.FIRST_UID, started.getLongExtra(PersonalPageActivity.EXTRA_UID, 0));
        } finally {
            app.close();
            EventBus.getDefault().unregister(BaseApp.getApplication());
        }
    }

    /** The server's user info for uid: Bob, every version 1. */
    private void answerUserBob(long uid) {
        host.server.answer(CommandName.GET_USER_INFO.getValue(), new GetUserInfoRsp.Builder().user_info(new AllUserInfo.Builder()
                .uid(uid).user_version(new UserVersion.Builder().base_version(1L).extra_version(1L).group_list_version(1L).build())
                .base_user_info(new BaseUserInfo.Builder().nick("Bob").sex(1).build())
                .extra_user_info(new ExtraUserInfo.Builder().build()).build()).build());
    }

    @Test
    public void editedNickShowsOnTheOpenPage() throws Exception {
        // Both answers are seeded before any page opens, so the user info and modify requests each
        // find theirs.
        answerUserBob(4242L);
        host.server.answer(CommandName.MODIFY_USER_INFO.getValue(), new ModifyUserInfoRsp.Builder().build());
        openPage(777L);
        waitFor("uid from login", () -> UserManager.getUserId() == 4242L);
        page.pause().stop().destroy();
        openPage(4242L);
        TextView nick = page.get().findViewById(R.id.personal_nick);
        // My page first shows the nick Bob from the seeded answer.
        waitFor("my nick", () -> "Bob".equals(nick.getText().toString()));
        page.get().findViewById(R.id.personal_edit_profile).performClick();
        waitFor("edit page", () -> page.get().findViewById(R.id.edit_profile_nick_edittxt) != null);
        ((EditText) page.get().findViewById(R.id.edit_profile_nick_edittxt)).setText("Bobby");
        // The editor is pushed onto the same activity, and the helper returns it as the top
        // fragment.
        ProfileEditFragment edit = (ProfileEditFragment) PersonalFragmentHelper.getTopFragment(page.get().getSupportFragmentManager());
        edit.getTitleBar().getRightTxtButton().performClick();
        assertNotNull(host.awaitRequest(CommandName.MODIFY_USER_INFO.getValue()));
        // The personal page stays open under the editor and must switch its nick to Bobby after
        // the save.
        waitFor("the page shows the new nick", () -> "Bobby".equals(nick.getText().toString()));
    }

    @Test
    public void sendGiftClampsTheCountAndSendsThePickedGift() throws Exception {
        // A large coin balance, so the send is not held back by cost.
        MidasUtils.setCurGameCoinNum(1000000);
        host.server.answer(CommandName.BUY_AND_GIVE_GIFT.getValue(), new BuyAndGiveGiftRsp.Builder().build());
        // SettingsActivity serves only as a host activity with a support fragment manager for the
        // dialog.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SendGiftDialog.createDialog(screen.get(), 777L, false, 0, null);
        // The dialog fragment is committed through the main looper, so it is found by tag only
        // after this idle.
        ShadowLooper.idleMainLooper();
        SendGiftDialog dialog = (SendGiftDialog) screen.get().getSupportFragmentManager()
                .findFragmentByTag(SendGiftDialog.class.getSimpleName());
        View root = dialog.getView();
        EditText count = root.findViewById(R.id.gift_count_edit_text);
        // Worked case: 150 is clamped to 99, the add button leaves 99 at that ceiling, 0 is raised
        // to 1, and one add from 1 gives 2.
        count.setText("150");
        assertEquals("99", count.getText().toString());
        root.findViewById(R.id.add_image).performClick();
        assertEquals("99", count.getText().toString());
        count.setText("0");
        assertEquals("1", count.getText().toString());
        root.findViewById(R.id.add_image).performClick();
        assertEquals("2", count.getText().toString());
        // Commit sends the buy-and-give request for the picked gift.
        root.findViewById(R.id.commit_btn).performClick();
        assertNotNull(host.awaitRequest(CommandName.BUY_AND_GIVE_GIFT.getValue()));
        screen.pause().stop().destroy();
    }

    @Test
    public void giftListLoadsTheUsersGiftsAndRejectsANonUser() throws Exception {
        // With no userid extra the activity finishes at once.
        ActivityController<GiftListActivity> bad = Robolectric.buildActivity(GiftListActivity.class).setup();
        assertTrue(bad.get().isFinishing());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftListActivity.class).putExtra("userid", 777L);
        ActivityController<GiftListActivity> list = Robolectric.buildActivity(GiftListActivity.class, intent).setup();
        try {
            assertNotNull(list.get().findViewById(R.id.gift_list));
            // With a user id the list view exists and the charm-received list is requested from
            // the server.
            assertNotNull(host.awaitRequest(CommandName.GET_CHARM_RECV_LIST.getValue()));
        } finally {
            list.pause().stop().destroy();
        }
    }

    @Test
    public void headImageFromTheGalleryIsUploadedAndSaved() throws Exception {
        ImageUploadServerStub upload = ImageUploadServerStub.start(0);
        // Points the app's image upload at the local upload server; the property is cleared and
        // the server closed in finally so later tests see neither.
        System.setProperty("image.upload.url", upload.url());
        try {
            headImageFromTheGallery(upload);
        } finally {
            System.clearProperty("image.upload.url");
            upload.close();
        }
    }

    private void headImageFromTheGallery(ImageUploadServerStub upload) throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        host.server.answer(CommandName.GET_ASSET.getValue(), new GetAssetRsp.Builder().build());
        answerUserBob(4242L); // before any user info request can go out
        openPage(777L);
        // Any positive uid is accepted here, and it is read back so my page opens for the uid
        // login actually set.
        waitFor("uid from login", () -> UserManager.getUserId() > 0);
        long me = UserManager.getUserId();
        page.pause().stop().destroy();
        PersonalFragment mine = openPage(me);
        // The edit button is clicked only once my page has made it visible.
        waitFor("edit button", () -> mine.getView().findViewById(R.id.personal_edit_profile).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.personal_edit_profile).performClick();
        waitFor("edit page", () -> edit() != null && edit().getView() != null
                && "Bob".equals(((EditText) edit().getView().findViewById(R.id.edit_profile_nick_edittxt)).getText().toString()));

        edit().getView().findViewById(R.id.edit_profile_avatar).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.itemsContainer)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // An 800 by 600 PNG written to the cache dir serves as the picked image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the pick back to the page activity as a successful result carrying the file's uri.
        shadowOf(page.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        edit().getTitleBar().getRightTxtButton().performClick();
        // The request body is decoded with Wire to read the head URL the app sent.
        ModifyUserInfoReq req = new Wire().parseFrom(host.awaitRequest(CommandName.MODIFY_USER_INFO.getValue()).body.toByteArray(),
                ModifyUserInfoReq.class);
        // The head URL must name a file the upload server stored, which shows the image was
        // uploaded before the save.
        assertTrue("uploaded head image stored", upload.file(req.modify_info.head_url).isFile());
    }

    private ProfileEditFragment edit() {
        // Looked up by tag on each call, because the editor attaches only after the edit button is
        // clicked.
        return (ProfileEditFragment) page.get().getSupportFragmentManager().findFragmentByTag(PersonalFragmentHelper.TAG_EDIT_PROFILE);
    }
}
