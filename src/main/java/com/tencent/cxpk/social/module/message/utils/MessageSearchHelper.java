/*
 * Runs a case-insensitive substring search over the text of every locally stored message in three
 * Realm tables (one-to-one chat, location-based room chat and group chat) and turns the matches
 * into MessageSearchResult objects. search checks the key and then concatenates the three scans in
 * a fixed order, so all one-to-one hits come first, then room hits, then group hits. Each scan
 * loads the whole table sorted by localModifyTimestampSecond and walks it row by row on the
 * calling thread. It tags every hit with its RESULT_TYPE constant and the extra fields that kind
 * needs.
 */
package com.tencent.cxpk.social.module.message.utils;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.zennoren.lib.log.Logger;

import io.realm.RealmResults;

import java.util.ArrayList;

public class MessageSearchHelper {
    /**
     * Log tag for the slow-search warnings written by the scans below.
     */
    public static final String TAG="MessageSearchHelper";
    /**
     * Returns a new list on each call, and a null or empty key returns it empty without touching
     * the database. Both sides are lowercased before matching, so a key of "Hi" matches the text
     * "oh hi there".
     */
    public static ArrayList<MessageSearchResult> search(String key) {
        ArrayList<MessageSearchResult> result = new ArrayList<MessageSearchResult>();
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        result.addAll(searchNormalChat(key));
        result.addAll(searchLbsChat(key));
        result.addAll(searchGroupChat(key));
        return result;
    }

    /**
     * Scans every RealmMessage row and skips rows with null text. For each match it copies server
     * id, sender uid, type, timestamp and text into a RESULT_TYPE_NORMAL result.
     */
    private static ArrayList<MessageSearchResult> searchNormalChat(String key) {
        ArrayList<MessageSearchResult> result = new ArrayList<MessageSearchResult>();
        // findAllSorted orders ascending by localModifyTimestampSecond, so hits within this block
        // come oldest modification first.
        RealmResults<RealmMessage> realmMessageList = RealmUtils
                .queryRealm(RealmMessage.class).findAllSorted("localModifyTimestampSecond");
        final int length = realmMessageList.size();
        // Elapsed-time threshold in milliseconds (8 * 1000 = 8000, i.e. 8 s), used only for the
        // log message below.
        long SEARCH_MAX_TIME = 8 * 1000;
        long t1 = System.currentTimeMillis();

        for (int i = 0; i < length; i++) {
            RealmMessage realmMessage = realmMessageList.get(i);
            if (realmMessage.getText()!=null
                    && realmMessage.getText().toLowerCase().contains(key.toLowerCase())) {
                MessageSearchResult msgResult = new MessageSearchResult();
                msgResult.setResultType(MessageSearchResult.RESULT_TYPE_NORMAL);
                msgResult.setMsgId(realmMessage.getServerId());
                msgResult.setSenderUid(realmMessage.getUser().getUserId());
                msgResult.setMessageType(realmMessage.getMessageType());
                msgResult.setTimeSecond(realmMessage.getTimestampSecond());
                msgResult.setText(realmMessage.getText());
                result.add(msgResult);
            }
            // The check only logs: the loop keeps scanning. Once 8 s have passed, it logs again on
            // every remaining row.
            if (System.currentTimeMillis() - t1 > SEARCH_MAX_TIME) {
                Logger.e(TAG,"search normal chat took over "+(SEARCH_MAX_TIME/1000)+"s, length is:"+length+ " result:"+result.size());
            }

        }
        return result;
    }

