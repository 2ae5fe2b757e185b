/*
 * Stores one incoming credit system message in Realm and updates the single session row that
 * points at it. Messages with a nonzero client_tid already stored are dropped. Otherwise a
 * RealmCredit is built from the record, and its credit fields plus the global current score are
 * set when present. The row is upserted, then the first RealmGameReplayList row is bumped, or one
 * is created. The writes through copyToRealmOrUpdate require the caller's realm to be inside a
 * write transaction.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.credit.realm.RealmCredit;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.zennoren.lib.log.Logger;

import io.realm.Realm;

public class CreditMessageProtocolUtil {
    public static void handleCredit(final MsgRecord msgRecord, final Realm realm){
        Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 001 ");
        // client_tid 0 skips deduplication. A nonzero id already stored ends handling before any
        // unread count changes.
        if (msgRecord.client_tid != 0) {
            RealmCredit oldMessage = realm.where(RealmCredit.class).equalTo("clientTid", msgRecord.client_tid).findFirst();
            if (oldMessage != null) {
                return;
            }
        }
        Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 002 ");

        RealmCredit message = new RealmCredit();
        message.realmSet$id("" + msgRecord.msg_id);
        message.realmSet$messageType(msgRecord.msg_type);
        message.realmSet$timestampSecond(msgRecord.send_timestamp);
        message.realmSet$localModifyTimestampSecond(System.currentTimeMillis());

        Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 003 ");
        // Without content or credit_sys_msg, the message is still stored and counted as unread,
        // but its credit fields stay at their defaults and the global score is left untouched.
        if (msgRecord.content != null) {
            if (msgRecord.content.credit_sys_msg != null) {
                Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 004 ");
                message.realmSet$sub_type(msgRecord.content.credit_sys_msg.sub_type);
                message.realmSet$delta_credit_score(msgRecord.content.credit_sys_msg.delta_credit_score);
                message.realmSet$report_type(msgRecord.content.credit_sys_msg.report_type);
                message.realmSet$cur_credit_score(msgRecord.content.credit_sys_msg.cur_credit_score);

                // The global current score is overwritten with this message's value, so whichever
                // message is handled last wins.
                CreditUtils.setCurCreditScore(msgRecord.content.credit_sys_msg.cur_credit_score,realm);
                Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 005  sub_type == " + msgRecord.content.credit_sys_msg.sub_type + " delta_credit_score == " + msgRecord.content.credit_sys_msg.delta_credit_score + " report_type == " + msgRecord.content.credit_sys_msg.report_type + " cur_credit_score == " + msgRecord.content.credit_sys_msg.cur_credit_score);
            }
        }
        message.realmSet$groupId(999999L);
        Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 006 ");


        // The upsert replaces any row sharing the primary key. The managed copy it returns, not
        // the local object, is what the session links to below.
        RealmCredit newMessage = realm.copyToRealmOrUpdate(message);
        Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 006_01  sub_type == " + newMessage.realmGet$sub_type() + " delta_credit_score == " + newMessage.realmGet$delta_credit_score() + " report_type == " + newMessage.realmGet$report_type() + " cur_credit_score == " + newMessage.realmGet$cur_credit_score());
        realm
                .where(RealmGameReplay.class)
                .findAllSorted("localModifyTimestampSecond");



        // No filter is applied, so whichever row comes first acts as the single session.
        RealmGameReplayList session = realm.where(RealmGameReplayList.class)
                .findFirst();
        if (session != null) {

            Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 007 ");

            session.setMsgType(1);

            // Each stored credit message adds exactly one unread; duplicates returned earlier
            // never reach this line.
            session.realmSet$unreadCount(session.realmGet$unreadCount() + 1);
            session.setLatestCredit(newMessage);
            session.realmSet$timestampSecond(msgRecord.send_timestamp);
            session.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
            realm.copyToRealmOrUpdate(session);

        } else {
           session = new RealmGameReplayList();
            Logger.i("dev_credit","## CreditMessageProtocolUtil_handleCredit 008 ");
            session.setMsgType(1);
            // A new session uses the same fixed id as the message's groupId.
            session.realmSet$id(999999L);
            session.realmSet$timestampSecond(msgRecord.send_timestamp);
            session.realmSet$unreadCount(1);
            session.setLatestCredit(newMessage);
            session.realmSet$localModifyTimestampSecond(System.currentTimeMillis());
            realm.copyToRealmOrUpdate(session);
        }
    }
}
