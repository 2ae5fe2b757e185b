/*
 * Exercises private chat against a NetServiceHost server with the app signed in: sending text,
 * emoji, images and voice, receiving pushed messages, the outbox's retries, forwarding, search,
 * chat settings, game replay chats and the input box opened from the game side. setUp signs in,
 * waits for the game-server login and then resets the message store to no chats and one followed
 * friend, FRIEND. serverMessages scripts a RECV_MSG answer and pushes a new-message notice so the
 * app fetches it; request polls the server for the app's outgoing request and parses its body.
 * waitFor and later move the main looper's clock so posted delays pass, and some tests also run
 * the db or outbox handler loopers directly.
 */
package com.tencent.cxpk.social.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.rockerhieu.emojicon.emoji.People;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.state.NormalUnityState;
import com.tencent.cxpk.social.core.inputbox.widget.button.SendButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.VoiceButton;
import com.tencent.cxpk.social.core.inputbox.widget.button.VoiceInputButton;
import com.tencent.cxpk.social.core.inputbox.widget.view.CustomMiddleView;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionForReplay;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerExitAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Replay;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayEventType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GameReplayMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvMsgRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendMsgRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.TextMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.message.ReceiveMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.unity.chat.Constant;
import com.tencent.cxpk.social.core.unity.chat.UICenter;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayDetailActivity;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayListActivity;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.message.binding.ChatPM;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.normal.NormalChatSettingsActivity;
import com.tencent.cxpk.social.module.personal.PersonalPageActivity;
import com.tencent.cxpk.social.module.search.message.SearchMessageActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.stub.server.ImageUploadServerStub;
import com.kyleduo.switchbutton.SwitchButton;
import com.zennoren.lib.thread.HandlerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Private chat, input box, outbox, forwarding, search, chat settings and replay chats. */
@RunWith(AppRunner.class)
public class ChatJobsTest {
    /**
     * The one friend every test chats with; stored messages carry this value as their groupId and
     * the conversation row as its id.
     */
    private static final long FRIEND = 20002L;
    private final AppHost host = new AppHost();
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private NetServiceHost net;

    @Before
    public void setUp() throws Exception {
        // Order matters: the server runs before the app is launched and signed in, so the app's
        // connection reaches it.
        net = NetServiceHost.start();
        host.launch();
        net.signIn();
        // The first request connects to the game server; its login opens the account's store.
        MessageProtocolUtil.receiveMessage(null);
        // Waiting on the inner user id makes sure that login has finished before the store is
        // touched below.
        waitFor("signed in on the game server", () -> UserManager.getInnerUserId() > 0);
        // All clearing and seeding happens in one transaction, committed at the end of setUp.
        RealmUtils.beginTransaction();
        // The store outlives a test; each one starts from no chats.
        RealmUtils.queryRealm(RealmMessage.class).findAll().deleteAllFromRealm();
        RealmUtils.queryRealm(RealmMessageList.class).findAll().deleteAllFromRealm();
        RealmUtils.queryRealm(RealmOutBox.class).findAll().deleteAllFromRealm();
        RealmUtils.queryRealm(RealmGameReplay.class).findAll().deleteAllFromRealm();
        // Seeds the friend's profile and a follow record pointing at it, so the chat, search and
        // settings screens have a known contact named Ann.
        RealmBaseUserInfo info = new RealmBaseUserInfo();
        info.realmSet$userId(FRIEND);
        info.realmSet$nick("Ann");
        info.realmSet$nickPinYin("ann");
        RealmUtils.copyToRealmOrUpdate(info);
        RealmFollowsInfo follow = new RealmFollowsInfo();
        follow.setUserId(FRIEND);
        follow.setBaseUserInfo(info);
        RealmUtils.copyToRealmOrUpdate(follow);
        RealmUtils.commitTransaction();
    }

    @After
    public void tearDown() {
        // The server is stopped before the host closes the screens.
        net.stop();
        host.close();
    }