    /**
     * Same scan over RealmLbsChatMessage. It also copies the zone and room ids, plus the name of
     * the RealmZoneInfo with the same zoneId as extraName; extraName stays null when no such zone
     * exists.
     */
    private static ArrayList<MessageSearchResult> searchLbsChat(String key) {
        ArrayList<MessageSearchResult> result = new ArrayList<MessageSearchResult>();
        RealmResults<RealmLbsChatMessage> realmMessageList = RealmUtils
                .queryRealm(RealmLbsChatMessage.class).findAllSorted("localModifyTimestampSecond");
        final int length = realmMessageList.size();
        long SEARCH_MAX_TIME = 8 * 1000;
        long t1 = System.currentTimeMillis();
        for (int i = 0; i < length; i++) {
            RealmLbsChatMessage realmLbsChatMessage = realmMessageList.get(i);
            if (realmLbsChatMessage.getText()!=null
                    && realmLbsChatMessage.getText().toLowerCase().contains(key.toLowerCase())) {
                MessageSearchResult msgResult = new MessageSearchResult();
                msgResult.setResultType(MessageSearchResult.RESULT_TYPE_LBSROOM);
                msgResult.setMsgId(realmLbsChatMessage.getServerId());
                msgResult.setSenderUid(realmLbsChatMessage.getUser().getUserId());
                msgResult.setMessageType(realmLbsChatMessage.getMessageType());
                msgResult.setTimeSecond(realmLbsChatMessage.getTimestampSecond());
                msgResult.setText(realmLbsChatMessage.getText());
                msgResult.setZoneId(realmLbsChatMessage.getZoneId());
                msgResult.setRoomId(realmLbsChatMessage.getRoomId());
                // One extra query per matching row, not per scanned row, so this cost grows with
                // the number of hits.
                RealmZoneInfo realmZoneInfo = RealmUtils
                        .queryRealm(RealmZoneInfo.class).equalTo("zoneId", realmLbsChatMessage.getZoneId()).findFirst();
                if (realmZoneInfo!=null) {
                    msgResult.setExtraName(realmZoneInfo.getName());
                }
                result.add(msgResult);
            }
            if (System.currentTimeMillis() - t1 > SEARCH_MAX_TIME) {
                Logger.e(TAG,"search lbs chat took over "+(SEARCH_MAX_TIME/1000)+"s, length is:"+length+" result:"+result.size());
            }
        }
        return result;
    }

    /**
     * Same scan over RealmGroupMessage, adding the group id. When the message links a group info
     * object, its head id and group name are added too; otherwise those fields keep their defaults
     * of 0 and null.
     */
    private static ArrayList<MessageSearchResult> searchGroupChat(String key) {
        ArrayList<MessageSearchResult> result = new ArrayList<MessageSearchResult>();
        RealmResults<RealmGroupMessage> realmMessageList = RealmUtils
                .queryRealm(RealmGroupMessage.class).findAllSorted("localModifyTimestampSecond");
        final int length = realmMessageList.size();
        long SEARCH_MAX_TIME = 8 * 1000;
        long t1 = System.currentTimeMillis();
        for (int i = 0; i < length; i++) {
            RealmGroupMessage realmGroupMessage = realmMessageList.get(i);
            if (realmGroupMessage.getText()!=null
                    && realmGroupMessage.getText().toLowerCase().contains(key.toLowerCase())) {
                MessageSearchResult msgResult = new MessageSearchResult();
                msgResult.setResultType(MessageSearchResult.RESULT_TYPE_GROUP);
                msgResult.setMsgId(realmGroupMessage.getServerId());
                msgResult.setSenderUid(realmGroupMessage.getUser().getUserId());
                msgResult.setMessageType(realmGroupMessage.getMessageType());
                msgResult.setTimeSecond(realmGroupMessage.getTimestampSecond());
                msgResult.setText(realmGroupMessage.getText());
                msgResult.setGroupId(realmGroupMessage.getGroupId());
                if (realmGroupMessage.getRealmGroupInfo()!=null) {
                    msgResult.setGroupHeadId(realmGroupMessage.getRealmGroupInfo().getGroupHeadId());
                    msgResult.setExtraName(realmGroupMessage.getRealmGroupInfo().getGroupName());
                }
                result.add(msgResult);
            }
            // As in the other scans, this only logs and never stops the loop.
            if (System.currentTimeMillis() - t1 > SEARCH_MAX_TIME) {
                Logger.e(TAG,"search lbs chat took over "+(SEARCH_MAX_TIME/1000)+"s, length is:"+length+" result:"+result.size());
            }
        }
        return result;
    }
}
