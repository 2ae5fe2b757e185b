/*
 * Presentation model for one conversation, identified by its group id. The constructor starts an
 * async Realm query for the group's messages sorted by localModifyTimestampSecond and an async
 * query for all sprite infos. Listeners tied to the activity fire a chatList change whenever
 * either query changes. The message listener also notes whether the count grew, so the next
 * getChatList scrolls the activity to the bottom. getChatList turns messages into ChatItems with
 * inserted time rows, and selectViewType maps each row to one of view types 0 to 13.
 */
package com.tencent.cxpk.social.module.message.binding;

import android.util.Log;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.message.ReceiveMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BasePresentationModel;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.robobinding.annotation.ItemPresentationModel;
import org.robobinding.annotation.PresentationModel;
import org.robobinding.itempresentationmodel.ViewTypeSelectionContext;
import org.robobinding.widget.adapterview.ItemClickEvent;

/**
 * ClassName   : ChatPM
 * Description : 聊天
 */
@PresentationModel
public class ChatPM extends BasePresentationModel {
    private static final String TAG = "ChatPM";
    /**
     * Live results in ascending localModifyTimestampSecond order; they stay empty until the async
     * query loads.
     */
    private RealmResults<RealmMessage> chatList;
    /**
     * The size seen at the previous change, starting at 0, so the first load counts as growth.
     */
    private int oldMessageCount;
    /**
     * Set when a change adds messages and cleared by the next getChatList after it scrolls.
     */
    private boolean countToScrollBottom;
    private ChatActivity activity;
    private long groupId;
    /**
     * Only changes to these results matter here: each one re-fires chatList so rows are rebuilt.
     */
    private RealmResults<RealmSpriteInfo> spriteInfoList;

    /**
     * A row is either a message with a type derived from it, or a TIME separator that carries only
     * timestampSecond.
     */
    public static class ChatItem {
        public RealmMessage realmMessage;
        public TYPE uiType;
        public int timestampSecond;

        public enum TYPE {
            MESSAGE, TIME, SYSTEM, IMAGE, AUDIO, SPRITE, DOJO, INVITE_PLAYER
        }

        public ChatItem(TYPE type) {
            uiType = type;
        }

        /**
         * The row type starts as SYSTEM and stays SYSTEM for unknown message types, for share
         * messages that are neither sprite nor dojo, and for anything that throws.
         */
        public ChatItem(RealmMessage realmMessage) {
            this.realmMessage = realmMessage;
            uiType = TYPE.SYSTEM;

            try {
                MsgType msgTypeEnum = EnumHelper.find(MsgType.values(), realmMessage.getMessageType());
                if (msgTypeEnum != null) {
                    switch (msgTypeEnum) {
                        case kMsgTypeText:
                            uiType = TYPE.MESSAGE;
                            break;
                        case kMsgTypeImg:
                            uiType = TYPE.IMAGE;
                            break;
                        case kMsgTypeAudio:
                            uiType = TYPE.AUDIO;
                            break;
                        case kMsgTypeShare:
                            final ShareMsg shareMessage = (ShareMsg) SerializableUtil.toObject(realmMessage.getShareMsgByte());
                            if (shareMessage.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
                                uiType = TYPE.SPRITE;
                            } else if(shareMessage.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()){
                                uiType = TYPE.DOJO;
                            }
                            break;
                        case kMsgInvitePlayer:
                            uiType = TYPE.INVITE_PLAYER;
                            break;
                        default:
                            uiType = TYPE.SYSTEM;
                            break;
                    }
                }

                // Checked after the switch so that an inserted system message shows as SYSTEM
                // whatever the switch chose.
                if (realmMessage.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) {
                    uiType = TYPE.SYSTEM;
                }

            } catch (Exception e) {
                // Any failure, such as share bytes that cannot be deserialized into a ShareMsg, is
                // logged and shown as a SYSTEM row.
                Log.e(TAG, e.toString(), e);
                uiType = TYPE.SYSTEM;
            }
        }
    }

