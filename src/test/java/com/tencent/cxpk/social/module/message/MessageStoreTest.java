/*
 * Checks that two system messages for one peer, each written on the app's own db thread, reach a
 * sorted async query's change listener in insert order and that the conversation row then points
 * at the newer one. The test drives three loopers by hand, first the db thread's and then the main
 * one, so each write lands before its results are delivered.
 */
package com.tencent.cxpk.social.module.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Messages written by the app's own code on its db thread, read back as the chat screen reads them. */
@RunWith(AppRunner.class)
public class MessageStoreTest {
    private static final long PEER_UID = 4242L;

    @After
    public void tearDown() {
        // The default EventBus is process-wide, so without this the application would stay
        // subscribed into later tests.
        EventBus.getDefault().unregister(BaseApp.getApplication());
    }

    @Test
    public void systemMessagesReachTheChatListInOrder() throws InterruptedException {
        // The query is async and sorted by local modify time, so results arrive only through the
        // listener once the main looper runs.
        RealmResults<RealmMessage> chat = RealmUtils.where(RealmMessage.class).equalTo("groupId", PEER_UID)
                .findAllSortedAsync("localModifyTimestampSecond");
        final List<String> shown = new ArrayList<>();
        RealmUtils.addChangeListener(chat, this, new RealmChangeListener<RealmResults<RealmMessage>>() {
            @Override
            public void onChange(RealmResults<RealmMessage> element) {
                // Each change hands over the whole result set, so the list is rebuilt rather than
                // appended to; otherwise the first message would appear twice.
                shown.clear();
                for (RealmMessage message : element) {
                    shown.add(message.getText());
                }
            }
        });

        MessageProtocolUtil.insertSystemMessage(PEER_UID, "first");
        // Each insert is drained on the db thread before the next starts, so the two writes happen
        // strictly in turn.
        idleDbThread();
        Thread.sleep(5);
        MessageProtocolUtil.insertSystemMessage(PEER_UID, "second");
        idleDbThread();
        // Realm change notifications for the async query are delivered on the main looper, so the
        // listener fills shown only here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("first", "second"), shown);
        RealmMessageList conversation = RealmUtils.where(RealmMessageList.class).equalTo("id", PEER_UID).findFirst();
        // The conversation row for the peer id must now point at the second message.
        assertEquals("second", conversation.getLatestMessage().getText());
        // Releases the listener under the same owner key passed to addChangeListener above.
        RealmUtils.recycleListenerManual(this);
    }

    private static void idleDbThread() {
        // Runs every task queued on the thread_db handler's looper, so a write the app posted
        // there has finished before the call returns.
        shadowOf(HandlerFactory.getHandler("thread_db").getLooper()).idle();
    }
}
