/*
 * Turns stored one-to-one, group and team messages into flat JSONObjects. Every object has the
 * same seven keys: ChatSrcType, ChatSrcId, MessageType, SenderUid, SenderHeadUrl, SenderNickName
 * and MessageContent. Each convert overload reads the same sender and text fields. They differ
 * only in the source type and in which id becomes ChatSrcId. The MessageType value comes from
 * getUnityMsgType, which maps the protocol message type, plus the share subtype for shares, onto
 * the codes in Constant.MessageType.
 */
package com.tencent.cxpk.social.core.unity.chat;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class MessageCenter {

    /**
     * Log tag passed to Logger.e whenever a conversion or type mapping throws.
     */
    private static String TAG = MessageCenter.class.getSimpleName();

    public static void notifyMessage(final ArrayList<RealmMessage> messageList) {
    }

    public static void notifyGroupMessage(final ArrayList<RealmGroupMessage> messageList) {
    }

    public static void notifyTeamMessage(final ArrayList<RealmTeamMessage> messageList) {
    }

    private static JSONObject convert(RealmMessage message) {
        JSONObject result = null;
        try {
            boolean isSelfSend = message.isSelfSend();
            RealmBaseUserInfo userMyselfInfo = null;
            // For messages the current user sent, sender fields come from the first base-info
            // record found for UserManager.getUserId(), not from message.getUser().
            if (isSelfSend) {
                userMyselfInfo = UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first();
            }

            // The share payload is deserialized only so getUnityMsgType can tell sprite shares
            // from dojo shares. Other message types pass it along without using it.
            ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());

            result = new JSONObject();
            result.put("ChatSrcType", Constant.ChatSrcType.Person);
            result.put("ChatSrcId", "" + message.getUser().getUserId());
            result.put("MessageType", getUnityMsgType(message.getMessageType(), shareMsg));
            // Ids are joined to an empty string so the JSON value is a string, e.g. user id 1001
            // becomes "1001".
            result.put("SenderUid", isSelfSend ? ("" + userMyselfInfo.getUserId()) : ("" + message.getUser().getUserId()));
            String headUrl = isSelfSend ? userMyselfInfo.getHeadUrl() : message.getUser().getHeadUrl();
            // A null or empty head URL is written as "", so the key is always present with a
            // string value. The nickname and content below follow the same rule.
            result.put("SenderHeadUrl", !TextUtils.isEmpty(headUrl) ? headUrl : "");
            String nickName = isSelfSend ? userMyselfInfo.getNick() : message.getUser().getNick();
            result.put("SenderNickName", !TextUtils.isEmpty(nickName) ? nickName : "");
            result.put("MessageContent", !TextUtils.isEmpty(message.getText()) ? message.getText() : "");
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
        return result;
    }

    /**
     * Group variant: it works like the one-to-one conversion, but ChatSrcType is Group and
     * ChatSrcId is the group id rather than the peer's user id.
     */
    private static JSONObject convert(RealmGroupMessage message) {
        JSONObject result = null;
        try {
            boolean isSelfSend = message.isSelfSend();
            RealmBaseUserInfo userMyselfInfo = null;
            if (isSelfSend) {
                userMyselfInfo = UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first();
            }

            ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());

            result = new JSONObject();
            result.put("ChatSrcType", Constant.ChatSrcType.Group);
            result.put("ChatSrcId", "" + message.getGroupId());
            result.put("MessageType", getUnityMsgType(message.getMessageType(), shareMsg));
            result.put("SenderUid", isSelfSend ? ("" + userMyselfInfo.getUserId()) : ("" + message.getUser().getUserId()));
            String headUrl = isSelfSend ? userMyselfInfo.getHeadUrl() : message.getUser().getHeadUrl();
            result.put("SenderHeadUrl", !TextUtils.isEmpty(headUrl) ? headUrl : "");
            String nickName = isSelfSend ? userMyselfInfo.getNick() : message.getUser().getNick();
            result.put("SenderNickName", !TextUtils.isEmpty(nickName) ? nickName : "");
            result.put("MessageContent", !TextUtils.isEmpty(message.getText()) ? message.getText() : "");
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
        return result;
    }

    /**
     * Team variant: it works like the one-to-one conversion, but ChatSrcType is Team and ChatSrcId
     * is the team id.
     */
    private static JSONObject convert(RealmTeamMessage message) {
        JSONObject result = null;
        try {
            boolean isSelfSend = message.isSelfSend();
            RealmBaseUserInfo userMyselfInfo = null;
            if (isSelfSend) {
                userMyselfInfo = UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first();
            }

            ShareMsg shareMsg = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());

            result = new JSONObject();
            result.put("ChatSrcType", Constant.ChatSrcType.Team);
            result.put("ChatSrcId", "" + message.getTeamId());
            result.put("MessageType", getUnityMsgType(message.getMessageType(), shareMsg));
            result.put("SenderUid", isSelfSend ? ("" + userMyselfInfo.getUserId()) : ("" + message.getUser().getUserId()));
            String headUrl = isSelfSend ? userMyselfInfo.getHeadUrl() : message.getUser().getHeadUrl();
            result.put("SenderHeadUrl", !TextUtils.isEmpty(headUrl) ? headUrl : "");
            String nickName = isSelfSend ? userMyselfInfo.getNick() : message.getUser().getNick();
            result.put("SenderNickName", !TextUtils.isEmpty(nickName) ? nickName : "");
            result.put("MessageContent", !TextUtils.isEmpty(message.getText()) ? message.getText() : "");
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
        return result;
    }

    /**
     * javaMsgType is treated as a 1-based position in MsgType.values(), so 1 selects values()[0].
     * A value of 0 or one past the enum's end throws, which the catch turns into -1. Types not
     * listed in the switch also stay -1.
     */
    private static int getUnityMsgType(int javaMsgType, ShareMsg shareMsg) {
        int result = -1;
        try {
            // For a share type with a null shareMsg, reading sub_type throws, and the result is
            // -1.
            final MsgType type = MsgType.values()[javaMsgType - 1];
            switch (type) {
                case kMsgTypeImg:
                    result = Constant.MessageType.Picture;
                    break;
                case kMsgTypeAudio:
                    result = Constant.MessageType.Voice;
                    break;
                case kMsgTypeText:
                    result = Constant.MessageType.Text;
                    break;
                case kMsgTypeShare:
                    // The literals 3 and 4 equal Constant.MessageType.ShareSprite and ShareDojo. A
                    // share with any other subtype keeps -1.
                    if (shareMsg.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
                        result = 3;
                    } else if (shareMsg.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
                        result = 4;
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
            result = -1;
        }
        return result;
    }
}