    public ChatPM(ChatActivity activity, long groupId) {
        this.groupId = groupId;
        this.activity = activity;
        chatList = RealmUtils.where(RealmMessage.class).equalTo("groupId", this.groupId).findAllSortedAsync("localModifyTimestampSecond");
        RealmUtils.addChangeListener(chatList, activity, new RealmChangeListener<RealmResults<RealmMessage>>() {
            @Override
            public void onChange(RealmResults<RealmMessage> element) {
                // For example, going from 10 to 11 messages sets the flag; a deletion from 10 to 9
                // clears it.
                countToScrollBottom = oldMessageCount < element.size();
                oldMessageCount = element.size();
                firePropertyChange("chatList");
            }
        });

        spriteInfoList = RealmUtils.where(RealmSpriteInfo.class).findAllAsync();
        RealmUtils.addChangeListener(spriteInfoList, activity, new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                firePropertyChange("chatList");
            }
        });

        // The result and the error are ignored here; the chat list changes only through the Realm
        // listeners above.
        MessageProtocolUtil.receiveMessage(new IResultListener<ReceiveMsgRequest.ResponseInfo>() {
            @Override
            public void onSuccess(ReceiveMsgRequest.ResponseInfo result) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    public void chatItemClick(ItemClickEvent event) {

    }

    /**
     * The factory and selector names tie this list to createDifferentItemPM and selectViewType
     * below, which ChatPM$$PM calls.
     */
    @ItemPresentationModel(factoryMethod = "createDifferentItemPM", value = ChatItemPM.class, viewTypeSelector = "selectViewType")
    public ArrayList<ChatItem> getChatList() {
        // The scroll is requested before the rows are rebuilt and only once per growth, because
        // the flag is cleared here.
        if (countToScrollBottom) {
            activity.scrollToBottom();
            countToScrollBottom = false;
        }
        ArrayList<ChatItem> list = new ArrayList<ChatItem>();
        ArrayList<RealmMessage> arrayList = RealmUtils.unmanage(chatList);
        // A gap longer than 180 seconds between neighbouring messages starts a new time row.
        int timeFlag = 3 * 60;

        // For timestamps 1000, 1100 and 1400 this yields TIME(1000), msg, msg, TIME(1400), msg.
        // The first message always gets a time row, a gap of exactly 180 adds none, and no
        // messages give an empty list.
        for (int i = 0; i < arrayList.size(); ++i) {
            if (i > 0) {
                RealmMessage oldPt = arrayList.get(i - 1);
                RealmMessage ct = arrayList.get(i);
                if (ct.getTimestampSecond() - oldPt.getTimestampSecond() > timeFlag) {
                    ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                    chatItem.timestampSecond = ct.getTimestampSecond();
                    list.add(chatItem);
                }
            } else {

                RealmMessage oldPt = arrayList.get(i);
                ChatItem chatItem = new ChatItem(ChatItem.TYPE.TIME);
                chatItem.timestampSecond = oldPt.getTimestampSecond();
                list.add(chatItem);
            }
            ChatItem chatItem = new ChatItem(arrayList.get(i));
            list.add(chatItem);
        }

        return list;
    }

    /**
     * The view type is ignored; every row gets a fresh ChatItemPM.
     */
    public ChatItemPM createDifferentItemPM(int viewType) {
        return new ChatItemPM();
    }

    /**
     * For message-backed types, even numbers are self-sent and odd numbers are received. TIME
     * returns 2 before realmMessage is read, which matters because it is null for time rows.
     * SYSTEM and any unknown or null type return 3.
     */
    public int selectViewType(ViewTypeSelectionContext<ChatItem> context) {
        ChatItem t = context.getItem();
        if (t.uiType != null) {
            switch (t.uiType) {
                case MESSAGE:
                    return t.realmMessage.isSelfSend() ? 0 : 1;
                case TIME:
                    return 2;
                case SYSTEM:
                    return 3;
                case IMAGE:
                    return t.realmMessage.isSelfSend() ? 4 : 5;
                case AUDIO:
                    return t.realmMessage.isSelfSend() ? 6 : 7;
                case SPRITE:
                    return t.realmMessage.isSelfSend() ? 8 : 9;
                case DOJO:
                    return t.realmMessage.isSelfSend() ? 10 : 11;
                case INVITE_PLAYER:
                    return t.realmMessage.isSelfSend() ? 12 : 13;
                default:
                    return 3;
            }
        } else {
            return 3;
        }
    }
}
