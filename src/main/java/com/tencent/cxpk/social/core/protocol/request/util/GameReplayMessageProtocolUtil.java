/*
 * Stores an incoming game-replay message in Realm, keeps the replay table capped at a maximum
 * size, and updates the single summary row that tracks the unread count and the latest replay. The
 * caller supplies the Realm, which must be inside a write transaction for copyToRealmOrUpdate and
 * the deletes to succeed.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;

import io.realm.Realm;
import io.realm.RealmResults;

public class GameReplayMessageProtocolUtil {
    /**
     * Upper bound on stored RealmGameReplay rows; older rows are deleted once a new insert pushes
     * the count above it.
     */
    public static int MAX_GAME_REPLAY_NUM = 200;
    /**
     * Used both as the groupId of every stored replay and as the id of the summary row created
     * below.
     */
    public static long GAME_REPLAY_GROUP = 16908348;
    public static void handleGameReplay(MsgRecord record, Realm realm) {
        // A non-zero client_tid acts as a deduplication key: if a replay with that clientTid is
        // already stored, the message is ignored and no counters change. Zero skips the check.
        if(record.client_tid != 0) {
            RealmGameReplay localGameReplay = realm.where(RealmGameReplay.class).equalTo("clientTid", record.client_tid).findFirst();
            if(localGameReplay != null) {
                return;
            }
        }

        RealmGameReplay gameReplay = new RealmGameReplay();

        // The primary record id is the message id as a string, so a repeated msg_id updates the
        // existing row through copyToRealmOrUpdate instead of adding a new one.
        gameReplay.realmSet$id("" + record.msg_id);
        gameReplay.realmSet$messageType(record.msg_type);

        gameReplay.realmSet$timestampSecond(record.send_timestamp);
        // The local modify time is the field the trimming step sorts on, so the replay just
        // written ranks as the newest.
        gameReplay.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

        // The replay payload is serialized to bytes only when present; otherwise the field is left
        // unset.
        if(record.content != null && record.content.game_replay_msg != null) {
            gameReplay.realmSet$gameReplay(SerializableUtil.toByteArray(record.content.game_replay_msg));
        }
        gameReplay.realmSet$groupId(GAME_REPLAY_GROUP);

        //这条 可以是新更新的  也可以是相同的 replace.
        RealmGameReplay realmGameReplay = realm.copyToRealmOrUpdate(gameReplay);

        // Sorted ascending by local modify time, so deleting the first entry removes the oldest.
        // For example, 202 rows with a limit of 200 means two deletions.
        RealmResults<RealmGameReplay> results =realm.where(RealmGameReplay.class).findAllSorted("localModifyTimestampSecond");//升序
        while (results.size() > MAX_GAME_REPLAY_NUM) {
            results.deleteFirstFromRealm();
        }

        // Only the first RealmGameReplayList is read, so a single summary row is assumed.
        RealmGameReplayList realmGameReplayList = realm.where(RealmGameReplayList.class).findFirst();

        if(realmGameReplayList != null) {
            realmGameReplayList.setMsgType(0);
            // Unread count rises by one for every stored message, but the latest message moves
            // only when the new send timestamp is strictly later, so a late-arriving older replay
            // does not replace a newer one.
            realmGameReplayList.realmSet$unreadCount(realmGameReplayList.realmGet$unreadCount() + 1);
            if(realmGameReplayList.realmGet$timestampSecond() < record.send_timestamp) {
                realmGameReplayList.setLatestMessage(realmGameReplay);
                realmGameReplayList.realmSet$timestampSecond(record.send_timestamp);
                realmGameReplayList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
            }
        } else  {
            // When there is no summary row yet, one is created with unread count 1 and this replay
            // as its latest message.
            RealmGameReplayList replayList = new RealmGameReplayList();
            replayList.setMsgType(0);
            replayList.realmSet$id(GAME_REPLAY_GROUP);
            replayList.realmSet$timestampSecond(record.send_timestamp);
            replayList.realmSet$unreadCount(1);
            replayList.setLatestMessage(realmGameReplay);
            replayList.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

            realm.copyToRealmOrUpdate(replayList);
        }
    }

}