    /** Runs the main looper, its clock moving on (posted delays pass), until the condition holds. */
    private static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Each poll first moves the clock on 50 ms, so timers posted with a delay fire while
        // waiting; the whole wait is bounded by the 15000 limit.
        assertTrue(what, AppHost.idleUntil(() -> {
            later(50);
            return condition.getAsBoolean();
        }, 15000));
    }

    private static void later(long millis) {
        // idleFor runs every task that comes due while the looper's clock advances by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the server has a request with this command; returns its body. */
    private <T extends Message> T request(CommandName cmd, Class<T> type) throws Exception {
        // A one-element array lets the lambda hand back the request it took, since a lambda can
        // only capture effectively final locals.
        ReqPackage[] req = new ReqPackage[1];
        waitFor(cmd + " reached the server", () -> (req[0] = taken(cmd)) != null);
        return new Wire().parseFrom(req[0].body.toByteArray(), type);
    }

    private ReqPackage taken(CommandName cmd) {
        try {
            // Each call takes at most one request with this command; requests are taken one by
            // one, so two calls see the first send and then the resend, which
            // failedSendWaitsInOutboxAndIsResent relies on. The interrupt becomes an
            // AssertionError because BooleanSupplier cannot throw a checked exception.
            return net.server.takeRequest(cmd.getValue(), 10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app run for a while and checks that no request with this command came. */
    private void noRequest(CommandName cmd) {
        // idleUntil returns true only if such a request arrives within the 2000 limit, and that
        // alone fails the test.
        assertFalse(cmd + " was sent", AppHost.idleUntil(() -> taken(cmd) != null, 2000));
    }

    private ChatActivity openChat() {
        // The chat is started from the application context; later(300) lets the screen's posted
        // binding run before the input box is looked up.
        ChatActivity.launch(RuntimeEnvironment.getApplication(), FRIEND);
        ChatActivity chat = (ChatActivity) host.follow();
        later(300);
        assertNotNull("chat layout bound", chat.findViewById(R.id.input_box));
        return chat;
    }

    private static <V extends View> V child(ViewGroup parent, Class<V> type) {
        // Looks only at direct children and returns the first of the type, or null, so the buttons
        // must sit directly in the tool bar.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return type.cast(parent.getChildAt(i));
            }
        }
        return null;
    }

    private static RealmMessage stored(String text) {
        // Exact-text match in FRIEND's chat; null while the message is not yet stored.
        return RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", FRIEND).equalTo("text", text).findFirst();
    }

    /** The server holds these messages and tells the app that it has new ones. */
    private void serverMessages(MsgRecord... records) {
        java.util.List<MsgRecord> list = new ArrayList<>();
        Collections.addAll(list, records);
        // The answer is queued before the push, since the push is what makes the app fetch;
        // has_more 0 tells it there is no further page.
        net.server.answer(CommandName.RECV_MSG.getValue(), new RecvMsgRsp.Builder().msg_record(list).has_more(0).build());
        net.server.push(CommandName.ONLINE_PUSH.getValue(), new OnlinePushMsgInfo.Builder()
                .push_cmd(PushCmd.kPushHasNewMessage.getValue()).build());
    }

    /** Server ids only grow: the app keeps the highest id it has seen and asks only for newer ones. */
    private static long lastMsgId = System.currentTimeMillis();

    /**
     * Each record takes the next id from the shared counter, comes from FRIEND and is stamped with
     * the current time in seconds.
     */
    private static MsgRecord text(String text) {
        return new MsgRecord.Builder().msg_id(++lastMsgId).send_uid(FRIEND).msg_type(MsgType.kMsgTypeText.getValue())
                .send_timestamp((int) (System.currentTimeMillis() / 1000))
                .content(new MsgContent.Builder().text_msg(new TextMsg.Builder().text(text).build()).build()).build();
    }

    @Test
    public void chatSendsTextAndEmoji() throws Exception {
        ChatActivity chat = openChat();
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        box.setText("hi ");
        GridView emoji = (GridView) chat.findViewById(R.id.emoji_grid);
        // Item position 0 is the first entry of People.DATA, whose emoji the expected text
        // appends.
        emoji.performItemClick(null, 0, 0);
        SendButton send = child(box.toolBar, SendButton.class);
        assertTrue(send.isEnabled());
        send.performClick();
        SendMsgReq req = request(CommandName.SEND_MSG, SendMsgReq.class);
        assertEquals(FRIEND, req.recv_uid);
        assertEquals("hi " + People.DATA[0].getEmoji(), req.content.text_msg.text);
        assertEquals("", box.getText());
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        ChatActivity chat = openChat();
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        assertFalse(child(box.toolBar, SendButton.class).isEnabled());
        // Calling the submit handler directly bypasses the disabled button; it must still neither
        // send nor store anything.
        box.onSubmitClick();
        noRequest(CommandName.SEND_MSG);
        assertEquals(0, RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", FRIEND).count());
    }

    @Test
    public void hardwareKeysTypeIntoTheInputBox() throws Exception {
        ChatActivity chat = openChat();
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        // Key events dispatched to the activity reach the edit text only while it has focus.
        box.getEditText().requestFocus();
        // Delete takes back one character, not two.
        for (int key : new int[] {KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_DEL}) {
            // Each key is sent as a down and up pair; after a, b and delete the box must read a.
            chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("a", box.getText());
    }

    @Test
    public void pushedMessageShowsInChat() throws Exception {
        ChatActivity chat = openChat();
        serverMessages(text("hello from Ann"));
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        // The message lands at index 1 because the list starts with a time row, as
        // chatListOrdersMessagesAndTimeRows shows.
        waitFor("message listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2
                && "hello from Ann".equals(((ChatPM.ChatItem) list.getAdapter().getItem(1)).realmMessage.getText()));
    }

    @Test
    public void messageFetchedAgainCountsAsOneUnread() throws Exception {
        // No chat is open here; the message is fetched and stored in the background.
        serverMessages(text("only once"));
        waitFor("stored", () -> stored("only once") != null);
        // The same page comes again, e.g. when a page is fetched a second time.
        boolean[] fetched = {false};
        // The listener only records that the second fetch finished; the unread count is checked
        // after that.
        MessageProtocolUtil.receiveMessage(new IResultListener<ReceiveMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(ReceiveMsgRequest.ResponseInfo data) {
                fetched[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        waitFor("fetched again", () -> fetched[0]);
        // Draining the thread_db handler's looper lets the work posted there finish before the
        // conversation row is read; one message fetched twice must count 1, not 2.
        shadowOf(HandlerFactory.getHandler("thread_db").getLooper()).idle();
        assertEquals(1, RealmUtils.queryRealm(RealmMessageList.class).equalTo("id", FRIEND).findFirst().getUnreadCount());
    }

    @Test
    public void imageAndVoiceAreSent() throws Exception {
        ImageUploadServerStub upload = ImageUploadServerStub.start(0);
        // The test points the app's image upload at its own server through this property; clearing
        // it and closing the server in finally keeps later tests off it.
        System.setProperty("image.upload.url", upload.url());
        try {
            imageAndVoice(upload);
        } finally {
            System.clearProperty("image.upload.url");
            upload.close();
        }
    }

    @Test
    public void imageIsSentWhenItsResizedCopyCannotBeSaved() throws Exception {
        ImageUploadServerStub upload = ImageUploadServerStub.start(0);
        System.setProperty("image.upload.url", upload.url());
        try {
            // With external storage unmounted the resized copy has nowhere to be written, yet the
            // image must still go up.
            ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_UNMOUNTED);
            pickImage(openChat());
            SendMsgReq image = request(CommandName.SEND_MSG, SendMsgReq.class);
            assertTrue("the picked file itself went up", upload.file(image.content.img_msg.img_url).isFile());
        } finally {
            System.clearProperty("image.upload.url");
            upload.close();
        }
    }

    /** The user picks a small PNG from the gallery in the chat. */
    private static void pickImage(ChatActivity chat) throws Exception {
        // An 8 by 8 PNG written to the cache directory is handed to onImageChosen as a one-photo
        // pick.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoInfo photo = new PhotoInfo();
        photo.setPhotoPath(png.getAbsolutePath());
        chat.onImageChosen(new ArrayList<>(Collections.singletonList(photo)));
    }

    private void imageAndVoice(ImageUploadServerStub upload) throws Exception {
        // The resized copy that goes up is saved to external storage.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ChatActivity chat = openChat();
        pickImage(chat);
        // The image message must be stored before its send request is read.
        waitFor("image stored", () -> RealmUtils.queryRealm(RealmMessage.class).equalTo("groupId", FRIEND)
                .equalTo("messageType", MsgType.kMsgTypeImg.getValue()).count() == 1);
        SendMsgReq image = request(CommandName.SEND_MSG, SendMsgReq.class);
        assertNotNull(image.content.img_msg);
        // upload.file maps the URL in the message back to the file the upload server saved.
        assertTrue("uploaded file stored", upload.file(image.content.img_msg.img_url).isFile());

        // The voice engine was started by the engine side at its boot (NetServiceHost.start).
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        // The voice button swaps the tool bar to the hold-to-talk button.
        child(box.toolBar, VoiceButton.class).performClick();
        VoiceInputButton record = child(box.toolBar, VoiceInputButton.class);
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The press is held 1200 ms on the wall clock and on the looper clock, and the release is
        // stamped down + 1200, so the audio message must report at least one second.
        Thread.sleep(1200);
        later(1200);
        // The release lands at y 100000, far outside the button, and the test still expects a
        // send.
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 10, 100000, 0));
        SendMsgReq voice = request(CommandName.SEND_MSG, SendMsgReq.class);
        assertEquals(MsgType.kMsgTypeAudio.getValue(), voice.msg_type);
        assertTrue(voice.content.audio_msg.seconds >= 1);
    }

    @Test
    public void cancelledVoicePressEndsRecording() throws Exception {
        ChatActivity chat = openChat();
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        child(box.toolBar, VoiceButton.class).performClick();
        VoiceInputButton record = child(box.toolBar, VoiceInputButton.class);
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        later(500);
        // The overlay view comes from CustomMiddleView; having a parent means it is attached and
        // shown.
        View overlay = CustomMiddleView.getView();
        assertNotNull("recording overlay shown", overlay.getParent());
        // A parent taking the gesture cancels the press: the recording ends as at a release that
        // does not send, and its overlay fades out.
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        waitFor("recording overlay closed", () -> {
            // Drawing the window on each poll lets the fade-out run until the view is detached.
            AppHost.drawWindow(chat);
            return overlay.getParent() == null;
        });
        // A cancelled press must not send anything.
        noRequest(CommandName.SEND_MSG);
    }

    @Test
    public void failedSendWaitsInOutboxAndIsResent() throws Exception {
        // The first send is answered with error -8001 together with a body.
        net.server.answer(CommandName.SEND_MSG.getValue(), -8001, "busy", new SendMsgRsp.Builder().build());
        ChatActivity chat = openChat();
        chat.sendMessage("retry me");
        request(CommandName.SEND_MSG, SendMsgReq.class);
        // After that failure the message waits in the outbox at attempt 2 and stays in the sending
        // state.
        waitFor("waiting in the outbox for a second attempt", () -> RealmUtils.queryRealm(RealmOutBox.class).count() == 1
                && RealmUtils.queryRealm(RealmOutBox.class).findFirst().getAttemptTime() == 2
                && stored("retry me").getState() == MessageState.SENDING.ordinal());
        // The next send succeeds; moving the outbox thread's clock on 5 seconds brings the retry
        // due.
        net.server.answer(CommandName.SEND_MSG.getValue(), new SendMsgRsp.Builder().build());
        shadowOf(HandlerFactory.getHandler("thread_outbox").getLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("retry me", request(CommandName.SEND_MSG, SendMsgReq.class).content.text_msg.text);
        waitFor("sent and out of the outbox", () -> RealmUtils.queryRealm(RealmOutBox.class).count() == 0
                && stored("retry me").getState() == MessageState.SUCCESS.ordinal());
    }

    @Test
    public void refusedSendFailsWithoutRetry() throws Exception {
        // Unlike -8001, code 1011 marks the message failed at once: 20 seconds on the outbox
        // thread bring no resend and leave the outbox empty.
        net.server.answer(CommandName.SEND_MSG.getValue(), 1011, "image refused", new SendMsgRsp.Builder().build());
        openChat().sendMessage("not allowed");
        request(CommandName.SEND_MSG, SendMsgReq.class);
        waitFor("marked failed", () -> stored("not allowed") != null && stored("not allowed").getState() == MessageState.FAIL.ordinal());
        shadowOf(HandlerFactory.getHandler("thread_outbox").getLooper()).idleFor(Duration.ofSeconds(20));
        noRequest(CommandName.SEND_MSG);
        assertEquals(0, RealmUtils.queryRealm(RealmOutBox.class).count());
    }

    @Test
    public void chatListOrdersMessagesAndTimeRows() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Three messages 600, 500 and 0 seconds old: one and two are 100 seconds apart and share a
        // time row, while the 500 second gap before three starts a new one, giving five rows.
        serverMessages(new MsgRecord.Builder(text("one")).send_timestamp((int) now - 600).build(),
                new MsgRecord.Builder(text("two")).send_timestamp((int) now - 500).build(),
                new MsgRecord.Builder(text("three")).send_timestamp((int) now).build());
        ChatActivity chat = openChat();
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        waitFor("time, one, two, time, three", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        assertEquals(ChatPM.ChatItem.TYPE.TIME, ((ChatPM.ChatItem) list.getAdapter().getItem(0)).uiType);
        assertEquals("two", ((ChatPM.ChatItem) list.getAdapter().getItem(2)).realmMessage.getText());
        assertEquals(ChatPM.ChatItem.TYPE.TIME, ((ChatPM.ChatItem) list.getAdapter().getItem(3)).uiType);
    }

    @Test
    public void forwardStoredMessage() throws Exception {
        serverMessages(text("pass it on"));
        ChatActivity chat = openChat();
        waitFor("listed", () -> chat.listView.getAdapter() != null && chat.listView.getAdapter().getCount() == 2);
        // Row 1 is the message, after the leading time row, and FORWARD opens ForwardActivity.
        chat.onContextMenuSelected(1, com.tencent.cxpk.social.module.message.utils.MessageHelper.CHAT_ACTION.FORWARD);
        Activity forward = host.follow();
        assertTrue(forward instanceof ForwardActivity);
        ListView list = (ListView) forward.findViewById(R.id.forward_list);
        waitFor("recent chat listed", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        // getView builds row 1's view for the click, and the confirm dialog's positive button must
        // then send the same text again.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals("pass it on", request(CommandName.SEND_MSG, SendMsgReq.class).content.text_msg.text);
    }

    @Test
    public void searchMessagesAndContacts() throws Exception {
        serverMessages(text("wolf at night"), text("sunny day"));
        openChat();
        waitFor("stored", () -> stored("sunny day") != null);
        // Search by uid lists a user only with a head and a nick, as every profile from the server has.
        RealmUtils.beginTransaction();
        RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", FRIEND).findFirst().realmSet$headUrl("head" + FRIEND);
        RealmUtils.commitTransaction();
        // Types and keys are paired by index: 0 with wolf, 1 with night, 100 with an and 200 with
        // FRIEND's uid; each pair must list exactly one row.
        int[] types = {0, 1, 100, 200};
        String[] keys = {"wolf", "night", "an", String.valueOf(FRIEND)};
        for (int i = 0; i < types.length; i++) {
            android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), SearchMessageActivity.class)
                    .putExtra("type", types[i]).putExtra("groupId", FRIEND).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            RuntimeEnvironment.getApplication().startActivity(intent);
            Activity search = host.follow();
            ((EditText) search.findViewById(R.id.search_edit)).setText(keys[i]);
            ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) search.findViewById(R.id.search_message_list)).getRefreshableView();
            final int type = types[i];
            waitFor("search type " + type + " finds one row", () -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
            ((EditText) search.findViewById(R.id.search_edit)).setText("zzz");
            // A key with no match must empty the list, except for type 200, whose wait passes at
            // once.
            waitFor("no match", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 0 || type == 200);
            search.finish();
            // After finishing, follow returns to the screen below before the next type.
            host.follow();
        }
    }

    @Test
    public void chatSettingsSwitchesAndProfile() throws Exception {
        serverMessages(text("hi"));
        openChat();
        waitFor("conversation stored", () -> RealmUtils.queryRealm(RealmMessageList.class).equalTo("id", FRIEND).count() == 1);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), NormalChatSettingsActivity.class)
                .putExtra("userId", FRIEND).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity settings = host.follow();
        ((SwitchButton) settings.findViewById(R.id.sticky)).setChecked(true);
        assertTrue(RealmUtils.queryRealm(RealmMessageList.class).equalTo("id", FRIEND).findFirst().isSticky());
        ((SwitchButton) settings.findViewById(R.id.notdisturb)).setChecked(true);
        // The do-not-disturb switch goes through the server, and the follow record is checked for
        // the mark only after the request.
        request(CommandName.SET_FRIEND_MSG_DISTURB, com.tencent.cxpk.social.core.protocol.protobuf.friend.SetFriendMsgDisturbReq.class);
        waitFor("do not disturb stored", () -> RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("userId", FRIEND).findFirst().getDisturb() == 1);
        settings.findViewById(R.id.profile).performClick();
        assertTrue(host.follow() instanceof PersonalPageActivity);
    }

    @Test
    public void replayListAndDetail() throws Exception {
        // A replay won by role type 1, with one event: player 3 leaves on day 1.
        GameReplayMsg replay = new GameReplayMsg.Builder().room_id(321).game_mode(1).winner_role_type(1)
                .game_over_time((int) (System.currentTimeMillis() / 1000))
                .player_info_list(new ArrayList<PlayerAllInfo>()).replay(new Replay(Collections.singletonList(new ReplayEvent.Builder()
                        .replay_event_type(ReplayEventType.REPLAY_EVENT_TYPE_PLAYER_EXIT.getValue()).day_no(1).day_flag(1)
                        .action(new ActionForReplay.Builder().player_exit_action(new PlayerExitAction.Builder().player_id(3).build()).build()).build()))).build();
        serverMessages(new MsgRecord.Builder().msg_id(++lastMsgId).send_uid(FRIEND).msg_type(MsgType.kMsgTypeGameReplay.getValue())
                .send_timestamp((int) (System.currentTimeMillis() / 1000))
                .content(new MsgContent.Builder().game_replay_msg(replay).build()).build());
        // The replay message is also stored in its own replay table, which the list screen shows.
        waitFor("replay stored", () -> RealmUtils.queryRealm(RealmGameReplay.class).count() == 1);
        GameReplayListActivity.launch(RuntimeEnvironment.getApplication());
        Activity replays = host.follow();
        ListView list = (ListView) replays.findViewById(R.id.chat_list);
        waitFor("replay listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(0).performClick();
        Activity detail = host.follow();
        assertTrue(detail instanceof GameReplayDetailActivity);
        assertEquals("好人获胜", ((android.widget.TextView) detail.findViewById(R.id.gamereplay_detail_winner_title)).getText().toString());
        // The player number [3] is drawn as its picture.
        CharSequence line = ((android.widget.TextView) detail.findViewById(R.id.game_replay_detail_item_desc)).getText();
        assertEquals(1, ((android.text.Spanned) line).getSpans(0, line.length(), android.text.style.ImageSpan.class).length);
    }

    @Test
    public void unityInputBoxSendsAndOpensChat() throws Exception {
        // The game-side input box is added to the current activity's content view as its last
        // child, with the InputBox as that overlay's first child.
        Activity top = ActivityManager.getInstance().currentActivity();
        UICenter.showInputBox(Constant.ChatSrcType.Person, FRIEND);
        ViewGroup content = (ViewGroup) top.findViewById(android.R.id.content);
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        InputBox box = (InputBox) overlay.getChildAt(0);
        // It starts in the state used for input from the game side.
        assertTrue(box.currentState instanceof NormalUnityState);
        box.setText("from the game");
        child(box.toolBar, SendButton.class).performClick();
        assertEquals("from the game", request(CommandName.SEND_MSG, SendMsgReq.class).content.text_msg.text);
        // jumpChatPanel must open the friend's ChatActivity.
        UICenter.jumpChatPanel(Constant.ChatSrcType.Person, FRIEND);
        assertTrue(host.follow() instanceof ChatActivity);
    }

    @Test
    public void backFromAChatOpenedOverAnotherClosesBoth() throws Exception {
        ChatActivity first = openChat();
        // FRIEND + 1 = 20003, a uid with no profile or follow record in the store.
        ChatActivity.launch(RuntimeEnvironment.getApplication(), FRIEND + 1); // another friend's chat
        ChatActivity second = (ChatActivity) host.follow();
        later(300);
        // Back is sent as a key down and up pair through the activity, as a device key would send
        // it.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing());
        assertTrue("the chat beneath closes too", first.isFinishing());
    }
}
